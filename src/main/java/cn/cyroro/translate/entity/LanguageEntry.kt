package cn.cyroro.translate.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A language the app translates: its display name, its code for the server, and an optional flag icon. */
@Parcelize
data class LanguageEntry @JvmOverloads constructor(
    val name: String,
    val code: String,
    val icon: Int = 0
) : Parcelable
