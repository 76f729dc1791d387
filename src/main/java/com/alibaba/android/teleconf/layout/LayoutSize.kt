/*
 * Lists three layout sizes and treats PadFull and PadMost as one pad type:
 * PadFull.isSameLayoutType(PadMost) is true, and PadFull.isSameLayoutType(Phone) is false.
 */
package com.alibaba.android.teleconf.layout

enum class LayoutSize {
    PadFull, PadMost, Phone;

    val isPadLayoutType: Boolean
        get() = this == PadFull || this == PadMost

     fun isSameLayoutType(mode: LayoutSize): Boolean {
        // pad 内部不区分小 pad 大 pad
        return isPadLayoutType && mode.isPadLayoutType || !isPadLayoutType == !mode.isPadLayoutType
    }

}
