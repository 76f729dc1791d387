/*
 * Hosts a chat input bar that switches between a collapsed default line, an inline rich editor and
 * a full-screen editor laid over the activity content, driven by the inherited mRichInputState.
 * State changes arrive through setState; onBeforeStateChange hides the full panel when leaving
 * full screen, and onStateChanged runs the view work for each new state. While full screen is
 * active, keyboard events, toolbar resets, text clearing and read-only properties such as timing
 * or statistics are forwarded to fullPanel, otherwise they go to the base class. Opening and
 * closing can be deferred on a main-thread Handler, and each direction cancels the pending
 * opposite one.
 */
package com.alibaba.android.dingtalkbase.widgets.views.richinput

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.dingtalkbase.widgets.richedit.ITextToLinkConverter
import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText
import com.alibaba.android.dingtalkbase.widgets.richedit.draft.IRichEditDraft
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.RichEditToolbar
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.RichEditButtonTypeEnum
import com.alibaba.android.dingtalkbase.widgets.views.Emotion.IEmotionFooter
import com.alibaba.android.dingtalkbase.widgets.views.emoji.OnTextContextMenuClickListener
import com.alibaba.android.dingtalkbase.widgets.views.voicetext.VoiceInputPanel
import unnamed.ActivityUtils
import unnamed.IdRes2
import unnamed.ImageInfo
import unnamed.LayoutIds
import unnamed.ImLogger
import unnamed.RichEditManager
import unnamed.RichInputText
import unnamed.SoftInputModeHelper
import unnamed.StatisticsLogger
import unnamed.ToolbarConfig

/**
Rich Input Panel Layout
 */
class RichInputPanel : BaseRichInputPanel, IInputPanel {

    /**
     * The attach and canShowInput checks are repeated when the delayed task runs, because the view
     * may have been detached, hidden or banned during the delay.
     */
    private val openRunnable = Runnable {
        if (isAttachedToWindow && canShowInput()) {
            ImLogger.debug(TAG, "delay execute openInputPanel")
            openInputPanelNow()
        } else {
            ImLogger.debug(TAG, "delay execute openInputPanel return")
        }
    }
    /**
     * Mirrors openRunnable; it is posted only by closeInputPanelWithDelay and cancelled by
     * onViewTypeClick and openInputPanelNow.
     */
    private val closeRunnable = Runnable {
        if (isAttachedToWindow && canShowInput()) {
            ImLogger.debug(TAG, "delay execute closeInputPanel")
            closeInputPanelNow()
        } else {
            ImLogger.debug(TAG, "delay execute closeInputPanel return")
        }
    }
    /**
     * Bound to the main looper so the delayed runnables touch views on the UI thread, whatever
     * thread posts them.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private lateinit var editView: RichInputEditView
    private lateinit var defaultView: RichInputDefaultView
    /**
     * Created lazily by the first expandFullScreen and then reused; it stays null until the first
     * expansion, which is why most uses go through ?. calls.
     */
    private var fullPanel: RichInputFullPanel? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val isActive: Boolean
        get() = isActiveNormalOrFull

    val isActiveNormalOrFull: Boolean
        get() = (mRichInputState == RichInputState.ActiveNormal
                || mRichInputState == RichInputState.ActiveFullScreen)

    /**
     * byControllerActivate is true only for the onActivated path; there, a panel in full screen
     * keeps its state instead of dropping back to ActiveNormal. collapseFullScreen passes false so
     * it can leave full screen.
     */
    private fun setStateActive(byControllerActivate: Boolean) {
        if (byControllerActivate && isFullScreenMode) {
            ImLogger.debug(TAG, "setStateActive return, isFullScreenMode")
            return
        }

        if (canShowInput()) {
            setState(RichInputState.ActiveNormal)
            resetIdleTimer(200L)
        }
    }

    override val isControllerActive: Boolean
        get() = if (isFullScreenMode) {
            // With no full panel created yet, this reports false rather than the base value.
            fullPanel?.isControllerActive ?: false
        } else {
            super.isControllerActive
        }

