/*
 * Tests NetworkManager's static GET and SOAP POST helpers against a local HttpServer that runs for
 * each test. The server's handler saves the last exchange and its decoded request body in fields,
 * and the tests read them after the call returns to check the method, the escaped path and query,
 * the headers and the body. Failures, both a 404 and a refused connection, are expected to come
 * back as an empty string.
 */
package national.institutes.of.health.nihapp.net;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest {

    private HttpServer server;
    private String base;
    /**
     * Written by the server's handler thread and read by the test once the blocking call has
     * returned.
     */
    private HttpExchange received;
    private String receivedBody;

    /** Answers "/missing" with 404, any other path with 200 and a body of two lines. */
    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; the real port is read back into base once the
        // server is running.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received = exchange;
            // The request body is read in full before the response is sent, so a POST body is
            // captured whole.
            receivedBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = "<a>1</a>\n<b>2</b>\n".getBytes(StandardCharsets.UTF_8);
            boolean missing = exchange.getRequestURI().getPath().equals("/missing");
            // A length of -1 sends the 404 with no body; a 200 sends a body of fixed length.
            exchange.sendResponseHeaders(missing ? 404 : 200, missing ? -1 : body.length);
            if (!missing) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getSendsTheEscapedQueryAndReturnsTheBody() {
        HashMap<String, String> params = new HashMap<>();
        params.put("a", "x y");
        params.put("b", "1+2,3");

        // The served body is "<a>1</a>\n<b>2</b>\n", so the expected result shows that its lines
        // are joined with the line breaks dropped.
        assertEquals("<a>1</a><b>2</b>", NetworkManager.sendHTTPGET(base + "/page", params));
        assertEquals("GET", received.getRequestMethod());
        // The raw query shows the escaping: the space becomes %20 rather than +, "+" becomes %2B
        // and "," becomes %2C, with a before b.
        assertEquals("/page?a=x%20y&b=1%2B2%2C3", received.getRequestURI().getRawPath() + "?" + received.getRequestURI().getRawQuery());
    }

    @Test
    public void aFailureGivesAnEmptyString() {
        // A 404 yields an empty string, and null parameters are accepted.
        assertEquals("", NetworkManager.sendHTTPGET(base + "/missing", null));
        assertEquals("", NetworkManager.postSOAP(base + "/missing", "<x/>", "urn:Missing"));
        // With the server stopped, the connection fails, and the result is still an empty string
        // rather than an exception.
        server.stop(0);
        assertEquals("", NetworkManager.sendHTTPGET(base + "/page", new HashMap<String, String>()));
    }

    @Test
    public void postSoapPostsTheBodyWithItsActionAndReturnsTheResponse() {
        String envelope = "<soap:Envelope><soap:Body><Get>é</Get></soap:Body></soap:Envelope>";

        // The space in the path must reach the server escaped as %20.
        assertEquals("<a>1</a><b>2</b>", NetworkManager.postSOAP(base + "/soap service", envelope, "urn:Get"));
        assertEquals("POST", received.getRequestMethod());
        assertEquals("/soap%20service", received.getRequestURI().getRawPath());
        assertEquals("urn:Get", received.getRequestHeaders().getFirst("SOAPAction"));
        assertEquals("text/xml; charset=utf-8", received.getRequestHeaders().getFirst("Content-Type"));
        // The é survives only if the envelope is sent as UTF-8, since receivedBody is decoded as
        // UTF-8.
        assertEquals(envelope, receivedBody);
    }
}
