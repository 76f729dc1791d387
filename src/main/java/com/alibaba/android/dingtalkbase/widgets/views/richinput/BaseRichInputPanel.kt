/*
 * Provides a base Android panel that wraps a rich text editor, its toolbar and a quote view, and
 * forwards text, toolbar, keyboard and state calls to a RichInputController. Every constructor
 * creates a keyboard layout listener, inflates the subclass layout from getLayoutId and then calls
 * onViewInitialized. A subclass must call initRichInputController before using any member that
 * reads mRichInputController, richEditText or the toolbar, because the controller is lateinit and
 * the edit text and toolbar are reached through it. Keyboard events pass through the
 * mKeyboardObserverEnable gate before reaching the panel's callback methods. State changes go
 * through setState, which runs a before-hook, stores the new state and then notifies the subclass
 * and the listener.
 */
package com.alibaba.android.dingtalkbase.widgets.views.richinput

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.alibaba.android.dingtalkbase.widgets.richedit.ITextToLinkConverter
import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage
import com.alibaba.android.dingtalkbase.widgets.richedit.draft.IRichEditDraft
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.RichEditToolbar
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.RichEditToolbarMode
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.RichEditButtonTypeEnum
import com.alibaba.android.dingtalkbase.widgets.richedit.util.Selection
import com.alibaba.android.dingtalkbase.widgets.timing.TimePickerDialogFragment
import com.alibaba.android.dingtalkbase.widgets.views.Emotion.IEmotionFooter
import com.alibaba.android.dingtalkbase.widgets.views.emoji.OnTextContextMenuClickListener
import com.alibaba.android.dingtalkbase.widgets.views.input.KeyboardLayoutListener
import unnamed.ActivityUtils
import unnamed.ImageInfo
import unnamed.InputContext
import unnamed.Logger
import unnamed.MediaItem
import unnamed.RequestModel
import unnamed.ResourceUtils
import unnamed.RichInputController
import unnamed.RichText
import unnamed.SpanOperations
import unnamed.StatisticsLogger
import unnamed.StringRes
import unnamed.ToolbarConfig

/**
 * Implementing OnRichInputClickListener lets the panel handle quote clicks itself in
 * onRichInputClick. Implementing KeyboardLayoutListener.Callback gives the inner keyboard wrapper
 * a target to forward show, hide and height events to.
 */
abstract class BaseRichInputPanel : FrameLayout, OnRichInputClickListener, KeyboardLayoutListener.Callback, IInputEditText {

    var mOnRichInputClickListener: OnRichInputClickListener? = null
    var mOnRichInputStateChangedListener: OnRichInputStateChangedListener? = null
    var mOnTextContextMenuClickListener: OnTextContextMenuClickListener? = null
    /**
     * Assigned only in initRichInputController. Reading it earlier throws
     * UninitializedPropertyAccessException, and that includes indirect reads through richEditText,
     * getToolbar or any setter that delegates to the controller.
     */
    lateinit var mRichInputController: RichInputController
    /**
     * Assigned during every constructor by initKeyboardListener. It is added to the view tree only
     * while the panel is attached and visible, in onVisibilityAggregated.
     */
    private lateinit var mKeyboardListener: KeyboardLayoutListener
    var mKeyboardCallback: IKeyboardCallback? = null

    /**
     * Holds the last value given to setQuoteText. It becomes null after clearQuote or after a
     * CloseQuote click.
     */
    var mQuoteText: CharSequence? = null

    var mRichEditDraft: IRichEditDraft? = null

    var mInputContext: InputContext? = null

    /**
     * Starts as Inactive. Change it through setState so that onBeforeStateChange, onStateChanged
     * and the state listener all run; assigning the field directly skips them.
     */
    var mRichInputState: RichInputState = RichInputState.Inactive
    /**
     * While false, each of the three keyboard events from the layout listener is dropped before it
     * is logged or forwarded. The wrapper reads the flag on every event, so toggling it takes
     * effect at once without rebuilding the listener.
     */
    private var mKeyboardObserverEnable: Boolean = true

