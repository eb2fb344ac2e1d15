/*
 * Lists three coupon kinds, each paired with the lowercase string from getTypeName; for example,
 * COUPON4 gives "coupon4".
 */
package cn.cyroro.translate.entity;

import org.jetbrains.annotations.NotNull;

public enum CouponType {

    COUPON3("coupon3"),
    COUPON4("coupon4"),
    COUPON5("coupon5");

    CouponType(String s) {
        this.couponTypeName = s;
    }

    @NotNull
    private final String couponTypeName;

    @NotNull
    public final String getTypeName(){
        return this.couponTypeName;
    }

}
