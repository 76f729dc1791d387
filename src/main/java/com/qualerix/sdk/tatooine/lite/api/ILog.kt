package com.qualerix.sdk.tatooine.lite.api

/**
 * The host app's logger that the AR scene SDK hands its log lines to (TatooineLite.setLiteLog).
 */
interface ILog {
    fun v(tag: String, message: String)
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String)
    fun e(tag: String, message: String)
}
