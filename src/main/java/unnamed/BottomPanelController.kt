/*
 * Hosts a single content view inside a FrameLayout whose height is fixed by orientation: 305dp in
 * landscape-free cases and 265dp in landscape. setContentView swaps the child. show makes both
 * visible and, when the flag is on, slides them up by their own height. The owner must forward
 * configuration changes so the height follows rotation.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

internal class BottomPanelController(
    val container: FrameLayout,
    val context: Context
) {
    var currentView: View? = null
    /**
     * Read once at construction, so a later change to the flag does not affect an existing
     * controller.
     */
    val animateEnabled = GrayConfigUtil.isVoiceMergeTranscribePolishEnabled()

    val portraitHeight = DisplayUtils2.dpToPx(context, 305f) //px
    val landscapeHeight = DisplayUtils2.dpToPx(context, 265f) //px

    init {
        // Runs after the height properties above are initialised, since Kotlin runs initialisers
        // in declaration order; moving this block above them would apply a height of 0.
        applyOrientation(container.resources.configuration.orientation)
    }

    fun setContentView(view: View) {
        container.removeAllViews()
        container.addView(view, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        this.currentView = view
    }

    /**
     * Anything other than landscape, including an undefined orientation, gets the portrait height.
     */
    fun applyOrientation(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                setContainerHeight(landscapeHeight)
            }
            else -> {
                setContainerHeight(portraitHeight)
            }
        }
    }

    fun slideInView(view: View?) {
        view ?: return
        val containerHeightY = view.height
        // Setting y raises translationY by the view's height, e.g. 800px lower, and the animation
        // brings it back to 0; before the first layout the height is 0, so nothing visibly moves.
        view.y = view.y + containerHeightY
        view.animate().translationY(0f).setDuration(300).start()
    }

    fun setContainerHeight(height: Int) {
        // With no layout params yet, the height is not applied; reassigning the params is what
        // makes the view request a new layout.
        container.layoutParams?.apply {
            this.height = height
            container.layoutParams = this
        } ?: return
    }

    fun show() {
        container.visibility = View.VISIBLE
        currentView?.visibility = View.VISIBLE
        if (animateEnabled) {
            slideInView(container)
            slideInView(currentView)
        }
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        applyOrientation(newConfig.orientation)
    }

    fun hide() {
        // Only the container is hidden; show later sets both it and the current view visible
        // again.
        container.visibility = View.GONE
    }

    companion object
}
