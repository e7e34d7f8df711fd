/*
 * Downloads the NIH home page and turns it into a BaseBO with HomeResponseParser. The base class
 * shows the dialog and delivers the result to the fragment or the activity.
 */
package national.institutes.of.health.nihapp.async;

import java.util.HashMap;

import national.institutes.of.health.nihapp.activities.BaseActivity;
import national.institutes.of.health.nihapp.activities.BaseFragment;
import national.institutes.of.health.nihapp.bo.BaseBO;
import national.institutes.of.health.nihapp.net.NetworkManager;
import national.institutes.of.health.nihapp.parser.HomeResponseParser;

public class HomeResponseAsycTask extends BaseAsyncTask {

    public HomeResponseAsycTask(HashMap<String, String> params, BaseFragment baseFragment) {
        super(params, baseFragment);
    }

    public HomeResponseAsycTask(HashMap<String, String> params, BaseActivity activity) {
        super(params, activity);
        this.activity = activity;
    }

    @Override
    protected BaseBO doInBackground(Void... params) {
        BaseBO baseBO = new BaseBO();
        try {
            HashMap<String, String> dataHashMap = new HashMap<>();
            String page = NetworkManager.sendHTTPGET("https://www.nih.gov", dataHashMap);

            // The parser's result replaces the empty object. If the fetch or the parse throws, the
            // empty BaseBO built above is returned instead.
            baseBO = HomeResponseParser.parseHomeResponse(page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseBO;
    }
}
