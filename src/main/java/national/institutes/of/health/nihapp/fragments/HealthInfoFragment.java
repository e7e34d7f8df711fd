/*
 * Presents a screen of health-information entries and sends each tap to a web page or an in-app
 * screen. newInstance stores two strings in the arguments Bundle, and onCreate copies them back
 * into mParam1 and mParam2. onCreateView inflates fragment_health_info and makes the fragment the
 * click listener of twelve views. onClick maps the tapped view's id to one of two inherited
 * helpers: startActivity, given a destination activity class, a URL and a title, or openUrl, given
 * only a URL.
 */
package national.institutes.of.health.nihapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import national.institutes.of.health.nihapp.R;
import national.institutes.of.health.nihapp.activities.BaseFragment;
import national.institutes.of.health.nihapp.activities.InfoLinesActivity;
import national.institutes.of.health.nihapp.activities.MenusActivity;
import national.institutes.of.health.nihapp.activities.WebViewActivity;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HealthInfoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HealthInfoFragment extends BaseFragment implements View.OnClickListener {
    // the fragment initialization parameters

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private ListView listView;

    /**
     * Copied from the arguments in onCreate; they stay null when no arguments Bundle was set, as
     * when the public constructor is used directly.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Puts the values in the arguments Bundle rather than in fields, because the framework keeps
     * that Bundle and hands it back after recreating the fragment through the empty constructor.
     */
    public static HealthInfoFragment newInstance(String param1, String param2) {
        HealthInfoFragment fragment = new HealthInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public HealthInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null unless setArguments was called beforehand, which newInstance
        // does.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_health_info, container, false);

        // findViewById returns null for an id that is missing from the layout, so each of these
        // twelve ids must exist in fragment_health_info or onCreateView throws a
        // NullPointerException. Each id registered here also needs a matching case in onClick, or
        // taps on that view do nothing.
        view.findViewById(R.id.textview_searchtopics).setOnClickListener(this);
        view.findViewById(R.id.textview_infolines).setOnClickListener(this);
        view.findViewById(R.id.textview_locator).setOnClickListener(this);
        view.findViewById(R.id.textview_health_gov).setOnClickListener(this);
        view.findViewById(R.id.textview_clinical_research).setOnClickListener(this);
        view.findViewById(R.id.textview_toolkit).setOnClickListener(this);
        view.findViewById(R.id.talking_to_dr).setOnClickListener(this);
        view.findViewById(R.id.textview_science_edu).setOnClickListener(this);
        view.findViewById(R.id.textview_community_res).setOnClickListener(this);
        view.findViewById(R.id.textview_clear_health).setOnClickListener(this);
        view.findViewById(R.id.textview_publication_list).setOnClickListener(this);
        view.findViewById(R.id.textview_medline_plus).setOnClickListener(this);


        return view;

    }

    @Override
    public void onClick(View v) {

        // Ids without a case fall through with no action. Most entries go to WebViewActivity,
        // while Health Info Lines opens InfoLinesActivity and the clinical trials entry opens
        // MenusActivity; both of those still receive the page URL and title.
        switch (v.getId()) {

            case R.id.textview_searchtopics:
                startActivity(WebViewActivity.class, "https://www.nih.gov/health-information", "Search NIH Health Topics");
                break;
            case R.id.textview_infolines:
                startActivity(InfoLinesActivity.class, "https://www.nih.gov/health-information/health-info-lines", "Health Info Lines");
                break;
            case R.id.textview_locator:
                // The locator and healthcare.gov entries use openUrl with the URL alone, so they
                // pass neither a title nor an activity class.
                openUrl("https://healthfinder.gov/FindServices/default.aspx");
                break;
            case R.id.textview_health_gov:
                openUrl("https://www.healthcare.gov/");
                break;
            case R.id.textview_clinical_research:
                startActivity(MenusActivity.class, "https://www.nih.gov/health-information/nih-clinical-research-trials-you", "NIH Clinical Research Trials and You");
                break;
            case R.id.textview_toolkit:
                startActivity(WebViewActivity.class, "https://www.nih.gov/health-information/your-healthiest-self-wellness-toolkits", "Wellness Toolkits");
                break;
            case R.id.talking_to_dr:
                startActivity(WebViewActivity.class, "https://www.nih.gov/institutes-nih/nih-office-director/office-communications-public-liaison/clear-communication/talking-your-doctor", "Talking to Your Doctor");
                break;
            case R.id.textview_science_edu:
                startActivity(WebViewActivity.class, "https://www.nih.gov/research-training/science-education", "Science Education Resources");
                break;
            case R.id.textview_community_res:
                startActivity(WebViewActivity.class, "https://www.nih.gov/health-information/science-based-health-wellness-resources-your-community", "Community Resources");
                break;
            case R.id.textview_medline_plus:
                startActivity(WebViewActivity.class, "https://medlineplus.gov/", "MedlinePlus Health Info");
                break;
            case R.id.textview_clear_health:
                startActivity(WebViewActivity.class, "https://www.nih.gov/institutes-nih/nih-office-director/office-communications-public-liaison/clear-communication/clear-health-nih", "Clear Health A–Z");
                break;
            case R.id.textview_publication_list:
                startActivity(WebViewActivity.class, "https://nihpublications.od.nih.gov/", "Publications List");
                break;

        }
    }


}
