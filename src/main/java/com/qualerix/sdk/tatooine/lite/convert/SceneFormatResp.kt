/*
 * Response envelope: status code, optional message, timestamp and required, non-null scene
 * content.
 */
package com.qualerix.sdk.tatooine.lite.convert

import androidx.annotation.Keep

@Keep
data class SceneFormatResp (
        var code: Int,
        var msg: String?,
        var timestamp: Long,
        var data: SceneFormatContent
)
