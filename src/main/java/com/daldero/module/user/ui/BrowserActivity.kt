/*
 * Displays a web page with a title bar. The companion starts the screen with a URL in the "url"
 * extra. onCreate makes the title bar's left button finish the screen and loads that URL into an
 * AgentWeb view that fills ll_root. onResume restyles the status bar, and resume, pause and
 * destroy are forwarded to AgentWeb so the page follows the activity's state.
 */
package com.daldero.module.user.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.just.agentweb.AgentWeb
import com.daldero.module.user.R
import config.AppConfig
import com.hjq.bar.OnTitleBarListener

/**
 * WebView
 */
class BrowserActivity : AppCompatActivity() {

    private var titleBar: TitleBar? = null

    private var agentWeb: AgentWeb? = null

    companion object {
        /**
         * The default activity is evaluated at each call, so it is whichever activity is on top
         * when the call is made.
         */
        fun startActivity(activity: Activity = ActivityUtils.getTopActivity(), url: String) {
            var intent = Intent(activity, BrowserActivity::class.java)
            intent.putExtra("url", url)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)

        titleBar = findViewById<TitleBar>(R.id.title_app_bar)
        titleBar?.apply { setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })}

        // -1 for both sizes is MATCH_PARENT, so the web view fills ll_root.
        agentWeb = AgentWeb.with(this)//传入Activity
            .setAgentWebParent(findViewById<ViewGroup>(R.id.ll_root), LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
            .useDefaultIndicator()// 使用默认进度条
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))
    }

    override fun onResume() {
        // Reapplied on every resume; passing titleBar lets ImmersionBar keep the title bar clear
        // of the status bar.
        var immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(titleBar)
        immersionBar.statusBarDarkFont(AppConfig.isStatusBarDarkFont())
        immersionBar.init()
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    override fun onPause() {
        // The web view is paused before the activity's own pause handling.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Web resources are torn down before the activity is destroyed.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
