package download

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import okhttp3.Response
import rxhttp.wrapper.callback.UriFactory
import java.io.IOException

/**
 * Puts a download into the shared Downloads collection (Android Q and later) under [fileName].
 */
class DownloadUriFactory(context: Context, private val fileName: String) : UriFactory(context) {
    override fun insert(response: Response): Uri {
        val values = ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, fileName) }
        return context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("no Downloads entry for $fileName")
    }
}
