/*
 * Holds a mutable set of shortcut settings: a useLwp flag and four nullable string codes, with
 * value equality, hashing and a readable string built from all five fields. Every method first
 * asks AndroidInstantRuntime.support whether the call should go to the shared companion ipChange,
 * with its arguments packed in an array, and returns that result instead. Only when support
 * declines does the method run its own body. clearCache returns the instance to its
 * default-constructed state so it can be reused.
 */
package com.alibaba.lightapp.runtime.view.stick

import androidx.annotation.Keep
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

@Keep
data class ShortcutPayload(
    var useLwp: Boolean = false,
    var sceneCode: String? = null,
    var skillId: String? = null,
    var skillAction: String? = null,
    var actionCode: String? = null
) {
        /**
         * Resets every field to its constructor default, so afterwards the instance equals
         * ShortcutPayload() and has the same hash.
         */
        fun clearCache() {
                val change = ipChange
                if (AndroidInstantRuntime.support(change, "-660504460")) {
                        change!!.`ipc$dispatch`("-660504460", arrayOf<Any?>(this))
                        return
                }
                useLwp = false
                sceneCode = null
                skillId = null
                skillAction = null
                actionCode = null
        }

        override fun equals(other: Any?): Boolean {
                val change = ipChange
                if (AndroidInstantRuntime.support(change, "1352749322")) {
                        return change!!.`ipc$dispatch`("1352749322", arrayOf<Any?>(this, other)) as Boolean
                }
                // Two payloads are equal when they are the same reference or when all five fields
                // match; a null string matches only null.
                return this === other || other is ShortcutPayload && useLwp == other.useLwp &&
                        sceneCode == other.sceneCode && skillId == other.skillId &&
                        skillAction == other.skillAction && actionCode == other.actionCode
        }

        override fun hashCode(): Int {
                val change = ipChange
                if (AndroidInstantRuntime.support(change, "175413441")) {
                        return change!!.`ipc$dispatch`(
                            "175413441",
                            arrayOf<Any?>(this)
                        ) as Int
                }
                // Folds the fields in declaration order with multiplier 31, and a null string
                // counts as 0. For example, useLwp=true with all strings null gives 31, then 961,
                // 29791 and 923521.
                return ((if (useLwp) 1 else 0) * 31 + (sceneCode?.hashCode() ?: 0))
                .let { (it * 31 + (skillId?.hashCode() ?: 0)) }
                .let { (it * 31 + (skillAction?.hashCode() ?: 0)) }
                .let { (it * 31 + (actionCode?.hashCode() ?: 0)) }
        }

        override fun toString(): String {
                val change = ipChange
                if (AndroidInstantRuntime.support(change, "97232227")) {
                        return change!!.`ipc$dispatch`("97232227", arrayOf<Any?>(this)) as String
                }
                return "ShortcutPayload(useLwp=" + useLwp +
                        ", sceneCode=" + sceneCode +
                        ", skillId=" + skillId +
                        ", skillAction=" + skillAction +
                        ", actionCode=" + actionCode + ")"
        }

        companion object {
                @Transient private var ipChange: IpChange? = null
        }
}
