package com.alibaba.android.teleconf.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * A conference view item whose view is made only when it first has to show: binding stores the
 * init context, and inflateView builds the view (createView, else the layout of getLayoutId) and
 * adds it to the root view.
 */
abstract class AbstractTeleConfLazyView : AbstractTeleConfView() {

    override fun bindInitContext(initContext: InitContext) {
        this.initContext = initContext
        bindItem(initContext)
    }

    /** Builds the view in code; null inflates getLayoutId instead. */
    open fun createView(context: Context): View? = null

    open fun onViewCreated() {}

    fun getContentView(): View? = contentView

    /** Makes the view if it is not there yet; false when there is nothing to make it in. */
    fun inflateView(): Boolean {
        if (contentView != null) {
            return true
        }
        val init = initContext ?: return false
        val root = init.rootView
        val view = createView(init.context)
            ?: LayoutInflater.from(init.context).inflate(layoutId, root, false)
        contentView = view
        root?.addView(view)
        onViewCreated()
        return true
    }
}
