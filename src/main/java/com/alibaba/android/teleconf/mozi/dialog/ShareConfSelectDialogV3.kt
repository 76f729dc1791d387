package com.alibaba.android.teleconf.mozi.dialog

import android.content.Context

/** The meeting share dialog (third version): the share targets it offers. */
class ShareConfSelectDialogV3 {

    /**
     * One share target, shown with its icon (an icon-font string) or image and its name, offered
     * while enabled; picking it shares the meeting from the activity that shows the dialog.
     */
    abstract class AbstractShareFunction(@JvmField val mActivityContext: Context?) {
        abstract fun doShare(shareParams: ShareConfSelectDialog.ShareParams)

        abstract fun getIcon(): Int?

        abstract fun getImage(): Int?

        abstract fun getName(): String

        abstract fun isEnable(): Boolean
    }
}
