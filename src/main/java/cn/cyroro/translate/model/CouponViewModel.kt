/*
 * Fetches coupons of a given type and hands the first one to a shared holder for observers.
 * loadCoupons is the entry point and only requests a type the user config enables. The request
 * itself runs inside rxHttpRequest.
 */
package cn.cyroro.translate.model

import cn.cyroro.translate.common.UserModeConfig
import cn.cyroro.translate.entity.CouponData
import cn.cyroro.translate.entity.CouponType
import app.coupon.PayCouponHolder
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import app.net.parser.EncryptResponseParser
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 这里提供额外调用优惠券的方法
 */
class CouponViewModel : BaseViewModel() {

    /**
     *  获取优惠券
     */
    private fun getCoupons(couponType: CouponType) {
        rxHttpRequest {
            onRequest = {
                val params = RxHttp.postEncryptJson("api/order/getCoupons")
                    .addAll(mapOf("priceType" to 1, "scheme" to couponType.typeName))
                    .toAwait(EncryptResponseParser<CouponData>(javaTypeOf<CouponData>()))
                    .await()

                if (params.payCoupons.isNotEmpty()) {
                    // Tags each returned coupon with the requested type before one is published.
                    params.payCoupons.forEach {
                        it.couponType = couponType
                    }
                    // Only the first coupon is published; an empty list publishes nothing and
                    // leaves the holder's previous value in place.
                    PayCouponHolder.instance.payCouponResult.postValue(params.payCoupons[0])
                }

            }
        }

    }

    /**
     *
     * 主动触发获取劵
     */
    fun loadCoupons(couponType: CouponType) {
        if (UserModeConfig.getInstance().getCouponEnable(couponType)) {
            getCoupons(couponType)
        }
    }


}
