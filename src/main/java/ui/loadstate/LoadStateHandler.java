/*
 * Declares the contract a screen implements to switch among loading, content, empty, error,
 * timeout, no-network, message and custom states. It also exposes the views and callbacks used for
 * those states, a way to clear them, and a retry hook. DefaultStateViews supplies static fallback
 * views that are null.
 */
package ui.loadstate;

import android.view.View;

import me.hgj.mvvmhelper.loadsir.callback.Callback;

import state.LoadState;
import state.LoadStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoadStateHandler {

    void showLoading();

    void hideLoading();

    void showContent();

    void showEmpty(@NotNull LoadState loadState);

    void showError(@NotNull LoadState loadState);

    void showTimeout(@NotNull LoadState loadState);

    void showNoNetwork(@NotNull LoadState loadState);

    void showNetworkError(@NotNull LoadStatus loadStatus);

    void showMessage(@NotNull String msg);

    void showCustom(@NotNull LoadStatus loadStatus);

    @Nullable View getErrorView();

    @Nullable View getEmptyView();

    @Nullable Callback getErrorCallback();

    @Nullable Callback getEmptyCallback();

    @Nullable Callback getTimeoutCallback();

    void clearStates();

    /**
     * Default views, both of which are {@code null}.
     */
    final class DefaultStateViews {
        /**
         * Ignores h and returns null, so callers of either default must handle a missing view.
         */
        @Nullable
        public static View defaultErrorView(@NotNull LoadStateHandler h) {
            return null;
        }

        @Nullable
        public static View defaultEmptyView(@NotNull LoadStateHandler h) {
            return null;
        }
    }

    void onRetry();
}
