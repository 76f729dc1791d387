/*
 * Maps an item's type string to an enum constant by exact, case-sensitive match, scanning values()
 * in order and returning null for a null or unknown string.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model

import kotlin.jvm.JvmStatic

enum class RichTextType(val type: String) {
    Text("text"),
    At("at"),
    Link("link"),
    Image("image"),
    Quote("quote"),
    NewLine("newLine"),
    Quoted("quoted");

    companion object {
        @JvmStatic
        fun from(type: String?): RichTextType? {
            return fromTypeString(type)
        }

        private fun fromTypeString(typeString: String?): RichTextType? {
            for (type in values()) {
                if (type.type == typeString) {
                    return type
                }
            }
            return null
        }
    }
}
