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

    fun setImageUrl(url: String) {
        tag = url
        CacheManager.directDownload(url, object : HttpManager.OnDownloadCallback {
            override fun onCompleted(result: Boolean, filePath: String?, message: String?) {
                val bitmap = if (result && filePath != null) BitmapFactory.decodeFile(filePath) else null
                // A later URL replaces this one.
                if (bitmap != null) post { if (tag == url) setImageBitmap(bitmap) }
            }

            override fun onProgress(progress: Int) {}
        })
    }

    fun fadeIn() {
        alpha = 0f
        animate().alpha(1f).setDuration(300).start()
    }
}
