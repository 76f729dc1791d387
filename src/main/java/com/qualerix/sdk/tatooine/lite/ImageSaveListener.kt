package com.qualerix.sdk.tatooine.lite

/** Hears where a captured picture was saved, and its kind. */
interface ImageSaveListener {
    fun onImageSaved(path: String, type: Int)
}
