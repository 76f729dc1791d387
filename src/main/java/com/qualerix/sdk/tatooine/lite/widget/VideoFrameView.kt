package com.qualerix.sdk.tatooine.lite.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import com.qualerix.sdk.tatooine.lite.SingleTapListener

/**
 * Shows a MediaPlayer's video full size in a preview: the player draws into this view once both
 * are there, and plays; a tap tells the tap listener. release hands the player back without a
 * surface.
 */
class VideoFrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {
    private var player: MediaPlayer? = null
    private var surface: Surface? = null
    private var tapListener: SingleTapListener? = null

    init {
        surfaceTextureListener = this
        setOnClickListener { tapListener?.onSingleTap() }
    }

    fun setClickListener(listener: SingleTapListener) {
        tapListener = listener
    }

    fun bindPlayer(player: MediaPlayer) {
        this.player = player
        surface?.let { player.setSurface(it) }
    }

    /** Whether the player is playing. */
    fun checkState(): Boolean = player?.isPlaying == true

    /** Plays a player that is not playing. */
    fun applyState(playing: Boolean) {
        if (!playing) player?.start()
    }

    fun release() {
        player?.setSurface(null)
        player = null
        surface?.release()
        surface = null
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture).also { player?.setSurface(it) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        release()
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
