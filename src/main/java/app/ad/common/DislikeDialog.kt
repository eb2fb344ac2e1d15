/*
 * Shows a popup that lists an express ad's dislike reasons as plain text rows, one per filter word
 * in dislikeInfo. Each row's click handler reads the listener field at click time, so a listener
 * set after the dialog is built still applies. With no listener set, a click only closes the
 * popup.
 */
package app.ad.common

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.DislikeInfo
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.PersonalizationPrompt
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract

/**
 * The custom dislike popup of an express ad: one row per reason; choosing one hands it on and
 * closes the popup.
 */
class DislikeDialog(context: Activity, private val dislikeInfo: DislikeInfo) : TTDislikeDialogAbstract(context) {
    private var onFilterWordSelected: ((FilterWord) -> Unit)? = null
    private var onPersonalizationPromptClick: ((PersonalizationPrompt) -> Unit)? = null

    fun setOnFilterWordSelected(listener: (FilterWord) -> Unit) {
        onFilterWordSelected = listener
    }

    fun setOnPersonalizationPromptClick(listener: (PersonalizationPrompt) -> Unit) {
        onPersonalizationPromptClick = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // An empty filterWords list leaves an empty popup with no rows.
        dislikeInfo.filterWords.forEach { word ->
            rows.addView(TextView(context).apply {
                text = word.toString()
                setOnClickListener {
                    onFilterWordSelected?.invoke(word)
                    // Dismissed only after the listener has run, so the chosen word is delivered
                    // before the popup closes.
                    dismiss()
                }
            })
        }
        setContentView(rows)
    }
}
