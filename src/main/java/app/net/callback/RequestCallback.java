/*
 * Callback contract for observing an HTTP request. onStart receives the okhttp Request, and
 * onComplete or onError reports elapsed time, whether a cache served it, a status or error code,
 * header names, url and host. onRetry carries the request and a reason string.
 */
package app.net.callback;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestCallback {
    void onStart(@NotNull Request request);

    /**
     * mediaType and rawText are nullable, while contentType is declared non-null.
     */
    void onComplete(long elapsedMillis,
                    boolean cacheHit,
                    int statusCode,
                    @NotNull String contentType,
                    @Nullable MediaType mediaType,
                    @Nullable String rawText,
                    @NotNull List<String> headerNames,
                    @NotNull String url,
                    @NotNull String host);

    void onError(long elapsedMillis,
                 boolean cacheHit,
                 int errorCode,
                 @NotNull String errorMessage,
                 @NotNull List<String> headerNames,
                 @NotNull String url,
                 @NotNull String host);

    void onRetry(@NotNull Request request, @NotNull String reason);
}
