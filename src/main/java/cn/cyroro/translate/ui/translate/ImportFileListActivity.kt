/*
 * Shows a two-tab import screen where a tab strip drives a ViewPager2 filled by ImportPageAdapter.
 * Swiping is turned off, so the page changes only when a tab is selected. launch() asks for the
 * manage-external-storage permission first. Once it is granted, it makes sure the share directory
 * exists and empties it, and only then starts the activity. Status bar styling is applied in
 * onResume rather than through the base class.
 */
package cn.cyroro.translate.ui.translate

import app.translate.AnalyticsUtils
import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import cn.cyroro.translate.R
import cn.cyroro.translate.adapter.ImportPageAdapter
import cn.cyroro.translate.databinding.ActivityImportFileListBinding
import cn.cyroro.translate.entity.TabLayoutData
import cn.cyroro.translate.ui.base.BaseNewActivity
import cn.cyroro.translate.utils.ShareFileHelper
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.permissions.XXPermissions
import com.blankj.utilcode.util.FileUtils
import util.PathHelper
import me.hgj.mvvmhelper.base.BaseViewModel
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.bar.OnTitleBarListener

/**
 * 描述 : 导入列表
 */
class ImportFileListActivity :
    BaseNewActivity<BaseViewModel, ActivityImportFileListBinding>() {

    /**
     * Created lazily on first use in initView, with this activity as its host.
     */
    private val mPageAdapter: ImportPageAdapter by lazy {
        ImportPageAdapter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticsUtils.trackEvent("File_select")
        mBind.apply {
            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    finish()
                }
            })
            // The order of the tab data matters, because each tab's index is passed straight to
            // the pager as the page index.
            tablayout.setTabData(
                arrayListOf(
                    TabLayoutData("本地导入"),
                    TabLayoutData("系统文件导入")
                )
            )
            tablayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    vpImport.setCurrentItem(position, true)
                }

                override fun onTabReselect(position: Int) {}
            })

            vpImport.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // Without user input the pager moves only through onTabSelect, so the tab strip
                // and the page stay in step.
                isUserInputEnabled = false
                // initFragments is called before the adapter is attached to the pager.
                mPageAdapter.initFragments()
                adapter = mPageAdapter
            }
        }
    }

    /**
     * Returns false to the base class, and the status bar is set up in onResume instead.
     */
    override fun isImmersionBarEnabled(): Boolean = false

    override fun onResume() {
        // Runs on every resume, so the white status bar with dark font comes back after another
        // screen has changed it.
        ImmersionBar.with(this, false)
            .titleBar(mBind.titleBar)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        super.onResume()
    }

    companion object {
        fun launch(){
            val aty = ActivityUtils.getTopActivity()
            XXPermissions.with(aty)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request { permissions, allGranted ->
                    if (!allGranted) {
                        return@request
                    }

                    // The directory is created first, so the clear on the next line always works
                    // on an existing directory. Files left from an earlier import are removed
                    // before the screen opens.
                    FileUtils.createOrExistsDir(PathHelper.getBaseDir() + ShareFileHelper.getShareDir())
                    FileUtils.deleteAllInDir(PathHelper.getBaseDir() + ShareFileHelper.getShareDir())
                    ActivityUtils.startActivity(Intent(aty, ImportFileListActivity::class.java))
                }
        }
    }
}
