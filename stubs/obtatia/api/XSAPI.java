/*
 * Replacement for the maker's library class obtatia.api.XSAPI, which cannot be had.
 * Posts form data with the JVM's own HTTP client, so -Dhttp.proxyHost/-Dhttp.proxyPort apply.
 */
package obtatia.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class XSAPI {

    /** POSTs data (application/x-www-form-urlencoded) to url and returns the body, or "" when it fails. */
    public String Buffer(String url, String data) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(data.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = conn.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            System.out.println("Cannot Execute Properly");
            return "";
        }
    }
}