    /**
     * initRichInputController gets the inline editor and its toolbar, so later controller calls
     * such as toolbarConfig or textWatchers read from the inline editor.
     */
    override fun onViewInitialized() {
        super.onViewInitialized()
        editView = findViewById(IdRes2.rich_input_edit_view)
        editView.setOnRichInputClickListener(this)
        mQuoteView = editView.findViewById<View>(IdRes2.quote_view) as RichInputQuoteView

        defaultView = findViewById(IdRes2.rich_input_default_view)
        defaultView.setOnRichInputClickListener(this)

        val richEditText = editView.richEditText
        val toolbar = editView.findViewById<RichEditToolbar>(IdRes2.rich_input_edit_toolbar)
        initRichInputController(richEditText, toolbar, false)
        StatisticsLogger.commitEvent("RichInputPanel_expose")
    }

    override fun getLayoutId(): Int {
        return LayoutIds.dt_rich_input_panel
    }

    override fun onDetachedFromWindow() {
        // release the handler callbacks and cached images
        handler.removeCallbacksAndMessages(null)
        // Runs before the base detach; the pending-callback clear above means neither delayed open
        // nor close can fire after detach.
        RichEditManager.clearImages(context)
        super.onDetachedFromWindow()
    }

    override fun onActivated() {
        setStateActive(true)
    }

    fun onViewTypeClick(viewType: RichInputViewType) {
        // Cancels a pending delayed close so the button's toolbar action is not undone by it.
        handler.removeCallbacks(closeRunnable)
        // Voice to text button
        if (viewType != RichInputViewType.VoiceToText) {
            // Any other button stops voice-to-text input; voice-to-text goes on to its toolbar
            // button below.
            getToolbar().stopVoiceInput()
        }
        // Emotion button
        if (viewType == RichInputViewType.Emotion) {
            hideEmotionNewIcon()
        }
        // Types without a toolbar button type change nothing here, not even the state.
        viewType.richEditButtonType?.let {
            getToolbar().clickButtonByType(it)
            setState(RichInputState.ActiveNormal)
        }
    }

    fun onCollapseRequested() {
        collapseFullScreen()
    }

    fun hideKeyboardForPanel() {
        ActivityUtils.hideSoftInput(context, this)
    }

    /**
     * Add App Red Dot
     */
    fun setAddAppRedDotVisible(visible: Boolean) {
        defaultView.setAddAppRedDotVisible(visible)
        setToolbarButtonState(RichEditButtonTypeEnum.ADD_APP, visible)
    }

    override fun setVisibility(visibility: Int) {
        // While in the Hide state every visibility request is ignored; otherwise only VISIBLE
        // counts as visible, so GONE and INVISIBLE both map to setVisible(false).
        if (isHidden) {
            return
        }
        setVisible(visibility == View.VISIBLE)
    }

    override fun closeInputPanel() {
        closeInputPanelWithDelay(0)
    }

    /**
     * A positive delay replaces any pending close, so two calls with 300 ms give one close 300 ms
     * after the second call; zero or a negative delay closes at once.
     */
    fun closeInputPanelWithDelay(delay: Long) {
        ImLogger.debug(TAG, "closeInputPanel delay:" + delay)
        if (delay > 0) {
            handler.removeCallbacks(closeRunnable)
            handler.postDelayed(closeRunnable, delay)
        } else {
            closeInputPanelNow()
        }
    }

    fun closeInputPanelNow() {
        // Dropping a pending open keeps a delayed open from reopening the panel right after this
        // close.
        handler.removeCallbacks(openRunnable)
        if (!canShowInput()) {
            return
        }
        setState(RichInputState.Inactive)
    }

    fun openInputPanel() {
        openInputPanelWithDelay(0)
    }

    /**
     * Same scheduling rule as closeInputPanelWithDelay, with the roles of the two runnables
     * swapped.
     */
    fun openInputPanelWithDelay(delay: Long) {
        ImLogger.debug(TAG, "openInputPanel delay:" + delay)
        if (delay > 0) {
            handler.removeCallbacks(openRunnable)
            handler.postDelayed(openRunnable, delay)
        } else {
            openInputPanelNow()
        }
    }

