package national.institutes.of.health.nihapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import national.institutes.of.health.nihapp.bo.BaseBO;

/**
 * Base of every screen. A screen is started with a url and a title: the title shows in the action
 * bar, and the url says what the screen loads. baseActivity is the screen in front, which the
 * adapters use to open pages.
 */
public class BaseActivity extends FragmentActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public static BaseActivity baseActivity;

    protected String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(EXTRA_URL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        baseActivity = this;
    }

    public void startActivity(Class<?> activityClass, String url, String title) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        startActivity(intent);
    }

    /**
     * Receives the result of a task started by this screen; requestId is the task's.
     */
    public void onResponse(BaseBO baseBO, int requestId) {
    }
}
