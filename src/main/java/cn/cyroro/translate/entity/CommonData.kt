/*
 * Gson parses this result record, which is then passed on as a Parcelable. fileName has no
 * @SerializedName, so Gson matches it by its own field name.
 */
package cn.cyroro.translate.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonData(
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("fileSrcUrl")
    val fileSrcUrl: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("freeCount")
    val freeCount: Int,
    var fileName: String
) : Parcelable
