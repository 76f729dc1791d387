package unnamed

import android.content.Context

/** A string resource's text, or "" without a context. */
object StringResolver2 {
    @JvmStatic
    fun resolve(context: Context?, resId: Int): String = context?.getString(resId) ?: ""

    @JvmStatic
    fun getString(context: Context?, resId: Int): String = resolve(context, resId)
}
