/*
 * Wires a RichEditText to its RichEditToolbar and holds the input's switches in one place. The
 * init block connects them: the toolbar's effects become span operations on the editor, and the
 * editor's selection refreshes the toolbar's buttons. Focus, activation and image taps go to
 * listeners set later. The keyboard action sends through the bound ToolbarConfig. Everything else
 * is kept in fields and read back through getters, so another panel can copy the state.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.dingtalkbase.widgets.richedit.ITextToLinkConverter
import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText
import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditTextListener
import com.alibaba.android.dingtalkbase.widgets.richedit.span.LinkSpan
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.RichEditToolbar
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.RichEditToolbarListener
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.RichEditToolbarMode
import com.alibaba.android.dingtalkbase.widgets.richedit.span.RTSpan
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.RichEditButtonTypeEnum
import com.alibaba.android.dingtalkbase.widgets.timing.TimePickerDialogFragment

/**
 * Joins a rich input's edit text and toolbar: the editor tells the toolbar whether there is
 * something to send, a tap or focus on the editor activates the panel, a tapped image and a draft to
 * use go to the panel; the toolbar's config, buttons, timing and mute, the text watchers and the
 * enter-to-send and paste switches are kept here so a full-screen panel can take them over.
 */
abstract class RichInputController(
    val context: Context,
    val editText: RichEditText,
    val toolbar: RichEditToolbar,
    val isGroupChat: Boolean
) {
    /**
     * Set by bindToolbarConfig and cleared by releaseToolbar. While it is null, the keyboard
     * action, emotion handling, media items and attachments all skip the config.
     */
    private var config: ToolbarConfig? = null
    /**
     * Tracks the watchers added to the edit text, so duplicates are refused and textWatchers() can
     * hand them over.
     */
    private val watchers = ArrayList<TextWatcher>()
    private var enterToSend = false
    private var pasteEnable = true
    private var imageClickListener: RichEditText.OnImageClickListener? = null
    private var activeListener: RichEditText.OnActiveListener? = null
    private var timePickerListener: TimePickerDialogFragment.TimePickerListener? = null
    private var textToLinkConverter: ITextToLinkConverter? = null

    val statisticsArgs: Map<String, String>?
        get() = editText.statisticsArgs

    val timingTimestamp: Long
        get() = toolbar.timingTimestamp

    init {
        editText.setToolbar(toolbar)
        toolbar.setRichEditToolbarListener(object : RichEditToolbarListener {
            // The toolbar never edits text itself. Every chosen effect is applied by the editor to
            // its own selection.
            override fun <V, C : RTSpan<V>> onEffectSelected(op: SpanOperation<V, C>, value: V) {
                editText.applySpanOperation(op, value)
            }
        })
        editText.setRichEditTextListener(object : RichEditTextListener {
            override fun onTextChanged(editor: RichEditText, before: Spannable?, after: Spannable?, selStartBefore: Int,
                                       selEndBefore: Int, selStartAfter: Int, selEndAfter: Int) {
            }

            override fun onSelectionChanged(editor: RichEditText, start: Int, end: Int) {
                // Button states follow the new selection, so a bold button, for example, reflects
                // the span under the cursor.
                toolbar.updateButtonStates(editor, start, end)
            }

            override fun onFocusChanged(editor: RichEditText, focused: Boolean) {
                // Only gaining focus activates the panel. Losing focus does nothing here.
                if (focused) {
                    activeListener?.onActivate()
                }
            }

            override fun onClick(editor: RichEditText, span: LinkSpan?) {}

            override fun onImageClick(localPath: String?) {
                // With no listener set, the tap is dropped.
                imageClickListener?.onImageClick(localPath)
            }

            override fun onUseCustomDraft(richText: String) {
                this@RichInputController.onUseCustomDraft(richText)
            }

            override fun onRestoredInstanceState(editor: RichEditText) {}

            override fun onActive() {
                activeListener?.onActivate()
            }
        })
        // With enter-to-send on, the keyboard's action sends what was written.
        editText.setOnEditorActionListener { _, _, _ ->
            if (enterToSend && canSend()) {
                // The action counts as handled only when enter-to-send is on and canSend() is
                // true. In every other case it returns false and the edit text handles the key as
                // usual.
                config?.onSendClick?.invoke()
                true
            } else false
        }
    }

    /**
     * Receives the rich text the editor offers as a draft. Subclasses decide how to load it.
     */
    abstract fun onUseCustomDraft(draft: String)

    fun setRequestModel(requestModel: RequestModel?) {
        editText.setRequestModel(requestModel)
    }

    fun requestModel(): RequestModel? = editText.getRequestModel()

    /** There is something to send: text, with its images ready. */
    fun canSend(): Boolean = toolbar.isSendEnable

    /**
     * The toolbar gets the config before updateSendEnable runs. That way the send state is
     * recomputed with the new config in place.
     */
    fun bindToolbarConfig(toolbarConfig: ToolbarConfig) {
        config = toolbarConfig
        toolbar.bindConfig(toolbarConfig)
        editText.updateSendEnable()
    }

    fun toolbarConfig(): ToolbarConfig? = config

    /** The toolbar lets go of its config, as a full-screen panel takes it. */
    fun releaseToolbar() {
        // Only this reference is dropped. The toolbar keeps the config it was bound to, but the
        // handlers here that read config become no-ops until the next bind.
        config = null
    }

    fun setButtonTypes(list: List<RichEditButtonTypeEnum>?) {
        toolbar.setButtonTypes(list)
    }

    fun setButtonVisible(type: RichEditButtonTypeEnum, visible: Boolean) {
        toolbar.setButtonVisible(type, visible)
    }

    fun setMode(mode: RichEditToolbarMode) {
        toolbar.mode = mode
    }

    fun addTextWatcher(watcher: TextWatcher?) {
        // Null and already added watchers are ignored, so each watcher is registered on the edit
        // text at most once.
        if (watcher != null && !watchers.contains(watcher)) {
            watchers.add(watcher)
            editText.addTextChangedListener(watcher)
        }
    }

    fun removeTextWatcher(watcher: TextWatcher?) {
        // The edit text is touched only for a watcher this controller added.
        if (watcher != null && watchers.remove(watcher)) {
            editText.removeTextChangedListener(watcher)
        }
    }

    /**
     * Returns a new list, so later adds or removes do not change what the caller holds.
     */
    fun textWatchers(): Iterable<TextWatcher> = ArrayList(watchers)

    fun setEnterToSend(enable: Boolean) {
        enterToSend = enable
        // The editor is told as well. Its enter key behaviour then follows the same switch that
        // the action listener checks.
        editText.setWithoutEnter(enable)
    }

    fun isEnterToSend(): Boolean = enterToSend

    fun setPasteEnable(enable: Boolean) {
        // Only stored here, for isPasteEnable() to report.
        pasteEnable = enable
    }

    fun isPasteEnable(): Boolean = pasteEnable

    fun setMute(mute: Boolean) {
        toolbar.isMute = mute
    }

    fun setTiming(timestamp: Long) {
        toolbar.setTiming(timestamp)
    }

    /** Emotion codes in text become their pictures, at the editor's emotion size. */
    fun expandEmotions(text: CharSequence?): CharSequence? {
        // The size comes from the editor's emojicon size, passed through ActivityUtils.px2dp.
        return handleEmotions(text, ActivityUtils.px2dp(context, editText.emojiconSize.toFloat()).toFloat())
    }

    fun handleEmotions(text: CharSequence?, emotionDp: Float): CharSequence? {
        // Without a config or an emotion handler, the text comes back unchanged, null included.
        // With a handler, null still maps to null.
        val handler = config?.emotionHandler ?: return text
        return if (text == null) null else handler.handleEmotions(context, text, emotionDp, false)
    }

    fun setTextToLinkConverter(converter: ITextToLinkConverter?) {
        textToLinkConverter = converter
        editText.setTextToLinkConverter(converter)
    }

    fun textToLinkConverter(): ITextToLinkConverter? = textToLinkConverter

    fun setMediaItems(items: List<MediaItem>?) {
        // The footer panel is shown even when no config is bound and the items were not stored.
        config?.setEmotionList(items)
        toolbar.showFooterPanel()
    }

    fun setAttachments(attachments: List<View>?) {
        config?.setAddAppViews(attachments)
        toolbar.showFooterPanel()
    }

    fun cancelHideToolbar() {
        // Clears every pending callback and message on the toolbar's handler, not only a hide.
        // When the toolbar has no handler, nothing happens.
        toolbar.handler?.removeCallbacksAndMessages(null)
    }

    fun setImageClickListener(listener: RichEditText.OnImageClickListener?) {
        imageClickListener = listener
    }

    fun imageClickListener(): RichEditText.OnImageClickListener? = imageClickListener

    fun setToolbarImageChosenListener(listener: RichEditToolbar.OnToolbarImageChosenListener?) {
        toolbar.setOnToolbarImageChosenListener(listener)
    }

    fun setTimePickerListener(listener: TimePickerDialogFragment.TimePickerListener?) {
        timePickerListener = listener
    }

    fun setActiveListener(listener: RichEditText.OnActiveListener?) {
        activeListener = listener
    }
}
