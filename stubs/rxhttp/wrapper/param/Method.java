// Stand-in for RxHttp's rxhttp.wrapper.param.Method (not served on Maven Central).
package rxhttp.wrapper.param;

/** The HTTP method of a request. */
public enum Method {
    GET, POST
}