    constructor(context: Context) : super(context) {
        initKeyboardListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initKeyboardListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initKeyboardListener()
    }

    /**
     * Runs from every constructor, so the listener exists before the layout is inflated.
     * onViewInitialized runs while the superclass constructor is still executing, which means a
     * subclass's own property initializers have not run yet at that point.
     */
    private fun initKeyboardListener() {
        val cb = object : KeyboardLayoutListener.Callback {
            override fun onKeyboardHeightChange(keyboardHeight: Int) {
                if (!mKeyboardObserverEnable) {
                    return
                }

                Logger.log("RichInputBasePanel", "onKeyboardHeightChange, ${this@BaseRichInputPanel}")

                this@BaseRichInputPanel.onKeyboardHeightChange(keyboardHeight)
            }

            override fun onKeyboardHide() {
                if (!mKeyboardObserverEnable) {
                    return
                }

                Logger.log("RichInputBasePanel", "onKeyboardHide, ${this@BaseRichInputPanel}")

                this@BaseRichInputPanel.onKeyboardHide()
            }

            override fun onKeyboardShow() {
                if (!mKeyboardObserverEnable) {
                    return
                }

                Logger.log("RichInputBasePanel", "onKeyboardShow, ${this@BaseRichInputPanel}")

                this@BaseRichInputPanel.onKeyboardShow()
            }
        }
        // The listener is bound to the activity that ActivityUtils resolves from the view's
        // context, with the gated wrapper as its callback.
        mKeyboardListener = KeyboardLayoutListener(ActivityUtils.getActivity(context), cb)

        // Inflating with this panel as root attaches the layout's views directly as children of
        // the FrameLayout.
        LayoutInflater.from(context).inflate(getLayoutId(), this)
        onViewInitialized()
    }

    fun setKeyboardObserverEnable(enable: Boolean) {
        mKeyboardObserverEnable = enable
    }

    fun setKeyboardCallback(callback: IKeyboardCallback?) {
        mKeyboardCallback = callback
    }

    fun setOnRichInputClickListener(listener: OnRichInputClickListener?) {
        mOnRichInputClickListener = listener
    }

    fun setOnRichInputStateChangedListener(listener: OnRichInputStateChangedListener?) {
        mOnRichInputStateChangedListener = listener
    }

    fun getInputContext(): InputContext? {
        return mInputContext
    }

    fun setInputContext(context: InputContext) {
        mInputContext = context
    }

    fun setRequestModel(requestModel: RequestModel?) {
        mRichInputController.setRequestModel(requestModel)
    }

    fun getState(): RichInputState {
        return mRichInputState
    }

    /**
     * Setting the current state again returns early, so no hook or listener fires for a repeated
     * value. onBeforeStateChange runs while mRichInputState still holds the old value, and
     * notification runs only after the new value is stored. For example, moving from Inactive to
     * another state calls the before-hook first, then the assignment, then onStateChanged and the
     * listener.
     */
    fun setState(state: RichInputState) {
        Logger.log("RichInputBasePanel", "setState:$state")
        if (mRichInputState == state) {
            return
        }
        val old = mRichInputState
        onBeforeStateChange(old, state)
        mRichInputState = state
        notifyStateChanged(old, state)
    }

    /**
     * Calls the subclass hook before the external listener. It is public, so a caller can
     * re-broadcast a transition without the state actually changing.
     */
    fun notifyStateChanged(oldState: RichInputState, newState: RichInputState) {
        onStateChanged(oldState, newState)
        mOnRichInputStateChangedListener?.onRichInputStateChanged(oldState, newState)
    }

    fun isInputFooterShowing(): Boolean {
        return getToolbar().isInputFooterShowing
    }