    fun openInputPanelNow() {
        // Cancels a pending close first, even when the state check below then returns without
        // opening.
        handler.removeCallbacks(closeRunnable)
        if (!canShowInput()) {
            return
        }
        setState(RichInputState.ActiveNormal)
    }

    /**
     * Does nothing outside full screen or before the full panel exists.
     */
    fun collapseFullScreen() {
        if (!isFullScreenMode) {
            return
        }
        val panelView = fullPanel ?: return
        // Text, timing and the controller-active flag are read before hide() so they come from the
        // full panel as it stands.
        val richText: RichInputText = panelView.getRichText()
        val timing: Long = panelView.timingTimestamp
        val isMute: Boolean = panelView.isControllerActive
        panelView.hide()
        // The full panel's text is written into the inline editor, bypassing the full-screen
        // branch of the richEditText getter, and its display text becomes the collapsed line.
        applyRichText(super.richEditText, richText.text.toString())
        setDefaultText(richText.displayText)
        // With no keyboard shown the panel collapses to Inactive; with one shown it stays
        // ActiveNormal, using false so the full-screen guard in setStateActive does not block the
        // change.
        if (!isKeyboardShowing()) {
            setInactiveIfAvailable()
        } else {
            setStateActive(false)
        }
        setTiming(timing)
        // The controller-active flag read above is carried back as the mute value, matching how
        // expandFullScreen hands it over.
        setMute(isMute)

        // If an input footer is open, the soft input mode is locked and the keyboard hidden so the
        // footer keeps its place; otherwise the mode is unlocked again.
        if (isInputFooterShowing2()) {
            SoftInputModeHelper.lockSoftInputMode(context)
            hideKeyboardForPanel()
        } else {
            SoftInputModeHelper.unlockSoftInputMode(context)
        }
    }

    override val firstImageInfo: ImageInfo?
        get() = if (isFullScreenMode) {
            fullPanel?.firstImageInfo
        } else {
            super.firstImageInfo
        }

    override val statisticsArgs: Map<String, String>?
        get() = if (isFullScreenMode) {
            fullPanel?.statisticsArgs
        } else {
            super.statisticsArgs
        }

    override val timingTimestamp: Long
        get() = if (isFullScreenMode) {
            fullPanel?.timingTimestamp ?: 0L
        } else {
            super.timingTimestamp
        }

    override val emotionFooter: IEmotionFooter?
        get() {
            // Each read binds the footer to this panel, so whoever asks for the footer gets one
            // wired back here.
            val optionFooter = super.emotionFooter
            optionFooter?.setInputPanel(this)
            return optionFooter
        }

    override fun hide() {
        // The keyboard is hidden before the base hide and before the full panel is hidden.
        hideKeyboardForPanel() // hide input keyboard
        super.hide()
        if (isFullScreenMode) {
            fullPanel?.hide()
        }
    }

    val isHidden: Boolean
        get() = mRichInputState == RichInputState.Hide

