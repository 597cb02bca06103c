/*
 * Lazily created singleton offering one blocking GET that returns the whole body as a String. The
 * method opens the connection, rejects any status other than 200, picks a charset from
 * Content-Type, and reads the entire body into memory. Every failure, including a bad URL or an
 * unknown charset, is printed and comes back as null, and the connection is always disconnected in
 * finally.
 */
package com.zaltatro.efile.myyahoo.Dao;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain GET of a text page (IP / city look-ups of the weather screen). Runs on the caller's
 * thread, so it must not be called from the main thread.
 */
public class NetDownloadUtils {

    private static NetDownloadUtils instance;

    /**
     * Synchronized so two first calls on different threads cannot create two instances.
     */
    public static synchronized NetDownloadUtils getInstance() {
        if (instance == null) {
            instance = new NetDownloadUtils();
        }
        return instance;
    }

    /**
     * Returns the body decoded with the charset the reply names (UTF-8 when it names none), or
     * null when the request fails or the status is not 200.
     */
    public String getHttpConnectionToString(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // 10 000 ms each for connecting and for every read, so a stalled server fails the call
            // instead of blocking forever.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            String charset = "UTF-8";
            String type = conn.getContentType();
            // Example: "text/html; Charset=ISO-8859-1" is lowercased only to find "charset=", and
            // +8 skips those letters. The substring from the original string gives "ISO-8859-1",
            // the split drops any later parameters, and trim removes spaces.
            if (type != null && type.toLowerCase().contains("charset=")) {
                charset = type.substring(type.toLowerCase().indexOf("charset=") + 8).split(";")[0].trim();
            }
            InputStream is = conn.getInputStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 only at the end of the body, so the whole response is buffered
            // before decoding.
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            is.close();
            // An unsupported charset name throws here and is caught below, returning null.
            return new String(baos.toByteArray(), charset);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