    fun isKeyboardShowing(): Boolean {
        return mKeyboardListener.isKeyboardShowing()
    }

    /**
     * Returns false when no keyboard callback is set, meaning the keyboard is not intercepted.
     */
    fun interceptKeyboard(show: Boolean): Boolean {
        return mKeyboardCallback?.interceptKeyboard(show) ?: false
    }

    open val emotionFooter: IEmotionFooter? get() = getToolbar().emotionFooter


    abstract fun getLayoutId(): Int
    open fun onViewInitialized() {}

    /**
     * 是否是被激活状态
     */
    open val isControllerActive: Boolean get() = mRichInputController.canSend()

    /**
     * 状态被改变前
     */
    open fun onBeforeStateChange(oldState: RichInputState, state: RichInputState) {}

    /**
     * 状态改变
     */
    open fun onStateChanged(oldState: RichInputState, newState: RichInputState) {}

    /**
     * Passes a single path to the toolbar's addMediaPath, while setToolbarItems hands a whole list
     * to setMediaPaths.
     */
    fun setToolbarText(s: String?) {
        getToolbar().addMediaPath(s)
    }

    fun setToolbarItems(list: List<String>?) {
        getToolbar().setMediaPaths(list)
    }

    fun setVisibleButtons(list: List<RichEditButtonTypeEnum>?) {
        mRichInputController.setButtonTypes(list)
    }


    open fun setToolbar(toolbarConfig: ToolbarConfig) {
        mRichInputController.bindToolbarConfig(toolbarConfig)
    }

    fun setToolbarMode(mode: RichEditToolbarMode) {
        mRichInputController.setMode(mode)
    }

    // region start for edit text
    /**
     * 最简单的文字更新, 但是会把当前所有的文字都更新
     */
    override fun setText(text: CharSequence?) {
        // The text first passes through filterText, so emotion codes are expanded by the
        // controller. The caret is then moved to the end of the replaced content.
        val editText = richEditText
        setTextSafely(editText, text)
        editText.moveCursorToEnd()
    }

    /**
     * Delegates to applyRichText, which parses the string, re-filters the result and moves the
     * caret to the end.
     */
    fun setRichText(text: String) {
        val e = richEditText
        applyRichText(e, text)
    }

    fun getRichText(): RichText<*> {
        return richEditText.richText
    }

    /**
     * 插入文字
     */
    fun insertContent(content: String, selection: Selection?) {
        val e = richEditText
        // After the rich text is inserted at the given selection, the whole current text is set
        // again through setTextSafely so emotion codes are expanded across all of it. The caret
        // therefore ends at the end of the text, not right after the inserted part.
        e.insertRichText(content, selection)
        val text: CharSequence? = e.text
        setTextSafely(e, text)
        e.moveCursorToEnd()
    }

    /**
     * 给edittext插入文字
     */
    override fun insert(offset: Int, text: CharSequence?) {
        // insert, delete and replace act on the raw Editable without filterText, so emotion codes
        // are not expanded here. A null Editable makes each of them a no-op.
        val editable= this.richEditText.text
        editable?.insert(offset, text)
    }

    override fun delete(startIndex: Int, endIndex: Int) {
        val editable= this.richEditText.text
        editable?.delete(startIndex, endIndex)
    }

    override fun replace(startIndex: Int, endIndex: Int, text: CharSequence) {
        val editable= this.richEditText.text
        editable?.replace(startIndex, endIndex, text)
    }

    override fun setSelection(index: Int) {
        this.richEditText.setSelection(index)
    }


    override fun getSelectionEnd(): Int {
        return this.richEditText.selectionEnd
    }

    override fun getSelectionStart(): Int {
        return this.richEditText.selectionStart
    }

    override fun setCursorVisible(visible: Boolean) {
        this.richEditText.isCursorVisible = visible
    }

    /**
     * 清空输入框的文字
     */
    open fun clearInputText() {
        val text = richEditText
        clearRichEditText(text)
    }

