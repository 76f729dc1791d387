package com.alibaba.lightapp.runtime.copilot.bridge

import com.alibaba.fastjson.JSONObject

/** Hears a chat's message events ("message.add", "message.change", "message.delete") with what the page needs of them. */
fun interface IChatMsgListener {
    fun onEvent(eventName: String, ext: JSONObject)
}
