/*
 * Loads a splash ad from KsAdSDK for data.adCodeId, gets a fragment for it, and puts that fragment
 * into mFrameLayout through the activity's support fragment manager. Every path that cannot show
 * the ad ends in adCallbacks.onFail: a load error is passed through as is, while a null ad, a null
 * fragment, a finishing activity or an activity that is not a FragmentActivity use
 * lib_ad_error_null and AdLibConfig.codeFailed. Show and click events carry data.adLogId, and both
 * skipping and the end of display call onClose.
 */
package com.daldero.library.ad.view.splash

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.R
import adconfig.AdLibConfig

class AdSplashKsHolder(
    private val context: Activity,
    private val data: AdContentData,
    private val mFrameLayout: FrameLayout,
    private var adCallbacks: AdCallbacks
) {
    fun loadAd() {
        val scene: KsScene = KsScene.Builder(data.adCodeId.toLong()).build()
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, object : KsLoadManager.SplashScreenAdListener {

            override fun onError(code: Int, msg: String) {
                adCallbacks.onFail(data.adLogId, msg, code)
            }

            override fun onRequestResult(result: Int) {
            }

            // A null ad is reported as a failure, so the caller can move on.
            override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
                // apply returns the non-null ad, so the elvis branch runs only when ad is null.
                ad?.apply {
                    attachFragment(this)
                } ?: adCallbacks.onFail(data.adLogId, context.getString(R.string.lib_ad_error_null), AdLibConfig.codeFailed)
            }
        })
    }

    private fun attachFragment(splashScreenAd: KsSplashScreenAd) {
        val splashFragment = splashScreenAd.getFragment(object : KsSplashScreenAd.SplashScreenAdInteractionListener {
            override fun onAdShowStart() {
                adCallbacks.onAdShow(data.adLogId)
            }

            override fun onAdClicked() {
                adCallbacks.onClick(data.adLogId)
            }

            // Skip and normal end both close, so the caller handles either path the same way.
            override fun onSkippedAd() {
                adCallbacks.onClose()
            }

            override fun onAdShowEnd() {
                adCallbacks.onClose()
            }

            override fun onAdShowError(code: Int, extra: String) {
                // The message is the code as text and extra is not used, for example code 3 gives
                // onFail(adLogId, "3", 3).
                adCallbacks.onFail(data.adLogId, code.toString(), code)
            }

            // Download tip dialog events are ignored.
            override fun onDownloadTipsDialogShow() {

            }

            override fun onDownloadTipsDialogDismiss() {

            }

            override fun onDownloadTipsDialogCancel() {

            }
        })
        // With no fragment, or with the activity finishing, nothing is shown and the failure is
        // reported.
        if (splashFragment != null && !context.isFinishing) {
            val activity: Activity = context
            // A plain Activity falls through to the failure report, because the method returns
            // only after the commit.
            if (activity is FragmentActivity) {
                val fragmentManager: FragmentManager = activity.supportFragmentManager
                // replace swaps out any fragment already in the container, which needs an id
                // inside this activity's view hierarchy. commitAllowingStateLoss does not throw if
                // the activity state is already saved, but the change can then be lost on restore.
                fragmentManager.beginTransaction().replace(mFrameLayout.id, splashFragment).commitAllowingStateLoss()
                return
            }
        }
        adCallbacks.onFail(data.adLogId, context.getString(R.string.lib_ad_error_null), AdLibConfig.codeFailed)
    }
}