    /**
     * Returns at once when already in full screen, so repeated calls build nothing twice; a
     * context that is not an Activity also makes it return without effect, since the full panel
     * needs the activity content view.
     */
    fun expandFullScreen() {
        if (isFullScreenMode) {
            return
        }
        val activity: Activity = context as? Activity ?: return
        // Every setting is captured from the inline panel and its controller first, so it can be
        // copied onto the full panel below.
        val mInputContext = this.mInputContext
        val mKeyboardCallback: IKeyboardCallback? = this.mKeyboardCallback
        val inputText: RichInputText = getRichText()
        clearInputFocus()
        // The toolbar config is read before releaseToolbar, and the full panel then gets that
        // config through setToolbar.
        val toolbar: ToolbarConfig? = mRichInputController.toolbarConfig()
        mRichInputController.releaseToolbar()
        val mOnRichInputStateChangedListener: OnRichInputStateChangedListener? = this.mOnRichInputStateChangedListener
        val mOnTextContextMenuClickListener: OnTextContextMenuClickListener? = this.mOnTextContextMenuClickListener
        val convert: RichEditText.OnImageClickListener? = mRichInputController.imageClickListener()
        val converter: ITextToLinkConverter? = mRichInputController.textToLinkConverter()
        val watcherList: Iterable<TextWatcher> = mRichInputController.textWatchers()
        val mRichEditDraft: IRichEditDraft? = this.mRichEditDraft
        val enterToSend: Boolean = mRichInputController.isEnterToSend()
        val pasteEnable: Boolean = mRichInputController.isPasteEnable()
        // Read before the state becomes ActiveFullScreen, so these getters still return the inline
        // values.
        val timing: Long = timingTimestamp
        val isMute: Boolean = isControllerActive
        val requestModel = mRichInputController.requestModel()
        if (fullPanel == null) {
            fullPanel = RichInputFullPanel(context)
            // The full panel is added once to android.R.id.content at full width and height and is
            // only shown or hidden afterwards.
            val contentView: FrameLayout = activity.findViewById(android.R.id.content)
            val param = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            contentView.addView(fullPanel, param)
        }
        SoftInputModeHelper.lockSoftInputMode(context)
        fullPanel?.let {
            mInputContext?.let { it1 -> it.setInputContext(it1) }
            // The full panel's own keyboard observer is turned off; this panel forwards keyboard
            // show, hide and height events to it instead.
            it.setKeyboardObserverEnable(false)
            it.setKeyboardCallback(mKeyboardCallback)
            it.setRichText(inputText.text.toString())
            it.setQuoteText(mQuoteText)
            toolbar?.let { it1 -> it.setToolbar(it1) }
            it.setOnRichInputClickListener(this)
            it.setOnRichInputStateChangedListener(mOnRichInputStateChangedListener)
            it.setOnTextContextMenuClickListener(mOnTextContextMenuClickListener)
            it.setOnRichEditImageClickListener(convert)
            it.setTextToLinkConverter(converter)
            // Text watchers are added on every expansion.
            for (watcher in watcherList) {
                it.addTextWatcher(watcher)
            }
            it.setCustomDraft(mRichEditDraft)
            it.setEnterToSend(enterToSend)
            it.setPasteEnable(pasteEnable)
            // The full panel's footer is bound to this panel too, so footer actions reach the
            // outer panel.
            it.emotionFooter?.setInputPanel(this)
            it.setTiming(timing)
            it.setMute(isMute)
            it.setRequestModel(requestModel)
            it.show()
        }
        setState(RichInputState.ActiveFullScreen)
        // The state is set only after the full panel is shown.
        if (!isKeyboardShowing()) {
            hideKeyboard()
        }
    }

    override fun clearInputText() {
        // In full screen both editors are emptied, the inline one through the base editor so the
        // full-screen getter is bypassed.
        if (isFullScreenMode) {
            fullPanel?.clearInputText()
            clearText(super.richEditText)
            return
        }
        super.clearInputText()
    }

    override fun clearQuote() {
        // The base quote is always cleared; the full panel's only in full screen.
        if (isFullScreenMode) {
            fullPanel?.clearQuote()
        }
        super.clearQuote()
    }

    override fun onBeforeStateChange(oldState: RichInputState, newState: RichInputState) {
        super.onBeforeStateChange(oldState, newState)
        // Leaving ActiveFullScreen for any state hides the full panel before the change takes
        // effect.
        if (oldState == RichInputState.ActiveFullScreen) {
            fullPanel?.hide()
        }
    }

    override fun onStateChanged(oldState: RichInputState, newState: RichInputState) {
        super.onStateChanged(oldState, newState)
        // Each state gets its own view work; Banned and Inactive both go through setBannedVisible,
        // with true and false.
        when (newState) {
            RichInputState.Hide -> hide()
            RichInputState.Inactive -> setInactiveState()
            RichInputState.Banned -> {
                setBannedVisible(true)
            }
            RichInputState.ActiveNormal -> {
                activateNormal()
            }
            RichInputState.ActiveFullScreen -> {
                expandFullScreen()
            }
            else -> {
                // Ignored
            }
        }
    }

