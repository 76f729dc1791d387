/*
 * Wires a RichInputPanel to a chat screen's host. The constructor builds a toolbar config, an
 * @-mention text watcher and a draft store, then registers this object as the panel's click and
 * state listener. A send starts in sendContent, which checks the edit and reply state and the
 * panel's content, builds a SendRichTextParam and passes it to dispatchSend; dispatchSend then
 * sends at once or schedules the message, depending on the panel's timing timestamp. editMessage
 * and markdownReplyInfo hold the editing and reply state that the toolbar, the anchor id and the
 * send parameters all read. Re-editing comes in through applyInputParam or dispatchEditMessage,
 * and the input is cleared through resetAfterSend, clearInput and cancelEditing.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.dingtalk.photoui.PhotoUIInterface
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity
import com.alibaba.android.dingtalkbase.widgets.richedit.ITextToLinkConverter
import com.alibaba.android.dingtalkbase.widgets.richedit.draft.IRichEditDraft
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.RichEditToolbarMode
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.RichEditButtonTypeEnum
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.smartaipicker.OnSmartAISelectedListener
import com.alibaba.android.dingtalkbase.widgets.views.emoji.OnTextContextMenuClickListener
import com.alibaba.android.dingtalkbase.widgets.views.input.EmotionHandler
import com.alibaba.android.dingtalkbase.widgets.views.richinput.OnRichInputClickListener
import com.alibaba.android.dingtalkbase.widgets.views.richinput.OnRichInputStateChangedListener
import com.alibaba.android.dingtalkbase.widgets.views.richinput.RichInputPanel
import com.alibaba.android.dingtalkbase.widgets.views.richinput.RichInputState
import com.alibaba.android.dingtalkbase.widgets.views.richinput.RichInputViewType
import com.alibaba.android.dingtalkim.activities.ChatMsgBaseActivity
import com.alibaba.android.dingtalkim.base.IMInterface
import com.alibaba.android.dingtalkim.base.SendRichTextParam
import com.alibaba.android.dingtalkim.chat.draft.DraftModel
import com.alibaba.android.dingtalkim.chat.input.IChatRichInputHost
import com.alibaba.android.dingtalkim.chat.input.RichInputAtTextWatcher
import com.alibaba.android.dingtalkim.chat.input.RichInputParam
import com.alibaba.android.dingtalkim.imtools.ConversationUtils
import com.alibaba.android.dingtalkim.imtools.ImCallbacks
import com.alibaba.android.dingtalkim.imtools.reply.MarkdownReplyHandler
import com.alibaba.android.dingtalkim.imtools.reply.MarkdownReplyInfo
import com.alibaba.android.dingtalkim.imtools.reply.MarkdownReplyUtils
import com.alibaba.android.dingtalkim.mgr.emotion.EmotionUtils
import com.alibaba.android.dingtalkim.richtext.RichTextActionType
import com.alibaba.android.dingtalkim.richtext.RichTextCopyHelper
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool
import com.alibaba.dingtalk.launcherbase.MainModuleInterface
import com.alibaba.laiwang.photokit.browser.PhotoObject
import com.alibaba.laiwang.photokit.picker.PhotoPickResult
import com.alibaba.wukong.CallbackUtils
import com.alibaba.wukong.im.Conversation
import com.alibaba.wukong.im.Message
import com.alibaba.wukong.im.MessageContent
import java.util.HashMap

/**
 * Serves as both the click listener and the state listener of the panel it wraps. The host
 * supplies the activity, the conversation, the @-mention maps and the actual send, picture and
 * navigation actions.
 */
