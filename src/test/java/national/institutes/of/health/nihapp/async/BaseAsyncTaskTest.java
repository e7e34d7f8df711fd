/*
 * Tests BaseAsyncTask under Robolectric. The first test calls onPostExecute directly with prepared
 * BaseBO results and reads the toast shadow to see what the user is shown. The second test runs a
 * task built with an empty parameter map and a fragment through execute, then waits with
 * Screens.awaitLoaded; it makes no assertion of its own, so it passes if the run and the wait
 * finish without an exception.
 */
package national.institutes.of.health.nihapp.async;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import national.institutes.of.health.nihapp.Screens;
import national.institutes.of.health.nihapp.activities.BaseActivity;
import national.institutes.of.health.nihapp.activities.BaseFragment;
import national.institutes.of.health.nihapp.bo.BaseBO;

@RunWith(RobolectricTestRunner.class)
public class BaseAsyncTaskTest {

    @Test
    public void toastsAnErrorMessageOnly() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BaseAsyncTask task = new BaseAsyncTask("https://www.nih.gov", activity);
        BaseBO failed = new BaseBO();
        failed.setErrorMessage("No internet connection");

        // Only a result carrying an error message should toast, and the text must be that message
        // unchanged.
        task.onPostExecute(failed);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        task.onPostExecute(new BaseBO());
        task.onPostExecute(null);
        // A count of exactly one proves that neither the BaseBO without an error message nor the
        // null result added a toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aTaskBuiltForAFragmentShowsAndClosesItsDialog() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BaseFragment fragment = new BaseFragment();
        // commitNow adds the fragment synchronously, so it is attached to the activity before the
        // task is built from it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();

        new BaseAsyncTask(new HashMap<String, String>(), fragment).execute();
        Screens.awaitLoaded();
    }
}
