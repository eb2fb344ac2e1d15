package com.daldero.library.login.viewmodel

import androidx.lifecycle.ViewModel

/** A login screen's view model: it gets the user map that a sign-in platform authorised. */
abstract class BaseLoginViewModel : ViewModel() {
    abstract fun handleParams(map: Map<String, Any>)
}
