/*
 * Connects one chat, described by a ChatDataStruct, to an in-app channel and to a remote robot
 * messaging API. On construction the session publishes the chat's prompt and content to a channel
 * named after the cid. Messages arriving through a ChatBridge are relayed back onto that channel,
 * and the session stays in ChatSessionRegistry until an end message releases it. Every send and
 * update follows one path: fetchAccessToken supplies a cached or freshly requested token, a
 * companion helper checks it, postMessage or postCard builds the JSON body and URL from the chat
 * data, and an OkHttp callback class turns the HTTP outcome into onSuccess or onException. Code
 * "2" marks input rejected before any request; code "3" marks a failed or non-2xx request.
 */
package unnamed

import android.text.TextUtils
import com.alibaba.dingtalk.runtimebase.Callback
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface
import com.alibaba.dingtalk.runtimebase.ResultCallback
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.lightapp.runtime.copilot.bridge.ChatDataStruct
import com.alibaba.lightapp.runtime.miniapp.channel.IUniqueChannel
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange
import java.io.IOException
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Each method first asks AndroidInstantRuntime whether the companion's $ipChange supports its
 * method ID. If it does, the call and its arguments are forwarded there and the local body does
 * not run.
 */
class ChatSession(private val chatData: ChatDataStruct?) {
    /**
     * Assigned only by subscribeChannel once the runtime returns a channel; it stays null when the
     * chat data is invalid.
     */
    private var channel: IUniqueChannel? = null
    /**
     * Feeds incoming messages to handleChannelMessage. It stays null when the chat data is
     * invalid, no channel exists or the cid is null; release unsubscribes it.
     */
    private var subscription: ChatBridge? = null

    init {
        // subscribeChannel runs before registration, so the session is registered even when
        // subscribing fails, and the registry key is the cid even when that is null.
        subscribeChannel()
        ChatSessionRegistry.instance.register(chatData?.cid, this)
    }

    fun getChatData(): ChatDataStruct? {
        if (AndroidInstantRuntime.support(`$ipChange`, "-998701161")) {
            return `$ipChange`?.`ipc$dispatch`(
                "-998701161",
                arrayOf(this)
            ) as ChatDataStruct?
        }
        return chatData
    }

    /**
     * The token lambda may run synchronously on the caller's thread with a cached token, or later
     * on an OkHttp thread. The caller hears back only through MessageCallback or an immediate
     * onException.
     */
    fun sendMessage(msgKey: String, msgParam: JSONObject, callback: Callback<Void>?) {
        if (AndroidInstantRuntime.support(`$ipChange`, "308496830")) {
            `$ipChange`?.`ipc$dispatch`("308496830", arrayOf(this, msgKey, msgParam, callback))
            return
        }
        fetchAccessToken { token ->
            sendMessageAfterToken(callback, this,
                msgKey, msgParam, token
            )
        }
    }

    /**
     * cardData passes through ensureCardParamMap before posting, so data without a cardParamMap
     * key is replaced by an object holding only an empty cardParamMap.
     */
    fun sendCard(
        cardTemplateId: String, outTrackId: String, cardData: JSONObject, privateData: JSONObject?,
        callbackUrl: String?, callback: Callback<Void>?
    ) {
        if (AndroidInstantRuntime.support(`$ipChange`, "-1999431139")) {
            `$ipChange`?.`ipc$dispatch`(
                "-1999431139",
                arrayOf(
                    this,
                    cardTemplateId,
                    outTrackId,
                    cardData,
                    privateData,
                    callbackUrl,
                    callback
                )
            )
            return
        }
        fetchAccessToken { token ->
            sendCardAfterToken(
                callback,
                this,
                cardData,
                cardTemplateId,
                outTrackId,
                privateData,
                callbackUrl,
                token
            )
        }
    }