    /**
     * Whether the panel is neither hidden nor banned.
     */
    fun canShowInput(): Boolean {
        // Gate for opening, closing, delayed tasks and button clicks; Inactive, ActiveNormal and
        // ActiveFullScreen all pass.
        return !isHidden && mRichInputState != RichInputState.Banned
    }

    fun setInactiveIfAvailable() {
        if (canShowInput()) {
            setState(RichInputState.Inactive)
        }
    }

    /**
     * Shows the inline editor and gives it focus; hideKeyboard runs only when no input footer is
     * showing.
     */
    fun activateNormal() {
        showEditView()
        requestInputFocus()
        if (!isInputFooterShowing2()) {
            hideKeyboard()
        }
    }

    /**
     * Always makes the panel visible with the default line, hiding the editor and footer; enable
     * only toggles the banned look of the default line.
     */
    fun setBannedVisible(enable: Boolean) {
        super.setVisibility(View.VISIBLE)
        defaultView.showBanned(enable)
        editView.hide()
        hideFooterView()
        SoftInputModeHelper.unlockSoftInputMode(context)
        // hide keyboard if it is shown currently.
        if (isKeyboardShowing()) {
            hideKeyboardForPanel()
        }
    }

    fun setInactiveState() {
        setBannedVisible(false)

        // The collapsed line shows the current display text of what has been written.
        val hint = getRichText().displayText
        setDefaultText(hint)
    }

    /**
     * Sets the flag on the default line and, when the type maps to a toolbar button, the button
     * state on both the inline toolbar and the full panel if it exists.
     */
    fun setViewTypeVisibleWithButton(viewType: RichInputViewType, visible: Boolean) {
        defaultView.setViewTypeEnabledFlag(viewType, visible)
        viewType.richEditButtonType?.let {
            setButtonState(it, visible)
            fullPanel?.setButtonState(it, visible)
        }
    }

    /**
     * Ignored in full screen and in the Hide or Banned states; otherwise the same as
     * onViewTypeClick.
     */
    fun handleViewTypeClick(viewType: RichInputViewType) {
        if (isFullScreenMode) {
            return
        }
        if (!canShowInput()) {
            return
        }
        onViewTypeClick(viewType)
    }

    override fun onKeyboardShow() {
        // In full screen the event goes only to the full panel and the inline panel's state is
        // left as it is.
        if (isFullScreenMode) {
            ImLogger.debug(TAG, "onKeyboardShow, isFullScreenMode")
            fullPanel?.let {
                it.onKeyboardShow()
            }
            return
        }
        // An intercepted show only opens the input footer, with no state change.
        if (interceptKeyboard(true)) {
            ImLogger.debug(TAG, "onKeyboardShow, interceptKeyboard")
            showInputFooter()
            return
        }

        // Normal path: the footer view is closed, the soft input mode unlocked, the input footer
        // shown and the panel made ActiveNormal through onActivated.
        ImLogger.debug(TAG, "onKeyboardShow")
        hideFooterView()
        SoftInputModeHelper.unlockSoftInputMode(context)
        showInputFooter()
        onActivated()
    }

    override fun onKeyboardHeightChange(keyboardHeight: Int) {
        // Height changes are forwarded to the full panel only while it is active.
        if (isFullScreenMode) {
            fullPanel?.let {
                it.onKeyboardHeightChange(keyboardHeight)
            }
            return
        }
        super.onKeyboardHeightChange(keyboardHeight)
    }

    override fun onKeyboardHide() {
        if (isFullScreenMode) {
            ImLogger.debug(TAG, "onKeyboardHide, isFullScreenMode")
            fullPanel?.let {
                it.onKeyboardHide()
            }
            return
        }
        // An intercepted hide, or one while an input footer is showing, only closes the input
        // footer and leaves the state unchanged.
        if (interceptKeyboard(false)) {
            ImLogger.debug(TAG, "onKeyboardHide, interceptKeyboard")
            hideInputFooter()
            return
        }
        if (isInputFooterShowing2()) {
            ImLogger.debug(TAG, "onKeyboardHide, input footer showing")
            hideInputFooter()
            return
        }
        // A plain hide closes the footers and drops to Inactive unless the panel is hidden or
        // banned.
        ImLogger.debug(TAG, "onKeyboardHide")
        if (!isInputFooterShowing2()) {
            hideFooterView()
        }
        hideInputFooter()
        setInactiveIfAvailable()
    }

