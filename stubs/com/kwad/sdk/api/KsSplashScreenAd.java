// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): a blank splash fragment that reports shown,
// then ended.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class KsSplashScreenAd {
    static final long SHOW_MILLIS = 3000;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    public Fragment getFragment(SplashScreenAdInteractionListener listener) {
        SplashFragment fragment = new SplashFragment();
        fragment.listener = listener;
        return fragment;
    }

    public static class SplashFragment extends Fragment {
        SplashScreenAdInteractionListener listener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new View(inflater.getContext());
        }

        @Override
        public void onViewCreated(View view, Bundle state) {
            if (listener != null) {
                SplashScreenAdInteractionListener l = listener;
                listener = null;
                l.onAdShowStart();
                // Unlike the SDK, nothing is fetched or played: the end always comes on a fixed
                // 3000 ms timer, and no click, skip or error callback ever fires.
                KsLoadManager.MAIN.postDelayed(l::onAdShowEnd, SHOW_MILLIS);
            }
        }
    }
}
