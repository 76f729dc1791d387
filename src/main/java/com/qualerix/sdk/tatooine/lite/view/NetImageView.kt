package com.qualerix.sdk.tatooine.lite.view

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.qualerix.sdk.tatooine.lite.cachewrapper.CacheManager
import com.qualerix.sdk.tatooine.lite.rbase.network.network.HttpManager

/** An image view that shows a picture from a URL, fetched through the SDK's download cache. */
class NetImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var successListener: (() -> Unit)? = null
    private var failListener: (() -> Unit)? = null

    /** In a full-screen preview the picture keeps its proportions inside the view. */
    fun setIsPreviewMode(preview: Boolean) {
        scaleType = if (preview) ScaleType.FIT_CENTER else ScaleType.FIT_XY
    }

    fun setLoadSuccessListener(listener: () -> Unit) {
        successListener = listener
    }

    fun setLoadFailListener(listener: () -> Unit) {
        failListener = listener
    }

    /** Fetches the last URL again. */
    fun reload() {
        (tag as? String)?.let { setImageUrl(it) }
    }

    fun setImageUrl(url: String) {
        tag = url
        CacheManager.directDownload(url, object : HttpManager.OnDownloadCallback {
            override fun onCompleted(result: Boolean, filePath: String?, message: String?) {
                val bitmap = if (result && filePath != null) BitmapFactory.decodeFile(filePath) else null
                // A later URL replaces this one.
                if (bitmap != null) post { if (tag == url) { setImageBitmap(bitmap); successListener?.invoke() } }
                else post { if (tag == url) failListener?.invoke() }
            }

            override fun onProgress(progress: Int) {}
        })
    }

    fun fadeIn() {
        alpha = 0f
        animate().alpha(1f).setDuration(300).start()
    }
}