    /**
     * Uses the fixed template "StandardCard" with cardBizId. Unlike sendCard, cardData is posted
     * unchanged and no outTrackId or private data is sent.
     */
    fun sendStandardCard(
        cardBizId: String,
        cardData: JSONObject,
        callbackUrl: String?,
        callback: Callback<Void>?
    ) {
        if (AndroidInstantRuntime.support(`$ipChange`, "1165644124")) {
            `$ipChange`?.`ipc$dispatch`(
                "1165644124",
                arrayOf(this, cardBizId, cardData, callbackUrl, callback)
            )
            return
        }
        fetchAccessToken { token ->
            sendStandardCardAfterToken(
                callback,
                this,
                cardData,
                cardBizId,
                callbackUrl,
                token
            )
        }
    }

    /**
     * When chat data is missing or invalid, or the runtime has no channel for this cid, the method
     * only logs, and channel and subscription stay null.
     */
    private fun subscribeChannel() {
        if (AndroidInstantRuntime.support(`$ipChange`, "626346385")) {
            `$ipChange`?.`ipc$dispatch`("626346385", arrayOf(this))
            return
        }
        val chatData = this.chatData
        if (chatData == null || !chatData.isValid()) {
            Logger3.d("ChatSession", "chatData is invalid")
            return
        }
        // The channel name is a fixed prefix plus the cid, so it depends on nothing but the cid.
        val channel = LightAppRuntimeReverseInterface.getInterfaceImpl()
            .getUniqueChannel("dd_internal_chat_unichannel_" + chatData.cid)
        if (channel == null) {
            Logger3.d("ChatSession", "channel is null")
            return
        }
        this.channel = channel
        val data = JSONObject()
        data["prompt"] = chatData.prompt
        data["content"] = chatData.content
        // The opening prompt and content are published once with the flag true; relayed messages
        // later use false.
        channel.publish("message.original", true, data)
        val cid = chatData.cid
        // A null cid gets no bridge, so such a session never receives relayed messages and is
        // never released by an end message.
        val sub = if (cid != null) {
            val bridge = ChatBridge(cid)
            // The listener captures this session and this channel, so handleChannelMessage can
            // release the session and republish on the same channel.
            bridge.addListener { type, payload -> handleChannelMessage(this, channel, type, payload) }
            bridge
        } else null
        this.subscription = sub
    }

    /**
     * Unsubscribes the bridge and removes the session from the registry. The channel and
     * subscription fields stay set, and the send methods still work afterwards because none of
     * them checks for release.
     */
    private fun release() {
        if (AndroidInstantRuntime.support(`$ipChange`, "312337025")) {
            `$ipChange`?.`ipc$dispatch`("312337025", arrayOf(this))
            return
        }
        val sub = subscription
        sub?.unsubscribeAll()
        ChatSessionRegistry.instance.unregister(this)
    }

    /**
     * Requires a non-blank token and valid chat data. conversationType 1 addresses the single
     * userId and 2 the openCid; any other value fails with code "2" before a request.
     */
    private fun postMessage(
        token: String,
        msgKey: String,
        msgParam: JSONObject,
        callback: Callback<Void>?
    ) {
        if (AndroidInstantRuntime.support(`$ipChange`, "1487168271")) {
            `$ipChange`?.`ipc$dispatch`("1487168271", arrayOf(this, token, msgKey, msgParam, callback))
            return
        }
        // Checked again even though sendMessageAfterToken already rejects null or blank tokens.
        if (token.isBlank()) {
            callback?.onException("2", " token is empty")
            return
        }
        val chatData = this.chatData
        if (chatData == null || !chatData.isValid()) {
            callback?.onException("2", " chatDataStruct is invalid")
            return
        }
        val jsonObject = JSONObject()
        jsonObject["msgKey"] = msgKey
        // msgParam is embedded as a JSON string rather than a nested object, so {"a":1} travels as
        // the string "{\"a\":1}".
        jsonObject["msgParam"] = msgParam.toString()
        jsonObject["robotCode"] = chatData.robotCode
        val url: String
        if (1 == chatData.conversationType) {
            // userIds is sent as a string too: a userId of u1 gives the value ["u1"].
            val userIds = org.json.JSONArray()
            userIds.put(chatData.userId)
            jsonObject["userIds"] = userIds.toString()
            // openApi() reads the system property on each call, so a changed setting applies to
            // the next request.
            url = "${openApi()}/v1.0/robot/oToMessages/batchSend"
        } else if (2 == chatData.conversationType) {
            jsonObject["openConversationId"] = chatData.openCid
            url = "${openApi()}/v1.0/robot/privateChatMessages/send"
        } else {
            callback?.onException("2", " conversationType is invalid")
            return
        }
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val requestBuilder = Request.Builder().url(url)
        // Here the token travels in a header, while the token request itself carries the key and
        // secret in its query string.
        requestBuilder.addHeader("x-acs-dingtalk-access-token", token)
        requestBuilder.post(requestBody)
        val request = requestBuilder.build()
        // A new OkHttpClient is built for each request. The call runs asynchronously, and
        // MessageCallback reports the outcome.
        OkHttpClient().newCall(request).enqueue(MessageCallback(callback))
    }

