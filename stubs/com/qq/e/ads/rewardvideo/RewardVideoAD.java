// Stand-in for the GDT ad SDK (com.qq.e): reward videos get no fill, so no reward is ever given.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdError.MAIN.post(() -> listener.onError(new AdError(AdError.NO_FILL, "no fill")));
    }

    /** Never reached: nothing was loaded to show. */
    public void showAD(Activity activity) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
