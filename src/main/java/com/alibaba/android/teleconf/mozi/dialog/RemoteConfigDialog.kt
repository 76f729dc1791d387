package com.alibaba.android.teleconf.mozi.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface
import unnamed.ErrorCodeParam

/**
 * A dialog the server configures for an error code: the config store's "teleconf" value
 * "error_dialog_<code>" is its message. None is configured here until a config sets one.
 */
object RemoteConfigDialog {

    /** Shows the dialog configured for the error; false when none is, or there is no live screen. */
    @JvmStatic
    fun tryShow(context: Context?, param: ErrorCodeParam): Boolean {
        val code = param.code ?: return false
        val message = GaeaConfigInterface.getInstance().getConfigValue("teleconf", "error_dialog_$code", null)
        if (message.isNullOrEmpty() || context !is Activity || context.isFinishing) {
            return false
        }
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
        return true
    }
}
