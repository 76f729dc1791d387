package com.alibaba.android.dingtalkim.chat.input

import android.app.Activity
import android.view.View
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity
import com.alibaba.wukong.im.Conversation
import com.alibaba.wukong.im.Message

/**
 * The chat a rich input belongs to: its screen and conversation, the @-mentions typed so far,
 * and what the input asks of it (send, re-edit a message, pick pictures, open the "+" panel...).
 */
interface IChatRichInputHost {
    val dingtalkActivity: DingtalkBaseActivity
    val activity: Activity
    val conversation: Conversation
    val chatVoiceController: View.OnTouchListener
    val addAppViews: List<View>?
    val atUidMap: Map<Long, String>
    val atRoleMap: Map<Long, String>
    val isInputOperationDisable: Boolean

    fun send()
    fun interceptNav2At(conversation: Conversation?): Boolean
    fun appendAtInfo(atUidMap: Map<Long, String>?, atRoleMap: Map<Long, String>?)
    fun reeditTextMsg(message: Message)
    fun nav2PickPicture()
    fun getPopupGalleryManager(): PopupGalleryManager
    fun onEmotionClick(anchor: View?)
    fun notifyToolbarStatusChanged(active: Boolean)
    fun scrollToBottom()
    fun stopEditMsg()
    fun sendPictures(paths: List<String>, original: Boolean)

    /** The chat's "+" panel of apps. */
    interface PopupGalleryManager {
        fun onAddAppClick()
    }
}
