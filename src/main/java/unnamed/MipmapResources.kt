package unnamed

import android.view.View
import android.widget.ImageView

/*
 * Pictures the AR scene SDK picks by name at run time (its skin): a name the app has no picture for
 * leaves the view as it is.
 */

private fun View.resourceId(type: String, name: String): Int =
    resources.getIdentifier(name, type, context.packageName)

fun setMipmapImage(view: ImageView, type: String, name: String) {
    view.resourceId(type, name).takeIf { it != 0 }?.let { view.setImageResource(it) }
}

fun setMipmapBackground(view: View, type: String, name: String) {
    view.resourceId(type, name).takeIf { it != 0 }?.let { view.setBackgroundResource(it) }
}
