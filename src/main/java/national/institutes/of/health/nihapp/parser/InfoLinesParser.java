/*
 * Builds one InfoLine per table row from an HTML page, each with a title and a list of phone
 * entries. parseInfoLines marks the target table so that jsoup can find it by id, then passes each
 * tr to parseInfoLine. parseInfoLine takes the title from the first strong element and splits the
 * first p's HTML on line breaks.
 */
package national.institutes.of.health.nihapp.parser;

import java.util.ArrayList;

import national.institutes.of.health.nihapp.bo.InfoLine;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class InfoLinesParser
{
    public static ArrayList<InfoLine> parseInfoLines(String data) {

        ArrayList<InfoLine> infoLines = new ArrayList<>();
        if (data != null && !data.trim().isEmpty()) {

            try {
                // The id is added by exact text match, so a table tag with a different attribute
                // order or spacing gets no id and the result is an empty list.
                data = data.replace("<table border=\"0\" cellpadding=\"10\" cellspacing=\"0\" class=\"table-data\">", "<table border=\"0\" id=" + "\"1001\"" + " cellpadding=\"10\" cellspacing=\"0\" class=\"table-data\">");
                Document doc = Jsoup.parse(data);
                if (doc != null) {
                    Element tableElement = doc.getElementById("1001");
                    if (tableElement != null) {
                        Elements trElements = tableElement.getElementsByTag("tr");
                        if (trElements != null && !trElements.isEmpty()) {
                            for (int i = 0; i < trElements.size(); i++) {
                                // A row with no strong or p makes first() return null and the row
                                // throws; the catch drops that row and keeps parsing the rest.
                                try {
                                    InfoLine infoLine = parseInfoLine(trElements.get(i));
                                    infoLines.add(infoLine);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        return infoLines;
    }


    private static InfoLine parseInfoLine(Element trElement) {
        InfoLine infoLine = new InfoLine();
        if (trElement != null) {

            Element strong = trElement.getElementsByTag("strong").first();
            infoLine.setTitle(strong.text());

            Element p = trElement.getElementsByTag("p").first();
            String htmlText = p.toString();
            // Only bare <p> and </p> tags are removed; a p with attributes keeps its opening tag
            // in the text.
            htmlText = htmlText.replace("<p>","");
            htmlText = htmlText.replace("</p>", "");
            // Separators are tried in the order "<br />", "<br>", "<br/>", and the first one that
            // splits the text into more than one piece wins: "A<br>B" gives {"A", "B"}. Any text
            // containing "br", such as an ordinary word, also enters this branch, and with no tag
            // to split on it ends as one piece.
            if (htmlText != null && htmlText.contains("br")) {


                String[] phones = htmlText.split("<br />");
                if (phones.length <= 1) {
                    phones = htmlText.split("<br>");
                }
                if(phones.length<=1){
                    phones = htmlText.split("<br/>");
                }

                infoLine.setPhones(phones);

            } else if (htmlText != null)
            {
                infoLine.setPhones(new String[]{htmlText});
            }

            // Overwrites the untrimmed title set above, so the stored title is the trimmed text.
            infoLine.setTitle(strong.text().trim());

        }
        return infoLine;
    }
}
