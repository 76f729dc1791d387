package com.qualerix.sdk.tatooine.lite

import java.io.File

/** The SDK's folders in the app's files, one for each kind of file (AssetType: 4 pictures). */
object StorageManager {
    @JvmStatic
    fun getDirPath(type: Int): String =
        File(XLinkControl.getInstance().globalContext.filesDir, "tatooine/$type").apply { mkdirs() }.path
}