    /**
     * 在指定位置插入@文本，并给这段文本加上对应的样式
     */
    override fun insertATText(start: Int, text: CharSequence?) {
        // Null or empty text does nothing, so no empty span is created.
        if (text == null || text.isEmpty()) {
            return
        }

        val edt = this.richEditText
        val editable = edt.text
        editable?.insert(start, text)
        // The inserted range is selected so that applySpan styles exactly that range as a mention.
        // The selection is then collapsed to its end. For example, start 3 with "@abc" selects 3
        // to 7, applies the span, and leaves the caret at 7.
        edt.setSelection(start, start + text.length)

        SpanOperations.applySpan(edt, SpanOperations.MENTION_SPAN)
        edt.setSelection(start + text.length)
    }

    override fun setTextHint(text: CharSequence?) {
        // Null or empty hint text is replaced by the default hint string resource.
        val actualHintText = resolveHintText(text)
        this.richEditText.hint = actualHintText
    }

    override fun appendText(text: CharSequence?) {
        val editText = richEditText
        // The caret position is captured before the append and then moved forward by the appended
        // length, with null counting as 0. For example, with the caret at 5 in a 5-character text,
        // appending "xy" puts the caret at 7. With the caret at 2, it lands at 4.
        val pos = editText.selectionStart
        editText.append(text)
        editText.setSelection(pos + (text?.length ?: 0))
    }

    fun hasInputContent(): Boolean {
        // A null Editable counts as no content. Because of trim, text made only of whitespace also
        // counts as empty.
        val text =  this.richEditText.text ?: return false
        return text.trim ().isNotEmpty ()
    }

    override fun clearInputFocus() {
        clearEditTextFocus(this.richEditText)
    }

    override fun requestInputFocus(): Boolean {
        // The focusable flags are set back first because clearEditTextFocus turns them off.
        // Without this step, requestFocus would fail after the input had been cleared of focus.
        val editText =  this.richEditText
        editText.setFocusable(true)
        editText.setFocusableInTouchMode(true)
        return editText.requestFocus()
    }

    override fun getText(): CharSequence? {
        // Returns null rather than an empty value when the editor is empty or holds only
        // whitespace, so callers must handle null.
        return if (!hasInputContent()) {
            return null
        } else {
            richEditText.text
        }
    }

    fun addTextWatcher(watcher: TextWatcher?) {
        mRichInputController.addTextWatcher(watcher)
    }

    fun removeTextWatcher(watcher: TextWatcher?) {
        mRichInputController.removeTextWatcher(watcher)
    }

    /**
     * 设置输入框enter键是否作为发送键
     */
    fun setEnterToSend(enterEnable: Boolean) {
        mRichInputController.setEnterToSend(enterEnable)
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        val t = this.richEditText.text
        // A null Editable yields an empty string. The indices are passed unchanged to the
        // Editable's subSequence.
        return t?.subSequence(startIndex, endIndex) ?: ""
    }

    open val firstImageInfo: ImageInfo?
        get() = richEditText.firstImageInfo

    /**
     * Converts the editor's emoji size from pixels to dp using the view's context.
     */
    fun getInputEmotionDp(): Float {
        return ActivityUtils.px2dp(context, richEditText.emojiconSize.toFloat()).toFloat()
    }

    /**
     * Every full-text replacement in this class goes through here, so emotion expansion is applied
     * each time.
     */
    fun setTextSafely(text: RichEditText, s: CharSequence?) {
        text.setText(filterText(s))
    }

    fun filterText(s: CharSequence?): CharSequence? {
        return mRichInputController.expandEmotions(s)
    }

    fun reportStatistics(s: String?) {
        StatisticsLogger.report(s, statisticsArgs)
    }

    open val statisticsArgs: Map<String, String>?
        get() = mRichInputController.statisticsArgs

