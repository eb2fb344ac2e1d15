package com.daldero.library.ad

import com.daldero.library.ad.api.AdLogUtlis
import com.daldero.library.ad.view.nativeexpress.BaseAdNativeExpressView

/**
 * What an ad reports back. Every method does nothing by default, except that a show and a click
 * are queued for the ad-log upload; override what the caller needs.
 */
open class AdCallbacks {
    open fun onAdShow(adLogId: Int) {
        AdLogUtlis.setAdLog(AdLogData(adLogId, AdLogData.TYPE_SHOW))
    }

    open fun onClick(adLogId: Int) {
        AdLogUtlis.setAdLog(AdLogData(adLogId, AdLogData.TYPE_CLICK))
    }

    open fun onFail(adLogId: Int, message: String, code: Int) {}

    open fun onClose() {}

    open fun onVideoComplete() {}

    open fun onRewardVerify(adLogId: Int) {}

    open fun onAdNativeExpress(views: MutableList<BaseAdNativeExpressView>) {}
}
