/*
 * Offers a button that opens the z_file picker. The picker is limited to a single doc, docx, xls,
 * xlsx, ppt or pptx file. The first chosen file is posted to the shared FileResultHolder and the
 * host activity is closed. initView also fills the hint text view below the button.
 */
package cn.cyroro.translate.ui.translate.file

import app.util.FileResultHolder
import android.os.Bundle

import cn.cyroro.translate.databinding.FragmentListImportBinding
import cn.cyroro.translate.ui.base.BaseNewFragment
import cn.cyroro.translate.utils.clickNoRepeat

import com.blankj.utilcode.util.SpanUtils
import com.zp.z_file.content.ZFileConfiguration

import me.hgj.mvvmhelper.base.BaseViewModel

import com.zp.z_file.dsl.config
import com.zp.z_file.dsl.result
import com.zp.z_file.dsl.zfile

class ImportListFragment : BaseNewFragment<BaseViewModel, FragmentListImportBinding>() {

    private fun openAppAllFile() {
        zfile {
            config {
                // With maxLength 1, a single click selects a file without a second tap. Trying to
                // pick more than one shows maxLengthStr.
                ZFileConfiguration().apply {
                    boxStyle = 2
                    maxLength = 1//最多选择1个文件
                    maxSize = 300
                    isClickAndAutoSelected = true
                    isNeedTwiceClick = false
                    // The same six extensions as the scan list in ImportFileFragment, so both
                    // import paths accept the same formats.
                    fileFilterArray = arrayOf("doc", "docx", "xls", "xlsx", "ppt", "pptx")
                    titleGravity = 1
                    maxLengthStr = "最多选择1个文件"
                    authority = "cn.cyroro.translate.fileprovider"
                }
            }

            result {
                // A null or empty result, such as the user leaving the picker without choosing,
                // posts nothing and leaves the activity open.
                if (it != null && it.size > 0) {
                    FileResultHolder.instance.result.postValue(it[0])
                    activity?.finish()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.run {
            btnFileList.clickNoRepeat {
                openAppAllFile()
            }

            // Only one plain segment is appended, so the hint shows as unstyled text.
            SpanUtils.with(tvFileHint)
                .append(
                    "系统文件库是您手机系统里的文件路径。例如您在微信里保存的文件可在" +
                            "[Download-Weixin]文件夹中找到。"
                )
                .create()
        }

    }
}
