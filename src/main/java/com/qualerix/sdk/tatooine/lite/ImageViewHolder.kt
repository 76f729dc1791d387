/*
 * Shows one banner page's image from a Resource URL, with a dimmed overlay that shows a loading
 * state until the image is ready. bindData passes the URL to NetImageView and checks the local
 * cache. A cached file hides the overlay at once. Otherwise the overlay stays until the success
 * listener clears it, or the fail listener shows a failure message. Tapping the overlay asks the
 * image view to load again.
 */
package com.qualerix.sdk.tatooine.lite

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.cachewrapper.CacheManager
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Resource
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import com.qualerix.sdk.tatooine.lite.rbase.widget.bannerview.BaseViewHolder
import com.qualerix.sdk.tatooine.lite.view.NetImageView
import unnamed.setMipmapImage

import java.io.File

import kotlinx.coroutines.launch

class ImageViewHolder(private val isPreview: Boolean, view: View) : BaseViewHolder<Resource>(view) {

    private val container: LinearLayout = view.findViewById(R.id.banner_item_image_state_container)
    private val rootLayout: ConstraintLayout = view.findViewById(R.id.banner_item_root)
    private val stateText: TextView = view.findViewById(R.id.state_txt)
    private val stateImage: ImageView = view.findViewById(R.id.state_image)
    private val bannerImagic: NetImageView = view.findViewById(R.id.banner_image)

    init {
        setMipmapImage(
            stateImage, "mipmap", "ic_downloading_only_img"
        )
        // Tapping the overlay resets the text to a loading message and calls reload. The overlay
        // stays visible until the success callback hides it.
        container.setOnClickListener { container ->
            stateText.text = "图片加载中"
            bannerImagic.reload()
        }
    }

    /**
     * Removes the dark background and hides the state container. It is called directly on a cache
     * hit and also serves as the load-success listener.
     */
    private fun onLoadImageSuccess() {
        rootLayout.background = null
        container.visibility = View.GONE
    }

    /**
     * When url is null, nothing is loaded and the overlay keeps whatever visibility this recycled
     * holder last had.
     */
    override fun bindData(data: Resource, position: Int, extra: Int) {
        RLog.d(
            "ImageViewHolder" + LogGlobalBusiness.mediaResourceInfo,
            "bindItem: load ${data.url} $position $data"
        )
        bannerImagic.setIsPreviewMode(isPreview)
        data.url?.run {
            bannerImagic.setImageUrl(this)
            // On a cache miss, the overlay and the translucent dark background show until a
            // success callback arrives.
            if (!isCachedLocally(this)) {
                container.visibility = View.VISIBLE
                rootLayout.setBackgroundResource(R.color.color_99000000)
            } else {
                onLoadImageSuccess()
            }
        }
        bannerImagic.setLoadSuccessListener(::onLoadImageSuccess)
        bannerImagic.setLoadFailListener(::onLoadImageFail)
    }

    /**
     * The update is posted through the main scope. The container stays visible, so a tap can retry
     * the load.
     */
    private fun onLoadImageFail() {
        GlobalConfig.mainScope.launch {
            stateImage.visibility = View.VISIBLE
            stateText.text = "加载失败"
        }
    }

    /**
     * Returns true only when CacheManager maps the URL to a non-empty path whose file exists. An
     * empty URL, a null or empty path, or a missing file gives false. For example, a URL whose
     * cached file was deleted returns false, and bindData then shows the overlay.
     */
    fun isCachedLocally(remoteUrl: String): Boolean {
        if (remoteUrl.isEmpty()) {
            return false
        }
        val localCachePath = CacheManager.getLocalCachePath(remoteUrl)
        if (localCachePath != null && localCachePath.isNotEmpty()) {
            val file = File(localCachePath)
            if (file.exists()) {
                RLog.d(
                    "NetImageView", "loadImageFromUrl: exist $remoteUrl "
                )
                return true
            }
        }
        return false
    }
}
