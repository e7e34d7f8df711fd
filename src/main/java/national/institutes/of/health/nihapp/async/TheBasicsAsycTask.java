/*
 * Fetches the clinical trials basics page, keeps the HTML of its syndicated content block and
 * attaches info lines parsed from the same page.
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

public class TheBasicsAsycTask extends BaseAsyncTask {

    public TheBasicsAsycTask(HashMap<String, String> params, BaseFragment baseFragment) {
        super(params, baseFragment);
    }

    @Override
    protected BaseBO doInBackground(Void... params) {
        BaseBO baseBO = new BaseBO();
        try {
            HashMap<String, String> dataHashMap = new HashMap<>();
            String page = NetworkManager.sendHTTPGET("https://www.nih.gov/health-information/nih-clinical-research-trials-you/basics", dataHashMap);

            if (page != null && !page.isEmpty()) {
                // The target div has no id, so one is added by text replacement and the div is
                // then found with getElementById. The match is exact, single quotes included.
                // Every matching div gets the same id, and the first one in document order is
                // taken. If the markup differs, nothing is replaced and the html stays unset.
                page = page.replace("<div class='syndicate'>", "<div id=\"1001\" class='syndicate'>");
                Document document = Jsoup.parse(page);
                if (document != null) {
                    Element element = document.getElementById("1001");
                    if (element != null) {
                        baseBO.setHtml(element.toString());
                    }
                }
            }

            baseBO.setDataObject(InfoLinesParser.parseInfoLines(page));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseBO;
    }
}
