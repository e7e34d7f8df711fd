/*
 * Tests two AppUtil helpers: the timestamp format, and how setImageButtonEnabled sets an image
 * button's enabled state and icon tint.
 */
package national.institutes.of.health.nihapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {

    @Test
    public void timestampHasSixFractionalDigits() {
        // Four-digit year, slash-separated date, time and then the three millisecond digits
        // followed by "000", giving six fractional digits of which the last three are always zero.
        assertTrue(AppUtil.getTimestamp().matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2} \\d{3}000"));
    }

    @Test
    public void aDisabledButtonShowsItsIconInGray() {
        ImageButton button = new ImageButton(RuntimeEnvironment.getApplication());

        AppUtil.setImageButtonEnabled(RuntimeEnvironment.getApplication(), false, button, android.R.drawable.ic_menu_call);
        assertFalse(button.isEnabled());
        // Disabling the button must also tint its icon gray with SRC_ATOP; the filter is checked
        // by equality with a new one.
        assertEquals(new PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP), button.getDrawable().getColorFilter());

        AppUtil.setImageButtonEnabled(RuntimeEnvironment.getApplication(), true, button, android.R.drawable.ic_menu_call);
        assertTrue(button.isEnabled());
        // Enabling the button again must leave the icon with no color filter at all.
        assertNull(button.getDrawable().getColorFilter());
    }
}