@Suppress("unused", "UNCHECKED_CAST")
class ChatRichInputHelper(
    val host: IChatRichInputHost,
    mRichInputPanel: RichInputPanel
) : OnRichInputClickListener, OnRichInputStateChangedListener {

    /**
     * Taken once from host.dingtalkActivity during construction. It is used for resources, toasts,
     * snackbars and for wrapping IM callbacks.
     */
    private val activity: DingtalkBaseActivity
    private val richInputPanel: RichInputPanel
    private val toolbar: ToolbarConfig
    private val atTextWatcher: RichInputAtTextWatcher
    /**
     * Draft store handed to the panel. It holds no text of its own and reads and writes the
     * current conversation's draft through DraftManager.
     */
    private val draft: IRichEditDraft
    /**
     * Read once from the feature flag. It widens which edited messages get the LITERAL and IMAGE
     * buttons, and it lets sendContent send an edit of a non-rich-text message here when the new
     * content is not plain text.
     */
    private var richEditEnabled = false

    /**
     * The toolbar is rebuilt only when the value switches between null and non-null, for example
     * starting or stopping an edit. Replacing one edited message with another keeps the current
     * buttons.
     */
    var editMessage: Message? = null
        set(value) {
            val lastEditMsg = field
            field = value
            if (lastEditMsg == null && value != null || lastEditMsg != null && value == null) {
                refreshToolbar()
            }
        }

    /**
     * The reply being composed; its message id becomes referMid. It follows the same refresh rule
     * as editMessage because toolbarButtons drops TIMING and MUTE while a reply is set.
     */
    var markdownReplyInfo: MarkdownReplyInfo? = null
        set(value) {
            val lastReplyInfo = field
            field = value
            if (lastReplyInfo == null && value != null || lastReplyInfo != null && value == null) {
                refreshToolbar()
            }
        }

    init {
        activity = host.dingtalkActivity
        // Must be read before toolbarButtons is evaluated a few lines below, because that getter
        // reads richEditEnabled. editMessage is still null here, so a group chat starts with
        // LITERAL and IMAGE shown.
        richEditEnabled = FeatureFlags3.isEditTextToRichTextV2Enabled()
        richInputPanel = mRichInputPanel
        val config = ToolbarConfig()
        config.buttons = toolbarButtons
        config.setEmotionHandler(EmotionHandlerImpl())
        // Uses the same check that decides whether toolbarButtons includes the AT button, so the
        // flag and the button agree.
        config.isAtEnabled = MessageReplyHelper.supportsAt(conversation)
        // atTextWatcher is assigned later in init, but this lambda reads it only on click, after
        // construction has finished. Nothing happens if the host activity is not a
        // DingtalkBaseActivity.
        config.onAtClick = {
            val hostActivity = host.activity
            if (hostActivity is DingtalkBaseActivity) {
                FullscreenEditorLauncher.launch(hostActivity, conversation, atTextWatcher.getAtInfo())
            }
        }
        config.onSendClick = {
            host.send()
        }
        // Only ACTION_DOWN is examined; every other action returns false. With voice input
        // disabled, the down event is reported as handled. Otherwise the voice controller decides,
        // and if it does not process the touch the panel is hidden.
        config.onVoiceTouch = { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (isVoiceInputDisabled()) {
                    true
                } else {
                    val processed = host.chatVoiceController.onTouch(v, event)
                    if (!processed) {
                        richInputPanel.hide()
                    }
                    processed
                }
            } else false
        }
        config.setEmotionList(EmotionUtils.getEmotionList())
        config.isShowVoice = true
        config.setAddAppViews(host.addAppViews)
        // Builds a page address that carries the current conversation id as a query parameter, and
        // hands it to the main module's URI handler with no extra arguments.
        config.onScheduleClick = {
            val darkModeUrl = "https://app.example/frontend/h5-modal-collection/scheduleMsgs/index.html?dd_darkmode=true&cid=" + host.conversation.conversationId() + "&dd_mini_app_id=YOUR_MINI_APP_ID"
            val uri = Uri.parse(darkModeUrl)
            MainModuleInterface.getInterfaceImpl().handleUri(activity, uri, null)
        }
        config.setBottomText(ResourceUtils.getString(activity, StringRes4.dt_im_rich_edit_timing_bottom_text))
        config.setSmartAiListener(SmartAiSelectListener())
        config.background = ResourceUtils.getDrawable(host.activity, ChatStringIds.item_chat_toolbar_sticky_gradient_white_mode)
        toolbar = config

        // The watcher tracks @-mentions typed into the panel. The first object gives it the
        // activity and the live conversation. The second lets the host decide whether to intercept
        // navigation to the mention picker.
        atTextWatcher = RichInputAtTextWatcher(object : RichInputAtTextWatcher.IAtTextWatcherHost {
            override fun activity(): DingtalkBaseActivity {
                return this@ChatRichInputHelper.activity
            }

            override fun conversation(): Conversation? {
                return this@ChatRichInputHelper.host.conversation
            }
        }, mRichInputPanel, object : RichInputAtTextWatcher.OnInterceptNav2AtListener {
            override fun onInterceptNav2At(conversation: Conversation?): Boolean {
                return this@ChatRichInputHelper.host.interceptNav2At(conversation)
            }
        })
        draft = object : IRichEditDraft {
            // Restores the saved @-mention maps into the host and returns the stored rich text, or
            // null when no draft exists. The finally block removes the draft whether or not
            // reading succeeds, so each load consumes the stored draft.
            override fun loadDraft(): String? {
                try {
                    val draftModel = DraftManager.getInstance().getDraft(conversation)
                    host.appendAtInfo(draftModel?.getAtUidMap(), draftModel?.getAtRoleIdMap())
                    return draftModel?.getRichDraftText()
                } finally {
                    DraftManager.getInstance().removeDraft(conversation)
                }
            }

            // Null or empty text is refused with a toast and nothing is stored. hasDraft is
            // checked before saving so that the snackbar can say "updated" instead of "saved";
            // checking after saveDraft would lose that distinction.
            override fun saveDraft(text: String?) {
                if (TextUtils.isEmpty(text)) {
                    ActivityUtils.showToastById(StringRes4.dt_im_chat_draft_saving_input_is_empty)
                    return
                }
                val hasDraft = DraftManager.getInstance().hasDraft(conversation)
                val draftModel = DraftModel()
                draftModel.setRichDraftText(text)
                draftModel.setAtUidMap(host.atUidMap)
                draftModel.setAtRoleIdMap(host.atRoleMap)
                DraftManager.getInstance().saveDraft(conversation, draftModel)
                showDraftSavedToast(hasDraft)
            }

            override fun hasDraft(): Boolean {
                return DraftManager.getInstance().hasDraft(conversation)
            }
        }

        richInputPanel.setBackgroundColor(ThemeColors.getBackgroundColor(activity))
        // Headers and params are given the same map object, built from three null arguments.
        val map = ParamUtils.buildParams(null, null, null)
        val requestModel = RequestModel()
        requestModel.setHeaders(map)
        requestModel.setParams(map)
        richInputPanel.setRequestModel(requestModel)
        richInputPanel.setToolbar(toolbar)
        // One-to-one chats start the toolbar in SEND mode; other chats keep the panel's default
        // mode.
        if (isOneToOneChat) {
            richInputPanel.setToolbarMode(RichEditToolbarMode.SEND)
        }
        // From here on the panel calls interceptRichInputClick, onRichInputClick and
        // onRichInputStateChanged on this object.
        richInputPanel.setOnRichInputClickListener(this)
        richInputPanel.setOnRichInputStateChangedListener(this)
        richInputPanel.addTextWatcher(atTextWatcher)
        richInputPanel.setCustomDraft(draft)
        // Tapping an image inside the editor opens a single-image preview of that URL.
        richInputPanel.setOnRichEditImageClickListener { imageUrl ->
            previewPhoto(imageUrl)
        }
        richInputPanel.setTextToLinkConverter(ChatTextToLinkConverter())
    }

    /**
     * Read through the host on every access, never cached, so it always follows the conversation
     * the host currently holds.
     */
    val conversation: Conversation?
        get() = host.conversation

    private val isOneToOneChat: Boolean
        get() = ConversationUtils.isOneToOneChat(this.conversation)

    /**
     * Message id of the message being replied to, or 0 when no reply is set or the reply carries
     * no message id.
     */
    val referMid: Long
        get() {
            val msgId = markdownReplyInfo?.message?.messageId()
            return msgId ?: 0L
        }

    /**
     * Prefers the edited message's id when it is positive and otherwise falls back to referMid.
     * For example, editing message 42 gives 42; replying to 7 with no edit gives 7; with neither
     * it gives 0, which hasAnchorMessage reads as no anchor.
     */
    val editMessageId: Long
        get() {
            val msgId = editMessage?.messageId() ?: 0L
            return if (msgId > 0) {
                msgId
            } else {
                referMid
            }
        }

    /**
     * Looked up from the activity's properties on every access. It is null when nothing is stored
     * under that key, and callers skip the copy in that case.
     */
    private val copyHelper: RichTextCopyHelper?
        get() = activity.getProperty("rich_text_copy_helper") as RichTextCopyHelper?

    val timingTime: Long
        get() = richInputPanel.timingTimestamp

    /**
     * Rebuilt on every read. VOICE and DRAFT are always present. For example, a one-to-one chat
     * with @ support gives VOICE, AT, DRAFT. A group chat with no edit and no reply gives VOICE,
     * AT when supported, LITERAL, IMAGE, TIMING, MUTE, DRAFT. A group chat editing a plain message
     * with the flag off gives VOICE, AT when supported, DRAFT.
     */
    private val toolbarButtons: List<RichEditButtonTypeEnum>
        get() {
            val buttons = arrayListOf<RichEditButtonTypeEnum>()
            buttons.add(RichEditButtonTypeEnum.VOICE)
            if (MessageReplyHelper.supportsAt(conversation)) {
                buttons.add(RichEditButtonTypeEnum.AT)
            }
            if (!isOneToOneChat) {
                // The let yields null when nothing is being edited, and null != false passes, so
                // new messages show LITERAL and IMAGE. During an edit they appear only for
                // rich-text messages or when richEditEnabled is on.
                if (editMessage?.let {
                        RichTextHelperUtils.isRichTextMessage(it) || richEditEnabled
                    } != false) {
                    buttons.add(RichEditButtonTypeEnum.LITERAL)
                    buttons.add(RichEditButtonTypeEnum.IMAGE)
                }
                // Scheduling and mute apply only to a brand-new message that is not a reply.
                if (editMessage == null) {
                    if (!hasReplyInfo()) {
                        buttons.add(RichEditButtonTypeEnum.TIMING)
                        buttons.add(RichEditButtonTypeEnum.MUTE)
                    }
                }
            }
            buttons.add(RichEditButtonTypeEnum.DRAFT)
            return buttons
        }

    // -- UI INTERFACE -- //

    fun locateToAnchor() {
        // Scrolls to the edited message or, if there is none, to the replied-to message; the id
        // can be 0. Only a ChatMsgBaseActivity can do this, and any other activity ignores the
        // call.
        val anchorMid = editMessageId
        if (activity is ChatMsgBaseActivity) {
            activity.checkLoadToAnchor(
                this.conversation?.conversationId(),
                anchorMid,
                false
            )
        }
    }

    fun dispatchEditMessage(message: Message) {
        // Rich-text messages restore their reply quote if they are replies, then load payloadV2
        // into the panel and take focus. Other messages restore a reply only when the source
        // message resolves, then go to the host's plain-text re-edit. The casts assume the
        // RichTextHelperUtils checks match the content type.
        if (RichTextHelperUtils.isRichTextMessage(message)) {
            if (RichTextHelperUtils.isReplyRichText(message)) {
                val replyInfo = (message.messageContent() as MessageContent.RichTextMessageContent).replyInfo
                val referMsg = replyInfo.sourceMessage
                val senderNick = replyInfo.sourceNick
                // Sets markdownReplyInfo, which also rebuilds the toolbar when no reply was set
                // before.
                setReplyMessage(referMsg, getQuoteText(referMsg, senderNick), senderNick)
                ImLogger.d(TAG, "reedit rich text reply message, mid:${message.messageId()}, refer mid:${referMsg.messageId()}")
            }
            richInputPanel.setRichText((message.messageContent() as MessageContent.RichTextMessageContent).payloadV2)
            richInputPanel.requestInputFocus()
        } else {
            if (RichTextHelperUtils.isReplyMessage(message)) {
                val replyContent = message.messageContent() as MessageContent.ReplyMessageContent
                val referMsg = RichTextHelperUtils.getSourceMessage(message)
                if (referMsg != null) {
                    val senderNick = replyContent.sourceNick
                    setReplyMessage(referMsg, getQuoteText(referMsg, senderNick), senderNick)
                }
            }
            host.reeditTextMsg(message)
        }
    }

    /**
     * The host's disable flag is checked first, then the remote switch, which counts as enabled
     * when absent. When the switch is off its message is shown as a toast, so every blocked click
     * or touch toasts again.
     */
    fun isVoiceInputDisabled(): Boolean {
        if (host.isInputOperationDisable) {
            return true
        }
        val maxRecordDurConfig = ConfigManager.INSTANCE.getSwitchResult("im_is_audio_record_enable", true)
        if (!maxRecordDurConfig.enabled) {
            ActivityUtils.showToast(maxRecordDurConfig.message)
            return true
        }
        return false
    }

    /**
     * Does nothing when the bundle is null or the result list is missing or empty. Otherwise it
     * keeps only PhotoPickResult entries that have a non-empty url and passes their urls to the
     * toolbar. An empty list is still passed on when none of the entries has a url.
     */
    fun handlePickedPhotos(bundle: Bundle?) {
        if (bundle == null) return
        var photoResults = bundle.getSerializable("com.workapp.choose.pictire.from.album.results") as List<*>?
        if (photoResults.isNullOrEmpty()) return
        photoResults = photoResults!!.filterIsInstance<PhotoPickResult>()
        val imageItems = photoResults.filter { !it.url.isNullOrEmpty() }.map { it.url }
        richInputPanel.setToolbarItems(imageItems)
    }

    /**
     * Focus is requested after appending so that the panel's input is focused when the call
     * returns.
     */
    fun appendText(text: CharSequence?) {
        richInputPanel.appendText(text)
        richInputPanel.requestInputFocus()
    }

    // -- OnRichInputClickListener --
    override fun interceptRichInputClick(type: RichInputViewType?): Boolean {
        // Returning true blocks the panel's default handling. AddApp in a one-to-one chat goes
        // straight to picture picking; in other chats it is blocked only while input is disabled.
        // Text and emotion entry are blocked while input is disabled, and Voice while
        // isVoiceInputDisabled is true. Every other case falls through to the interface default.
        when (type) {
            RichInputViewType.AddApp -> {
                if (isOneToOneChat) {
                    host.nav2PickPicture()
                    return true
                }
                if (host.isInputOperationDisable) {
                    return true
                }
            }
            RichInputViewType.DefaultText, RichInputViewType.Emotion -> {
                if (host.isInputOperationDisable) {
                    return true
                }
            }
            RichInputViewType.Voice -> {
                if (isVoiceInputDisabled()) {
                    return true
                }
            }
            else -> {
            }
        }
        return super.interceptRichInputClick(type)
    }

    override fun onRichInputClick(type: RichInputViewType?, anchorView: View?) {
        // The interface default runs first. Then CloseQuote goes to cancelEditing, which clears
        // the reply and also stops any ongoing edit, not just the quote.
        super.onRichInputClick(type, anchorView)
        when (type) {
            RichInputViewType.AddApp -> host.getPopupGalleryManager().onAddAppClick()
            RichInputViewType.Quote -> locateToAnchor()
            RichInputViewType.CloseQuote -> cancelEditing()
            RichInputViewType.Emotion -> host.onEmotionClick(anchorView)
            else -> {}
        }
    }

    // -- OnRichInputStateChangedListener --
    override fun onRichInputStateChanged(oldState: RichInputState, newState: RichInputState) {
        super.onRichInputStateChanged(oldState, newState)
        // The host is told whether the panel is active in either normal or full-screen state. Only
        // ActiveNormal scrolls the chat to the bottom.
        host.notifyToolbarStatusChanged(isActiveState(newState))
        if (isActiveNormal(newState)) {
            host.scrollToBottom()
        }
    }

    fun isActiveState(state: RichInputState): Boolean {
        return state == RichInputState.ActiveNormal || state == RichInputState.ActiveFullScreen
    }

    private fun isActiveNormal(state: RichInputState): Boolean {
        return state == RichInputState.ActiveNormal
    }

    val atUidMap: Map<Long, String>
        get() = atTextWatcher.getAtUidMap()

    val atRoleMap: Map<Long, String>
        get() = atTextWatcher.getAtRoleMap()

    /**
     * By default the sender nick is appended to the quote's description.
     */
    fun getQuoteText(
        message: Message,
        senderNick: String?,
        appendSenderNickToDesc: Boolean = true
    ): CharSequence {
        return MarkdownReplyUtils.getQuoteText(activity, message, senderNick, appendSenderNickToDesc)
    }
    // -- END --

    fun previewPhoto(imageUrl: String) {
        // Opens the preview with a one-item array whose current item is the same object, plus an
        // empty extras bundle.
        val photoObject = PhotoObject()
        photoObject.type = 1
        photoObject.url = imageUrl
        val photoExtras = Bundle()
        PhotoUIInterface.getInstance().openPreview(
            host.activity,
            arrayOf(photoObject),
            photoObject,
            true,
            photoExtras
        )
    }

    /**
     * Used by the scheduled-send success callback, so the panel is cleared on the UI thread
     * whatever thread the callback runs on.
     */
    fun refreshOnUiThread() {
        CallbackUtils.runOnUiThread { resetAfterSend() }
    }

    fun refreshToolbar() {
        richInputPanel.setVisibleButtons(toolbarButtons)
    }

    fun startReply(replyInfo: MarkdownReplyInfo) {
        startReplyWithTimestamp(replyInfo, 0L)
    }

    /**
     * The reply is set before the panel is activated, so the toolbar has already dropped TIMING
     * and MUTE when the input opens. startReply passes 0 as the timestamp.
     */
    fun startReplyWithTimestamp(replyInfo: MarkdownReplyInfo, timestamp: Long) {
        this.markdownReplyInfo = replyInfo
        richInputPanel.activateInput(timestamp)
    }

    /**
     * A null referMessage leaves any current reply untouched. The handler is attached inside apply
     * before the assignment, so the stored reply info already carries it.
     */
    fun setReplyMessage(referMessage: Message?, quoteText: CharSequence?, senderNick: String?) {
        if (referMessage == null) return
        val replyInfo = MessageReplyInfo(activity, referMessage, quoteText, senderNick, richInputPanel)
        val replyHandler = MarkdownReplyHandler(replyInfo)
        markdownReplyInfo = replyInfo.apply { handler = replyHandler }
    }

    /**
     * A positive timing timestamp becomes the message's sendTime and routes to the scheduled send.
     * The input is then cleared only when scheduling succeeds, so after a failure the content
     * stays in place.
     */
    fun dispatchSend(richText: SendRichTextParam) {
        val timingTime = this.timingTime
        if (timingTime > 0) {
            richText.sendTime = timingTime
            sendScheduleMessage(richText)
        } else {
            sendRichTextMessage(richText)
            // An immediate send clears the input without waiting for the result.
            resetAfterSend()
        }
    }

    /**
     * Converts the selected range to rich text. Plain-text selections and any menu other than COPY
     * or CUT return false so the default handling runs. Otherwise the JSON is copied through
     * copyHelper, silently skipped if there is none, CUT deletes the range, and true is returned
     * either way.
     */
    fun onContextMenuClick(menu: OnTextContextMenuClickListener.Menu): Boolean {
        val start = richInputPanel.getSelectionStart()
        val end = richInputPanel.getSelectionEnd()
        val inputText = richInputPanel.subSequence(start, end)
        val editable = SpannableStringBuilder(inputText)
        val richText = richInputPanel.getRichTextFrom(editable)
        if (richText.isPlainText() || menu != OnTextContextMenuClickListener.Menu.COPY && menu != OnTextContextMenuClickListener.Menu.CUT) return false
        copyHelper?.copyText(richText.toCopyJson().toString())
        if (menu == OnTextContextMenuClickListener.Menu.CUT) {
            richInputPanel.delete(start, end)
        }
        return true
    }

    // -- UI INTERFACE END --

    // -- Input Business --
    private fun sendRichTextMessage(richText: SendRichTextParam) {
        // Success is only logged. On failure the reason is toasted if present, otherwise an error
        // toast is built from the code. dispatchSend has already cleared the input, so the failed
        // content is not restored.
        IMInterface.getInterfaceImpl().sendRichTextMessage(
            this.conversation,
            richText,
            ImCallbacks.wrap(activity, object : DataCallback<Message> {
                override fun onDataReceived(message: Message?) {
                    ImLogger.d(TAG, "sendRichTextMessage success, mid:${message?.messageId()}")
                }

                override fun onException(code: String?, reason: String?) {
                    ImLogger.d(TAG, "sendRichTextMessage exception, code:$code, reason:$reason")
                    if (!TextUtils.isEmpty(reason)) {
                        ActivityUtils.showToast(reason)
                    } else {
                        ActivityUtils.showErrorToast(code, reason)
                    }
                }
            })
        )
    }

    /**
     * Unlike the immediate send, success clears the input here, through refreshOnUiThread.
     */
    private fun sendScheduleMessage(richText: SendRichTextParam) {
        IMInterface.getInterfaceImpl().sendScheduleMessage(
            this.conversation,
            richText,
            ImCallbacks.wrap(activity, object : DataCallback<String> {
                override fun onDataReceived(scheduleMsgId: String?) {
                    ImLogger.d(TAG, "sendScheduleMessage success, scheduleMsgId:$scheduleMsgId")
                    refreshOnUiThread()
                }

                override fun onException(code: String?, reason: String?) {
                    ImLogger.d(TAG, "sendScheduleMessage exception, code:$code, reason:$reason")
                    if (!TextUtils.isEmpty(reason)) {
                        ActivityUtils.showToast(reason)
                    } else {
                        ActivityUtils.showErrorToast(code, reason)
                    }
                }
            })
        )
    }
    // -- Input Business End --

    fun refreshAddAppList(addAppViews: List<View>?) {
        richInputPanel.refreshAddAppList(addAppViews)
    }

    fun refreshEmotionList(emotionList: List<MediaItem>?) {
        richInputPanel.refreshEmotionList(emotionList)
    }

    /**
     * Returns true only when nothing was consumed, so the caller can go on with default back
     * handling. The first press hides an open sub-panel, the next closes the active input, and the
     * one after that returns true.
     */
    fun handleBackPressed(): Boolean {
        if (isInputPanelVisible()) {
            richInputPanel.hideInputPanel()
            return false
        } else if (richInputPanel.isInputActive()) {
            closeInputPanel()
            return false
        }
        return true
    }

    /**
     * The reply is always cleared. host.stopEditMsg is called only while an edit is ongoing, and
     * editMessage itself is not reset here.
     */
    fun cancelEditing() {
        markdownReplyInfo = null
        if (editMessage != null) {
            host.stopEditMsg()
        }
    }

    /**
     * resetInputPanel also runs cancelEditing, so clearing the content drops the reply and any
     * edit as well.
     */
    fun clearContent() {
        clearInputText()
        resetInputPanel()
    }

    /**
     * Clears the content as clearContent does, then also resets the panel's state.
     */
    fun clearInput() {
        clearContent()
        richInputPanel.resetState()
    }

    fun isInputPanelVisible() = richInputPanel.isInputPanelVisible()

    /**
     * Rich mode counts as a request to send rich text: sendContent handles plain text itself
     * whenever this is true.
     */
    fun canSendRichText() = richInputPanel.isRichMode()

    fun hasAnchorMessage() = editMessageId > 0L

    fun hasReplyInfo() = markdownReplyInfo != null

    /**
     * editMessage is assigned before clearInput runs. When clearing, cancelEditing therefore sees
     * null and does not call host.stopEditMsg a second time.
     */
    fun updateEditMessage(message: Message?) {
        editMessage = message
        if (message == null) {
            clearInput()
        }
    }

    /**
     * Returns false when this helper does not handle the send, leaving the caller to use its own
     * path. It returns true when it handled the send, including an over-length rejection. With
     * richEditEnabled on, editing a non-rich message with plain content returns false; with it
     * off, any non-rich edit returns false.
     */
    fun sendContent(): Boolean {
        val richText = richInputPanel.getRichText()
        if (editMessage != null) {
            if (richEditEnabled) {
                if (!editMessage!!.let { RichTextHelperUtils.isRichTextMessage(it) } && richText.isPlainText()) {
                    return false
                }
            } else if (!editMessage!!.let { RichTextHelperUtils.isRichTextMessage(it) }) {
                return false
            }
        } else {
            // A new plain-text message with no timing and no rich mode is left to the caller's
            // plain-text path.
            if (richText.isPlainText() && timingTime <= 0 && !canSendRichText()) {
                return false
            }
            // Under the same conditions, a lone image with a local file path is sent as a picture
            // message instead of rich text. If there is no path, it falls through to the rich-text
            // send.
            if (richText.isSingleImage() && timingTime <= 0 && !canSendRichText()) {
                // 如果输入框只有1张图
                val draftImageInfo = richInputPanel.firstImageInfo
                if (draftImageInfo != null && !TextUtils.isEmpty(draftImageInfo.filePath)) {
                    ImLogger.d(TAG, "only one image, send as image msg, filePath:${draftImageInfo.filePath}")
                    // 发送图片
                    host.sendPictures(PictureUtils.wrap(draftImageInfo.filePath), draftImageInfo.origin)
                    resetAfterSend()
                    return true
                }
            }
        }
        val text = richInputPanel.getText().toString()
        // The limit is checked on the plain text. Returning true after the toast keeps the caller
        // from sending it another way.
        if (text.length > MessageReplyHelper.maxLength()) {
            DtToastTool.show(
                ResourceUtils.getString(activity, StringRes4.dt_im_richtext_max_char_count_tips),
                Toast.LENGTH_SHORT
            )
            return true
        }
        // New maps are filled from the current text and the host's mention maps, rather than
        // passing the host's maps on directly.
        val atUidMap = HashMap<Long, String>()
        MessageReplyHelper.fillAtUids(text, host.atUidMap, atUidMap)
        val atRoleMap = HashMap<Long, String>()
        MessageTextBuilder.fillAtRoles(text, host.atRoleMap, atRoleMap)
        val richTextParam = SendRichTextParam()
        // The EDIT_MSG action is set only for edits; a new message leaves it null.
        richTextParam.mAction = if (editMessage != null) RichTextActionType.EDIT_MSG.getAction() else null
        richTextParam.mDesc = richText.getDesc()
        // The payload field is fixed to an empty JSON object; the content goes in mPayloadV2.
        richTextParam.mPayload = "{}"
        richTextParam.mPayloadV2 = richText.toJson(true).toString()
        richTextParam.mAtUidMap = atUidMap
        richTextParam.mAtRoleMap = atRoleMap
        richTextParam.mExtra = ExtraBuilder.build(richText.getDesc(), canSendRichText())
        // The DLP status is taken from the edited message; new messages get an empty string.
        richTextParam.mDlpStatus = editMessage?.let { RichTextHelperUtils.getDlpStatus(it).toString() } ?: ""
        richTextParam.mReferMid = referMid
        // Edits carry the original message id, and new messages carry 0. mReferMid above carries
        // the replied-to id, or 0.
        richTextParam.mMid = if (editMessage != null) editMessage!!.messageId() else 0L
        dispatchSend(richTextParam)
        return true
    }

    // -- 草稿 --
    private fun showDraftSavedToast(hasDraft: Boolean) {
        val draftHintText: String
        if (hasDraft) {
            draftHintText = ResourceUtils.getString(activity, StringRes4.dt_im_rich_input_draft_updated)
        } else {
            draftHintText = ResourceUtils.getString(activity, StringRes4.dt_im_rich_input_draft_saved)
        }
        val clickListener = View.OnClickListener {
            clearInput()
        }
        val builder = SnackbarHelper.Builder()
        builder.message = draftHintText
        builder.showAction = true
        builder.actionText = ResourceUtils.getString(activity, StringRes4.dt_im_rich_input_clear_content)
        builder.actionListener = clickListener
        builder.icon = ResourceUtils.getString(activity, StringRes4.icon_checkbox_fill)
        builder.actionColor = ResourceUtils.getColor(activity, ColorRes2.ui_common_blue1_color)
        SnackbarHelper.show(activity, builder)
    }
    // -- 草稿 end --

    val quickCelebrateView: ImageView
        get() = richInputPanel.getQuickCelebrateView()

    val quickPraiseView: TextView
        get() = richInputPanel.getQuickPraiseView()

    /**
     * A positive timestamp makes the next dispatchSend schedule the message instead of sending it
     * at once.
     */
    fun setTimingTime(timestamp: Long) {
        richInputPanel.setTimingTimestamp(timestamp)
    }

    fun resetInputPanel() {
        richInputPanel.reset()
        cancelEditing()
    }

    /**
     * The input panel is closed only if it is visible, after the content and state have been
     * cleared.
     */
    fun resetAfterSend() {
        clearInput()
        if (isInputPanelVisible()) {
            closeInputPanel()
        }
    }

    fun closeInputPanel() {
        richInputPanel.closeInputPanel()
    }

    fun setInputPanelVisible(visible: Boolean) {
        if (visible) {
            richInputPanel.show()
        } else {
            richInputPanel.hide()
        }
    }

    fun setQuickPraiseEnabled(enabled: Boolean) {
        richInputPanel.setViewEnabled(RichInputViewType.QuickPraise, enabled)
    }

    /**
     * The system clipboard text is tried first: its first occurrence is removed from the given
     * editable and the text is placed in the toolbar. If that is empty, copied rich text is tried
     * instead: its plain form is removed and its payload is inserted at the selection. Returns
     * true when either path applied.
     */
    fun clearClipboard(clipboard: Editable?): Boolean {
        if (clipboard == null) return false
        val clipboardText = ClipboardHelper.readText(activity)
        if (!clipboardText.isNullOrEmpty()) {
            removeFirstOccurrence(clipboard, clipboardText)
            richInputPanel.setToolbarText(clipboardText)
            return true
        }
        val copyHelper = copyHelper
        val richTextCopy = copyHelper?.copiedContent()
        if (richTextCopy != null) {
            val payload = richTextCopy.payload
            if (!payload.isNullOrEmpty()) {
                removeFirstOccurrence(clipboard, richTextCopy.plainText)
                richInputPanel.insertContent(payload, richInputPanel.getSelection())
                return true
            }
        }
        return false
    }

    /**
     * Null or empty text is ignored. Example: in "ab hello hello" with "hello", index 3 is found
     * and 3 to 8 is deleted, leaving "ab  hello".
     */
    private fun removeFirstOccurrence(editable: Editable, text: CharSequence?) {
        if (text == null || text.isEmpty()) {
            return
        }
        val startIndex = editable.indexOf(text.toString())
        if (startIndex >= 0) {
            editable.delete(startIndex, startIndex + text.length)
        }
    }

    fun clearInputText() {
        richInputPanel.clearInputText()
    }

    fun applyInputParam(param: RichInputParam) {
        // The param is stored before any checks, and only REEDIT does anything more. With no
        // conversation id it stops right after storing.
        richInputParam = param
        if (param.actionType == RichTextActionType.REEDIT) {
            val cid = this.conversation?.conversationId()
            if (cid == null) {
                return
            }
            // Cached rich text, if present, is shown immediately. The fetched message can then
            // replace it through dispatchEditMessage.
            val richText = RichTextHelper.getRichText(cid, param.mid)
            if (richText != null) {
                richInputPanel.setRichText(richText.payloadV2)
                richInputPanel.requestInputFocus()
            }

            val msgCid = param.msgCid
            // A param tied to a different conversation shows only the cached text; the message is
            // fetched only when msgCid is empty or matches.
            if (!TextUtils.isEmpty(msgCid) && msgCid != cid) {
                return
            }
            val dataCallback = object : DataCallback<Message> {
                override fun onDataReceived(message: Message?) {
                    // A null message is ignored, so the panel keeps whatever cached text it
                    // already shows.
                    if (message == null) {
                        return
                    }
                    dispatchEditMessage(message)
                }
            }
            IMInterface.getInterfaceImpl().getMessage(cid, param.mid, ImCallbacks.wrap(activity, dataCallback))
        }
    }

    /**
     * Last param passed to applyInputParam, whatever its action type.
     */
    var richInputParam: RichInputParam? = null
    // -- Input Param end --

    companion object {
        private const val TAG = "ChatRichInputHelper"
    }

    class EmotionHandlerImpl : EmotionHandler {
        override fun handleEmotions(context: Context?, charSequence: CharSequence?, emotionSizeDp: Float, isCenter: Boolean): SpannableString {
            val imInterface = IMInterface.getInterfaceImpl()
            // A non-positive size falls back to 24 dp. For example, 0 gives 24 and 18 stays 18.
            val emotionSize = if (emotionSizeDp > 0f) emotionSizeDp else 24f
            return imInterface.handleEmotions(context, charSequence, emotionSize, isCenter, false)
        }

        override fun getEmotionDrawable(emotionId: String?): Drawable? {
            val instance = EmotionManager.getInstance()
            return instance.getEmotionDrawable(emotionId)
        }
    }

    class SmartAiSelectListener : OnSmartAISelectedListener {
        /**
         * Selecting an item only logs its label.
         */
        override fun onSmartAISelected(item: SmartAIItem) {
            ImLogger.d(TAG, "SmartAI item select: ${item.label()}")
        }
    }

    class ChatTextToLinkConverter : ITextToLinkConverter {
        override fun convertTextToLink(text: String?): List<TextLink>? {
            // Text is handed straight to the shared parser with its flag set to false.
            return TextLinkUtils.instance.parse(text, false)
        }
    }

}
