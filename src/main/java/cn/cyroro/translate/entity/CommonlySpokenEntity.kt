package cn.cyroro.translate.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * description:常用口语（主项）
 */
@Parcelize
class CommonlySpokenEntity(
    @SerializedName("childList")
    var childList: List<Child>,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("intro")
    var intro: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("parentId")
    var parentId: Int,
    @SerializedName("source")
    var source: String,
    @SerializedName("target")
    var target: String
) : Parcelable
