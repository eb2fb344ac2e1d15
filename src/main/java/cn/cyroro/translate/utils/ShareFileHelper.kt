package cn.cyroro.translate.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Files handed to other apps: the share folder under the app's base folder, and content uris through the app's FileProvider. */
object ShareFileHelper {

    fun getShareDir() = "/share/"

    /** A content uri for the file, or null when the file lies outside the provider's paths. */
    fun getShareUri(context: Context, path: String): Uri? = try {
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
    } catch (e: IllegalArgumentException) {
        null
    }
}
