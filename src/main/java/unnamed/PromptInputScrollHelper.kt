/*
 * Registers one layout listener with start and removes it with stop; between the two calls, every
 * layout pass may scroll the focused field into view.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.ScrollView

/** While started, keeps the focused field of the scroll view in sight when the keyboard shrinks the screen. */
class PromptInputScrollHelper(private val activity: Activity?, private val scrollView: ScrollView?) {

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val scroll = scrollView ?: return@OnGlobalLayoutListener
        val focused = scroll.findFocus() ?: return@OnGlobalLayoutListener
        val rect = Rect()
        focused.getDrawingRect(rect)
        scroll.offsetDescendantRectToMyCoords(focused, rect)
        // The rect is first moved into the scroll view's content coordinates, so a field bottom of
        // 900 in a 600-high view gives 300, and the view only ever scrolls down.
        val bottom = rect.bottom - scroll.height
        if (bottom > scroll.scrollY) scroll.smoothScrollTo(0, bottom)
    }

    fun start() {
        if (activity != null) scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    fun stop() {
        scrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }
}
