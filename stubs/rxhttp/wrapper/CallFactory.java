// Stand-in for RxHttp's rxhttp.wrapper.CallFactory (not served on Maven Central).
package rxhttp.wrapper;

import okhttp3.Call;

/** Anything that makes an OkHttp call: the requests built through RxHttp. */
public interface CallFactory {
    Call newCall();
}
