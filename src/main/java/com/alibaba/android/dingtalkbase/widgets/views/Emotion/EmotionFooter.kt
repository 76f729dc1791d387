package com.alibaba.android.dingtalkbase.widgets.views.Emotion

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.dingtalkbase.widgets.views.richinput.IInputEditText
import com.alibaba.android.dingtalkbase.widgets.views.richinput.IInputPanel
import unnamed.MediaItem

/**
 * The emotion footer of a rich input's toolbar: its emotions, each typed at the cursor (else at the
 * end) of the input panel the footer is bound to when tapped.
 */
class EmotionFooter(context: Context) : LinearLayout(context), IEmotionFooter {
    private var inputPanel: IInputPanel? = null

    override fun setInputPanel(inputPanel: IInputPanel?) {
        this.inputPanel = inputPanel
    }

    fun setEmotions(emotions: List<*>?) {
        removeAllViews()
        emotions?.filterIsInstance<MediaItem>()?.forEach { emotion ->
            val view = TextView(context)
            view.text = emotion.text
            view.setOnClickListener {
                // Without a cursor the emotion goes at the end.
                (inputPanel as? IInputEditText)?.let {
                    val at = it.getSelectionStart()
                    it.insert(if (at >= 0) at else it.getText()?.length ?: 0, emotion.text)
                }
            }
            addView(view)
        }
    }
}
