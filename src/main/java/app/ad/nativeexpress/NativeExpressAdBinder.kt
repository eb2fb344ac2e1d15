/*
 * Connects an express ad from the bytedance SDK to the host's AdCallbacks, passing on its click,
 * show and render-failure events along with this slot's position. renderAd registers the
 * interaction listener first, then calls render, attaches the SDK's default dislike popup and sets
 * a download listener whose methods do nothing. When the user picks a dislike reason, every child
 * view of the given frame is removed, which takes the ad off screen.
 */
package app.ad.nativeexpress

import android.view.View
import android.widget.FrameLayout

import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.PersonalizationPrompt
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.daldero.library.ad.AdCallbacks

import app.ad.common.DislikeDialog

/**
 * position is passed unchanged into every callback so the host can tell which slot raised the
 * event; frameLayout is only cleared here, never filled.
 */
class NativeExpressAdBinder(private val frameLayout: FrameLayout, private val position: Int, private val adCallbacks: AdCallbacks) {

    fun renderAd(ad: TTNativeExpressAd) {
        // The listener is set before render() is called at the end of this method, so the render
        // result and later click and show events are delivered to it.
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {

            // Render success does nothing here, so the rendered view is not added to frameLayout
            // by this class.
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
            }

            override fun onAdClicked(view: View, type: Int) {
                adCallbacks.onClick(position)
            }

            override fun onAdShow(view: View, type: Int) {
                adCallbacks.onAdShow(position)
            }

            override fun onRenderFail(view: View, msg: String, errorCode: Int) {
                // A render failure forwards the SDK message and error code, tagged with this
                // slot's position.
                adCallbacks.onFail(position, msg, errorCode)
            }
        })
        ad.render()
        // Passing false takes the default SDK popup path below, not the custom DislikeDialog
        // branch.
        bindDislike(ad, false)
        ad.setDownloadListener(EmptyDownloadListener())
    }

    /**
     * 使用默认模板中默认dislike弹出样式
     */
    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        // The custom dialog is attached only when the dislike info has at least one filter word;
        // otherwise nothing is bound and the method returns.
        if (customStyle) {
            //使用自定义样式
            val dislikeInfo = ad.dislikeInfo
            if (dislikeInfo != null && dislikeInfo.filterWords != null && !dislikeInfo.filterWords.isEmpty()) {
                val mDislikeDialog = DislikeDialog(ActivityUtils.getTopActivity(), dislikeInfo)
                mDislikeDialog.setOnFilterWordSelected { s -> onFilterWordSelected(s) }
                mDislikeDialog.setOnPersonalizationPromptClick { personalizationPrompt -> onPersonalizationPrompt(personalizationPrompt) }
                ad.setDislikeDialog(mDislikeDialog)
            }
            return
        }

        // The dislike popup is anchored to whichever activity ActivityUtils reports as the current
        // top one.
        ad.setDislikeCallback(
            ActivityUtils.getTopActivity(),
            object : TTAdDislike.DislikeInteractionCallback {

                // Choosing any reason empties the whole frame, not just this ad's view.
                override fun onSelected(
                    filterItemPosition: Int,
                    filterWords: String,
                    isTransDislike: Boolean
                ) {
                    if (frameLayout != null) {
                        //用户选择不喜欢原因后，移除广告展示
                        frameLayout.removeAllViews()
                    }
                }

                override fun onCancel() {
                }

                override fun onShow() {
                }
            })
    }

    /**
     * Receives download and install events for ads that start an app download, and ignores all of
     * them.
     */
    class EmptyDownloadListener : TTAppDownloadListener {

        override fun onIdle() {
        }

        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {

        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {

        }

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {

        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {

        }

        override fun onInstalled(fileName: String?, appName: String?) {

        }
    }

    private fun onPersonalizationPrompt(prompt: PersonalizationPrompt?) {
    }

    private fun onFilterWordSelected(s: FilterWord?) {

    }
}
