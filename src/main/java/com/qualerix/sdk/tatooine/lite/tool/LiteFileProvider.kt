package com.qualerix.sdk.tatooine.lite.tool

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * The SDK's file provider (authority: the app's package + ".RkFileProvider"), which lends the
 * pictures and videos it shares to other apps.
 */
class LiteFileProvider : FileProvider() {
    fun getFileUri(context: Context, authority: String, file: File): Uri =
        getUriForFile(context, authority, file)
}
