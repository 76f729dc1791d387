package com.qualerix.sdk.tatooine.lite

import android.content.Context
import com.qualerix.sdk.tatooine.lite.cachewrapper.CacheManager
import java.io.File
import unnamed.AppContextHolder

/**
 * The AR scene SDK's link to its host app: the context its scene classes load resources and
 * system services with.
 */
class XLinkControl private constructor() {

    /**
     * The host application's context.
     */
    val globalContext: Context
        get() = AppContextHolder.getInstance().context

    /** Plays videos from the download cache once they are downloaded. */
    val videoCacheProxy = VideoCacheProxy()

    /** The running scene's controls, set by the scene while it shows. */
    var sceneControl: SceneControl? = null

    /** Hears the scene requests' failures (code, message), while the scene screen listens. */
    private var errorListener: ((Int, String) -> Unit)? = null

    fun setErrorListener(listener: ((Int, String) -> Unit)?) {
        errorListener = listener
    }

    fun onError(code: Int, message: String) {
        errorListener?.invoke(code, message)
    }

    /** The address a video plays from: its cached file once downloaded, else its URL. */
    class VideoCacheProxy {
        fun getProxyUrl(url: String?): String? =
            url?.let { CacheManager.getLocalCachePath(it) }?.takeIf { it.isNotEmpty() && File(it).exists() } ?: url
    }

    /** What the scene offers its loading layer. */
    interface SceneControl {
        fun loadScene()

        fun anchorShow(show: Boolean)

        fun toRealEnter()
    }

    companion object {
        private val INSTANCE = XLinkControl()

        @JvmStatic
        fun getInstance(): XLinkControl = INSTANCE

        @get:JvmName("instance")
        val instance: XLinkControl
            get() = INSTANCE
    }
}
