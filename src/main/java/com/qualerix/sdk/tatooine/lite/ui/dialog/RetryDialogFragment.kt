package com.qualerix.sdk.tatooine.lite.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import unnamed.R_string

/**
 * A dialog with a message and one button that runs the retry action set on it.
 */
abstract class RetryDialogFragment : DialogFragment() {
    private var retryListener: (() -> Unit)? = null

    fun setRetryListener(listener: () -> Unit) {
        retryListener = listener
    }

    /** The message shown. */
    abstract fun message(): Int

    /** The button's text. */
    open fun button(): Int = R_string.retry

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(message())
            .setPositiveButton(button()) { _, _ -> retryListener?.invoke() }
            .create()
    }
}