    override fun showEditTextKeyboard(delay: Long) {
        // The delay is used only by the full panel; inline, the panel is activated at once.
        if (isFullScreenMode) {
            fullPanel?.showEditTextKeyboard(delay)
            return
        }
        onActivated()
    }

    override fun show() {
        // Does nothing in the Hide state; otherwise, in full screen the inline editor loses focus
        // and the full panel is shown, while ActiveNormal re-runs activateNormal.
        if (isHidden) {
            return
        }
        super.show()
        if (isFullScreenMode) {
            clearEditTextFocus(super.richEditText)
            fullPanel?.let {
                it.show()
            }
        } else if (isActiveNormalOrFull) {
            activateNormal()
        }
    }

    val isFullScreenMode: Boolean
        get() = mRichInputState == RichInputState.ActiveFullScreen

    fun showEditView() {
        super.setVisibility(View.VISIBLE)
        defaultView.hideView()
        editView.show()
        editView.show()
    }

    override fun onRichInputClick(viewType: RichInputViewType?, view: View?) {
        super.onRichInputClick(viewType, view)
        // The base class sees every click, including ones with a null type, before this returns.
        if (viewType == null) {
            return
        }
        // Intercept click action directly
        mOnRichInputClickListener?.let {
            if (it.interceptRichInputClick(viewType)) {
                return
            }
        }
        // The event name is built from the view type's string form.
        reportStatistics("RichInputPanel_" + viewType + "_click")
        // Types without a branch, such as VoiceToText, are only reported and passed to the
        // listener.
        when (viewType) {
            RichInputViewType.DefaultText -> {
                setState(RichInputState.ActiveNormal)
            }
            RichInputViewType.Voice, RichInputViewType.AddApp -> {
                onViewTypeClick(viewType)
            }
            RichInputViewType.Expand -> {
                reportStatistics("new_open_fullscreen_input_click")
                expandFullScreen()
            }
            RichInputViewType.Collapse -> {
                reportStatistics("new_close_fullscreen_input_click")
                collapseFullScreen()
            }
            RichInputViewType.Emotion -> {
                reportStatistics("new_emoji_click")
                onViewTypeClick(viewType)
            }
            else -> {
                // ignored
            }
        }
        // The outer listener hears about the click after this panel has handled it.
        mOnRichInputClickListener?.onRichInputClick(viewType, view)
    }

    override fun setEmotionIcon(emotionIcon: String?) {
        defaultView.setEmotionIcon(emotionIcon)
    }

    override fun setEmotionHasGifTips(showTips: Boolean) {
        defaultView.setEmotionHasGifTips(showTips)
    }

    override fun isEmotionHasGifTips(): Boolean {
        return defaultView.isEmotionHasGif
    }

    override fun setText(text: CharSequence?) {
        // The collapsed line is kept in step with the editor text.
        super.setText(text)
        this.setDefaultText(text)
    }

    override fun setTextHint(hint: CharSequence?) {
        super.setTextHint(hint)
        // The default line gets the hint after resolveHintText, while the base receives it as
        // given.
        defaultView.setTextHint(this.resolveHintText(hint))
    }

    override fun setQuickParentVisible(visible: Boolean) {
        setDefaultViewTypeVisible(RichInputViewType.QuickParent, visible)
    }

    override fun setMenuButtonVisible(visible: Boolean) {
        setDefaultViewTypeVisible(RichInputViewType.Menu, visible)
    }

    override fun setVoiceButtonVisible(visible: Boolean) {
        setViewTypeVisibleWithButton(RichInputViewType.Voice, visible)
    }

