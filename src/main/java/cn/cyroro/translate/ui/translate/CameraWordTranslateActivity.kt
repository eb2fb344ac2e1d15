/*
 * Shows a camera preview whose camera follows this activity's lifecycle and hands each preview
 * frame to a frame processor that checks whether the frame carries a byte array.
 */
package cn.cyroro.translate.ui.translate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.otaliastudios.cameraview.frame.Frame
import cn.cyroro.translate.databinding.ActivityCameraWordTranslateBinding
import cn.cyroro.translate.ui.base.BaseNewActivity
import com.blankj.utilcode.util.ActivityUtils
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * 描述 : 相机
 */
class CameraWordTranslateActivity :
    BaseNewActivity<BaseViewModel, ActivityCameraWordTranslateBinding>() {
    companion object {
        /**
         * The default argument takes the top activity from ActivityUtils as the Intent's context,
         * so callers that hold no Activity can still open this screen.
         */
        fun start(activity: Activity = ActivityUtils.getTopActivity()) {
            ActivityUtils.startActivity(Intent(activity, CameraWordTranslateActivity::class.java))
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mBind.cameraView.apply {
            // With this activity as lifecycle owner, the camera view opens and closes the camera
            // as the activity starts and stops, so no manual camera calls are made here.
            setLifecycleOwner(this@CameraWordTranslateActivity)
            addFrameProcessor { handleFrame(it) }
        }
    }

    private fun handleFrame(it: Frame) {
        if (it.getDataClass() == ByteArray::class.java){
            val bs = it.getData() as ByteArray
        }
    }

    private fun normalizeRotation(degrees: Int): Int {
        return when (degrees) {
            0 -> 0
            90 -> 90
            180 -> 180
            270 -> 270
            else -> 0
        }
    }
}
