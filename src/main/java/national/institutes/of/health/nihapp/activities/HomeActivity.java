/*
 * Builds the home screen. It sets up the image loader, finds a pager and two vertical lists, and
 * starts a task that loads the home page with an empty parameter map. The task's result comes back
 * through onResponse, which casts it to HomeResponse and gives each view an adapter over the
 * matching list. The options menu maps each section item to a path under SITE_URL and opens
 * MenusActivity on that url with the item's title. The section screen then picks its content from
 * the url.
 */
package national.institutes.of.health.nihapp.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.HashMap;

import national.institutes.of.health.nihapp.R;
import national.institutes.of.health.nihapp.adapters.CustomPagerAdapter;
import national.institutes.of.health.nihapp.adapters.RecyclerViewDataAdapter;
import national.institutes.of.health.nihapp.async.HomeResponseAsycTask;
import national.institutes.of.health.nihapp.bo.BaseBO;
import national.institutes.of.health.nihapp.bo.HomeResponse;

/**
 * The home screen: the site's featured stories, news and "at a glance" items, and a menu of the
 * site's sections.
 */
public class HomeActivity extends BaseActivity {

    private ViewPager viewPager;
    private RecyclerView recyclerViewNews;
    private RecyclerView recyclerViewGlances;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The image loader is set up before the layout and the load task, so it is ready by the
        // time onResponse sets adapters that show images.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        setContentView(R.layout.activity_home);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        recyclerViewNews = (RecyclerView) findViewById(R.id.recyclerview_news);
        // A RecyclerView lays out no rows without a layout manager; a LinearLayoutManager stacks
        // them vertically.
        recyclerViewNews.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewGlances = (RecyclerView) findViewById(R.id.recyclerview_glances);
        recyclerViewGlances.setLayoutManager(new LinearLayoutManager(this));

        // The views above must be found first, because the task hands its result to onResponse,
        // which writes to all three fields.
        new HomeResponseAsycTask(new HashMap<String, String>(), this).execute();
    }

    @Override
    public void onResponse(BaseBO baseBO, int requestId) {
        // The cast relies on the home task being the only one this screen starts; requestId is not
        // checked. The HomeResponse lists start empty, so a list the parser did not set gives an
        // empty view.
        HomeResponse homeResponse = (HomeResponse) baseBO;
        viewPager.setAdapter(new CustomPagerAdapter(this, homeResponse.getPagers()));
        recyclerViewNews.setAdapter(new RecyclerViewDataAdapter(homeResponse.getNewses()));
        recyclerViewGlances.setAdapter(new RecyclerViewDataAdapter(homeResponse.getGlances()));
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String section;
        switch (item.getItemId()) {
            case R.id.menu_health_information:
                section = "health-information";
                break;
            case R.id.menu_institutes_nih:
                section = "institutes-nih";
                break;
            case R.id.menu_about_nih:
                section = "about-nih";
                break;
            case R.id.menu_grants_funding:
                section = "grants-funding";
                break;
            case R.id.menu_news_events:
                section = "news-events";
                break;
            case R.id.menu_research_training:
                section = "research-training";
                break;
            default:
                // Items that are not sections go to the default handling, and no screen is opened.
                return super.onOptionsItemSelected(item);
        }
        // The item's title becomes the new screen's action bar title.
        startActivity(MenusActivity.class, MenusActivity.SITE_URL + section, item.getTitle().toString());
        return true;
    }
}
