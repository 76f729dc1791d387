package com.qualerix.sdk.tatooine.lite

import android.content.res.Resources

/** dp in pixels on this screen, rounded. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
