// Stand-in for RxHttp's rxhttp.wrapper.callback.ProgressCallback (not served on Maven Central).
package rxhttp.wrapper.callback;

/** Told of each progress step of an upload or download. */
public interface ProgressCallback {
    void onProgress(int progress, long currentSize, long totalSize);
}
