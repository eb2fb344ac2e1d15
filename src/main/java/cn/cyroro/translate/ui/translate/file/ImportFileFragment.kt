/*
 * Scans the device for Word, Excel and PowerPoint files and shows them in a list. Tapping a row
 * hands that file to the shared FileResultHolder and closes the host activity. initView attaches
 * the adapter to the RecyclerView before starting the scan. The scan callback then hides the
 * loading indicator and replaces the list contents.
 */
package cn.cyroro.translate.ui.translate.file

import app.translate.AnalyticsUtils
import app.util.FileResultHolder
import android.os.Bundle

import cn.cyroro.translate.adapter.ImportFileListAdapter
import cn.cyroro.translate.databinding.FragmentImportBinding
import cn.cyroro.translate.ui.base.BaseNewFragment

import com.zp.z_file.async.ZFileAsyncImpl

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.showLoadingExt

import com.drake.brv.utils.linear

class ImportFileFragment : BaseNewFragment<BaseViewModel, FragmentImportBinding>() {
    private val adapter: ImportFileListAdapter by lazy {
        ImportFileListAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                AnalyticsUtils.trackEvent("File_select_conFirm")
                // The file is read from the adapter's current data by the clicked position, then
                // posted to the LiveData so observers receive it on the main thread.
                FileResultHolder.instance.result.postValue(adapter.data[position])
                activity?.finish()
            }
        }
    }

    //获取支持的文档格式
    private val docTypes: Array<String>
        get() = arrayOf("doc", "docx", "xls", "xlsx", "ppt", "pptx")

    private fun startScanFile() {
        // When the fragment has no context, nothing runs: no scan starts and no loading indicator
        // is shown.
        context?.let {
            showLoadingExt("扫描中...")
            // The scan is filtered by the extensions in docTypes, and its callback delivers the
            // whole result list at once.
            ZFileAsyncImpl(it) { list ->
                dismissLoadingExt()
                adapter.setNewInstance(list)
            }.start(docTypes)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvList.run {
            linear()
            this.adapter = this@ImportFileFragment.adapter
        }
        startScanFile()
    }
}
