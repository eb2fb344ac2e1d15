/*
 * Shares one observable pay-coupon value across the app: the eager singleton instance hands out a
 * static MutableResult, so every caller reads and observes the same value.
 */
package app.coupon;

import cn.cyroro.translate.entity.CouponData;

import com.kunminx.architecture.domain.message.MutableResult;

import org.jetbrains.annotations.NotNull;

public final class PayCouponHolder {
    @NotNull
    public static final PayCouponHolder instance = new PayCouponHolder();
    @NotNull
    private static final MutableResult<CouponData.PayCoupon> payCouponResult = new MutableResult<CouponData.PayCoupon>();

    private PayCouponHolder() {
    }

    @NotNull
    public final MutableResult<CouponData.PayCoupon> getPayCouponResult() {
        return payCouponResult;
    }

}
