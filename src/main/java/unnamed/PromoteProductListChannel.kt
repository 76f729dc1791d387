/*
 * Acts as a product-list relay on the liveRoom channel. initialize subscribes once to
 * getProductList and saveProductList, and release unsubscribes. Incoming events are moved to the
 * main thread: a save replaces the stored JSON, and a get publishes sendProductList with the
 * stored object or an empty one. promoteProductIdList reads the productIds array from the stored
 * object. initialized is never reset here, so calling initialize after release returns early
 * without subscribing again.
 */
package unnamed

import com.alibaba.android.dingtalk.live.util.HandlerUtils
import com.alibaba.fastjson.JSONObject
import com.alibaba.lightapp.runtime.miniapp.channel.IUniSubscriber
import com.alibaba.lightapp.runtime.miniapp.channel.IUniqueChannel

class PromoteProductListChannel : IUniSubscriber {

    var initialized = false
    /**
     * Written only on the main thread by handleEventInternal.
     */
    var productList: JSONObject? = null

    companion object {
        private const val LOG_TAG = "[PromoteProductListChannel] "

        /**
         * Both subscribeEvents and unsubscribeEvents loop over this array; a new name here also
         * needs a branch in handleEventInternal.
         */
        @JvmField
        val eventNames = arrayOf("getProductList", "saveProductList")
    }

    fun release() {
        AppLogger2.log(LOG_TAG, "destroy")
        unsubscribeEvents()
    }

    /**
     * Null when nothing has been saved; an empty list when the saved object has no productIds
     * array.
     */
    val promoteProductIdList: List<String>?
        get() {
            if (productList == null) {
                AppLogger2.log(LOG_TAG, "getPromoteProductIdList null")
                return null
            }
            val list = ArrayList<String>()
            val b = productList!!
            val jsonArray = b.getJSONArray("productIds")
            if (jsonArray != null) {
                val list1 = jsonArray.toJavaList(String::class.java)
                if (list1 != null) {
                    list.addAll(list1)
                }
            }
            AppLogger2.log(LOG_TAG, "getPromoteProductIdList: ", list)
            return list
        }

    override fun handleEvent(namespace: String?, event: String?, sync: Boolean, source: String?, data: JSONObject?) {
        // The sync and source arguments are dropped; work is posted to the main thread so
        // productList is touched from one thread.
        HandlerUtils.runOnMainThread { handleEventInternal(namespace, event, data) }
    }

    fun handleEventInternal(namespace: String?, event: String?, data: JSONObject?) {
        // Events from any namespace other than liveRoom are ignored.
        if (namespace != "liveRoom") {
            AppLogger2.log(LOG_TAG, "namespace not match")
            return
        }
        AppLogger2.log(LOG_TAG, "handleEventInternal, event=$event, data=$data")
        if (event == "getProductList") {
            val b = productList
            // Replies with an empty object rather than null when nothing has been saved.
            notifyEvent("sendProductList", b ?: JSONObject())
        } else if (event == "saveProductList") {
            // The whole object is replaced, and a save with null data clears it so the getter
            // returns null again.
            productList = data
        }
    }

    fun initialize() {
        if (initialized) {
            AppLogger2.log(LOG_TAG, "already initialized")
            return
        }
        AppLogger2.log(LOG_TAG, "init before")
        initialized = true
        subscribeEvents()
        AppLogger2.log(LOG_TAG, "init after")
    }

    fun notifyEvent(eventName: String?, data: JSONObject?) {
        AppLogger2.log(LOG_TAG, "notify, eventName=$eventName, data=$data")
        // Publishes on the same liveRoom channel that the subscriptions use.
        ChannelHub.channel("liveRoom").publish(eventName, true, data)
    }

    fun subscribeEvents() {
        val channel = this.channel
        for (event in eventNames) {
            AppLogger2.log(LOG_TAG, "subscribe event: $event")
            channel.subscribe(event, false, this)
        }
    }

    fun unsubscribeEvents() {
        val channel = this.channel
        for (event in eventNames) {
            AppLogger2.log(LOG_TAG, "unsubscribe event: $event")
            channel.unsubscribe(event, this)
        }
    }

    val channel: IUniqueChannel
        get() = ChannelHub.channel("liveRoom")
}
