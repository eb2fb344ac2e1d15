/*
 * Records 16 kHz, 16-bit PCM audio through the shared RecordManager into a temp folder and
 * publishes the finished file. startRecord configures the manager, empties the folder, registers
 * listeners and then starts recording. stopRecord and pauseRecord pass straight to the manager,
 * and the result listener posts the file to recordResult for observers.
 */
package cn.cyroro.translate.utils.translate

import android.media.AudioFormat
import com.kunminx.architecture.domain.message.MutableResult
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener
import me.hgj.mvvmhelper.base.appContext
import com.zlw.main.recorderlib.RecordManager
import com.blankj.utilcode.util.FileUtils
import util.PathHelper
import java.io.File

/**
 * Description: <音频录音>
 */
class AudioRecorderHelper {

    /**
     * Folder under PathHelper's base directory; startRecord deletes everything in it, so earlier
     * recordings there do not survive a new start.
     */
    private var recordDir = String.format(
        "%s/Record_Temp/",
        PathHelper.getBaseDir()
    )

    /**
     * Set with postValue, so it can be updated from the recorder's callback thread.
     */
    val recordResult = MutableResult<File>()

    companion object {
        const val SAMPLE_RATE = 16000
        // Created lazily on first access and shared by every caller.
        val instance: AudioRecorderHelper by lazy { AudioRecorderHelper() }
    }

    private fun initCallbacks() {
        RecordManager.getInstance().setRecordStateListener(RecordCallback())
        RecordManager.getInstance().setRecordResultListener(object : RecordResultListener {
            override fun onResult(result: File) {
                recordResult.postValue(result)
            }
        })
    }

    class RecordCallback : RecordStateListener {
        // State changes are ignored
        override fun onStateChanged(state: RecordHelper.RecordState) {
        }

        // Recording errors are ignored
        override fun onError(error: String) {
        }
    }


    fun startRecord() {
        //初始化录音配置器
        RecordManager.getInstance().init(appContext, false)
        //设置录音格式
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.PCM)
        //设置文件保存路径
        RecordManager.getInstance().changeRecordDir(recordDir)
        //清空录音临时文件
        FileUtils.deleteAllInDir(recordDir)
        //录音采样设置16kHZ
        RecordManager.getInstance().setRecordConfig(RecordManager.getInstance().getRecordConfig().apply {
            // Changes the manager's current config in place, then sets 16-bit encoding on it.
            sampleRate = SAMPLE_RATE
        }.setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT))
        // Listeners are registered before start so this recording's result is delivered.
        initCallbacks()
        RecordManager.getInstance().start()
    }

    fun stopRecord() {
        RecordManager.getInstance().stop()
    }

    fun pauseRecord() {
        RecordManager.getInstance().pause()
    }
}