    // Uses the cached token while it is still valid, otherwise requests a new one.
    private fun fetchAccessToken(callback: ResultCallback<String>) {
        if (AndroidInstantRuntime.support(`$ipChange`, "-921521659")) {
            `$ipChange`?.`ipc$dispatch`("-921521659", arrayOf(this, callback))
            return
        }
        val chatData = this.chatData
        val appKey = chatData?.appKey
        val appSecret = chatData?.appSecret
        // appKey and appSecret must both be non-blank. Otherwise the callback gets null at once,
        // which the send helpers report as "token is empty".
        if (appKey != null && !appKey.isBlank() &&
            appSecret != null && !appSecret.isBlank()
        ) {
            // Cache entries are keyed by the key and secret joined with dashes; key k and secret s
            // give k-s-token and k-s-expire.
            val token = PreferenceStore.getString("$appKey-$appSecret-token")
            val expireTime = PreferenceStore.getLong("$appKey-$appSecret-expire")
            // A cached token counts only while its stored expiry, an epoch time in milliseconds,
            // lies after the current time. On a hit the callback runs synchronously on the
            // caller's thread.
            if (!TextUtils.isEmpty(token) && expireTime > System.currentTimeMillis()) {
                callback.onResult(token)
                return
            }
            // A GET request sends the key and secret as query parameters; TokenCallback caches the
            // answer under the same keys.
            val request = Request.Builder()
                .url("${tokenApi()}/gettoken?appkey=$appKey&appsecret=$appSecret")
                .build()
            OkHttpClient().newCall(request).enqueue(TokenCallback(callback, appKey, appSecret))
            return
        }
        callback.onResult(null)
    }

