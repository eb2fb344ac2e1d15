// Stand-in for RxHttp's rxhttp.wrapper.exception.ParseException (not served on Maven Central).
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** A response whose content the parser refused, with the server's code and message. */
public class ParseException extends IOException {
    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
