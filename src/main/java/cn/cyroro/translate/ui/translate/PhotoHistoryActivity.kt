/*
 * Lists the user's photo translation history in a three-column grid. It loads every page from the
 * encrypted history endpoint when the screen starts. getHistoryList runs each request on the IO
 * dispatcher and appends the results to the adapter. It then calls itself with the next page for
 * as long as full pages come back, and the page field keeps the shared progress. Tapping a grid
 * item opens PhotoTranslateResultActivity for that entry.
 */
package cn.cyroro.translate.ui.translate

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.cyroro.translate.R
import cn.cyroro.translate.adapter.PhotoHistoryAdapter
import cn.cyroro.translate.entity.CollectionEntry
import cn.cyroro.translate.ui.base.BaseActivity
import cn.cyroro.translate.view.TitleBarView
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.net.parser.EncryptPageResponseParser
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class PhotoHistoryActivity : BaseActivity(), TitleBarView.TitleBarListener {
    @BindView(R.id.title_bar)
    lateinit var title_bar: TitleBarView

    @BindView(R.id.rlv_history)
    lateinit var rlvHistory: RecyclerView

    private val mAdapter: PhotoHistoryAdapter by lazy {
        val adapter = PhotoHistoryAdapter()
        // The listener reads the entry at the tapped position from the adapter's data and casts it
        // to CollectionEntry before passing it on.
        adapter.setOnItemClickListener { adapter, view, position ->
            PhotoTranslateResultActivity.start(
                currentActivity,
                mAdapter.data[position] as CollectionEntry
            )
        }
        adapter
    }

    /**
     * Starts at 1 and goes up by one after each full page. It is never reset, so a later call
     * without an argument goes on from the last page reached.
     */
    var page = 1

    companion object {
        fun start(activity: Activity) {
            ActivityUtils.startActivity(Intent(activity, PhotoHistoryActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_photo_history

    override fun isImmersionBarEnabled(): Boolean = false

    override fun initData() {
        getHistoryList()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(title_bar)
            .init()
        title_bar.setTitleBarClickListener(this)

        // A grid of three columns, so 24 entries fill eight rows.
        rlvHistory.layoutManager = GridLayoutManager(currentActivity, 3)
        rlvHistory.adapter = mAdapter
    }

    private fun getHistoryList(page: Int = this.page) {
        // Every request sends an empty keyword and type 2. Only the page number changes between
        // requests.
        val map = mapOf("page" to page, "keyword" to "", "type" to 2)
        // Shown again on each recursive call, so the dialog is raised once for every page request.
        showCommonSubmitDialog("")
        lifecycleScope.launch {
            // On any exception the dialog is closed and loading stops. Entries from earlier pages
            // stay in the list.
            val await = try {
                withContext(Dispatchers.IO) {
                    RxHttp.postEncryptJson("api/translate/getUserHistoryList")
                        .addAll(map)
                        .toAwait(EncryptPageResponseParser<CollectionEntry>(CollectionEntry::class.java))
                        .await().encryptData
                }
            } catch (e: Exception) {
                dismissCommonSubmiDialog()
                return@launch
            }
            // Appends rather than replaces. For example, pages of 10, 10 and 4 entries make three
            // requests, show 24 items and leave page at 3.
            mAdapter.addData(await)
            // A full page means more entries may follow, so the next page is loaded as well
            if (await.size >= 10) {
                this@PhotoHistoryActivity.page++
                getHistoryList(this@PhotoHistoryActivity.page)
            } else {
                // The progress dialog is dismissed after the last, short page or a failed request,
                // so it stays up while all pages load.
                dismissCommonSubmiDialog()
            }
        }
    }

    override fun leftClick() {
        finish()
    }

    override fun rightClick() {
    }
}
