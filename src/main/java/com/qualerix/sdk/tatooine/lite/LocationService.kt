/*
 * Declares one call that fetches content from a URL with string parameters and delivers a typed
 * ResponseCallback result.
 */
package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.rbase.network.data.ResponseCallback

interface LocationService {

    fun <T> getAssetsContent(
        url: String,
        params: Map<String, String>,
        isConfigFile: Boolean = true,
        callback: ResponseCallback<T>
    )
}
