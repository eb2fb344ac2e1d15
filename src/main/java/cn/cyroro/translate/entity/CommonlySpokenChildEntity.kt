package cn.cyroro.translate.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * description:常用口语（子项）
 */
@Parcelize
class CommonlySpokenChildEntity(
    @SerializedName("categoryId")
    var categoryId: Int,
    @SerializedName("content")
    var content: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("isCollect")
    var isCollect: Int,
    @SerializedName("transResult")
    var transResult: String,
    @SerializedName("select")
    var select: Boolean = false
) : Parcelable
