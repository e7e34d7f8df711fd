/*
 * Turns a url into a section screen. getFragment and getMenus each test the url against fixed
 * addresses and return null when it is not theirs. onCreate shows or hides the fragment container
 * and the list according to those results. On a tap, the same two lookups decide whether an
 * entry's url opens another MenusActivity or a WebViewActivity, so a url both lookups miss opens
 * as a web page.
 */
package national.institutes.of.health.nihapp.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import national.institutes.of.health.nihapp.R;
import national.institutes.of.health.nihapp.adapters.MenusAdapter;
import national.institutes.of.health.nihapp.bo.Menu;
import national.institutes.of.health.nihapp.fragments.ContentFragment;
import national.institutes.of.health.nihapp.fragments.HealthInfoFragment;
import national.institutes.of.health.nihapp.util.DataManager;

/**
 * A section of the site, chosen by the url it is given: the section's fragment, its list of
 * entries, or both (the fragment above the list). A tap on an entry opens its page, here where
 * this screen has content for it, else in WebViewActivity.
 */
public class MenusActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    public static final String SITE_URL = "https://www.nih.gov/";
    public static final String HEALTH_INFO_URL = SITE_URL + "health-information";
    public static final String CLINICAL_RESEARCH_URL = HEALTH_INFO_URL + "/nih-clinical-research-trials-you";
    public static final String BASICS_URL = CLINICAL_RESEARCH_URL + "/basics";

    /**
     * Entries of the shown list, kept so onItemClick can map a position back to its url; null when
     * the url has no list.
     */
    private ArrayList<Menu> menus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menus);

        // url is read from the intent in BaseActivity's onCreate, so the super call must come
        // first.
        Fragment fragment = getFragment(url);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        } else {
            // With no fragment, the container is hidden and the list takes the space.
            findViewById(R.id.fragment_container).setVisibility(View.GONE);
        }

        ListView listView = (ListView) findViewById(R.id.listview);
        menus = getMenus(url);
        if (menus != null) {
            listView.setAdapter(new MenusAdapter(this, R.layout.adapter_menus, menus));
            listView.setOnItemClickListener(this);
        } else {
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes menus directly, because the adapter was built over the same list.
        Menu menu = menus.get(position);
        // An entry has content here when either lookup knows its url. For example,
        // CLINICAL_RESEARCH_URL matches both, so it opens a MenusActivity with the fragment above
        // the list.
        boolean hasContent = getFragment(menu.getUrl()) != null || getMenus(menu.getUrl()) != null;
        startActivity(hasContent ? MenusActivity.class : WebViewActivity.class, menu.getUrl(), menu.getTitle());
    }

    private static Fragment getFragment(String url) {
        // HEALTH_INFO_URL gets only a fragment; getMenus has no case for it, so its list is
        // hidden.
        if (HEALTH_INFO_URL.equals(url)) {
            return new HealthInfoFragment();
        }
        // Both clinical urls share ContentFragment, which reads the url to pick its task.
        if (CLINICAL_RESEARCH_URL.equals(url) || BASICS_URL.equals(url)) {
            return ContentFragment.newInstance(url);
        }
        return null;
    }

    private static ArrayList<Menu> getMenus(String url) {
        // The case labels are compile-time constants, so concatenations such as SITE_URL +
        // "institutes-nih" are allowed. A url must match one of them exactly, with no trailing
        // slash, to get a list.
        switch (url) {
            case SITE_URL + "institutes-nih":
                return DataManager.getInstuteNIHMenus();
            case SITE_URL + "about-nih":
                return DataManager.getAboutMenus();
            case SITE_URL + "grants-funding":
                return DataManager.getFundingMenus();
            case SITE_URL + "news-events":
                return DataManager.getNewsEventMenus();
            case SITE_URL + "research-training":
                return DataManager.getResearchTrainingMenus();
            case CLINICAL_RESEARCH_URL:
                return DataManager.getClinicalResearchMenus();
            default:
                return null;
        }
    }
}
