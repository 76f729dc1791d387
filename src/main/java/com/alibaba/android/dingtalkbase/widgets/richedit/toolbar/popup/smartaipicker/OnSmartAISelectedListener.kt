/*
 * Callback contract through which a picked smart-AI list entry is reported.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.smartaipicker

import unnamed.SmartAIItem

interface OnSmartAISelectedListener {
    fun onSmartAISelected(item: SmartAIItem)
}
