// Stand-in for RxHttp's rxhttp.wrapper.entity.ProgressT (not served on Maven Central).
package rxhttp.wrapper.entity;

/** A progress step, or the request's result once it is done. */
public class ProgressT<T> extends Progress {
    private T result;

    public ProgressT(int progress, long currentSize, long totalSize) {
        super(progress, currentSize, totalSize);
    }

    public ProgressT(T result) {
        super(100, -1, -1);
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
