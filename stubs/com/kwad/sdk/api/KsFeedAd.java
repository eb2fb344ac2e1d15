// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): a blank feed ad view that reports shown.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Without a context no view can be made. */
    public View getFeedView(Context context) {
        if (context == null) {
            return null;
        }
        AdInteractionListener l = listener;
        if (l != null) {
            KsLoadManager.MAIN.post(l::onAdShow);
        }
        return new View(context);
    }
}
