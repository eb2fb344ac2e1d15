package helper

import android.app.Activity
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.Base64
import com.blankj.utilcode.util.ToastUtils

/** Saves a translated photo, given as Base64 JPEG data, to the gallery. */
object ImageHelper {

    fun saveImage(activity: Activity, image: String) {
        val bytes = Base64.decode(image.substringAfter("base64,"), Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // Saved as image/jpeg into the pictures collection (MediaStore refuses the type image/*).
        val saved = bitmap != null && MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "translate_${System.currentTimeMillis()}", null) != null
        ToastUtils.showShort(if (saved) "图片已保存到相册" else "图片保存失败")
    }
}
