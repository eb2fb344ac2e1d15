/*
 * A chained request builder around one AbstractParam. The static factories choose the param class
 * (query GET, encrypted JSON POST or encrypted form POST) and resolve the URL. add and addAll
 * write fields into the param and return the builder as its subclass R, and newCall logs the URL
 * before building an OkHttp call.
 */
package rxhttp.wrapper.param;

import java.util.Map;

import api.ApiPaths;
import app.request.secure.EncryptFormRequest;
import app.request.secure.EncryptJsonRequest;
import com.daldero.library.net.util.XLog;
import okhttp3.Call;
import param.BaseGetRequest;
import rxhttp.RxHttpPlugins;

/**
 * What RxHttp's annotation processor makes from the app's @Param and @DefaultDomain classes: one
 * static factory per request kind, a relative path resolved against ApiPaths.defaultUrl.
 */
public class RxHttp<P extends AbstractParam<P>, R extends RxHttp<P, R>> extends BaseRxHttp {
    protected final P param;

    protected RxHttp(P param) {
        // Every param passes through RxHttpPlugins' assembly hook before any field is added to it.
        this.param = RxHttpPlugins.onParamAssembly(param);
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new BaseGetRequest(format(url), Method.GET));
    }

    public static RxHttpPostEncryptJsonParam postEncryptJson(String url) {
        return new RxHttpPostEncryptJsonParam(new EncryptJsonRequest(format(url)));
    }

    public static RxHttpPostEncryptFormParam postEncryptForm(String url) {
        return new RxHttpPostEncryptFormParam(new EncryptFormRequest(format(url)));
    }

    private static String format(String url) {
        if (url.startsWith("http")) return url;
        String domain = ApiPaths.defaultUrl;
        // Joins domain and path with exactly one slash. Domain x/ and path /a give x/a, domain x
        // and path a give x/a, and a URL starting with http is returned unchanged.
        if (domain.endsWith("/") && url.startsWith("/")) return domain + url.substring(1);
        return domain.endsWith("/") || url.startsWith("/") ? domain + url : domain + "/" + url;
    }

    public R add(String key, Object value) {
        param.addParam(key, value);
        return self();
    }

    public R addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) param.addParam(entry.getKey(), entry.getValue());
        return self();
    }

    @Override
    public Call newCall() {
        XLog.XLogCompanion.d(param.getSimpleUrl());
        return RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest());
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }
}
