/*
 * Connects one conversation's internal chat channel to in-app listeners. Construction opens the
 * channel for the given id and subscribes a single subscriber to the add, change and delete
 * message events. Each event goes to sendToContainer, which builds a small JSON summary from the
 * first entry of the payload's "msgs" array and hands it to every registered listener.
 * unsubscribeAll removes those same three subscriptions with the same subscriber object, then
 * releases the channel and drops the listeners.
 */
package unnamed

import com.alibaba.android.dingtalk.userbase.ContactInterface
import com.alibaba.fastjson.JSONObject
import com.alibaba.lightapp.runtime.copilot.bridge.IChatMsgListener
import com.alibaba.lightapp.runtime.miniapp.channel.IUniSubscriber
import com.alibaba.lightapp.runtime.miniapp.channel.IUniqueChannel
import com.alibaba.lightapp.runtime.plugin.biz.InternalChatChannel
import com.alibaba.wukong.auth.AuthService

class ChatBridge(cid: String) {
    @JvmField
    val chatChannel: InternalChatChannel

    @JvmField
    val eventChannel: IUniqueChannel

    /**
     * Held as one instance so unsubscribeAll can pass the exact object that was subscribed.
     */
    @JvmField
    val subscriber =
        IUniSubscriber { channelId, eventName, isLocal, traceId, data ->
            onChannelEvent(
                channelId,
                eventName,
                isLocal,
                traceId,
                data
            )
        }

    @JvmField
    val listeners: MutableList<IChatMsgListener> = ArrayList()

    init {
        chatChannel = InternalChatChannel(cid)
        eventChannel = chatChannel.getEventUniqueChannel()
        eventChannel.subscribe("message.add", false, subscriber)
        eventChannel.subscribe("message.change", false, subscriber)
        eventChannel.subscribe("message.delete", false, subscriber)
    }

    fun unsubscribeAll() {
        eventChannel.unsubscribe("message.add", subscriber)
        eventChannel.unsubscribe("message.change", subscriber)
        eventChannel.unsubscribe("message.delete", subscriber)
        chatChannel.release()
        listeners.clear()
    }

    /**
     * Only the event name and payload are forwarded; channel id, local flag and trace id are
     * ignored.
     */
    private fun onChannelEvent(
        channelId: String?,
        eventName: String,
        isLocal: Boolean,
        traceId: String?,
        data: JSONObject
    ) {
        sendToContainer(eventName, data)
    }

    /**
     * Follows msgs[0].baseMessage.clientTextContent and yields null as soon as a level is missing
     * or the first entry is not a JSON object.
     */
    fun getClientText(data: JSONObject?): String? {
        val jsonArray = data?.getJSONArray("msgs")
        return (jsonArray?.get(0) as? JSONObject)?.getJSONObject("baseMessage")?.getString("clientTextContent")
    }

    fun getPhotoMediaId(data: JSONObject?): String? {
        val jsonArray = data?.getJSONArray("msgs")
        return (jsonArray?.get(0) as? JSONObject)?.getJSONObject("baseMessage")?.getJSONObject("content")?.getJSONObject("photoContent")?.getString("mediaId")
    }

    /**
     * Compares the first message's senderOpenId with the signed-in account's open id from
     * AuthService.
     */
    fun isFromMe(data: JSONObject?): Boolean {
        val jsonArray = data?.getJSONArray("msgs")
        return (jsonArray?.get(0) as? JSONObject)?.getJSONObject("baseMessage")?.getLongValue("senderOpenId") ==
                AuthService.getInstance().openId
    }

    /**
     * The ext object is rebuilt for each listener, so no listener can alter what the next one
     * receives.
     */
    fun sendToContainer(eventName: String, data: JSONObject?) {
        Logger3.d("ChatBridge", "sendToContainer: $eventName")
        val iterator: Iterator<*> = listeners.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next() as IChatMsgListener
            val ext = JSONObject()
            ext["fromMe"] = isFromMe(data)
            ext["clientTextContent"] = getClientText(data)
            ext["photoMediaId"] = getPhotoMediaId(data)
            var mediaUrl = getPhotoMediaId(data)
            // Local media ids are resolved to a usable url
            if (mediaUrl != null && !mediaUrl.isBlank() && mediaUrl.startsWith("localfile://")) {
                val localPath = mediaUrl.replace("localfile://", "")
                mediaUrl = ContactInterface.getInstance().getLocalFileUrl(localPath)
            }

            ext["mediaUrl"] = mediaUrl
            listener.onEvent(eventName, ext)
        }
    }

    /**
     * Duplicates are not checked, so a listener added twice receives each event twice.
     */
    fun addListener(chatMsgListener: IChatMsgListener) {
        listeners.add(chatMsgListener)
    }

    companion object
}
