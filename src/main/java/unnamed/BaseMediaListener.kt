/*
 * Each of the listener's callbacks has an empty body, so a subclass overrides only the events it
 * acts on and the rest stay silent; most of them take a nullable player, and three take no player
 * at all.
 */
package unnamed

import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer

/** A player listener that ignores every event; subclasses take those they need. */
open class BaseMediaListener : IMediaPlayLifecycleListener {
    override fun onMediaComplete(mediaPlayer: IMediaPlayer?) {}
    override fun onMediaPlay(mediaPlayer: IMediaPlayer?) {}
    /**
     * Here and in onMediaError the player is typed non-null, so an override gets it without a null
     * check.
     */
    override fun onMediaStart(mediaPlayer: IMediaPlayer) {}
    override fun onMediaPause(mediaPlayer: IMediaPlayer?, forPrepare: Boolean) {}
    override fun onMediaClose() {}
    override fun onMediaPrepared(mediaPlayer: IMediaPlayer?) {}
    override fun onMediaError(mediaPlayer: IMediaPlayer, what: Int, extra: Int) {}
    override fun onMediaInfo(mediaPlayer: IMediaPlayer?, what: Long, arg1: Long, arg2: Long, extra: Any?) {}
    override fun onMediaSeekTo(position: Int) {}
    override fun onMediaSeekComplete(mediaPlayer: IMediaPlayer?) {}
    override fun onMediaProgressChanged(current: Int, buffer: Int, total: Int) {}
}