    fun setBanedText(text: String) {
        defaultView.setBanedText(text)
    }

    fun setDefaultAddAppDrawable(drawable: Drawable?) {
        defaultView.setAddAppDrawable(drawable)
    }

    fun setDefaultViewTypeVisible(type: RichInputViewType, visible: Boolean) {
        defaultView.setViewTypeVisible(type, visible)
    }

    override fun hasEmotionIcon(): Boolean {
        return defaultView.hasEmotionIcon()
    }

    override fun hideEmotionNewIcon() {
        defaultView.refreshEmotionIconVersion()
    }

    fun showVoiceToTextView() {
        handleViewTypeClick(RichInputViewType.VoiceToText)
    }

    override fun setMenuButtonOnClickListener(listener: View.OnClickListener) {
        defaultView.setMenuButtonOnClickListener(listener)
    }

    override val richEditText: RichEditText
        get() = if (isFullScreenMode) {
            // In full screen the full panel's editor is returned, so callers write into whichever
            // editor the user sees.
            fullPanel!!.richEditText
        } else {
            super.richEditText
        }

    fun getQuickCelebrateView(): ImageView {
        return defaultView.quickCelebrateView
    }

    fun getQuickPraiseView(): TextView {
        return defaultView.quickPraiseView
    }

    val voiceToTextFooterView: VoiceInputPanel?
        get() = getToolbar().voiceToTextFooterView

    fun setDefaultText(text: CharSequence?) {
        // Emotion codes in the text are formatted at the emoji size the default line reports.
        defaultView.setText(formatEmotionText(text, defaultView.getEmotionSizeDp()))
    }

    override fun resetInputToolbar() {
        // In full screen both toolbars are reset, the inline one reached through the base editor.
        if (isFullScreenMode) {
            fullPanel?.resetInputToolbar()
            resetToolbar(super.richEditText.toolbar)
        } else {
            super.resetInputToolbar()
        }
    }

    /**
     * VoiceToText has no toolbar selection; it counts as active when the voice footer exists and
     * is VISIBLE. Other types ask whether their toolbar button is selected, and types without a
     * button give false.
     */
    fun isViewTypeActive(viewType: RichInputViewType): Boolean {
        if (viewType === RichInputViewType.VoiceToText) {
            val voiceFooter = voiceToTextFooterView
            return voiceFooter != null && voiceFooter.visibility == View.VISIBLE
        }
        return viewType.richEditButtonType?.let { getToolbar().isButtonSelected(it) } ?: false
    }

    override fun setToolbar(toolbar: ToolbarConfig) {
        // An already created full panel gets the same toolbar config.
        super.setToolbar(toolbar)
        fullPanel?.setToolbar(toolbar)
    }

    // region what a chat asks of its input
    fun isInputPanelVisible(): Boolean = isInputFooterShowing()

    fun hideInputPanel() {
        hideFooterView()
    }

    fun isInputActive(): Boolean = isActive

    /** True when what is written has styles, mentions, links or images. */
    fun isRichMode(): Boolean = !getRichText().isPureText

    fun setTimingTimestamp(timestamp: Long) {
        setTiming(timestamp)
    }

    /** Back to the inactive line, as after sending. */
    fun resetState() {
        // Does nothing when hidden or banned.
        setInactiveIfAvailable()
    }

    /** Empties the input, its quote and its toolbar's timing and mute. */
    fun reset() {
        // Each step applies to the full panel too when in full screen, through the overrides
        // above.
        clearInputText()
        clearQuote()
        resetInputToolbar()
    }

    fun setViewEnabled(viewType: RichInputViewType, enabled: Boolean) {
        defaultView.setViewTypeEnabledFlag(viewType, enabled)
    }

    /** Opens the input, to be sent at timestamp when one is given. */
    fun activateInput(timestamp: Long) {
        // A timestamp of 0 or less keeps the existing timing and only opens the input, with no
        // delay.
        if (timestamp > 0) {
            setTiming(timestamp)
        }
        openInputPanel()
    }
    // endregion

    companion object {
        private const val TAG = "RichInputPanel"
    }
}
