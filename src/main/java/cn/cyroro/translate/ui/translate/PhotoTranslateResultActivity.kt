/*
 * Shows the result of a photo translation held in a CollectionEntry passed through the intent. The
 * entry's transResult string is parsed from JSON once, on first access, into a PhotoLanguageEntry
 * whose pasteImg is the translated image and whose sumDst is the translated text. initData loads
 * pasteImg into ivPhoto, and taps on iv_photo alternate it with data.content. The buttons copy
 * sumDst, save or share pasteImg, or open PhotoTranslateEditActivity so the text can be changed
 * before it is used. The copy, save and export buttons log an analytics event first.
 */
package cn.cyroro.translate.ui.translate

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import helper.ImageHelper
import app.translate.AnalyticsUtils
import butterknife.BindView
import butterknife.OnClick
import cn.cyroro.translate.R
import cn.cyroro.translate.entity.CollectionEntry
import cn.cyroro.translate.entity.PhotoLanguageEntry
import cn.cyroro.translate.ui.base.BaseActivity
import cn.cyroro.translate.utils.ShareFileHelper
import cn.cyroro.translate.view.TitleBarView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import app.json.JsonHelper
import util.PathHelper
import cn.cyroro.translate.utils.DeviceUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

// 拍照翻译结果
class PhotoTranslateResultActivity : BaseActivity(), TitleBarView.TitleBarListener {

    @BindView(R.id.btn_copy)
    lateinit var btn_copy: TextView

    @BindView(R.id.btn_edit)
    lateinit var btn_edit: TextView

    @BindView(R.id.btn_export)
    lateinit var btn_export: TextView

    @BindView(R.id.btn_save)
    lateinit var btn_save: TextView

    @BindView(R.id.title_bar)
    lateinit var title_bar: TitleBarView

    @BindView(R.id.iv_photo)
    lateinit var ivPhoto: ImageView

    /**
     * Starts false because initData shows the translated image first; each photo tap flips it
     * before choosing what to load.
     */
    var showOriginal = false

    /**
     * The cast fails if the extra is missing or of another type; start always puts a
     * CollectionEntry under "data", carried as a Serializable extra.
     */
    private val dataLazy: CollectionEntry by lazy { intent.getSerializableExtra("data") as CollectionEntry }
    /**
     * Parsed lazily and then kept, so repeated clicks reuse one PhotoLanguageEntry instead of
     * parsing the JSON again.
     */
    private val transResultLazy: PhotoLanguageEntry by lazy { JsonHelper.fromJson(data.transResult, PhotoLanguageEntry::class.java) }

    private val transResult: PhotoLanguageEntry
        get() = transResultLazy

    private val data: CollectionEntry
        get() = dataLazy

    override fun getLayoutId(): Int = R.layout.activity_photo_translate_result

    @OnClick(R.id.btn_copy, R.id.btn_export, R.id.btn_save, R.id.btn_edit, R.id.iv_photo)
    fun click(view: View) {
        when (view.getId()) {
            R.id.btn_copy -> {
                AnalyticsUtils.trackEvent("Photo_result_copy")
                DeviceUtils.copyToClipboard(transResult.sumDst)
                ToastUtils.showShort("已复制文本到剪贴板")
            }
            R.id.btn_save -> {
                AnalyticsUtils.trackEvent("Photo_result_save")
                ImageHelper.saveImage(currentActivity, transResult.pasteImg)
            }
            R.id.btn_export -> {
                AnalyticsUtils.trackEvent("Photo_result_share")
                // The millisecond timestamp gives each export its own file, for example
                // translate_<millis>.jpg under PathHelper.getBaseDir(), so an earlier export is
                // not overwritten.
                var path: String = PathHelper.getBaseDir() + "/translate_" + System.currentTimeMillis() + ".jpg"
                // Glide decodes the image asynchronously, so saving and sharing happen only in
                // onResourceReady, once the bitmap exists.
                Glide.with(currentActivity).asBitmap().load(transResult.pasteImg).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val result: Boolean = ImageUtils.save(resource, path, Bitmap.CompressFormat.JPEG)
                        var uri = ShareFileHelper.getShareUri(currentActivity, path)
                        // The share chooser opens only when ImageUtils.save wrote the file;
                        // otherwise a toast asks the user to check storage permission.
                        if (result) {
                            val intentShareImage = Intent(Intent.ACTION_SEND)
                            intentShareImage.putExtra(Intent.EXTRA_STREAM, uri)
                            intentShareImage.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            intentShareImage.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            intentShareImage.type = "image/*"
                            ActivityUtils.startActivity(Intent.createChooser(intentShareImage, "选择分享应用"))
                        } else {
                            ToastUtils.showShort("分享图片失败,请检测SD卡权限!")
                        }
                    }
                })
            }
            R.id.btn_edit -> {
                // Passes only the translated text to the edit screen, not the image.
                PhotoTranslateEditActivity.start(this, transResult.sumDst)
            }
            R.id.iv_photo -> {
                // tapping the photo switches between the original picture and the translated one
                showOriginal = !showOriginal
                if (showOriginal) {
                    Glide.with(currentActivity).load(data.content).into(ivPhoto)
                } else {
                    Glide.with(currentActivity).load(transResult.pasteImg).into(ivPhoto)
                }
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(title_bar)
            .init()
        title_bar.setTitleBarClickListener(this)
    }

    override fun initData() {
        Glide.with(currentActivity).load(transResult.pasteImg).into(ivPhoto)
    }

    override fun leftClick() {
        finish()
    }

    override fun rightClick() {
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    companion object {
        fun start(activity: Activity, data: CollectionEntry) {
            AnalyticsUtils.trackEvent("Photo_result")
            var intent = Intent(activity, PhotoTranslateResultActivity::class.java)
            intent.putExtra("data", data)
            ActivityUtils.startActivity(intent)
        }
    }
}