    /**
     * Taken from the controller on each read, so it is only usable after initRichInputController
     * has run.
     */
    open val richEditText: RichEditText
        get() = mRichInputController.editText

    fun refreshToolbar() {
        getToolbar().refresh()
    }

    /**
     * The toolbar is read from the edit text on every call, not cached in the panel.
     */
    fun getToolbar(): RichEditToolbar {
        return richEditText.toolbar
    }

    fun isToolbarReady(): Boolean {
        return getToolbar().isReady()
    }

    fun setMute(mute: Boolean) {
        mRichInputController.setMute(mute)
    }

    fun setPasteEnable(pasteEnable: Boolean) {
        mRichInputController.setPasteEnable(pasteEnable)
    }
    //endregion

    //region start for footer
    fun showFooterView() {
        getToolbar().showInputFooterView()
    }

    fun hideFooterView() {
        getToolbar().hideInputFooterView()
    }
    //endregion

    // region start for call backs 键盘显示 or 隐藏
    fun notifyKeyboardHide() {
        getToolbar().onKeyboardHide()
        mKeyboardCallback?.onKeyboardHide()
    }

    fun notifyKeyboardShow() {
        mKeyboardCallback?.onKeyboardShow()
        getToolbar().onKeyboardShow()
    }

    /**
     * Stores the new height on the toolbar first and then forwards it to the keyboard callback.
     * This runs only when the observer gate lets the event through.
     */
    override fun onKeyboardHeightChange(keyboardHeight: Int) {
        getToolbar().setKeyboardHeight(keyboardHeight)
        mKeyboardCallback?.onKeyboardHeightChange(keyboardHeight)
    }
    //endregion

    fun setTiming(timingTimestamp: Long) {
        mRichInputController.setTiming(timingTimestamp)
    }

    fun setCustomDraft(draft: IRichEditDraft?) {
        // The draft is kept in the panel and also handed to the edit text, which uses it from then
        // on.
        mRichEditDraft = draft
        richEditText.setCustomDraft(draft)
    }

    open fun clearQuote() {
        setQuoteText(null)
    }

    fun setQuoteText(s: CharSequence?) {
        mQuoteText = s
        // Emotions in the quote are expanded at the quote view's own emotion size. Visibility
        // follows the text: null or "" hides the quote view, and any other text shows it.
        val emotionSize = mQuoteView.emotionSizeDp
        mQuoteView.setText(handleEmotions(s, emotionSize))
        val visible = !(s.isNullOrEmpty())
        setQuoteVisible(visible)
    }

    fun setQuoteVisible(visible: Boolean) {
        mQuoteView.visibility = if (visible) VISIBLE else GONE
    }

    override fun setOnTextContextMenuClickListener(listener: OnTextContextMenuClickListener?) {
        mOnTextContextMenuClickListener = listener
        richEditText.setOnTextContextMenuClickListener(listener)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // When the panel is not attached, nothing is added or removed. Otherwise the keyboard
        // listener observes global layouts only while the panel is visible in aggregate.
        if (!isAttachedToWindow) return
        val globalListener = mKeyboardListener
        if (isVisible) {
            viewTreeObserver.addOnGlobalLayoutListener(globalListener)
        } else {
            viewTreeObserver.removeOnGlobalLayoutListener(globalListener)
        }
    }

    fun clearRichEditText(text: RichEditText) {
        // Clears the editor by setting "" through the same filtered path used for all text
        // replacement.
        setTextSafely(text, "")
    }

    fun clearEditTextFocus(editText: RichEditText) {
        // Besides dropping focus, this makes the editor non-focusable. requestInputFocus is needed
        // to make it focusable again.
        editText.clearFocus()
        editText.setFocusable(false)
        editText.setFocusableInTouchMode(false)
    }

