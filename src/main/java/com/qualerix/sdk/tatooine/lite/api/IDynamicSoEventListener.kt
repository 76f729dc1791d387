package com.qualerix.sdk.tatooine.lite.api

/**
 * The host tells the SDK how its download of the SDK's native libraries goes.
 */
interface IDynamicSoEventListener {
    fun onStart()

    fun onProgress(progress: Int)

    fun onException(code: String, reason: String)

    fun onSuccess()

    /** Where the downloaded libraries lie. */
    fun setDynamicSoLoadPath(path: String)
}
