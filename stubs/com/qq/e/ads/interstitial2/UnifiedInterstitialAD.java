// Stand-in for the GDT ad SDK (com.qq.e): interstitials and full-screen videos get no fill.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdError.MAIN.post(() -> listener.onNoAD(new AdError(AdError.NO_FILL, "no fill")));
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    /** Never reached: nothing was received to show. */
    public void show() {
    }

    public void showFullScreenAD(Activity activity) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void destroy() {
    }
}
