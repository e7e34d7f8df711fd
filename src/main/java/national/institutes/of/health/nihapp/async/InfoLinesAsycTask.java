/*
 * Downloads the health info lines page and stores the InfoLine data parsed from it as the data
 * object of the returned BaseBO, which the base class delivers.
 */
package national.institutes.of.health.nihapp.async;

import java.util.HashMap;

import national.institutes.of.health.nihapp.activities.BaseActivity;
import national.institutes.of.health.nihapp.activities.BaseFragment;
import national.institutes.of.health.nihapp.bo.BaseBO;
import national.institutes.of.health.nihapp.net.NetworkManager;
import national.institutes.of.health.nihapp.parser.InfoLinesParser;

public class InfoLinesAsycTask extends BaseAsyncTask {

    public InfoLinesAsycTask(HashMap<String, String> params, BaseFragment baseFragment) {
        super(params, baseFragment);
    }

    public InfoLinesAsycTask(HashMap<String, String> params, BaseActivity activity) {
        super(params, activity);
        this.activity = activity;
    }

    @Override
    protected BaseBO doInBackground(Void... params) {
        BaseBO baseBO = new BaseBO();
        try {
            HashMap<String, String> dataHashMap = new HashMap<>();
            String page = NetworkManager.sendHTTPGET("https://www.nih.gov/health-information/health-info-lines", dataHashMap);

            // If the fetch or the parse throws, the BaseBO is returned with no data object set.
            baseBO.setDataObject(InfoLinesParser.parseInfoLines(page));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseBO;
    }
}
