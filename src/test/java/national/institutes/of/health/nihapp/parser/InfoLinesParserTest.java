/*
 * Tests InfoLinesParser on hand-built table rows. The parser must find the table by its exact
 * opening tag and take a title only from a strong element. It must split the phone cell at the br,
 * br / and br/ forms.
 */
package national.institutes.of.health.nihapp.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import national.institutes.of.health.nihapp.bo.InfoLine;

public class InfoLinesParserTest {

    /**
     * The exact opening tag the parser looks for; the second test shows that a table with only the
     * class attribute yields nothing.
     */
    private static final String TABLE = "<table border=\"0\" cellpadding=\"10\" cellspacing=\"0\" class=\"table-data\">";

    private static String row(String title, String phones) {
        return "<tr><td>" + title + "</td><td><p>" + phones + "</p></td></tr>";
    }

    @Test
    public void splitsTheNumbersAtEachLineBreakFormAndLeavesOutARowWithoutTitle() {
        // The header row and the row without strong are not counted, so five data rows give four
        // lines; " Spaced " must also come back trimmed.
        ArrayList<InfoLine> lines = InfoLinesParser.parseInfoLines(TABLE
                + "<tr><th>Organization</th><th>Phone</th></tr>"
                + row("<strong> Spaced </strong>", "1<br />2")
                + row("<strong>Plain</strong>", "3<br>4")
                + row("<strong>Closed</strong>", "5<br/>6<br/>7")
                + row("No strong", "8")
                + row("<strong>Single</strong>", "9")
                + "</table>");

        assertEquals(4, lines.size());
        assertEquals("Spaced", lines.get(0).getTitle());
        assertEquals("Single", lines.get(3).getTitle());
        assertArrayEquals(new String[]{"1", "2"}, trimmed(lines.get(0)));
        assertArrayEquals(new String[]{"3", "4"}, trimmed(lines.get(1)));
        assertArrayEquals(new String[]{"5", "6", "7"}, trimmed(lines.get(2)));
        assertArrayEquals(new String[]{"9"}, trimmed(lines.get(3)));
    }

    @Test
    public void otherMarkupGivesNoLines() {
        assertTrue(InfoLinesParser.parseInfoLines("<table class=\"table-data\">" + row("<strong>A</strong>", "1") + "</table>").isEmpty());
        // Null input gives an empty list rather than an exception.
        assertTrue(InfoLinesParser.parseInfoLines(null).isEmpty());
    }

    /**
     * Phone parts may keep whitespace from around the br tags, so they are trimmed before
     * comparing; the clone leaves the InfoLine's own array unchanged.
     */
    private static String[] trimmed(InfoLine line) {
        String[] phones = line.getPhones().clone();
        for (int i = 0; i < phones.length; i++) {
            phones[i] = phones[i].trim();
        }
        return phones;
    }
}
