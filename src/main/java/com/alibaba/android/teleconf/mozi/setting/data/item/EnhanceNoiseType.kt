/*
 * Noise-suppression levels, each carrying the integer persisted for it.
 */
package com.alibaba.android.teleconf.mozi.setting.data.item

enum class EnhanceNoiseType(val value: Int) {
    CLOSE(0),
    WEAK(1),
    STRONG(2);

    companion object {
        fun fromValue(value: Int): EnhanceNoiseType {
            // Throws NoSuchElementException for an integer that matches no entry.
            return values().first { it.value == value }
        }
    }
}
