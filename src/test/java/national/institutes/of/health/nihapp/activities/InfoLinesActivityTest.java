/*
 * Reaches the info lines the way a user does. It opens the health information section, taps its
 * info lines entry, and builds InfoLinesActivity from the intent that tap started, so the title
 * comes from the section screen. It then checks the listed titles and numbers, and that tapping a
 * number starts a dial intent.
 */
package national.institutes.of.health.nihapp.activities;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import national.institutes.of.health.nihapp.R;
import national.institutes.of.health.nihapp.Screens;

@RunWith(RobolectricTestRunner.class)
public class InfoLinesActivityTest {

    @Test
    public void listsTheInfoLinesAndATappedNumberOpensTheDialer() throws Exception {
        Intent healthInformation = new Intent(RuntimeEnvironment.getApplication(), MenusActivity.class)
                .putExtra(BaseActivity.EXTRA_URL, "https://www.nih.gov/health-information");
        MenusActivity section = Robolectric.buildActivity(MenusActivity.class, healthInformation).setup().get();
        section.findViewById(R.id.textview_infolines).performClick();
        Intent intent = shadowOf(section).getNextStartedActivity();
        InfoLinesActivity activity = Robolectric.buildActivity(InfoLinesActivity.class, intent).setup().get();
        Screens.awaitLoaded();

        assertEquals("Health Info Lines", activity.getActionBar().getTitle());
        // InfoLinesActivity sets a bare ListView as its content, so the list is the first child of
        // the content frame.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(asList("Cancer Information Service", "Office of Dietary Supplements"), Screens.texts(list, R.id.textview_title));
        assertEquals(asList("☎ 1-800-422-6237", "☎ 301-435-2920"), Screens.texts(list, R.id.textview_phone1));
        // A line with only one number shows an empty second field, while the asterisk stays in the
        // shown text.
        assertEquals(asList("☎ 1-800-332-8615*", ""), Screens.texts(list, R.id.textview_phone2));

        // The dial uri drops both the phone sign and the asterisk: the shown text ☎
        // 1-800-332-8615* becomes tel:1-800-332-8615.
        list.getChildAt(0).findViewById(R.id.textview_phone2).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1-800-332-8615", dial.getDataString());
    }
}
