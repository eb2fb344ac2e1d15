/*
 * Keeps app settings in an MMKV store named "translate" as delegated properties, each read from or
 * written to MMKV whenever it is accessed. The settings cover first launch, an oaid string, speech
 * config and language, per-mode left/right language indexes with their defaults, a free count, and
 * a pay coupon kept as a Parcelable. fromJson turns Gson JSON into reified types.
 */
package cn.cyroro.translate.utils

import cn.cyroro.translate.entity.CouponData

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.MMKVProperty
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvString
import com.google.gson.JsonSyntaxException

import com.google.gson.reflect.TypeToken

object MMKVConstant : MMKVOwner("translate") {

    var isFirstApp by mmkvBool(true)

    var appOaid by mmkvString("")

    var speakConfig by mmkvString("")

    var speakLanguage by mmkvString("")
    var languageType by mmkvString("")
    var textLeftLanguageIndex by mmkvInt(1)
    var textRightLanguageIndex by mmkvInt(2)
    var photoLeftLanguageIndex by mmkvInt(0)
    var photoRightLanguageIndex by mmkvInt(1)
    var voiceLeftLanguageIndex by mmkvInt(0)
    var voiceRightLanguageIndex by mmkvInt(1)
    var docLeftLanguageIndex by mmkvInt(0)
    var docRightLanguageIndex by mmkvInt(1)

    var freeCount by mmkvInt(0)

    /**
     * Reads decode a PayCoupon Parcelable with kv.decodeParcelable, and writes pass the receiver's
     * first and second to kv.encode.
     */
    var mPayCoupons: CouponData.PayCoupon? by MMKVProperty(decodeValue = {
        kv.decodeParcelable(
            it,
            CouponData.PayCoupon::class.java
        )
    }, encodeValue = {
        kv.encode(
            first,
            second
        )
    })

    /**
     * The anonymous TypeToken subclass keeps T's full generic type, so List<X> keeps its element
     * type. Malformed JSON returns null, and other exceptions propagate.
     */
    inline fun <reified T : Any> fromJson(json: String): T? {
        try {
            // A new Gson instance is built on every call.
            val gson = com.google.gson.Gson()
            return gson.fromJson<T>(
                json,
                object : TypeToken<T>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        // Reached only after a JsonSyntaxException has been caught and logged.
        return null
    }

}
