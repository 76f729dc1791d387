/*
 * Copies the share text to the system clipboard as a plain-text clip labelled with the share
 * title. It offers no image and is always enabled.
 */
package com.alibaba.android.teleplugin.share.international.function

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.alibaba.android.teleconf.mozi.dialog.ShareConfSelectDialog
import com.alibaba.android.teleconf.mozi.dialog.ShareConfSelectDialogV3

/** Share target that copies the meeting's invitation text to the clipboard. */
abstract class ShareFunctionCopy(activityContext: Context?) :
    ShareConfSelectDialogV3.AbstractShareFunction(activityContext) {

    override fun doShare(shareParams: ShareConfSelectDialog.ShareParams) {
        // With no activity context, or no clipboard service, the share does nothing and shows
        // nothing.
        val clipboard = mActivityContext?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // A null content is copied as an empty string.
        clipboard.setPrimaryClip(ClipData.newPlainText(shareParams.title, shareParams.content ?: ""))
    }

    override fun getImage(): Int? = null

    override fun isEnable(): Boolean = true
}
