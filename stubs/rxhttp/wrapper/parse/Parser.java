// Stand-in for RxHttp's rxhttp.wrapper.parse.Parser (not served on Maven Central).
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/** Turns an HTTP response into a value. */
public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
