/*
 * Supplies banner pages from a list of Base64-encoded image strings and decodes each one into a
 * bitmap when its page binds. onCreateHolder builds a full-size ImageView for each page, and the
 * rounded flag chooses between a cropped view with rounded corners and a stretched one. onBindView
 * then fills that view with the decoded image.
 */
package cn.cyroro.translate.adapter

import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.ViewGroup
import android.widget.ImageView
import cn.cyroro.translate.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.util.BannerUtils

class PanoramaBannerImageAdapter(data: MutableList<String>, rounded: Boolean = true) :
    BannerImageAdapter<String>(data) {

    // For banner image shape: Rectangle or Round
    private val rounded: Boolean = rounded

    /**
     * Held so that getData can hand back the list passed to the constructor.
     */
    private val data: MutableList<String> = data

    /**
     * Resolve image resource
     */
    private fun resolveImage(imagePath: String): Any {
        return if (!TextUtils.isEmpty(imagePath)) imagePath else R.mipmap.ic_floorplan
    }

    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        // Nothing is drawn when either the string or the holder is null.
        data?.let { url ->
            holder?.let {
                // The banner data is a Base64-encoded image
                val res = Base64.decode(url, Base64.DEFAULT)
                // decodeByteArray returns null for bytes that are not a known image format, which
                // leaves the ImageView blank. A malformed Base64 string makes Base64.decode throw
                // IllegalArgumentException.
                val bitmap = BitmapFactory.decodeByteArray(res, 0, res.size)
                it.imageView.setImageBitmap(bitmap)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
        val imageView = ImageView(parent!!.context)
        imageView.apply {
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams = lp
            if (rounded) {
                scaleType = ImageView.ScaleType.CENTER_CROP
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The 20f corner radius is applied only on Lollipop and later. Older devices
                    // still get the center crop, but with square corners.
                    BannerUtils.setBannerRound(this, 20f)
                }
            } else {
                // Without rounding, FIT_XY stretches the bitmap to fill the banner, so the image's
                // aspect ratio is not kept.
                scaleType = ImageView.ScaleType.FIT_XY
            }
        }
        return BannerImageHolder(imageView)
    }

    fun getData(): List<String> {
        return data
    }
}
