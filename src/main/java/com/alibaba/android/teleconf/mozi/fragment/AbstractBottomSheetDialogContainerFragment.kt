/*
 * Subclasses supply the content fragment, background, style, size and cancelability. The base
 * class wraps these in a FrameLayout with a fixed id, adds the content as a child fragment, then
 * pins and sizes the dialog window at start.
 */
package com.alibaba.android.teleconf.mozi.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * A sheet over the bottom of the screen (or over all of it) that holds one page, the content
 * fragment, on the given background; the dialog style is DialogFragment's (2: no frame). Back
 * closes it where the subclass allows.
 */
abstract class AbstractBottomSheetDialogContainerFragment : DialogFragment(), IDialogFragmentControl {

    abstract fun createContentFragment(): Fragment

    abstract fun getBackgroundRes(): Int

    abstract fun getDialogStyle(): Int

    abstract fun isFullScreen(): Boolean

    abstract fun isBackPressDismissable(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built; theme is whatever theme the
        // fragment already has.
        setStyle(getDialogStyle(), theme)
        // When false, neither back nor a touch outside closes the sheet.
        isCancelable = isBackPressDismissable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = CONTENT_ID
            setBackgroundResource(getBackgroundRes())
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the content itself, so a new one is
        // added only when none exists. commitNow makes it present before this method returns.
        if (childFragmentManager.findFragmentById(CONTENT_ID) == null) {
            childFragmentManager.beginTransaction().replace(CONTENT_ID, createContentFragment()).commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so gravity and size are set here.
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (isFullScreen()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun dismissDialogFragment() {
        // Closes even after the host's state was saved, where dismiss would throw.
        dismissAllowingStateLoss()
    }

    companion object {
        private val CONTENT_ID = View.generateViewId()
    }
}
