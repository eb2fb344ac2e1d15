package com.daldero.library.ad

/** One shown or clicked ad, as the ad-log upload sends it. */
data class AdLogData(val logId: Int, val logType: Int) {
    companion object {
        const val TYPE_SHOW = 1
        const val TYPE_CLICK = 2
    }
}
