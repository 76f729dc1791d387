/*
 * Shows an untitled dialog with cancel and confirm buttons and reports which one was pressed to a
 * single optional listener. When no listener is set, either button simply closes the dialog.
 */
package com.qualerix.sdk.tatooine.lite.arsupport.hwengine.util

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import unnamed.R

class ArEngineDialog : DialogFragment() {

    /**
     * Receives true for confirm and false for cancel; when set, closing the dialog is left to it.
     */
    private var mClickListener: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // Must run on the fresh dialog, since a window feature can only be requested before the
        // window's content is set.
        window?.requestFeature(STYLE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_arengine, container, false)
        val cancelBtn = view.findViewById<Button>(R.id.btn_cancel)
        val confirmBtn = view.findViewById<Button>(R.id.btn_confirm)

        // Only one path runs per click: with a listener the dialog stays open unless the listener
        // dismisses it.
        cancelBtn.setOnClickListener {
            if (mClickListener != null) {
                mClickListener?.invoke(false)
            } else {
                dismiss()
            }
        }

        confirmBtn.setOnClickListener {
            if (mClickListener != null) {
                mClickListener?.invoke(true)
            } else {
                dismiss()
            }
        }
        return view
    }

    /**
     * Calling it with no argument clears the listener, so the buttons go back to just dismissing.
     */
    fun setClickListener(listener: ((isConfirm: Boolean) -> Unit)? = null) {
        mClickListener = listener
    }
}
