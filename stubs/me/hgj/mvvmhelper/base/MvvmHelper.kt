// Stands in for MvvmHelper (me.hgj.mvvmhelper, not served on Maven Central): its app context,
// view-model base with the loading/error channels, and the ViewBinding activity and fragment bases.
package me.hgj.mvvmhelper.base

import android.app.Application

lateinit var appContext: Application

object MvvmHelper {
    fun init(application: Application, isDebug: Boolean = false) {
        appContext = application
    }
}
