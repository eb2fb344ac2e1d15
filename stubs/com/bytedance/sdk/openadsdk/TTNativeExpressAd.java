// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a blank express ad that renders,
// reports shown, and as an interstitial closes again.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    private final View view;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.view = new View(context);
        this.slot = slot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        ExpressAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        TTAdNative.MAIN.post(() -> {
            l.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            l.onAdShow(view, 0);
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        if (listener instanceof AdInteractionListener) {
            AdInteractionListener l = (AdInteractionListener) listener;
            // No interstitial is put on screen here: after SHOW_MILLIS the listener just gets
            // onAdDismiss. The Pangle SDK displays the ad and calls onAdDismiss only when the user
            // closes it.
            TTAdNative.MAIN.postDelayed(l::onAdDismiss, TTSplashAd.SHOW_MILLIS);
        }
    }

    public View getExpressAdView() {
        return view;
    }

    /** A blank ad opens nothing. */
    public int getInteractionType() {
        return 0;
    }

    public void setSlideIntervalTime(int millis) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
    }

    /** A blank ad has no reasons to dislike it. */
    public DislikeInfo getDislikeInfo() {
        return null;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void destroy() {
        listener = null;
    }
}
