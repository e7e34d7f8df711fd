/*
 * Feeds parseHomeResponse small HTML fragments and checks the three lists HomeResponse holds:
 * pagers, newses and glances. Each list is fed by its own container: the flexslider div, the
 * file-image div and the clickable teaser div. Within each, only the heading level it reads
 * counts.
 */
package national.institutes.of.health.nihapp.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import national.institutes.of.health.nihapp.bo.HomeResponse;
import national.institutes.of.health.nihapp.bo.News;
import national.institutes.of.health.nihapp.bo.Pager;

public class HomeResponseParserTest {

    @Test
    public void readsEachPartFromItsOwnTagAndMakesRelativeUrlsAbsolute() {
        HomeResponse response = HomeResponseParser.parseHomeResponse(
                "<div id='flexslider-1'><ul><li><h4><a href='/not-a-story'>Not a story</a></h4>"
                        + "<h3><a href='/story'>Story</a></h3><img src='https://www.nih.gov/a/medium-small.jpg'></li></ul></div>"
                        + "<div class='ds-1col file file-image file-image-jpeg view-mode-itn_file clearfix'>"
                        + "<h3><a href='/not-news'>Not news</a></h3><h4><a href='https://example.org/news'>News</a></h4></div>"
                        + "<div class='teaser teaser-clickable'><h4><a href='/glance'>Glance</a></h4><img src='https://www.nih.gov/g.jpg'></div>");

        Pager story = response.getPagers().get(0);
        assertEquals("Story", story.getTitle());
        assertEquals("https://www.nih.gov/story", story.getUrl());
        assertEquals("https://www.nih.gov/a/medium-small.jpg", story.getImageUrl());
        News news = response.getNewses().get(0);
        assertEquals("News", news.getTitle());
        assertEquals("https://example.org/news", news.getUrl());
        // A news item with no img gets a null image url, not an empty string.
        assertNull(news.getImageUrl());
        News glance = response.getGlances().get(0);
        assertEquals("Glance", glance.getTitle());
        assertEquals("https://www.nih.gov/glance", glance.getUrl());
        assertEquals("https://www.nih.gov/g.jpg", glance.getImageUrl());
    }

    @Test
    public void aMissingPartGivesAnEmptyList() {
        HomeResponse response = HomeResponseParser.parseHomeResponse(
                "<div class='teaser teaser-clickable'><h4><a href='/glance'>Glance</a></h4></div>");
        assertTrue(response.getPagers().isEmpty());
        assertTrue(response.getNewses().isEmpty());
        assertEquals(1, response.getGlances().size());

        // Empty input still gives empty lists rather than null or an exception.
        assertTrue(HomeResponseParser.parseHomeResponse("").getGlances().isEmpty());
    }
}