    /**
     * Shared by all card sends and updates. cardTemplateId, cardBizId, outTrackId and privateData
     * may be null depending on the caller, and httpMethod selects PUT or POST, ignoring case.
     */
    private fun postCard(
        token: String,
        cardData: JSONObject,
        cardTemplateId: String?,
        cardBizId: String?,
        outTrackId: String?,
        privateData: JSONObject?,
        callbackUrl: String?,
        url: String, httpMethod: String,
        callback: Callback<Void>?
    ) {
        if (AndroidInstantRuntime.support(`$ipChange`, "-1446220098")) {
            `$ipChange`?.`ipc$dispatch`(
                "-1446220098",
                arrayOf(
                    this,
                    token,
                    cardData,
                    cardTemplateId,
                    cardBizId,
                    outTrackId,
                    privateData,
                    callbackUrl,
                    url,
                    httpMethod,
                    callback
                )
            )
            return
        }
        // Same token and chat-data checks as postMessage; putCard and putRobotCard call this
        // method directly.
        if (token.isBlank()) {
            callback?.onException("2", " token is empty")
            return
        }
        val chatData = this.chatData
        if (chatData == null || !chatData.isValid()) {
            callback?.onException("2", " chatDataStruct is invalid")
            return
        }
        // privateData is wrapped under the userId, so {"x":1} for user u1 becomes {"u1":{"x":1}}.
        // If either is null, an empty object is sent.
        val privateDataMap = JSONObject()
        if (privateData != null && chatData.userId != null) {
            privateDataMap.put(chatData.userId, privateData)
        }
        val jsonObject = JSONObject()
        // The request's conversationType is one less than the chat's: chat type 1 is sent as 0
        // with a singleChatReceiver, and type 2 as 1 with openConversationId.
        if (1 == chatData.conversationType) {
            val singleReceiver = JSONObject()
            singleReceiver["userId"] = chatData.userId
            jsonObject["singleChatReceiver"] = singleReceiver.toString()
            jsonObject["conversationType"] = 0
        } else if (2 == chatData.conversationType) {
            jsonObject["openConversationId"] = chatData.openCid
            jsonObject["conversationType"] = 1
        } else {
            callback?.onException("2", " conversationType is invalid")
            return
        }
        // receiverUserIdList always holds the chat's userId, in group conversations too.
        val receiverUserIdList = JSONArray()
        receiverUserIdList.add(chatData.userId)
        jsonObject["receiverUserIdList"] = receiverUserIdList.toString()
        jsonObject["robotCode"] = chatData.robotCode
        // These three are set even when null; which one is present depends on the caller.
        jsonObject["cardTemplateId"] = cardTemplateId
        jsonObject["cardBizId"] = cardBizId
        jsonObject["outTrackId"] = outTrackId
        // cardData and privateData are embedded as JSON strings, not nested objects.
        jsonObject["cardData"] = cardData.toString()
        jsonObject["privateData"] = privateDataMap.toString()
        jsonObject["callbackUrl"] = callbackUrl
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        requestBuilder.addHeader("x-acs-dingtalk-access-token", token)
        // Any method other than put or post fails with code "2". The body has already been built
        // by then, but no request is sent.
        if ("put".equals(httpMethod, true)) {
            requestBuilder.put(requestBody)
        } else if ("post".equals(httpMethod, true)) {
            requestBuilder.post(requestBody)
        } else {
            callback?.onException("2", " httpMethod is invalid")
            return
        }
        val request = requestBuilder.build()
        // CardCallback reports the result for sends and updates alike.
        OkHttpClient().newCall(request).enqueue(CardCallback(callback))
    }

    /**
     * Returns cardData itself when it already has a cardParamMap key. Otherwise it returns a new
     * object holding only an empty cardParamMap, so other keys are dropped: {"title":"x"} yields
     * {"cardParamMap":{}}.
     */
    private fun ensureCardParamMap(cardData: JSONObject): JSONObject {
        if (AndroidInstantRuntime.support(`$ipChange`, "-303131595")) {
            return `$ipChange`?.`ipc$dispatch`(
                "-303131595",
                arrayOf(this, cardData)
            ) as JSONObject
        }
        if (cardData.containsKey("cardParamMap")) {
            return cardData
        }
        val newCardData = JSONObject()
        newCardData["cardParamMap"] = JSONObject()
        return newCardData
    }