    override fun onRichInputClick(type: RichInputViewType?, v: View?) {
        // A CloseQuote click clears and hides the quote and then forwards the click. A Quote click
        // is only forwarded. Any other type, including null, is ignored.
        when (type) {
            RichInputViewType.CloseQuote -> {
                setQuoteText(null)
                setQuoteVisible(false)
                mOnRichInputClickListener?.onRichInputClick(type, v)
            }
            RichInputViewType.Quote -> {
                mOnRichInputClickListener?.onRichInputClick(type, v)
            }
            else -> {}
        }
    }

    fun setOnRichEditImageClickListener(listener: RichEditText.OnImageClickListener?) {
        mRichInputController.setImageClickListener(listener)
    }

    fun getRichTextFrom(editable: SpannableStringBuilder): RichText<*> {
        return richEditText.toRichText(editable)
    }

    fun handleEmotions(text: CharSequence?, emotionDp: Float): CharSequence? {
        return mRichInputController.handleEmotions(text, emotionDp)
    }

    fun setTextToLinkConverter(converter: ITextToLinkConverter?) {
        mRichInputController.setTextToLinkConverter(converter)
    }

    // region start for emotion
    /**
     * 传入emotion的列表
     */
    fun refreshEmotionList(mediaItems: List<MediaItem>?) {
        mRichInputController.setMediaItems(mediaItems)
    }

    fun refreshAddAppList(attachments: List<View>?) {
        mRichInputController.setAttachments(attachments)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns the toolbar's own result for the media activity result.
        return getToolbar().onMediaActivityResult(requestCode, resultCode, data)
    }
    // endregion

    open fun resetInputToolbar() {
        resetToolbar(getToolbar())
    }

    fun resetToolbar(toolbar: RichEditToolbar) {
        toolbar.cancelTiming()
        toolbar.cancelMute()
    }

    public override fun onDetachedFromWindow() {
        // Any pending toolbar hide is cancelled before the view leaves the window.
        mRichInputController.cancelHideToolbar()
        super.onDetachedFromWindow()
    }

    fun applyRichText(text: RichEditText, richText: String) {
        // The string is parsed into the editor first. The editor's resulting text is then set
        // again through setTextSafely to expand emotions, and the caret is moved to the end.
        text.setRichText(richText)
        setTextSafely(text, text.text)
        text.moveCursorToEnd()
    }

    open val timingTimestamp: Long
        get() = mRichInputController.timingTimestamp

    // region the footer panel (emotions, apps...) shown in place of the keyboard
    fun showInputFooter() {
        getToolbar().showInputFooterView()
    }

    fun hideInputFooter() {
        getToolbar().hideInputFooterView()
    }

    fun isInputFooterShowing2(): Boolean {
        // Reports the same toolbar flag as isInputFooterShowing.
        return getToolbar().isInputFooterShowing
    }

    fun isToolbarExpanded(): Boolean {
        // Also returns the footer-showing flag, so "expanded" here means the input footer is
        // visible.
        return getToolbar().isInputFooterShowing
    }
    // endregion

    fun setButtonState(type: RichEditButtonTypeEnum, visible: Boolean) {
        mRichInputController.setButtonVisible(type, visible)
    }

    fun clearText(text: RichEditText) {
        clearRichEditText(text)
    }

    /** The emotion codes of text as pictures of emotionDp. */
    fun formatEmotionText(text: CharSequence?, emotionDp: Float): CharSequence? {
        return handleEmotions(text, emotionDp)
    }

    /** The panel stays active at least delay ms: a pending hide of the toolbar is dropped. */
    fun resetIdleTimer(delay: Long) {
        mRichInputController.cancelHideToolbar()
    }

    fun isVisible(): Boolean {
        return visibility == VISIBLE
    }

    fun setToolbarButtonState(typeEnum: RichEditButtonTypeEnum, state: Boolean) {
        getToolbar().setRedDotVisible(typeEnum, state)
    }

