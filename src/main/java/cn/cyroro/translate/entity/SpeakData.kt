/*
 * Parcelable pair of speakKey and speakRegion strings that Gson maps from JSON fields of the same
 * names.
 */
package cn.cyroro.translate.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpeakData(
    @SerializedName("speakKey") val speakKey: String,
    @SerializedName("speakRegion") val speakRegion: String
) : Parcelable
