/*
 * Shows a list of Resource pages full screen in a dialog. newInstance stores the starting page, a
 * content type and the list in the arguments. onCreateView builds a non-looping pager over that
 * list, with a close button on top. Closing with the button, or with back through the base class,
 * calls the callback's onDismiss before the dialog closes.
 */
package com.qualerix.sdk.tatooine.lite.modelviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.qualerix.sdk.tatooine.lite.ActionCallback2
import com.qualerix.sdk.tatooine.lite.ResourceBannerAdapter
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Resource
import com.qualerix.sdk.tatooine.lite.rbase.widget.bannerview.BannerViewPager
import unnamed.R
import unnamed.setMipmapImage

/**
 * A large screen's pictures full screen, from the page the user tapped; the close button or back
 * closes it.
 */
class BannerPreviewFragment(private val action: ActionCallback2? = null) : BasePreviewFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val pager = BannerViewPager<Resource>(inflater.context)
        root.addView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val close = ImageView(inflater.context)
        setMipmapImage(close, "mipmap", "icon_rk_all")
        close.setOnClickListener { dismiss() }
        root.addView(close, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        // Looping is turned off before create, which builds the pages from the list newInstance
        // stored.
        pager.setAdapter(ResourceBannerAdapter().apply { enabled = true })
            .setCanLoop(false)
            .create(requireArguments().getSerializable("resources") as ArrayList<Resource>)
        // Opens on the page index newInstance stored; a null list there gives an empty pager.
        pager.setCurrentItem(requireArguments().getInt("current_item"))
        return root
    }

    override fun dismiss() {
        // The callback hears first; then the base dismiss marks the preview confirmed and passes
        // false to its show listener.
        action?.onDismiss()
        super.dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(action: ActionCallback2?, currentItem: Int, contentType: String?, list: ArrayList<Resource>?): BannerPreviewFragment {
            val fragment = BannerPreviewFragment(action)
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.RKFullDialogTheme)
            fragment.arguments = Bundle().apply {
                putInt("current_item", currentItem)
                putString("content_type", contentType)
                // A null list is stored as an empty one, so the cast in onCreateView never gets
                // null.
                putSerializable("resources", list ?: ArrayList<Resource>())
            }
            return fragment
        }
    }
}
