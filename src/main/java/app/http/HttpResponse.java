/*
 * Holds one request's outcome; isSuccess needs a 2xx status, no error, and either a text body or a
 * saved file.
 */
package app.http;

import java.io.File;
import java.util.List;
import java.util.Map;

public class HttpResponse {
    public String body;
    public File file;
    public int statusCode;
    public Map<String, List<String>> headers;
    public Throwable error;

    public static boolean isSuccessStatus(int statusCode) {
        return statusCode >= 200 && statusCode < 300;
    }

    public boolean isSuccess() {
        return isSuccessStatus(statusCode) && error == null && (body != null || file  != null);
    }

}
