package com.qualerix.sdk.tatooine.lite.rbase.rbase

/**
 * Where RLog sends its lines once a proxy is installed, one method per level.
 */
interface ILog {
    fun v(tag: String, message: String)
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String)
    fun e(tag: String, message: String)
}
