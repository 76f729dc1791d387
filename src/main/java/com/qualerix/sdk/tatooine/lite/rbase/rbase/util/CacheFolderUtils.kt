package com.qualerix.sdk.tatooine.lite.rbase.rbase.util

import com.qualerix.sdk.tatooine.lite.XLinkControl
import java.io.File

/** The SDK's folders in the app's cache. */
object CacheFolderUtils {
    /** Where compressed pictures go. */
    @JvmStatic
    val mLubanDirectoryCachePath: String
        get() = File(XLinkControl.getInstance().globalContext.cacheDir, "luban").apply { mkdirs() }.path
}
