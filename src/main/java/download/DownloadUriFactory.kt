package download

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import okhttp3.Response
import rxhttp.wrapper.callback.UriFactory

/** Saves a download under [name] in the shared Downloads collection (Android Q and above). */
class DownloadUriFactory(context: Context, private val name: String) : UriFactory(context) {

    override fun insert(response: Response): Uri = context.contentResolver.insert(
        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
        ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, name) }
    )!!
}
