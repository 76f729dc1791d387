package com.alibaba.android.dingtalkbase.widgets.richedit.model

import com.alibaba.doraemon.performance.DDStringBuilder

/**
 * An @-mention of a person or a group role; its description is "@", the name and a space, as the editor shows it.
 */
class AtItem : BaseRichTextItem<AtData, TextStyle>(RichTextType.At) {

    override fun innerAppendDesc(builder: DDStringBuilder) {
        builder.append("@").append(data?.nick ?: "").append(" ")
    }

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun buildAtItemNoStyle(uid: Long, nick: CharSequence): AtItem {
            val item = AtItem()
            item.data = AtData().apply {
                this.uid = uid.toString()
                this.nick = nick.toString()
            }
            return item
        }

        @JvmStatic
        fun buildAtRoleItemNoStyle(roleId: Long, name: CharSequence): AtItem {
            val item = AtItem()
            item.data = AtData().apply {
                this.roleId = roleId.toString()
                this.nick = name.toString()
            }
            return item
        }
    }
}
