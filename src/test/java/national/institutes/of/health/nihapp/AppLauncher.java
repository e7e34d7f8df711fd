package national.institutes.of.health.nihapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the launcher activity that the manifest names, under
 * Robolectric, against the stand-in site. It waits for the home page to load and prints what the
 * home screen shows. Surefire runs it only when asked: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        Screens.awaitLoaded();

        // The pager holds only the pages beside the one in front, so each story is swiped to.
        ViewPager pager = home.findViewById(R.id.viewpager);
        Set<String> stories = new LinkedHashSet<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            stories.addAll(Screens.texts(pager, R.id.textview_title));
        }
        System.out.println(home.getTitle());
        System.out.println("Stories: " + stories);
        System.out.println("News: " + Screens.texts(home.findViewById(R.id.recyclerview_news), R.id.textview_title));
        System.out.println("At a glance: " + Screens.texts(home.findViewById(R.id.recyclerview_glances), R.id.textview_title));
    }
}
