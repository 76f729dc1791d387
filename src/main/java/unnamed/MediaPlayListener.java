/*
 * Stays abstract though every method has a body, so it is used only through a subclass or an
 * anonymous class; the events a subclass leaves alone, errors included, are silently dropped.
 */
package unnamed;

import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;

/** A playback listener that hears nothing until a subclass overrides the events it wants. */
public abstract class MediaPlayListener implements IMediaPlayLifecycleListener {
    @Override
    public void onMediaComplete(IMediaPlayer mediaPlayer) {
    }

    @Override
    public void onMediaPlay(IMediaPlayer mediaPlayer) {
    }

    @Override
    public void onMediaStart(IMediaPlayer mediaPlayer) {
    }

    @Override
    public void onMediaPause(IMediaPlayer mediaPlayer, boolean forPrepare) {
    }

    @Override
    public void onMediaClose() {
    }

    @Override
    public void onMediaPrepared(IMediaPlayer mediaPlayer) {
    }

    /**
     * A player error goes unnoticed unless the subclass overrides this.
     */
    @Override
    public void onMediaError(IMediaPlayer mediaPlayer, int what, int extra) {
    }

    @Override
    public void onMediaInfo(IMediaPlayer mediaPlayer, long what, long arg1, long arg2, Object extra) {
    }

    @Override
    public void onMediaSeekTo(int position) {
    }

    @Override
    public void onMediaSeekComplete(IMediaPlayer mediaPlayer) {
    }

    @Override
    public void onMediaProgressChanged(int current, int buffer, int total) {
    }
}
