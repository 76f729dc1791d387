/*
 * Builds its views in code on the first bind, while contentView is still null, and keeps them for
 * every later bind. Each bind then runs the base class's bindInitContext, and bindItem passes the
 * data to onInitContext, where subclasses set the texts, the dot and the divider through the
 * accessors.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.teleconf.widget.AbstractTeleConfView

/**
 * A conference settings row: a title over a subtitle, a "new" dot (the summary view) at its end
 * and a divider under it; the whole row takes the clicks. Subclasses fill it in onInitContext.
 */
abstract class BaseSettingItemView : AbstractTeleConfView() {

    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var summaryView: View
    private lateinit var dividerView: View
    private lateinit var clickableView: View

    override fun getLayoutId(): Int = 0

    override fun bindInitContext(initContext: InitContext) {
        // A later bind finds contentView set and keeps the same views; until the first bind the
        // lateinit fields are unset and the accessors throw.
        if (contentView == null) {
            val context = initContext.context
            // The dot is 8 dp: at density 2.0 it is 8 * 2 = 16 pixels square.
            val density = context.resources.displayMetrics.density
            titleView = TextView(context)
            subtitleView = TextView(context)
            summaryView = View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.RED) }
            }
            // The divider starts hidden, so each subclass decides whether to show it.
            dividerView = View(context).apply { setBackgroundColor(Color.LTGRAY); visibility = View.GONE }
            val texts = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(titleView)
                addView(subtitleView)
            }
            clickableView = LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                // Width 0 with weight 1 gives the text column all the width the dot leaves, which
                // keeps the dot at the row's end.
                addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                val dot = (8 * density).toInt()
                addView(summaryView, LinearLayout.LayoutParams(dot, dot))
            }
            contentView = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(clickableView)
                // The divider is one pixel high and spans the full width.
                addView(dividerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1))
            }
        }
        // Runs on every bind, after the views exist, whether they were just built or kept from an
        // earlier bind.
        super.bindInitContext(initContext)
    }

    override fun bindItem(data: InitContext) {
        // The data goes straight to onInitContext; the base class's bindItem is not called.
        onInitContext(data)
    }

    open fun onInitContext(initContext: InitContext) {}

    fun titleView(): TextView = titleView

    fun subtitleView(): TextView = subtitleView

    fun summaryView(): View = summaryView

    fun dividerView(): View = dividerView

    fun clickableView(): View = clickableView

    /** A string of the app, in the page's context. */
    fun resolve(resId: Int): String = initContext.context.getString(resId)
}
