/*
 * Builds WebViewActivity from an intent carrying a url and a title. It checks that the title shows
 * in the action bar, that the WebView loaded the url, and that its client keeps followed links in
 * the view.
 */
package national.institutes.of.health.nihapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void showsTheGivenPageUnderTheGivenTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(BaseActivity.EXTRA_URL, "https://www.nih.gov/news-events/first-story")
                .putExtra(BaseActivity.EXTRA_TITLE, "First featured story");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("First featured story", activity.getActionBar().getTitle());
        // The WebView is the whole content, so it is the first child of the content frame.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.nih.gov/news-events/first-story", shadowOf(webView).getLastLoadedUrl());
        // A link followed from the page stays in this WebView.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.nih.gov/about-nih"));
    }
}
