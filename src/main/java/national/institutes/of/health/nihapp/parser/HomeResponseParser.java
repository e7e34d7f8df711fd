/*
 * Scrapes carousel slides, news items and glance items from an HTML page with jsoup and returns
 * them in a HomeResponse. parseHomeResponse finds three regions in the parsed document and hands
 * each to a list method: getPagers, getNews or getGlances. Each list method keeps the elements for
 * which getPager returns non-null and builds one object per element with its own extractor. Each
 * extractor reads the first heading link's text and href, one paragraph's text and the first
 * image's src. Null or blank input returns a HomeResponse with nothing set, and an exception stops
 * parsing, leaving only the lists set before it.
 */
package national.institutes.of.health.nihapp.parser;

import java.util.ArrayList;

import national.institutes.of.health.nihapp.bo.HomeResponse;
import national.institutes.of.health.nihapp.bo.News;
import national.institutes.of.health.nihapp.bo.Pager;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HomeResponseParser
{
    public static HomeResponse parseHomeResponse(String data)
    {
        HomeResponse response = new HomeResponse();
        if (data != null && !data.trim().isEmpty()) {

            try {

                Document doc = Jsoup.parse(data);
                if (doc != null) {
                    // Slides are the li elements under the element with id flexslider-1. Without
                    // that element no pagers are set, but news and glances are still parsed.
                    Element divElement = doc.getElementById("flexslider-1");
                    if (divElement != null) {
                        Elements liElements = divElement.getElementsByTag("li");
                        ArrayList<Pager> pagers = getPagers(liElements);
                        response.setPagers(pagers);
                    }
                    Elements newsSection = doc.getElementsByClass("ds-1col file file-image file-image-jpeg view-mode-itn_file clearfix");
                    ArrayList<News> newses = getNews(newsSection);
                    response.setNewses(newses);

                    Elements glanceSection = doc.getElementsByClass("teaser teaser-clickable");
                    ArrayList<News> glances = getGlances(glanceSection);
                    response.setGlances(glances);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }
    public static ArrayList<News> getNews(Elements newsElements) {
        ArrayList<News> newses = new ArrayList<>();
        if (newsElements != null)
        {
            for (Element liElement : newsElements) {
                // getPager returns null only for a null element, so this check keeps every element
                // of the list; each one becomes a News through the single-element overload below.
                if (getPager(liElement) != null) {
                    News news = getNews(liElement);
                    newses.add(news);
                }
            }
        }
        return newses;
    }

    /**
     * Takes the title and link from the first a inside the first h4, and the subtitle from the
     * second p, skipping the subtitle when there are fewer than two. The image src is stored as
     * found, with no host prefix. If the element has no h4 link, title and url stay unset.
     */
    private static News getNews (Element liElement) {
        News news = null;
        if (liElement != null) {
            news = new News();
            Elements headingElements = liElement.getElementsByTag("h4");
            if (headingElements != null && headingElements.size() > 0) {
                Element headingElement = headingElements.first();
                if (headingElement != null) {
                    Elements aElements = headingElement.getElementsByTag("a");
                    if (aElements != null) {
                        Element aElement = aElements.first();
                        if (aElement != null) {
                            news.setTitle(aElement.text());
                            news.setUrl(aElement.attr("href"));
                            if (!news.getUrl().contains("http")) {
                                news.setUrl("https://www.nih.gov" + aElement.attr("href"));
                            }
                        }
                    }
                }
            }

            Elements pElements = liElement.getElementsByTag("p");
            if (pElements != null && pElements.size() >= 2) {
                Element pElement = pElements.get(1);
                if (pElement != null) {
                    news.setSubtitle(pElement.text());
                }
            }

            Elements imgElements = liElement.getElementsByTag("img");
            if (imgElements != null) {
                Element imgElement = imgElements.first();
                if (imgElement != null) {
                    news.setImageUrl(imgElement.attr("src"));
                }
            }
        }
        return news;
    }

    public static ArrayList<News> getGlances(Elements liElements) {
        ArrayList<News> glances = new ArrayList<>();
        if (liElements != null)
        {
            for (Element liElement : liElements) {
                if (getPager(liElement) != null) {
                    News news = getGlance(liElement);
                    glances.add(news);
                }
            }
        }
        return glances;
    }

    /**
     * Follows the same steps as the News extractor, except that the subtitle comes from the first
     * p rather than the second.
     */
    private static News getGlance(Element liElement)
    {
        News glance = null;
        if (liElement != null) {
            glance = new News();
            Elements headingElements = liElement.getElementsByTag("h4");
            if (headingElements != null && headingElements.size() > 0) {
                Element headingElement = headingElements.first();
                if (headingElement != null) {
                    Elements aElements = headingElement.getElementsByTag("a");
                    if (aElements != null) {
                        Element aElement = aElements.first();
                        if (aElement != null) {
                            glance.setUrl(aElement.attr("href"));
                            if (!glance.getUrl().contains("http")) {
                                glance.setUrl("https://www.nih.gov" + aElement.attr("href"));
                            }
                            glance.setTitle(aElement.text());
                        }
                    }
                }
            }

            Elements pElements = liElement.getElementsByTag("p");
            if (pElements != null && pElements.size() >= 1) {
                Element pElement = pElements.get(0);
                if (pElement != null) {
                    glance.setSubtitle(pElement.text());
                }
            }

            Elements imgElements = liElement.getElementsByTag("img");
            if (imgElements != null) {
                Element imgElement = imgElements.first();
                if (imgElement != null) {
                    glance.setImageUrl(imgElement.attr("src"));
                }
            }
        }
        return glance;
    }

    public static ArrayList<Pager> getPagers(Elements liElements) {
        ArrayList<Pager> pagers = new ArrayList<>();
        if (liElements != null)
        {
            for (Element liElement : liElements) {
                if (getPager(liElement) != null) {
                    // getPager runs twice per element, building two Pager objects; the first only
                    // serves the null check, and the second is the one added.
                    Pager pager = getPager(liElement);
                    pagers.add(pager);
                }
            }
        }
        return pagers;
    }

    /**
     * Slides read their link from an h3 rather than the h4 used by news and glances, and their
     * subtitle from the first p. Any non-null element yields a Pager, possibly with no fields set.
     */
    private static Pager getPager(Element liElement)
    {
        Pager pager = null;
        if (liElement != null) {
            pager = new Pager();
            Elements headingElements = liElement.getElementsByTag("h3");
            if (headingElements != null && headingElements.size() > 0) {
                Element headingElement = headingElements.first();
                if (headingElement != null) {
                    Elements aElements = headingElement.getElementsByTag("a");
                    if (aElements != null) {
                        Element aElement = aElements.first();
                        if (aElement != null) {
                            pager.setTitle(aElement.text());
                            pager.setUrl(aElement.attr("href"));
                            if (!pager.getUrl().contains("http")) {
                                pager.setUrl("https://www.nih.gov" + aElement.attr("href"));
                            }
                        }
                    }
                }
            }

            Elements pElements = liElement.getElementsByTag("p");
            if (pElements != null) {
                Element pElement = pElements.first();
                if (pElement != null) {
                    pager.setSubtitle(pElement.text());
                }
            }

            Elements imgElements = liElement.getElementsByTag("img");
            if (imgElements != null) {
                Element imgElement = imgElements.first();
                if (imgElement != null) {
                    pager.setImageUrl(imgElement.attr("src"));
                }
            }
        }
        return pager;
    }

}
