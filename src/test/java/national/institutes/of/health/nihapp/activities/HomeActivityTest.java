/*
 * Checks the home screen under Robolectric. It builds HomeActivity, waits for the loading dialog
 * to close, and compares the titles shown in the pager and both lists with expected strings. It
 * then taps one item of each to see which page opens. assertOpens reads the next intent the
 * activity started and checks its target class and both extras.
 */
package national.institutes.of.health.nihapp.activities;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import national.institutes.of.health.nihapp.R;
import national.institutes.of.health.nihapp.Screens;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void showsTheHomePageAndOpensATappedItem() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.awaitLoaded();

        ViewPager pager = activity.findViewById(R.id.viewpager);
        RecyclerView news = activity.findViewById(R.id.recyclerview_news);
        RecyclerView glances = activity.findViewById(R.id.recyclerview_glances);
        // The adapter holds three stories but only two titles are found, because the pager lays
        // out just the page in front and the one beside it.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(asList("First featured story", "Second featured story"), Screens.texts(pager, R.id.textview_title));
        assertEquals(asList("First news item", "Second news item"), Screens.texts(news, R.id.textview_title));
        assertEquals(asList("First glance", "Second glance"), Screens.texts(glances, R.id.textview_title));

        // Each tap leaves one started intent, which assertOpens takes off the queue before the
        // next tap, so each check reads the intent of its own tap.
        pager.getChildAt(0).performClick();
        assertOpens(activity, "https://www.nih.gov/news-events/first-story", "First featured story");
        news.getChildAt(1).performClick();
        assertOpens(activity, "https://www.nih.gov/news-events/news-releases/second-news", "Second news item");
        glances.getChildAt(0).performClick();
        assertOpens(activity, "https://www.nih.gov/about-nih/first-glance", "First glance");
    }

    private static void assertOpens(HomeActivity activity, String url, String title) {
        // A tap that opened nothing leaves the queue empty, and the checks below then fail.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(BaseActivity.EXTRA_URL));
        assertEquals(title, intent.getStringExtra(BaseActivity.EXTRA_TITLE));
    }
}
