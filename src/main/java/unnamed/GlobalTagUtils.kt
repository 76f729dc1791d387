/*
 * Converts tag models to GlobalTag values and opens the tag-list and tag-marking pages. Each
 * navigation function builds a URL with UrlUtils, appends the caller's extension pairs through
 * addParams, opens the URL in the given Activity and logs it through GlobalTagLogger. navToTagUrl
 * also wraps the page URL inside a mini-app scheme URL before opening it. toGlobalTags maps each
 * element through toGlobalTag and drops nulls. Each function can be redirected to the object's
 * $ipChange handler.
 */
package unnamed

import android.app.Activity
import com.alibaba.dingtalk.globaltag.base.model.GlobalTagEntityParam
import com.alibaba.dingtalk.globaltag.base.model.GlobalTagListParam
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

object GlobalTagUtils {
    /**
     * Copies every extension entry onto builder in the map's iteration order and skips entries
     * with an empty key; empty values are still passed through. A null map adds nothing.
     */
    fun addParams(builder: UrlUtils.CardWidget, extension: Map<String, String>?) {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "186690583")) {
            ipChange!!.`ipc$dispatch`("186690583", arrayOf<Any?>(this, builder, extension))
            return
        }
        extension?.let {
            it.forEach {
                val key = it.key
                if (key.isEmpty()) {
                    // Leaves only this entry's lambda, like continue, so later entries are still
                    // added.
                    return@forEach
                }
                builder.param(key, it.value)
            }
        }
    }

    /**
     * A null tag gives null; otherwise code and name are copied and valid is set to the inverse of
     * isInvalid.
     */
    fun toGlobalTag(tag: TagModel?): GlobalTag? {
        val ipChange = `$ipChange`
        return if (AndroidInstantRuntime.support(ipChange, "-1462948702")) {
            ipChange!!.`ipc$dispatch`(
                "-1462948702",
                arrayOf<Any?>(this, tag)
            ) as GlobalTag?
        } else tag?.let {
            GlobalTag().apply {
                code = it.tagCode
                name = it.tagName
                valid = !it.isInvalid
            }
        }
    }

    /**
     * A null list gives null, not an empty list, and null elements are skipped, so [t1, null, t2]
     * gives two tags.
     */
    fun toGlobalTags(tags: List<TagModel?>?): List<GlobalTag>? {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "-2091510151")) {
            return ipChange!!.`ipc$dispatch`(
                "-2091510151",
                arrayOf<Any?>(this, tags)
            ) as List<GlobalTag>?
        }
        return tags?.let {
            ArrayList<GlobalTag>().apply {
                for (t in it) {
                    toGlobalTag(t)?.let { add(it) }
                }
            }
        }
    }

    /**
     * 打开标签列表
     *
     * @param param 标签列表参数
     */
    fun navToTagList(activity: Activity, param: GlobalTagListParam?) {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "-1104544248")) {
            ipChange!!.`ipc$dispatch`(
                "-1104544248",
                arrayOf<Any?>(this, activity, param)
            )
            return
        }
        // A null param opens nothing and logs nothing.
        if (param == null) {
            return
        }
        val builder =
            UrlUtils.builder("https://h5.app.example/im/tags.html?dd_full_screen=true")
                .param("source", param.source)
        // Extension pairs are appended after the fixed source parameter.
        addParams(builder, param.extension())
        val url = builder.build()
        UrlUtils.openUrl(activity, url)
        GlobalTagLogger.instance.log("GlobalTagUtils", "nav2TagList:$url")
    }


    fun navToTagUrl(activity: Activity, param: GlobalTagEntityParam?) {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "-226324036")) {
            ipChange!!.`ipc$dispatch`(
                "-226324036",
                arrayOf<Any?>(this, activity, param)
            )
            return
        }
        if (param == null) {
            return
        }
        val builder =
            UrlUtils.builder("https://h5.app.example/im/tags.html#/mark")
                .param("entityType", param.entityType)
                .param("entityId", param.entityId)
                .param("title", param.title)
                .param("source", param.source)
                .param("entitySubtype", param.entitySubType)

        addParams(builder, param.extension())
        // The built tag-page URL is passed as the page argument, so what gets opened is the
        // mini-app scheme URL rather than the tag page directly.
        val schemaBuilder = UrlUtils.builderWithPage(
            "appscheme://client/action/open_mini_app?miniAppId=xxx&containerType=online&ddMode=float",
            builder.build()
        )
        val url = schemaBuilder.build()
        UrlUtils.openUrl(activity, url)
        GlobalTagLogger.instance.log("GlobalTagUtils", "nav2TagUrl:$url")
    }

    @Transient
    private var `$ipChange`: IpChange? = null
}
