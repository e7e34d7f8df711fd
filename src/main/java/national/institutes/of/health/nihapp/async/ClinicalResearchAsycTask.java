/*
 * Fetches the NIH clinical research trials page over HTTP. It returns a BaseBO holding the HTML of
 * one named block of that page plus info lines parsed from the whole page. The parent class shows
 * the dialog and delivers the result to the fragment.
 */
package national.institutes.of.health.nihapp.async;

import java.util.HashMap;

import national.institutes.of.health.nihapp.activities.BaseFragment;
import national.institutes.of.health.nihapp.bo.BaseBO;
import national.institutes.of.health.nihapp.net.NetworkManager;
import national.institutes.of.health.nihapp.parser.InfoLinesParser;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ClinicalResearchAsycTask extends BaseAsyncTask {

    public ClinicalResearchAsycTask(HashMap<String, String> params, BaseFragment baseFragment) {
        super(params, baseFragment);
    }

    @Override
    protected BaseBO doInBackground(Void... params) {
        BaseBO baseBO = new BaseBO();
        try {
            HashMap<String, String> dataHashMap = new HashMap<>();
            // The GET request carries an empty parameter map.
            String page = NetworkManager.sendHTTPGET("https://www.nih.gov/health-information/nih-clinical-research-trials-you", dataHashMap);

            if (page != null && !page.isEmpty()) {
                Document document = Jsoup.parse(page);
                if (document != null) {
                    Element element = document.getElementById("block-bean-nih-clinical-research-trials-a-1");
                    // If the block id is not found, the html stays unset, but info lines are still
                    // parsed from the page.
                    if (element != null) {
                        baseBO.setHtml(element.toString());
                    }
                }
            }

            baseBO.setDataObject(InfoLinesParser.parseInfoLines(page));
        } catch (Exception e) {
            // A failure leaves a partly filled BaseBO instead of null, so the result passed on is
            // never null.
            e.printStackTrace();
        }
        return baseBO;
    }
}
