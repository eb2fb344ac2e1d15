package cn.cyroro.translate.utils

import app.helper.TtsHelper
import app.translate.ConfirmListener
import com.blankj.utilcode.util.Utils
import com.microsoft.cognitiveservices.speech.ResultReason

/**
 * Reads a text aloud in the language of one of the app's language codes, through the app's speech
 * synthesizer (TtsHelper).
 */
object PlayAudioHelper {

    private val voices = mapOf(
        "zh" to "zh-CN", "en" to "en-US", "jp" to "ja-JP", "kor" to "ko-KR", "yue" to "zh-HK",
        "fra" to "fr-FR", "spa" to "es-ES", "ru" to "ru-RU", "de" to "de-DE", "it" to "it-IT",
        "pt" to "pt-PT", "th" to "th-TH"
    )

    /** The voice's locale for an app language code, or "" when the language cannot be spoken. */
    fun getLanguageCode(code: String?): String = voices[code] ?: ""

    /** Speaks [text]; [onResult] gets SynthesizingAudioCompleted once speech starts, or Canceled. */
    fun speakText(text: String, language: String?, onResult: (ResultReason) -> Unit) {
        if (TtsHelper.synthesizer == null) TtsHelper.init(Utils.getApp())
        TtsHelper.speak(text, object : ConfirmListener {
            override fun onConfirm() = onResult(ResultReason.SynthesizingAudioCompleted)
            override fun onCancel() = onResult(ResultReason.Canceled)
        })
    }
}
