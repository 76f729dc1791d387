package com.alibaba.dingtalk.globaltag.base.model

/** What the page that tags one item is opened with: the item (type, id, sub-type, title), where from, extra URL parameters. */
class GlobalTagEntityParam(
    val entityType: String?,
    val entityId: String?,
    val title: String?,
    val source: String?,
    val entitySubType: String? = null,
    private val extension: Map<String, String>? = null
) {
    fun extension(): Map<String, String>? = extension
}
