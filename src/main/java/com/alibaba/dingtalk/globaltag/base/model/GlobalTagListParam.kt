package com.alibaba.dingtalk.globaltag.base.model

/** What the tag list page is opened with: where from, and extra URL parameters. */
class GlobalTagListParam(val source: String?, private val extension: Map<String, String>? = null) {
    fun extension(): Map<String, String>? = extension
}
