// Stand-in for the GDT ad SDK (com.qq.e): a blank splash that reports loaded, shown, then dismissed.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    static final long SHOW_MILLIS = 3000;
    private final Context context;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Shows a blank view for a fixed 3000 ms and never sends onADTick or onNoAD, as the GDT SDK
     * can.
     */
    public void fetchAndShowIn(ViewGroup container) {
        container.addView(new View(context));
        AdError.MAIN.post(() -> {
            listener.onADLoaded(SystemClock.elapsedRealtime() + SHOW_MILLIS);
            listener.onADPresent();
            listener.onADExposure();
        });
        AdError.MAIN.postDelayed(listener::onADDismissed, SHOW_MILLIS);
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
