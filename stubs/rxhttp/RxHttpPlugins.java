// Stand-in for RxHttp's rxhttp.RxHttpPlugins (not served on Maven Central).
package rxhttp;

import io.reactivex.rxjava3.functions.Consumer;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.AbstractParam;

/** The OkHttpClient every request uses, and a hook that sees each request as it is made. */
public final class RxHttpPlugins {
    private static OkHttpClient okHttpClient = new OkHttpClient();
    private static Consumer<AbstractParam<?>> onParamAssembly;

    private RxHttpPlugins() {
    }

    public static void init(OkHttpClient client) {
        okHttpClient = client;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static void setOnParamAssembly(Consumer<AbstractParam<?>> consumer) {
        onParamAssembly = consumer;
    }

    public static <P extends AbstractParam<?>> P onParamAssembly(P param) {
        if (onParamAssembly != null) {
            try {
                onParamAssembly.accept(param);
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
        return param;
    }
}
