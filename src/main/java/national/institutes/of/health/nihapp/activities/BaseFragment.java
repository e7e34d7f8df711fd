package national.institutes.of.health.nihapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import national.institutes.of.health.nihapp.bo.BaseBO;

/**
 * Base of the fragments, shown in a BaseActivity. They open pages through their activity.
 */
public class BaseFragment extends Fragment {

    /**
     * Receives the result of a task started by this fragment; requestId is the task's.
     */
    public void onResponse(BaseBO baseBO, int requestId) {
    }

    public void startActivity(Class<?> activityClass, String url, String title) {
        ((BaseActivity) getActivity()).startActivity(activityClass, url, title);
    }

    /**
     * Opens the url in the outside browser.
     */
    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
