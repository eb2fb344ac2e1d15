package com.daldero.library.ad

/**
 * One ad slot as the server sends it: which SDK (adChannel), which kind of ad (adType), the SDK's
 * slot id (adCodeId, a number for Kuaishou) and the server's log id for the slot.
 */
open class AdContentData {
    var adChannel = 0
    var adType = 0
    var adCodeId = ""
    var adLogId = 0

    val CHANNEL_TOUTIAO = 1
    val CHANNEL_GDT = 2
    val CHANNEL_KS = 3

    val TYPE_SPLASH = 1
    val TYPE_BANNER = 2
    val TYPE_VIDEO = 3
    val TYPE_REWARDED = 4
    val TYPE_INTERSTITIAL = 5
    val TYPE_NEWINTERSTITIAL = 6
    val TYPE_FEED = 7
    val TYPE_DRAW = 8
}
