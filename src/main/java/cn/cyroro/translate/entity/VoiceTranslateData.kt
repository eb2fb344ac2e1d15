/*
 * Holds a voice translation result mapped from JSON through Gson: the source content, the
 * translation and a target_tts value.
 */
package cn.cyroro.translate.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoiceTranslateData(
    @SerializedName("content")
    val content: String,
    @SerializedName("target_tts")
    val targetTts: String,
    @SerializedName("transResult")
    val transResult: String,
) : Parcelable
