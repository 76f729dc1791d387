package com.qualerix.sdk.tatooine.lite

import unnamed.DisplayUtils2

/** dp in pixels on this screen, rounded. */
fun dpToPx(dp: Int): Int = DisplayUtils2.dp2px(null, dp.toFloat())
