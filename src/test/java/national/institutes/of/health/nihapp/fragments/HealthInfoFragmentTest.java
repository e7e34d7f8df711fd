/*
 * Checks every entry on the Health Information screen against the ENTRIES table. The test clicks
 * each entry view and reads the intent it started: an in-app screen must carry the expected url
 * and title extras, and an outside link must be an ACTION_VIEW intent with the url as its data. It
 * then checks that DataManager's health info menus list the same urls, in the same order as the
 * table.
 */
package national.institutes.of.health.nihapp.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import national.institutes.of.health.nihapp.R;
import national.institutes.of.health.nihapp.activities.BaseActivity;
import national.institutes.of.health.nihapp.activities.InfoLinesActivity;
import national.institutes.of.health.nihapp.activities.MenusActivity;
import national.institutes.of.health.nihapp.activities.WebViewActivity;
import national.institutes.of.health.nihapp.bo.Menu;
import national.institutes.of.health.nihapp.util.DataManager;

@RunWith(RobolectricTestRunner.class)
public class HealthInfoFragmentTest {

    private static final String SITE = "https://www.nih.gov/";
    /**
     * The base shared by the two clear-communication entries; it ends in a slash, so the paths
     * added to it have none at the start.
     */
    private static final String CLEAR = SITE + "institutes-nih/nih-office-director/office-communications-public-liaison/clear-communication/";
    /** Each entry's id, the screen it opens (null: the outside browser), its url and its title. */
    private static final Object[][] ENTRIES = {
            {R.id.textview_searchtopics, WebViewActivity.class, SITE + "health-information", "Search NIH Health Topics"},
            {R.id.textview_infolines, InfoLinesActivity.class, SITE + "health-information/health-info-lines", "Health Info Lines"},
            {R.id.textview_locator, null, "https://healthfinder.gov/FindServices/default.aspx", null},
            {R.id.textview_health_gov, null, "https://www.healthcare.gov/", null},
            {R.id.textview_clinical_research, MenusActivity.class, SITE + "health-information/nih-clinical-research-trials-you", "NIH Clinical Research Trials and You"},
            {R.id.textview_toolkit, WebViewActivity.class, SITE + "health-information/your-healthiest-self-wellness-toolkits", "Wellness Toolkits"},
            {R.id.talking_to_dr, WebViewActivity.class, CLEAR + "talking-your-doctor", "Talking to Your Doctor"},
            {R.id.textview_science_edu, WebViewActivity.class, SITE + "research-training/science-education", "Science Education Resources"},
            {R.id.textview_community_res, WebViewActivity.class, SITE + "health-information/science-based-health-wellness-resources-your-community", "Community Resources"},
            {R.id.textview_clear_health, WebViewActivity.class, CLEAR + "clear-health-nih", "Clear Health A–Z"},
            {R.id.textview_publication_list, WebViewActivity.class, "https://nihpublications.od.nih.gov/", "Publications List"},
            {R.id.textview_medline_plus, WebViewActivity.class, "https://medlineplus.gov/", "MedlinePlus Health Info"},
    };

    @Test
    public void eachEntryOpensItsPage() {
        // The section is opened with the same url and title extras that the app's Health
        // Information entry passes.
        Intent section = new Intent(RuntimeEnvironment.getApplication(), MenusActivity.class)
                .putExtra(BaseActivity.EXTRA_URL, SITE + "health-information")
                .putExtra(BaseActivity.EXTRA_TITLE, "Health Information");
        MenusActivity activity = Robolectric.buildActivity(MenusActivity.class, section).setup().get();

        for (Object[] entry : ENTRIES) {
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // started by that pass's click and not one left from an earlier click.
            activity.findViewById((Integer) entry[0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // A null screen marks a link handed to the outside browser: the intent has no
            // component, only an action and a data url, so its title is not checked.
            if (entry[1] == null) {
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals(entry[2], intent.getDataString());
            } else {
                // The component is compared by class name, because the intent holds a
                // ComponentName and not the Class.
                assertEquals(((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
                assertEquals(entry[2], intent.getStringExtra(BaseActivity.EXTRA_URL));
                assertEquals(entry[3], intent.getStringExtra(BaseActivity.EXTRA_TITLE));
            }
        }
        // Index i of ENTRIES must match index i of the menu list. Any menus after the table's last
        // row are not checked, but a shorter list fails with an index error.
        ArrayList<Menu> menus = DataManager.getHealthInfoMenus();
        for (int i = 0; i < ENTRIES.length; i++) {
            assertEquals(ENTRIES[i][2], menus.get(i).getUrl());
        }
    }
}
