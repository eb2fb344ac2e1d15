// Stand-in for RxHttp's rxhttp.wrapper.callback.UriFactory (not served on Maven Central).
package rxhttp.wrapper.callback;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import okhttp3.Response;

/** Makes the content Uri that a download is written to. */
public abstract class UriFactory {
    protected final Context context;

    public UriFactory(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract Uri insert(Response response) throws IOException;
}