    /**
     * Hands the fetched token to the waiting ResultCallback, caching it first when the token is
     * non-blank and expires_in is positive.
     */
    class TokenCallback(
        private val callback: ResultCallback<String>,
        private val appKey: String,
        private val appSecret: String
    ) : okhttp3.Callback {
        override fun onFailure(call: Call, e: IOException) {
            if (AndroidInstantRuntime.support(`$ipChange`, "-1629110867")) {
                `$ipChange`?.`ipc$dispatch`("-1629110867", arrayOf(this, call, e))
                return
            }
            // A transport failure yields null, which the send helpers report as "token is empty".
            callback.onResult(null)
        }

        override fun onResponse(call: Call, response: Response) {
            if (AndroidInstantRuntime.support(`$ipChange`, "538490120")) {
                `$ipChange`?.`ipc$dispatch`("538490120", arrayOf(this, call, response))
                return
            }
            // Stays null unless a successful response with a body carried an access_token.
            var accessToken: String? = null
            try {
                val body = response.body
                if (response.isSuccessful && body != null) {
                    val result = CardDataUtils.parseObject(body.string())
                    if (result != null) {
                        accessToken = result.getString("access_token")
                        val expiresIn = result.getLongValue("expires_in")
                        // A token whose expires_in is zero or negative is still passed on but not
                        // cached, so the next call requests a new one.
                        if (accessToken != null && !accessToken.isBlank() && expiresIn > 0) {
                            PreferenceStore.putString("$appKey-$appSecret-token", accessToken)
                            // expires_in is in seconds: 7200 stores an expiry 7,200,000 ms after
                            // now.
                            PreferenceStore.putLong(
                                "$appKey-$appSecret-expire",
                                System.currentTimeMillis() + expiresIn * 1000
                            )
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
            // Runs after every response, with whatever token was read before any exception.
            callback.onResult(accessToken)
        }

        companion object {
            @Transient
            private var `$ipChange`: IpChange? = null
        }
    }

    /**
     * Maps a message request's outcome onto the caller's Callback. Transport failures and non-2xx
     * responses become code "3"; a 2xx response becomes onSuccess(null).
     */
    class MessageCallback(private val callback: Callback<Void>?) : okhttp3.Callback {
        override fun onFailure(call: Call, e: IOException) {
            if (AndroidInstantRuntime.support(`$ipChange`, "711199112")) {
                `$ipChange`?.`ipc$dispatch`("711199112", arrayOf(this, call, e))
                return
            }
            // e.message may be null, which gives the text " sendMessage fail: null".
            callback?.onException("3", " sendMessage fail: " + e.message)
        }

        override fun onResponse(call: Call, response: Response) {
            if (AndroidInstantRuntime.support(`$ipChange`, "1188969379")) {
                `$ipChange`?.`ipc$dispatch`("1188969379", arrayOf(this, call, response))
                return
            }
            if (!response.isSuccessful) {
                var errMessage: String? = null
                try {
                    val body = response.body
                    if (body != null) {
                        // The raw response body becomes the error message. The status message is
                        // used only if the body is null or cannot be read.
                        errMessage = body.string()
                        callback?.onException("3", errMessage)
                        return
                    }
                } catch (ignored: Exception) {
                }
                callback?.onException("3", " sendMessage fail: " + response.message)
                return
            }
            // The body is never read on success, so the response is closed explicitly.
            response.close()
            callback?.onSuccess(null)
        }

        companion object {
            @Transient
            private var `$ipChange`: IpChange? = null
        }
    }

    /**
     * Handles responses the same way as MessageCallback, with sendCard in the fallback texts. It
     * serves both card sends and card updates.
     */
    class CardCallback(private val callback: Callback<Void>?) : okhttp3.Callback {
        override fun onFailure(call: Call, e: IOException) {
            if (AndroidInstantRuntime.support(`$ipChange`, "-1684694969")) {
                `$ipChange`?.`ipc$dispatch`("-1684694969", arrayOf(this, call, e))
                return
            }
            callback?.onException("3", " sendCard fail: " + e.message)
        }

        override fun onResponse(call: Call, response: Response) {
            if (AndroidInstantRuntime.support(`$ipChange`, "1146252834")) {
                `$ipChange`?.`ipc$dispatch`("1146252834", arrayOf(this, call, response))
                return
            }
            if (!response.isSuccessful) {
                var errMessage: String? = null
                try {
                    val body = response.body
                    if (body != null) {
                        errMessage = body.string()
                        callback?.onException("3", errMessage)
                        return
                    }
                } catch (ignored: Exception) {
                }
                callback?.onException("3", " sendCard fail: " + response.message)
                return
            }
            response.close()
            callback?.onSuccess(null)
        }

        companion object {
            @Transient
            private var `$ipChange`: IpChange? = null
        }
    }

    companion object {
        /**
         * Shared by the outer class and its companion helpers; each nested callback class has its
         * own slot.
         */
        @Transient
        private var `$ipChange`: IpChange? = null

        /** The open API's hosts (the token's apart); the settings "openapi.api" and "openapi.oapi" may name others. */
        private fun openApi(): String = System.getProperty("openapi.api", "https://api.dingtalk.com")
        private fun tokenApi(): String = System.getProperty("openapi.oapi", "https://oapi.dingtalk.com")

        /**
         * Runs for each bridged message. A clientTextContent of "end" or "结束" releases the session
         * first, and the message is then republished on the channel in every case, the end message
         * included.
         */
        private fun handleChannelMessage(
            owner: ChatSession, channel: IUniqueChannel,
            type: String?, data: JSONObject?
        ) {
            if (AndroidInstantRuntime.support(`$ipChange`, "472109714")) {
                `$ipChange`?.`ipc$dispatch`("472109714", arrayOf<Any?>(owner, channel, type, data))
                return
            }

            // Any error while reading the text or releasing is swallowed, so the republish below
            // still runs.
            try {
                val clientText = data?.getString("clientTextContent")
                if ("end" == clientText || "结束" == clientText) {
                    owner.release()
                }
            } catch (ignored: Throwable) {
            }
            // Republished with the flag false, unlike the opening message, and still sent after
            // release.
            channel.publish(type, false, data)
        }

        /**
         * A null or blank token becomes code "2"; any other token goes on to postMessage.
         */
        private fun sendMessageAfterToken(
            callback: Callback<Void>?, instance: ChatSession,
            msgKey: String, msgParam: JSONObject, token: String?
        ) {
            if (AndroidInstantRuntime.support(`$ipChange`, "-1863975310")) {
                `$ipChange`?.`ipc$dispatch`(
                    "-1863975310",
                    arrayOf<Any?>(callback, instance, msgKey, msgParam, token)
                )
                return
            }

            if (token != null && !token.isBlank()) {
                instance.postMessage(token, msgKey, msgParam, callback)
                return
            }
            callback?.onException("2", " token is empty")
        }

        private fun sendCardAfterToken(
            callback: Callback<Void>?,
            instance: ChatSession,
            cardData: JSONObject,
            cardTemplateId: String,
            outTrackId: String,
            privateData: JSONObject?,
            callbackUrl: String?,
            token: String?
        ) {
            if (AndroidInstantRuntime.support(`$ipChange`, "-2094979496")) {
                `$ipChange`?.`ipc$dispatch`(
                    "-2094979496", arrayOf<Any?>(
                        callback,
                        instance,
                        cardData,
                        cardTemplateId,
                        outTrackId,
                        privateData,
                        callbackUrl,
                        token
                    )
                )
                return
            }

            // Posts to the card send endpoint with the template id and outTrackId and no
            // cardBizId; cardData goes through ensureCardParamMap first.
            if (token != null && !token.isBlank()) {
                instance.postCard(
                    token,
                    instance.ensureCardParamMap(cardData),
                    cardTemplateId,
                    null,
                    outTrackId,
                    privateData,
                    callbackUrl,
                    "${openApi()}/v1.0/im/interactiveCards/send",
                    "post",
                    callback
                )
                return
            }
            callback?.onException("2", " token is empty")
        }

        /**
         * Fills cardTemplateId with the constant StandardCard and leaves outTrackId and
         * privateData null.
         */
        private fun sendStandardCardAfterToken(
            callback: Callback<Void>?,
            instance: ChatSession,
            cardData: JSONObject,
            cardBizId: String,
            callbackUrl: String?,
            token: String?
        ) {
            if (AndroidInstantRuntime.support(`$ipChange`, "1740611386")) {
                `$ipChange`?.`ipc$dispatch`(
                    "1740611386", arrayOf<Any?>(
                        callback,
                        instance,
                        cardData,
                        cardBizId,
                        callbackUrl,
                        token
                    )
                )
                return
            }

            if (token != null && !token.isBlank()) {
                instance.postCard(
                    token,
                    cardData,
                    "StandardCard",
                    cardBizId,
                    null,
                    null,
                    callbackUrl,
                    "${openApi()}/v1.0/im/robot/interactiveCards/send",
                    "post",
                    callback
                )
                return
            }
            callback?.onException("2", " token is empty")
        }

        /**
         * Updates a card found by outTrackId with PUT. cardData goes through ensureCardParamMap,
         * and no template, bizId or private data is sent.
         */
        private fun putCard(
            instance: ChatSession,
            cardData: JSONObject,
            outTrackId: String?,
            callbackUrl: String?,
            callback: Callback<Void>?,
            token: String?
        ) {
            if (AndroidInstantRuntime.support(`$ipChange`, "-398724689")) {
                `$ipChange`?.`ipc$dispatch`(
                    "-398724689",
                    arrayOf<Any?>(instance, cardData, outTrackId, callbackUrl, callback, token)
                )
                return
            }

            // A null or blank token reports code "2" and sends nothing.
            if (token == null || token.isBlank()) {
                callback?.onException("2", " token is empty")
                return
            }
            instance.postCard(
                token,
                instance.ensureCardParamMap(cardData),
                null,
                null,
                outTrackId,
                null,
                callbackUrl,
                "${openApi()}/v1.0/im/interactiveCards",
                "put",
                callback
            )
        }

        /**
         * Updates a robot card found by cardBizId with PUT to the robots endpoint, sending
         * cardData as given.
         */
        private fun putRobotCard(
            instance: ChatSession,
            cardData: JSONObject,
            cardBizId: String?,
            callbackUrl: String?,
            callback: Callback<Void>?,
            token: String?
        ) {
            if (AndroidInstantRuntime.support(`$ipChange`, "-616360601")) {
                `$ipChange`?.`ipc$dispatch`(
                    "-616360601",
                    arrayOf<Any?>(instance, cardData, cardBizId, callbackUrl, callback, token)
                )
                return
            }

            // A null or blank token reports code "2" and sends nothing, as in putCard.
            if (token == null || token.isBlank()) {
                callback?.onException("2", " token is empty")
                return
            }
            instance.postCard(
                token,
                cardData,
                null,
                cardBizId,
                null,
                null,
                callbackUrl,
                "${openApi()}/v1.0/im/robots/interactiveCards",
                "put",
                callback
            )
        }
    }

    /**
     * Chooses the update path before fetching a token. A non-blank cardBizId wins even when
     * outTrackId is also set, and a non-blank outTrackId is used otherwise. With neither, the
     * callback fails with code "2" and no token is requested.
     */
    fun updateCard(
        cardData: JSONObject, cardBizId: String?, outTrackId: String?, callbackUrl: String?,
        callback: Callback<Void>?
    ) {
        if (AndroidInstantRuntime.support(`$ipChange`, "1513020314")) {
            `$ipChange`?.`ipc$dispatch`(
                "1513020314",
                arrayOf(this, cardData, cardBizId, outTrackId, callbackUrl, callback)
            )
            return
        }
        if (cardBizId != null && !cardBizId.isBlank()) {
            fetchAccessToken {
                    token: String? ->
                putRobotCard(
                    this,
                    cardData,
                    cardBizId,
                    callbackUrl,
                    callback,
                    token
                )
            }
        } else if (outTrackId != null && !outTrackId.isBlank()) {
            fetchAccessToken {
                    token: String? ->
                putCard(this,
                    cardData, outTrackId, callbackUrl, callback, token
                )
            }
        } else {
            callback?.onException("2", " cardBizId and outTrackId is null")
        }
    }

}
