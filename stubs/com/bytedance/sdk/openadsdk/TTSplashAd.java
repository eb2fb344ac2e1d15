// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a plain splash, the word 广告 on a
// screen of colour, that reports shown, then time over.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    static final long SHOW_MILLIS = 3000;
    private final View view;

    TTSplashAd(Context context) {
        TextView ad = new TextView(context);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        ad.setMinHeight(context.getResources().getDisplayMetrics().heightPixels);
        view = ad;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    /** A blank ad opens nothing. */
    public int getInteractionType() {
        return 0;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        TTAdNative.MAIN.post(() -> listener.onAdShow(view, 0));
        TTAdNative.MAIN.postDelayed(listener::onAdTimeOver, SHOW_MILLIS);
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
