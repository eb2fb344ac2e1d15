package adcheck

import com.bytedance.sdk.openadsdk.TTSplashAd

/** Checks a loaded ad before it is shown. */
object AdChecker {
    /** A splash ad without a view has nothing to show. */
    @JvmStatic
    fun isInvalid(ad: TTSplashAd?): Boolean = ad?.splashView == null
}
