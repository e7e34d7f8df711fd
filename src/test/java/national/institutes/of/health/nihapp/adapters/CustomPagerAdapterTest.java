/*
 * Checks CustomPagerAdapter on two stories, one with an image url and one without, using a
 * FrameLayout as the container. The image loader is set up first, as HomeActivity does. The first
 * page must request the smaller variant of its image, and the second must still show its title.
 */
package national.institutes.of.health.nihapp.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import national.institutes.of.health.nihapp.R;
import national.institutes.of.health.nihapp.bo.Pager;

@RunWith(RobolectricTestRunner.class)
public class CustomPagerAdapterTest {

    @Test
    public void loadsTheTinyImageAndShowsAPageWithoutImage() {
        Context context = RuntimeEnvironment.getApplication();
        // The test reads the loading uri from the image loader, so the loader needs init before
        // the first page is made.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        ArrayList<Pager> stories = new ArrayList<>();
        stories.add(story("With image", "https://www.nih.gov/images/a-medium-small.jpg"));
        stories.add(story("Without image", null));
        CustomPagerAdapter adapter = new CustomPagerAdapter(context, stories);
        FrameLayout pager = new FrameLayout(context);

        View page = (View) adapter.instantiateItem(pager, 0);
        String loading = ImageLoader.getInstance().getLoadingUriForView((ImageView) page.findViewById(R.id.imageview_image));
        // The expected uri is the given one with -medium-small replaced by -tiny; startsWith lets
        // the loader's uri carry more after it.
        assertTrue(loading, loading.startsWith("https://www.nih.gov/images/a-tiny.jpg"));

        View pageWithoutImage = (View) adapter.instantiateItem(pager, 1);
        assertEquals("Without image", ((TextView) pageWithoutImage.findViewById(R.id.textview_title)).getText().toString());
        // instantiateItem adds each page to the container, so two calls leave two children.
        assertEquals(2, pager.getChildCount());
    }

    /**
     * Only the title and the image url are set; the url and subtitle stay null.
     */
    private static Pager story(String title, String imageUrl) {
        Pager story = new Pager();
        story.setTitle(title);
        story.setImageUrl(imageUrl);
        return story;
    }
}
