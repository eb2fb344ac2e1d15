/*
 * Requests one express banner ad through the SDK's native loader and shows it in the supplied
 * frame layout. loadAd creates a loader and calls requestAd, which builds a slot for a single ad.
 * On success, requestAd destroys the previous ad, gives the new one interaction, dislike and, for
 * download ads, download listeners, then calls render. The rendered view replaces the layout's
 * content only in onRenderSuccess, while load errors, empty results and render failures go to
 * AdCallbacks.onFail. Dislike selection and load errors clear the layout, and the lifecycle
 * destroy hook destroys the current ad.
 */
package com.daldero.library.ad.view.banner

import adconfig.AdLibConfig
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.PersonalizationPrompt
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.AdSdkInitializer
import com.daldero.library.ad.R
import com.daldero.library.ad.view.BaseAdHolder
import app.ad.common.DislikeDialog
import com.blankj.utilcode.util.CollectionUtils

class AdBannerToutiaoHolder(
    context: Activity,
    val data: AdContentData,
    val mFrameLayout: FrameLayout,
    var adCallbacks: AdCallbacks
) : BaseAdHolder(context) {

    /**
     * Holds the single current ad so a later load or destroy can release it. It is replaced on
     * every successful load.
     */
    private var expressAd: TTNativeExpressAd? = null
    private var lastLoadTime: Long = 0
    private var downloadStarted: Boolean = false


    private fun requestAd(ttAdNative: TTAdNative) {
        // Asks for exactly one ad with an express view size of 360 by 60.
        val adSlot = AdSlot.Builder()
            .setCodeId(data.adCodeId)
            .setAdCount(1)
            .setExpressViewAcceptedSize(360f, 60f).build()
        ttAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                adCallbacks.onFail(data.adLogId, message, code)
                // Emptying the layout on a load error keeps a banner from an earlier load from
                // staying on screen.
                mFrameLayout.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty list is reported with the library's own no-ad message and code, since
                // the SDK supplied no error of its own.
                if (CollectionUtils.isEmpty(ads)) {
                    val defMsg = context.getString(R.string.lib_ad_error_no_ad)
                    adCallbacks.onFail(data.adLogId, defMsg, AdLibConfig.codeNoAd)
                    return
                }
                // The previous ad is destroyed only once a new one has arrived, so a failed reload
                // leaves the old one alive.
                expressAd?.destroy()
                expressAd = ads[0].apply {
                    // 30 * 1000 gives 30 000, a 30-second slide interval in milliseconds.
                    setSlideIntervalTime(30 * 1000)
                    // Listeners are installed before render so that the render success or failure
                    // callbacks reach them.
                    setupExpressAd(this)
                    lastLoadTime = System.currentTimeMillis()
                    render()
                }
            }

        })
    }

    private fun setupExpressAd(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object :
            TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, p1: Int) {
                adCallbacks.onClick(data.adLogId)
            }

            override fun onAdShow(view: View, p1: Int) {
                adCallbacks.onAdShow(data.adLogId)
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                adCallbacks.onFail(data.adLogId, msg, code)
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                // Clearing the layout just before adding ensures that only the newest rendered
                // banner is shown.
                mFrameLayout.removeAllViews()
                mFrameLayout.addView(view)
            }


        })
        // With this flag false, setupDislike registers the SDK's dislike callback rather than
        // building a DislikeDialog.
        val userCustomDislike = false
        setupDislike(ad, userCustomDislike)
        // 4: download interaction type
        if (ad.interactionType != 4) {
            return
        }

        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {
            }

            override fun onDownloadActive(p0: Long, p1: Long, p2: String?, p3: String?) {
                // The flag is set on the first active-download event; later progress callbacks
                // leave it unchanged.
                if (!downloadStarted) {
                    downloadStarted = true
                }
            }

            override fun onDownloadPaused(p0: Long, p1: Long, p2: String?, p3: String?) {

            }

            override fun onDownloadFailed(p0: Long, p1: Long, p2: String?, p3: String?) {

            }

            override fun onDownloadFinished(p0: Long, p1: String?, p2: String?) {

            }

            override fun onInstalled(p0: String?, p1: String?) {

            }


        })
    }

    private fun onFilterSelected(value: FilterWord) {
        mFrameLayout.removeAllViews()
    }

    private fun onPersonalizationPrompt(p0: PersonalizationPrompt) {
    }

    private fun setupDislike(ad: TTNativeExpressAd, userCustomDislike: Boolean) {
        // The dialog is attached only when the ad supplies at least one filter word; otherwise
        // this path sets no dislike handling.
        if (userCustomDislike) {
            val dislikeInfo = ad.dislikeInfo
            if (dislikeInfo != null && dislikeInfo.filterWords != null && !dislikeInfo.filterWords.isEmpty()) {
                val adChooseDialog = DislikeDialog(context, dislikeInfo)
                adChooseDialog.setOnFilterWordSelected(this::onFilterSelected)
                adChooseDialog.setOnPersonalizationPromptClick(this::onPersonalizationPrompt)
                ad.setDislikeDialog(adChooseDialog)
            }
        } else {
            ad.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
                // Any dislike choice removes the banner from the layout, while the ad object
                // itself stays until the destroy hook or the next successful load.
                override fun onSelected(p0: Int, value: String, p2: Boolean) {
                    mFrameLayout.removeAllViews()
                }

                override fun onCancel() {

                }

                override fun onShow() {

                }
            })
        }
    }

    fun loadAd() {
        // Each call creates a new native loader from the SDK manager, so repeated loads do not
        // share a loader.
        val ttAdNative = AdSdkInitializer.getAdManager().createAdNative(context)
        requestAd(ttAdNative)
    }

    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
        // Only the latest ad needs releasing here, because earlier ones were destroyed when
        // replaced.
        expressAd?.destroy()
    }
}
