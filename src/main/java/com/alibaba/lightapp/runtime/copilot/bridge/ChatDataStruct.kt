/*
 * Holds chat request fields as a Parcelable data class, checks that required fields are non-empty,
 * and converts to and from JSON with Gson; parsing renders a fastjson object to a string and feeds
 * it to Gson, giving null on any exception.
 */
package com.alibaba.lightapp.runtime.copilot.bridge

import android.os.Parcelable
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatDataStruct(
    val content: String,
    val prompt: String?,
    val userId: String?,
    val robotCode: String?,
    val appKey: String?,
    val appSecret: String?,
    val cid: String?,
    val openCid: String?,
    val conversationType: Int = 0
) : Parcelable {

    fun isValid(): Boolean {
        // Casting to String? lets the null-or-empty check run on content, which Gson-built
        // instances may hold as null.
        if ((content as String?).isNullOrEmpty()) return false
        if (robotCode.isNullOrEmpty()) return false
        if (appKey.isNullOrEmpty()) return false
        if (appSecret.isNullOrEmpty()) return false
        if (cid.isNullOrEmpty()) return false
        if (openCid.isNullOrEmpty()) return false
        // conversation type 1 additionally requires a user id
        return if (conversationType == 1) {
            !userId.isNullOrEmpty()
        } else {
            true
        }
    }

    fun toJSON(): String? {
        return Gson().toJson(this)
    }

    companion object {
        @JvmStatic
        fun fromJSONObject(jsonObject: JSONObject?): ChatDataStruct? {
            return parse(jsonObject)
        }

        fun parse(jsonObject: JSONObject?): ChatDataStruct? {
            return try {
                // A null jsonObject passes a null string to Gson, which returns null instead of
                // throwing.
                Gson().fromJson(jsonObject?.toJSONString(), ChatDataStruct::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
