// Stand-in for RxHttp's UriFactory (JitPack only): the content Uri a download is written to.
package rxhttp.wrapper.callback;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import okhttp3.Response;

public abstract class UriFactory {
    public final Context context;

    public UriFactory(Context context) {
        this.context = context;
    }

    /** An existing Uri to write over, or null to insert a new one. */
    public Uri query() {
        return null;
    }

    public abstract Uri insert(Response response) throws IOException;
}
