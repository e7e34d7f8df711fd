/*
 * Base background task that shows a loading dialog, checks connectivity and hands its result as a
 * BaseBO back to the owning fragment and activity on the main thread. onPreExecute runs first and
 * shows the dialog unless the loader is switched off or there is no connection. doInBackground
 * here only builds a no-internet error and otherwise returns null; the fetching subclasses replace
 * it. onPostExecute closes the dialog, shows any error message as a toast and passes the result
 * with requestId to onResponse.
 */
package national.institutes.of.health.nihapp.async;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import national.institutes.of.health.nihapp.R;
import national.institutes.of.health.nihapp.activities.BaseActivity;
import national.institutes.of.health.nihapp.activities.BaseFragment;
import national.institutes.of.health.nihapp.bo.BaseBO;
import national.institutes.of.health.nihapp.util.AppUtil;

public class BaseAsyncTask extends AsyncTask<Void, Void, BaseBO> {

    protected String url;
    protected HashMap<String, String> params;
    private int requestId;
    private ProgressDialog progressDialog;

    protected BaseActivity activity;
    protected BaseFragment baseFragment;
    private boolean showLoader = true;

    /**
     * Per-task counter that is lowered once before the work and once after it, and the dialog is
     * closed only when the counter is below 1. From 0 it goes to -1 and then -2. updateCounter
     * only ever resets it to 0, so with these updates alone it ends at -1 or lower.
     */
    protected Integer counter = 0;

    public BaseAsyncTask(String url, BaseActivity activity) {
        this.url = url;
        this.activity = activity;
    }

    public BaseAsyncTask(HashMap<String, String> params, BaseActivity activity) {
        this.params = params;
        this.activity = activity;
    }

    public BaseAsyncTask(HashMap<String, String> params, BaseFragment baseFragment) {
        this.params = params;
        this.baseFragment = baseFragment;
        // The fragment must be attached when the task is built: the connectivity check and the
        // dialog use its activity.
        this.activity = (BaseActivity) baseFragment.getActivity();
    }


    public int getRequestId() {
        return requestId;
    }

    /**
     * requestId is passed back with the result in onResponse, so one callback can tell several
     * tasks apart.
     */
    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public void updateCounter(ArrayList arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        } else {
            this.counter = 0;
        }
    }
    public boolean isShowLoader() {
        return showLoader;
    }

    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
    }

    @Override
    protected void onPreExecute() {
        counter--;
        super.onPreExecute();
        // Without a connection no dialog is shown; doInBackground then returns the no-internet
        // error, which onPostExecute shows.
        if (!AppUtil.isInternetAvailable(activity)) {
            return;
        }
        if (progressDialog != null && activity != null && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
        if (showLoader && !activity.isFinishing()) {
            // The dialog is not cancelable, so only onPostExecute removes it.
            progressDialog = ProgressDialog.show(activity, "", "Loading...", false, false);
        }
    }

    @Override
    protected BaseBO doInBackground(Void... params) {
        // This runs off the main thread. The error text is read from the activity's resources, so
        // the activity must be set.
        if (!AppUtil.isInternetAvailable(activity)) {
            BaseBO baseBO = new BaseBO();
            baseBO.setErrorMessage(activity.getString(R.string.no_internet));
            baseBO.setSuccess(false);
            return baseBO;
        }
        return null;
    }

    @Override
    protected void onPostExecute(BaseBO baseBO) {
        super.onPostExecute(baseBO);
        try {
            counter--;
            if (progressDialog != null && activity != null && !activity.isFinishing() && counter < 1) {
                progressDialog.dismiss();
            }
            if (baseBO != null && baseBO.getErrorMessage() != null && !baseBO.getErrorMessage().isEmpty()) {
                Toast.makeText(activity, baseBO.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }
            // The fragment constructor sets both fields, so for such a task the fragment's
            // onResponse runs first and the activity's runs after it.
            if (baseFragment != null) {
                baseFragment.onResponse(baseBO, getRequestId());
            }

            if (activity != null) {
                activity.onResponse(baseBO, getRequestId());
            }
        } catch (Exception e) {
            // An exception from the dialog, the toast or either callback is printed and not
            // rethrown.
            e.printStackTrace();
        }
    }
}