    public override fun onConfigurationChanged(newConfig: Configuration?) {
        // The super call runs first, and then the keyboard listener receives the new
        // configuration.
        super.onConfigurationChanged(newConfig)
        mKeyboardListener.onConfigurationChanged(newConfig)
    }

    fun setVisible(visible: Boolean) {
        // Dispatches to show or hide, so any subclass overrides of those methods take effect.
        if (visible) {
            show()
        } else {
            hide()
        }
    }

    fun resolveHintText(text: CharSequence?): CharSequence? {
        return if (text == null || text.isEmpty()) {
            ResourceUtils.getString(context, StringRes.dt_rich_input_text_hint_default)
        } else text
    }

    open fun show() {
        val oldVisibility = visibility
        // Calls super.setVisibility directly and logs only when the visibility actually changed.
        super.setVisibility(VISIBLE)
        if (oldVisibility != visibility) {
            Logger.log("RichInputBasePanel", "$this:show")
        }
    }

    open fun hide() {
        val oldVisibility = visibility
        // Focus is cleared and the footer is hidden on every call, even when the panel was already
        // gone.
        super.setVisibility(GONE)
        if (oldVisibility != visibility) {
            Logger.log("RichInputBasePanel", "$this:hide")
        }

        clearInputFocus()
        hideFooterView()
    }

    /**
     * Creates the controller, whose custom-draft callback restores drafts through setRichText. It
     * then routes a chosen toolbar image, a dismissed time picker and the controller's active
     * signal to onActivated. Finally it gives the emotion footer this panel if the panel
     * implements IInputPanel, and null otherwise.
     */
    fun initRichInputController(editText: RichEditText, toolbar: RichEditToolbar, isGroupChat: Boolean) {
        mRichInputController = object : RichInputController(context, editText, toolbar, isGroupChat) {
            override fun onUseCustomDraft(draft: String) {
                this@BaseRichInputPanel.setRichText(draft)
            }
        }
        mRichInputController.setToolbarImageChosenListener(object : RichEditToolbar.OnToolbarImageChosenListener {
            override fun onImageChosen(image: RTImage) {
                this@BaseRichInputPanel.onActivated()
            }
        })

        mRichInputController.setTimePickerListener(object : TimePickerDialogFragment.TimePickerListener {
            override fun onShowTimingInfo() {
            }

            override fun onTimePick(value: String, ms: Long) {
            }

            override fun onDismiss() {
                this@BaseRichInputPanel.onActivated()
            }
        })
        registerActiveListener()
        toolbar.emotionFooter?.setInputPanel(this as? IInputPanel)
    }

    fun registerActiveListener() {
        // Replaces the controller's active listener with one that calls onActivated.
        mRichInputController.setActiveListener {
            this@BaseRichInputPanel.onActivated()
        }
    }

    /**
     * Hook called when the controller reports activity, when a toolbar image is chosen, or when
     * the time picker is dismissed. The base version does nothing.
     */
    open fun onActivated() {}

    fun getSelection(): Selection? {
        return richEditText.selection
    }

    fun setToolbarButton(buttonType: RichEditButtonTypeEnum, isShow: Boolean) {
        mRichInputController.setButtonVisible(buttonType, isShow)
    }

    override fun showEditTextKeyboard(delayMillis: Long) {
    }

    fun hideKeyboard() {
        ActivityUtils.hideSoftKeyboard(context, richEditText)
    }

    fun postShowKeyboard(delayMillis: Long) {
        // The check runs when the posted runnable executes after the delay, not when it is
        // scheduled. The keyboard and footer states are therefore read at that later moment.
        postDelayed({
            // 键盘和底部面板都未显示时才弹出键盘
            if (!isKeyboardShowing() && !isInputFooterShowing()) {
                ActivityUtils.showSoftKeyboard(context, richEditText)
            }
        }, delayMillis)
    }
    // endregion

    lateinit var mQuoteView: RichInputQuoteView

    companion object
}
