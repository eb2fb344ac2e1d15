package com.daldero.module.user.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 登录用户Model
 */
@Parcelize
data class LoginUserModel(
        @SerializedName("isLogin")
        var isLogin: Int,
        @SerializedName("sessionid")
        var sessionid: String,//当前用户sessionid
) :
        Parcelable
