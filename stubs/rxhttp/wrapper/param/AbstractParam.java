// Stand-in for RxHttp's rxhttp.wrapper.param.AbstractParam, the base of every request (not served on Maven Central).
package rxhttp.wrapper.param;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A request being built: address, method, headers, and the parameters each kind keeps itself. */
public abstract class AbstractParam<P extends AbstractParam<P>> {
    private final String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();

    protected AbstractParam(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    /** Adds a parameter: to the body, or to the query of a request without one. */
    public abstract P addParam(String key, Object value);

    public abstract RequestBody getRequestBody();

    @SuppressWarnings("unchecked")
    public P addHeader(String key, String value) {
        headers.set(key, value);
        return (P) this;
    }

    public Headers getHeaders() {
        return headers.build();
    }

    /** Takes a header off the plain request: an encrypting request sends it inside its body. */
    public void checkHeader(String key) {
        headers.removeAll(key);
    }

    public String getSimpleUrl() {
        return url;
    }

    public HttpUrl getRequest() {
        return HttpUrl.get(url);
    }

    public Request buildRequest() {
        RequestBody body = getRequestBody();
        return new Request.Builder().url(getRequest()).headers(getHeaders()).method(method.name(), body).build();
    }
}
