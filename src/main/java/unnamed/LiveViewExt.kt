package unnamed

import android.view.View

/** Shows the view. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view, giving up its space. */
fun View.hide() {
    visibility = View.GONE
}
