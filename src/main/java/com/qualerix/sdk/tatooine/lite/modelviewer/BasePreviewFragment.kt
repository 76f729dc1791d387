package com.qualerix.sdk.tatooine.lite.modelviewer

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.qualerix.sdk.tatooine.lite.ModelViewModel

/**
 * A full-screen preview over the scene. Its show listener hears true when it shows (the scene's
 * node then hides) and false when the user closes it; closing it that way is "confirmed".
 */
open class BasePreviewFragment : DialogFragment() {
    var viewModel = ModelViewModel()
        private set
    private var showListener: ((Boolean) -> Unit)? = null
    private var confirmed = false

    fun bindViewModel(model: ModelViewModel) {
        viewModel = model
    }

    fun setOnShowListener(listener: (Boolean) -> Unit) {
        showListener = listener
    }

    fun isConfirmed(): Boolean = confirmed

    override fun onStart() {
        super.onStart()
        showListener?.invoke(true)
    }

    override fun dismiss() {
        confirmed = true
        showListener?.invoke(false)
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The back key closes the preview as its close button does.
        dismiss()
    }
}
