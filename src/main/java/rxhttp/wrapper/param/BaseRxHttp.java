/*
 * Turns a request into results. execute runs the call synchronously and gives the Response to a
 * Parser, and asParser wraps that in an Observable that subscribes on the io scheduler. The
 * encrypt methods differ only in the parser: one type, a List of it, or a page. asDownload streams
 * the body into a content Uri.
 */
package rxhttp.wrapper.param;

import android.net.Uri;

import com.daldero.library.net.entity.base.ApiEncryptPageResponse;
import com.google.gson.reflect.TypeToken;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import app.net.parser.EncryptPageResponseParser;
import app.net.parser.EncryptResponseParser;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Response;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.callback.UriFactory;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.parse.Parser;

/**
 * What RxHttp's annotation processor makes from the app's @Parser classes: the request run off the
 * main thread as an Observable, one as{Name} for each parser.
 */
public abstract class BaseRxHttp implements CallFactory {

    public <T> T execute(Parser<T> parser) throws IOException {
        // try-with-resources closes the response once the parser returns or throws, so the parser
        // must read everything it needs inside onParse.
        try (Response response = newCall().execute()) {
            return parser.onParse(response);
        }
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.fromCallable(() -> execute(parser)).subscribeOn(Schedulers.io());
    }

    /** Writes the body to the Uri that factory makes and gives that Uri. */
    public Observable<Uri> asDownload(UriFactory factory) {
        return asParser(response -> {
            // A failing HTTP status throws before insert runs, so no Downloads entry is created
            // for it.
            if (!response.isSuccessful()) throw new HttpStatusCodeException(response);
            Uri uri = factory.insert(response);
            try (OutputStream out = factory.getContext().getContentResolver().openOutputStream(uri)) {
                response.body().byteStream().transferTo(out);
            }
            return uri;
        });
    }

    public <T> Observable<T> asEncryptResponse(Class<T> type) {
        return asParser(new EncryptResponseParser<>(type));
    }

    @SuppressWarnings("unchecked")
    public <T> Observable<List<T>> asEncryptResponseList(Class<T> type) {
        // Builds the runtime type List of type, so the parser can fill a typed list despite
        // erasure.
        return asParser(new EncryptResponseParser<>(TypeToken.getParameterized(List.class, type).getType()));
    }

    public <T> Observable<ApiEncryptPageResponse<T>> asEncryptPageResponse(Class<T> type) {
        return asParser(new EncryptPageResponseParser<>(type));
    }
}
