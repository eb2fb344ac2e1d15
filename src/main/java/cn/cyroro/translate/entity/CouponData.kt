/*
 * Holds the payCoupons list that Gson parses and Android passes between components as Parcelable.
 * Each coupon carries a nested ConfigJson. downMillis combines ConfigJson.validTime with the
 * mutable createTime to find how much of the repeating validity period is left.
 */
package cn.cyroro.translate.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponData(
    @SerializedName("payCoupons") val payCoupons: List<PayCoupon>
) : Parcelable {

    @Parcelize
    data class PayCoupon(

        @SerializedName("configJson") val configJson: ConfigJson,

        @SerializedName("id") val id: Int,

        @SerializedName("money") val money: String,

        @SerializedName("name") val name: String,

        @SerializedName("remark") val remark: String,

        var couponType: CouponType, // 会员类型

        var isActive: Int = 0, // 0 未激活 1 激活

        var createTime: Long = 0 // 创建激活时间

    ) : Parcelable {

        /**
         * 当前有效周期内剩余的毫秒数
         */
        fun downMillis(): Long {
            val currentTimeMillis = System.currentTimeMillis()
            val validTime = configJson.validTime.toInt().toLong() * 1000
            // Elapsed time wraps modulo the period. For example, validTime "3600" gives 3,600,000
            // ms, and 5,000,000 ms elapsed leaves 1,400,000, so the method returns 2,200,000. A
            // zero period throws ArithmeticException, and a non-integer string throws
            // NumberFormatException at toInt.
            val lastTime = validTime - (currentTimeMillis - createTime) % validTime
            return lastTime
        }

        val couponActive: Boolean
            get() = isActive == 1

        @Parcelize
        data class ConfigJson(

            @SerializedName("intro") val intro: String,

            @SerializedName("remark") val remark: String,

            @SerializedName("validTime") val validTime: String,

            @SerializedName("title") val title: String,

            @SerializedName("minPrice") val minPrice: String
        ) : Parcelable
    }

}
