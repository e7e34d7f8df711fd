/*
 * Opens MenusActivity the way the app's entries do, with an intent carrying a url and a title
 * extra, and waits for loading to finish. It then checks the HTML loaded into the WebView, the
 * info-line list and the row list. Row clicks go through the ListView shadow, and the intent they
 * start is read back from the activity shadow. Every count, title and url asserted here depends on
 * the exact content served at those nih.gov addresses.
 */
package national.institutes.of.health.nihapp.fragments;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import national.institutes.of.health.nihapp.R;
import national.institutes.of.health.nihapp.Screens;
import national.institutes.of.health.nihapp.activities.BaseActivity;
import national.institutes.of.health.nihapp.activities.MenusActivity;

@RunWith(RobolectricTestRunner.class)
public class ContentFragmentTest {

    @Test
    public void clinicalResearchShowsItsIntroAndInfoLinesAboveItsRows() throws Exception {
        MenusActivity activity = openClinicalResearch();

        // The shadow records the arguments of the last loadDataWithBaseURL call, so baseUrl and
        // data are exactly what the fragment passed to the WebView.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        assertEquals("https://www.nih.gov/", page.baseUrl);
        // The page itself is the failure message, so a mismatch shows what was actually loaded.
        assertTrue(page.data, page.data.startsWith("<div id=\"block-bean-nih-clinical-research-trials-a-1\">"));
        assertTrue(page.data.contains("Clinical trials help find new ways"));
        ListView infoLines = activity.findViewById(R.id.listview_info_lines);
        assertEquals(2, infoLines.getAdapter().getCount());
        assertEquals("Clinical Center Patient Recruitment", Screens.texts(infoLines, R.id.textview_title).get(0));
        ListView rows = activity.findViewById(R.id.listview);
        // Twelve rows are expected; position 8 is the one that should start a page with the
        // educational-resources url.
        assertEquals(12, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(8);
        assertEquals("https://www.nih.gov/health-information/nih-clinical-research-trials-you/educational-resources",
                shadowOf(activity).getNextStartedActivity().getStringExtra(BaseActivity.EXTRA_URL));
    }

    @Test
    public void theBasicsShowsItsContentAndInfoLines() throws Exception {
        MenusActivity clinicalResearch = openClinicalResearch();
        // Row 1 is expected to open a further MenusActivity for "The Basics", not a web page.
        shadowOf((ListView) clinicalResearch.findViewById(R.id.listview)).performItemClick(1);
        Intent intent = shadowOf(clinicalResearch).getNextStartedActivity();
        assertEquals(MenusActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not run started intents, so the captured intent is used to build the
        // next screen by hand, and the test waits for it to load.
        MenusActivity activity = Robolectric.buildActivity(MenusActivity.class, intent).setup().get();
        Screens.awaitLoaded();

        assertEquals("The Basics", activity.getActionBar().getTitle());
        String page = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("What is a clinical trial?"));
        assertEquals(asList("Clinical Trials Information", "Office of Clinical Research"), Screens.texts(activity.findViewById(R.id.listview_info_lines), R.id.textview_title));
        // The second info line has no third phone; its phone3 view should show empty text rather
        // than be left out.
        assertEquals(asList("☎ 1-866-411-1010", ""), Screens.texts(activity.findViewById(R.id.listview_info_lines), R.id.textview_phone3));
        // This page has no rows, so the row list is expected to be hidden with GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.listview).getVisibility());
    }

    /** The clinical research screen, as its Health Information entry opens it. */
    private static MenusActivity openClinicalResearch() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenusActivity.class)
                .putExtra(BaseActivity.EXTRA_URL, "https://www.nih.gov/health-information/nih-clinical-research-trials-you")
                .putExtra(BaseActivity.EXTRA_TITLE, "NIH Clinical Research Trials and You");
        MenusActivity activity = Robolectric.buildActivity(MenusActivity.class, intent).setup().get();
        // Waits for the background load, so the views are filled before the caller asserts on
        // them.
        Screens.awaitLoaded();
        return activity;
    }
}
