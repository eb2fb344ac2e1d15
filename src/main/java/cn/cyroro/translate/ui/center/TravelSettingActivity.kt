/*
 * Screen for turning travel mode on and off and choosing its target language, with an image banner
 * on top. The on/off state lives in travelModeEnabled. It is read from the "is_start_travel_model"
 * preference at construction and written back by toggleTravelMode, which also redraws the button
 * and posts EventMessage 320500 with the new state. The chosen language is stored as an index
 * under "travel_to_language_index". onResume shows that language's name or, if none was saved,
 * opens the picker. Picking a language either re-posts the event or switches travel mode on.
 */
package cn.cyroro.translate.ui.center

import app.helper.PrefsHelper
import app.translate.LanguageManager
import app.util.PopupUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

import cn.cyroro.translate.R
import cn.cyroro.translate.entity.EventMessage
import cn.cyroro.translate.entity.LanguageEntry
import cn.cyroro.translate.ext.setOnclickNoRepeat
import cn.cyroro.translate.ui.base.BaseActivity
import cn.cyroro.translate.ui.popup.TravelBottomPopupDialog
import cn.cyroro.translate.view.TitleBarView

import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.drawable.DrawableCreator
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

import com.blankj.utilcode.util.ActivityUtils

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus

class TravelSettingActivity : BaseActivity() {
    lateinit var llRootLanguage: LinearLayout

    lateinit var tvLanguageSwitch: TextView
    lateinit var tvSelectedName: TextView

    /**
     * Read once when the activity is created; after that only toggleTravelMode changes it, and it
     * keeps this field and the stored preference in step.
     */
    private var travelModeEnabled: Boolean = PrefsHelper.getBoolean("is_start_travel_model")

    companion object {
        // Launches the screen from any activity without extras.
        fun start(activity: Activity) {
            ActivityUtils.startActivity(activity, TravelSettingActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_travel_setting
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    /**
     * Depends on tvLanguageSwitch having been assigned in initView, since updateTravelButton
     * writes to it.
     */
    override fun initData() {
        updateTravelButton()


    }

    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .init()


        findViewById<TitleBarView>(R.id.title_bar)!!.setTitleBarClickListener(object :
            TitleBarView.TitleBarListener {
            override fun leftClick() {
                finish()
            }

            override fun rightClick() {
            }
        })

        initBanner()

        llRootLanguage = findViewById(R.id.ll_root_language)!!

        tvLanguageSwitch = findViewById(R.id.tv_language_switch)!!

        tvSelectedName = findViewById(R.id.tv_selected_name)!!

        // Tapping the language row opens the picker; tapping the switch flips travel mode.
        setOnclickNoRepeat(llRootLanguage, tvLanguageSwitch) {
            when (it) {
                llRootLanguage -> showLanguagePopup()
                tvLanguageSwitch -> toggleTravelMode()
            }
        }


    }

    @SuppressLint("SetTextI18n")
    private fun updateTravelButton() {
        // With travel mode on, the switch background has a 1dp teal border on white. With it off,
        // the border is transparent on light grey. Both use 22dp corners.
        val gd = DrawableCreator.Builder()
            .setStrokeColor(
                if (travelModeEnabled)
                    Color.parseColor("#FF17BAE3")
                else Color.parseColor("#00000000")
            )
            .setStrokeWidth(AutoSizeUtils.dp2px(this@TravelSettingActivity, 1f))
            .setCornersRadius(AutoSizeUtils.dp2px(this@TravelSettingActivity, 22f))
            .setSolidColor(
                if (travelModeEnabled)
                    Color.parseColor("#FFFFFFFF")
                else Color.parseColor("#FFEEEEEE")
            )
            .build()
        tvLanguageSwitch.background = gd
        tvLanguageSwitch.setTextColor(
            if (!travelModeEnabled)
                Color.parseColor("#FF999999")
            else Color.parseColor("#FF17BAE3")
        )
        // The label offers the opposite action: it reads as closing travel mode while it is on and
        // as opening it while it is off.
        tvLanguageSwitch.text = if (travelModeEnabled) "关闭旅游模式" else "开启旅游模式"
    }


    override fun onResume() {
        super.onResume()
        // -1 is the default when no language has been saved; any other value is used as an index
        // into LanguageManager's getBaiduLanguages list.
        val position = PrefsHelper.get("travel_to_language_index", -1) as Int

        if (position != -1){
            val languageEntry = LanguageManager.getInstance().getBaiduLanguages()[position]
            tvSelectedName.text = languageEntry.name
        }else{
            // With nothing saved, the picker opens on every resume until a language is chosen.
            showLanguagePopup()
        }
    }

    private fun toggleTravelMode() {
        // Flip, persist, redraw, then notify, so listeners receiving event 320500 see the same
        // state the preference holds.
        travelModeEnabled = !travelModeEnabled
        PrefsHelper.put("is_start_travel_model", travelModeEnabled)
        updateTravelButton()
        EventBus.getDefault().post(EventMessage(320500, travelModeEnabled))
    }

    @SuppressLint("SetTextI18n")
    private fun showLanguagePopup() {
        PopupUtils.showPopup(
            TravelBottomPopupDialog(
                this,
                object :
                    TravelBottomPopupDialog.LanguageSelectListener {
                    override fun onLanguageSelected(
                        entry: LanguageEntry,
                        position: Int
                    ) {
                        // A new choice needs travel mode on. If it already is, the event is sent
                        // again so listeners can react to the new language. If not,
                        // toggleTravelMode switches it on and sends the event itself.
                        PrefsHelper.put("travel_to_language_index", position)
                        tvSelectedName.text = entry.name
                        if(travelModeEnabled){
                            EventBus.getDefault().post(EventMessage(320500, travelModeEnabled))
                        }else toggleTravelMode()
                    }
                }), this
        )
    }

    private fun initBanner(){
        val banner = findViewById<Banner<Int, BannerImageAdapter<Int>>>(R.id.banner_view)!!

        val indicator: CircleIndicator = findViewById(R.id.indicator)!!

        // Ties banner playback to this activity's lifecycle. The indicator is a separate view in
        // the layout, so it is passed with attaching turned off.
        banner.addBannerLifecycleObserver(this)
        banner.setIndicator(indicator,false)
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15F))

        val dataList = listOf(R.mipmap.icon_travel_banner_1,
            R.mipmap.icon_travel_banner_2)
        // Banner items are drawable resource ids; Glide loads each one into the holder's image
        // view.
        val adapter = object : BannerImageAdapter<Int>(dataList) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: Int,
                position: Int,
                size: Int
            ) {
                Glide.with (this@TravelSettingActivity)
                    .load(data)
                    .into (holder.imageView)
            }
        }
        banner.setAdapter(adapter)
    }

}
