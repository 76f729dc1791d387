package unnamed

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.user.vip365.avatar.MakeStateManager

/**
 * The prompt field of the edit page: starts from the model's prompt, counts its length against
 * MAX_LENGTH, and while a prompt is being written for the picture, locks the field under the
 * touch mask. onPromptChanged runs on each edit, onGeneratingChanged when writing starts or stops.
 */
class PromptEditManager(
    private val activity: Activity,
    private val stateManager: MakeStateManager,
    private val editText: EditText,
    private val lengthHintView: TextView,
    private val touchMask: View,
    private val onPromptChanged: () -> Unit,
    private val onGeneratingChanged: () -> Unit,
) {
    private var generating = false

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateLengthHint()
            onPromptChanged()
        }
    }

    fun setup() {
        editText.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        editText.setText(stateManager.getModel().prompt.orEmpty())
        editText.addTextChangedListener(watcher)
        updateLengthHint()
        updateGeneratingViews()
    }

    fun release() {
        editText.removeTextChangedListener(watcher)
    }

    fun getPrompt(): String = editText.text.toString().trim()

    fun isGenerating() = generating

    fun startGenerating() = setGenerating(true)

    fun stopGenerating() = setGenerating(false)

    /** The written prompt replaces the field's text; writing is over. */
    fun setGeneratedPrompt(prompt: String) {
        editText.setText(prompt.take(MAX_LENGTH))
        editText.setSelection(editText.text.length)
        stopGenerating()
    }

    private fun setGenerating(value: Boolean) {
        generating = value
        updateGeneratingViews()
        onGeneratingChanged()
    }

    private fun updateGeneratingViews() {
        editText.isEnabled = !generating
        touchMask.visibility = if (generating) View.VISIBLE else View.GONE
    }

    private fun updateLengthHint() {
        lengthHintView.text = activity.getString(StringRes.dt_ai_motion_avatar_prompt_length, editText.text.length, MAX_LENGTH)
    }

    companion object {
        const val MAX_LENGTH = 200
    }
}
