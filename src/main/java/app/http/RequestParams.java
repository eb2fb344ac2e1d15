/*
 * Collects form and query values, file parts, stream parts, a save path and a retry count for
 * HttpClient2. Null values are removed on put and skipped when encoding. The query string is built
 * from the text params alone.
 */
package app.http;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class RequestParams {

    /**
     * getRetryCount reports values below 1, including the default 0, as 1.
     */
    private int retryCount;
    public String savePath;
    public final Map<String, String> params = new HashMap<String, String>();

    public final Map<String, StreamPart> streamParams = new HashMap<String, StreamPart>();

    public final Map<String, FilePart> fileParams = new HashMap<String, FilePart>();

    public RequestParams() {

    }

    /**
     * Each entry goes through putParam, so null values are not stored.
     */
    public RequestParams(Map<String, String> source) {
        if (source == null) {
            return;
        }

        for (Map.Entry<String, String> entry : source.entrySet()) {
            putParam(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Uses form encoding, so a space becomes "+"; null or an encoding failure gives "".
     */
    public static String urlEncode(String value) {
        if (value == null) {
            return "";
        }

        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }

        return "";
    }

    /**
     * Keys are written unencoded, and the order follows HashMap iteration; for example {a: "x y"}
     * gives "a=x+y".
     */
    public String toQueryString() {

        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (Map.Entry<String, String> item : params.entrySet()) {
            String value = item.getValue();
            if (value == null) {
                continue;
            }

            if (i != 0) {
                sb.append('&');
            }

            sb.append(item.getKey()).append('=').append(urlEncode(value));

            i++;
        }
        return sb.toString();
    }

    /**
     * Putting null removes any earlier value for the key.
     */
    public void putParam(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void setSavePath(String savePath) {
        this.savePath =  savePath;
    }

    public int getRetryCount() {
        if (retryCount < 1) {
            return 1;
        }

        return retryCount;
    }

    public static class StreamPart {
        public InputStream stream;
        public String fileName;
        public String contentType;
        public boolean closeAfterUpload;
    }

    public static class FilePart {
        public File file;

        public String contentType;
        public String fileName;
    }
}
