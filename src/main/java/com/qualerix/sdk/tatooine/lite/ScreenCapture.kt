/*
 * Saves a snapshot of an AR scene as a JPEG and reports its path. Callers first hand over the
 * scene view, texture view and surface with setViews, and the frame size with setPreviewSize.
 * Until both are set, captureFrame and captureDelayed throw on the `!!` dereferences.
 * captureDelayed calls captureFrame, waits, reads the texture view's bitmap into saveBitmap, and
 * then calls `o` on the scene view. saveBitmap writes the file and passes its absolute path to the
 * listener from setCallback.
 */
package com.qualerix.sdk.tatooine.lite

import android.graphics.Bitmap
import android.util.Size
import android.view.Surface
import android.view.TextureView
import com.google.ar.sceneform.SceneView
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.delay

class ScreenCapture {

    private var sceneView: SceneView? = null
    private var textureView: TextureView? = null
    private var surface: Surface? = null
    private var previewSize: Size? = null
    private var saveDir: File? = null

    private var fileNamePrefix: String? = null
    /**
     * Holds the most recently written file. Each saveBitmap call replaces it.
     */
    private var savedFile: File? = null

    private var callback: ImageSaveListener? = null

    fun setCallback(callback: ImageSaveListener?) {
        this.callback = callback
    }

    fun captureFrame() {
        sceneView!!.startMirroringToSurface(surface, 0, 0, previewSize!!.width, previewSize!!.height)
    }

    fun setViews(sceneView: SceneView?, textureView: TextureView?, surface: Surface?) {
        this.sceneView = sceneView
        this.textureView = textureView
        this.surface = surface
    }

    fun setPreviewSize(width: Int, height: Int) {
        this.previewSize = Size(width, height)
    }

    /**
     * Suspends for 500 ms between captureFrame and reading `textureView.bitmap`, so the bitmap is
     * taken after that pause. Call it from a coroutine.
     */
    suspend fun captureDelayed() {
        captureFrame()
        delay(500)
        saveBitmap(textureView!!.bitmap)
        sceneView!!.stopMirroringToSurface(surface)
    }

    /**
     * The save directory and the "share" prefix are filled in lazily on the first call and then
     * reused. The file name is prefix, then the current millis in hex, then ".jpg", so a clock
     * value of 255 gives "shareff.jpg". Any write failure is rethrown as a RuntimeException and
     * the listener is not called. On success the bitmap is recycled, so callers must not use it
     * afterwards. A null bitmap or a missing callback throws.
     */
    fun saveBitmap(bitmap: Bitmap?) {
        if (saveDir == null) {
            saveDir = File("${StorageManager.getDirPath(4)}/")
        }
        if (fileNamePrefix.isNullOrEmpty()) {
            fileNamePrefix = "share"
        }
        savedFile = File(
            saveDir, fileNamePrefix
                    + java.lang.Long.toHexString(System.currentTimeMillis())
                    + ".jpg"
        )
        try {
            val fileOutputStream = FileOutputStream(savedFile)
            try {
                // 压缩
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
            // 回收掉bitmap
            bitmap!!.recycle()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        callback!!.onImageSaved(savedFile!!.absolutePath, 3)
    }

    fun release() {

    }
}
