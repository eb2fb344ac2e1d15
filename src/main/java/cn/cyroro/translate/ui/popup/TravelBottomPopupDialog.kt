/*
 * Shows a bottom sheet with a two-column grid of languages. Picking one saves it as the target
 * language for three screens, notifies the listener and closes the sheet. Each screen uses its own
 * language list, so the chosen language's code is looked up in each list separately. That list's
 * index is then saved under its own PrefsHelper key.
 */
package cn.cyroro.translate.ui.popup

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.cyroro.translate.R
import cn.cyroro.translate.dialog.TravelBottomPopupAdapter
import cn.cyroro.translate.entity.LanguageEntry
import com.lxj.xpopup.core.BottomPopupView
import app.helper.PrefsHelper
import app.translate.LanguageManager

class TravelBottomPopupDialog(
    context: Context,
    val callbark: LanguageSelectListener
) : BottomPopupView(context) {

    /**
     * Built lazily on first use in onCreate and filled with getBaiduLanguages(); the position in
     * click events indexes that list.
     */
    private val mAdapter by lazy {
        TravelBottomPopupAdapter().apply {
            setNewInstance(LanguageManager.getInstance().getBaiduLanguages())
            setOnItemClickListener { _, _, position ->
                val language = data[position]
                // The same code can sit at different positions in the cached, translate and
                // domestic lists, so each index is computed against its own list.
                val languageManager = LanguageManager.getInstance()

                //同步首页、语音、拍照的目标语言
                var targetIndex =
                    languageManager.indexOfLanguage(languageManager.cachedLanguages, language.code)
                PrefsHelper.put("home_to_language_index", targetIndex)

                targetIndex =
                    languageManager.indexOfLanguage(languageManager.getTranslateLanguages(), language.code)
                PrefsHelper.put("voice_to_language_index", targetIndex)

                targetIndex =
                    languageManager.indexOfLanguage(languageManager.getDomesticLanguages(), language.code)
                PrefsHelper.put("camera_to_language_index", targetIndex)

                // The listener gets the position in the Baidu list, not any of the indices saved
                // above, and the sheet closes afterwards.
                callbark.onLanguageSelected(language, position)
                this@TravelBottomPopupDialog.dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_travel_bottom
    }

    override fun onCreate() {
        super.onCreate()
        // The !! makes a layout without rl_list or iv_close fail here with an exception.
        findViewById<RecyclerView>(R.id.rl_list)!!.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
        }
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener { dismiss() }
    }

    interface LanguageSelectListener {

        fun onLanguageSelected(language: LanguageEntry, position: Int)
    }
}
