// Stand-in for RxHttp's rxhttp.wrapper.exception.HttpStatusCodeException (not served on Maven Central).
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** A response whose HTTP status is not 2xx. */
public class HttpStatusCodeException extends IOException {
    private final int statusCode;

    public HttpStatusCodeException(Response response) {
        super(response.code() + " " + response.message() + " " + response.request().url());
        statusCode = response.code();
    }

    public int getStatusCode() {
        return statusCode;
    }
}
