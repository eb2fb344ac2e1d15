// Stand-in for the GDT ad SDK (com.qq.e): a blank banner that reports received and shown.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Always reports a received, shown ad; the GDT SDK can answer onNoAD instead.
     */
    public void loadAD() {
        UnifiedBannerADListener l = listener;
        if (l != null) {
            AdError.MAIN.post(() -> {
                l.onADReceive();
                l.onADExposure();
            });
        }
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void destroy() {
        listener = null;
    }
}
