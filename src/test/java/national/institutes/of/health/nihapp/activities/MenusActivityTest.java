/*
 * Walks every section of the home menu. For each item it checks the intent the menu starts, builds
 * the section screen from that intent, and checks its title and its list. It then opens the
 * institutes section directly and taps its first four rows, each of which must open a web page
 * under that section's url.
 */
package national.institutes.of.health.nihapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import national.institutes.of.health.nihapp.R;
import national.institutes.of.health.nihapp.Screens;
import national.institutes.of.health.nihapp.bo.Menu;

@RunWith(RobolectricTestRunner.class)
public class MenusActivityTest {

    /**
     * SECTIONS, PATHS, TITLES and ROWS are parallel arrays indexed by section, in the same order.
     */
    private static final int[] SECTIONS = {R.id.menu_health_information, R.id.menu_institutes_nih, R.id.menu_about_nih,
            R.id.menu_grants_funding, R.id.menu_news_events, R.id.menu_research_training};
    private static final String[] PATHS = {"health-information", "institutes-nih", "about-nih", "grants-funding",
            "news-events", "research-training"};
    private static final String[] TITLES = {"Health Information", "Institutes at NIH", "About NIH", "Grants & Funding",
            "News & Events", "Research & Training"};
    /**
     * Expected row count for each section. 0 marks health information, whose list is hidden and
     * whose fragment shows the info lines entry instead.
     */
    private static final int[] ROWS = {0, 4, 6, 10, 8, 9};

    @Test
    public void eachSectionOfTheHomeMenuShowsItsRowsAndARowOpensItsPage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.awaitLoaded();

        for (int i = 0; i < SECTIONS.length; i++) {
            // performIdentifierAction runs onOptionsItemSelected for the item, as a tap on it
            // would.
            shadowOf(home).getOptionsMenu().performIdentifierAction(SECTIONS[i], 0);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(MenusActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("https://www.nih.gov/" + PATHS[i], intent.getStringExtra(BaseActivity.EXTRA_URL));
            // The section is built from the exact intent the menu started, so the title checked
            // next is the menu item's own title.
            MenusActivity section = Robolectric.buildActivity(MenusActivity.class, intent).setup().get();
            assertEquals(TITLES[i], section.getActionBar().getTitle());
            ListView list = section.findViewById(R.id.listview);
            // A 0 means getMenus returned null for that url, so the list was hidden.
            if (ROWS[i] == 0) {
                assertEquals(View.GONE, list.getVisibility());
                assertNotNull(section.findViewById(R.id.textview_infolines));
            } else {
                assertEquals(ROWS[i], list.getAdapter().getCount());
                Set<String> rowTitles = new HashSet<>();
                for (int row = 0; row < ROWS[i]; row++) {
                    rowTitles.add(((Menu) list.getAdapter().getItem(row)).getTitle());
                }
                // Duplicate titles collapse in the set, so a size below ROWS[i] means two rows
                // share one title.
                assertEquals("each row has its own title", ROWS[i], rowTitles.size());
            }
        }

        MenusActivity institutes = Robolectric.buildActivity(MenusActivity.class, new Intent(home, MenusActivity.class)
                .putExtra(BaseActivity.EXTRA_URL, "https://www.nih.gov/institutes-nih")).setup().get();
        String[] pages = {"list-nih-institutes-centers-offices", "nih-office-director", "directors-nih-institutes-centers",
                "nih-institute-center-contact-information"};
        ListView list = institutes.findViewById(R.id.listview);
        for (int row = 0; row < pages.length; row++) {
            // None of these row urls is known to MenusActivity's lookups, so each one must open in
            // WebViewActivity.
            shadowOf(list).performItemClick(row);
            Intent intent = shadowOf(institutes).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("https://www.nih.gov/institutes-nih/" + pages[row], intent.getStringExtra(BaseActivity.EXTRA_URL));
            // The title passed on must equal the text the row shows.
            assertEquals(Screens.texts(list.getChildAt(row), R.id.textview_title).get(0), intent.getStringExtra(BaseActivity.EXTRA_TITLE));
        }
    }
}
