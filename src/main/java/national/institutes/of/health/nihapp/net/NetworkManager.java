/*
 * Sends blocking HTTP requests through HttpURLConnection and returns the response body as one
 * string. sendHTTPGET turns a parameter map into a query string and passes the full URL to the
 * private httpGET, while postSOAP posts an XML body on its own. Both use 15-second connect and
 * read timeouts and accept only status 200. Any other status, and any exception, returns an empty
 * string, so an empty result cannot be told apart from a failure. Being synchronous, both have to
 * run off the Android main thread.
 */
package national.institutes.of.health.nihapp.net;

import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

public class NetworkManager {

    /**
     * Parameters follow HashMap key order, so their order in the URL is not fixed. For example,
     * {"q": "a b"} gets the value "a%20b" from Uri.encode and produces url?q=a%20b. Null or empty
     * params leave the url as given, with an empty query.
     */
    public static String sendHTTPGET(String url, HashMap<String,String> params)
    {
        String query = "";
        if(params != null && !params.isEmpty()){
            url = url + "?";
            Iterator<String> iter = params.keySet().iterator();
            boolean isFirst = true;
            while (iter.hasNext()){
                String key = iter.next();
                // isFirst puts "&" only between pairs: {"a":"1","b":"2"} gives "a=1&b=2" or
                // "b=2&a=1".
                if(isFirst){
                    query += key + "=" + Uri.encode(params.get(key));
                    isFirst = false;
                    continue;
                }
                query += "&"+key + "=" + Uri.encode(params.get(key));
            }

        }

        // The values are already encoded; in the keys, only spaces, plus signs and commas are
        // escaped. The base url is not touched.
        try {
            query = query.replace(" ", "%20");
            query = query.replace("+", "%2B");
            query = query.replace(",", "%2C");
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return httpGET(url + query);
    }

    /**
     * Logs the final URL and the body at debug level. Any status other than 200, including other
     * 2xx codes, yields an empty string.
     */
    private static String httpGET(String url){
        URL obj = null;
        String data= "";
        Log.d("LOGSS FINAL_URL", url);

        try {
            obj = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) obj.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("GET");
            int responseCode=conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // readLine drops line terminators, so a multi-line body comes back joined with no
                // newlines.
                BufferedReader br=new BufferedReader(new InputStreamReader(conn.getInputStream(),"utf-8"), 1024);
                String line;
                String response="";
                while ((line=br.readLine()) != null) {
                    response+=line;
                }
                br.close();
                data =response;
            }
            else {
                data ="";
            }
        } catch (Exception e) {
            data ="";
            e.printStackTrace();
        }

        Log.d("LOGSS DATA ==", data);

        return data;
    }


    /**
     * Only spaces in the URL are escaped here. The caller supplies the complete XML envelope in
     * body and the SOAPAction header value.
     */
    public static String postSOAP(String url, String body, String soapAction){

        URL obj = null;
        String data= "";
        try {
            obj = new URL(url.replace(" ", "%20"));
            HttpURLConnection conn = (HttpURLConnection) obj.openConnection();

            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type","text/xml; charset=utf-8");
            conn.setRequestProperty("SOAPAction",soapAction);
            conn.setRequestProperty("Connection","keep-alive");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            // The body has to be written and the stream closed before getResponseCode, which sends
            // the request and waits for the reply.
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "utf-8"));
            writer.write(body);
            writer.flush();
            writer.close();
            os.close();

            int responseCode=conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                BufferedReader br = new BufferedReader(
                        new InputStreamReader(is, "utf-8"), 1024);
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
                data = sb.toString();
            }
            else {
                data="";
            }
        } catch (Exception e) {
            e.printStackTrace();
            data="";
        }

        return data;
    }

}
