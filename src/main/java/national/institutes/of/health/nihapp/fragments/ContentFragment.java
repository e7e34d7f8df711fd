/*
 * Shows a page's html block in a WebView with a list of info lines below it, for one of two urls.
 * newInstance stores the url in the fragment arguments, so it is kept when the fragment is
 * re-created. onCreateView finds the two views, and onViewCreated starts the basics task for
 * BASICS_URL and the clinical research task for any other url. The task's result comes back to
 * onResponse, which fills both views from the same BaseBO.
 */
package national.institutes.of.health.nihapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import national.institutes.of.health.nihapp.R;
import national.institutes.of.health.nihapp.activities.BaseFragment;
import national.institutes.of.health.nihapp.activities.MenusActivity;
import national.institutes.of.health.nihapp.adapters.InfoLinesAdapter;
import national.institutes.of.health.nihapp.async.ClinicalResearchAsycTask;
import national.institutes.of.health.nihapp.async.TheBasicsAsycTask;
import national.institutes.of.health.nihapp.bo.BaseBO;
import national.institutes.of.health.nihapp.bo.InfoLine;

/**
 * The content block and the info lines of a clinical research page: the basics page, or the
 * clinical research page itself.
 */
public class ContentFragment extends BaseFragment {

    private static final String ARG_URL = "url";

    private WebView webView;
    private ListView listView;

    public static ContentFragment newInstance(String url) {
        ContentFragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        webView = (WebView) view.findViewById(R.id.webview);
        listView = (ListView) view.findViewById(R.id.listview_info_lines);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // equals on the constant accepts a null argument, so a null url, like any url other than
        // BASICS_URL, takes the clinical research task.
        if (MenusActivity.BASICS_URL.equals(getArguments().getString(ARG_URL))) {
            // Tasks start only once the views exist, because onResponse writes to both fields.
            new TheBasicsAsycTask(new HashMap<String, String>(), this).execute();
        } else {
            new ClinicalResearchAsycTask(new HashMap<String, String>(), this).execute();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(BaseBO baseBO, int requestId) {
        // With SITE_URL as the base, relative links and images in the html resolve against the
        // site. The history url is null.
        webView.loadDataWithBaseURL(MenusActivity.SITE_URL, baseBO.getHtml(), "text/html", "utf-8", null);
        // getActivity() supplies the adapter's context, and the data object is read as the list of
        // InfoLine rows.
        listView.setAdapter(new InfoLinesAdapter(getActivity(), R.layout.adapter_info_lines, (ArrayList<InfoLine>) baseBO.getDataObject()));
    }
}
