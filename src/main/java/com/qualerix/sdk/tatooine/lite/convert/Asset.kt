/*
 * Mutable record of one scene asset; every field defaults to zero or an empty string.
 */
package com.qualerix.sdk.tatooine.lite.convert

import androidx.annotation.Keep

@Keep
class Asset {
    var cacheStatus: Int = 0
    var width = 0F
    var height: Float = 0F
    var duration: Int = 0
    var fileSize: Long = 0L
    var sort: Int = 0
    var type: String = ""
    /** 资源唯一key */
    var id: String = ""

    /** 资源名称 */
    var name: String = ""

    /** 远程资源下载地址 */
    var src: String = ""

    /** 本地资源下载地址 */
    var texture: String = ""
    var asset: String = ""

    var cachePath: String = ""
}
