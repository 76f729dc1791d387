package com.alibaba.dingtalk.flashminutes.detail.video.player

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView
import androidx.fragment.app.Fragment
import com.alibaba.dingtalk.flashminutes.engine.FlashMinutesEngine

/** The flash minutes' video player: plays the open minutes' recording, streamed from its URL. */
open class FlashMinutesVideoPlayerFragmentV3 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val video = VideoView(inflater.context)
        video.setMediaController(MediaController(inflater.context))
        mediaUri(FlashMinutesEngine.getInstance().flashMinutes?.mediaUrl)?.let { video.setVideoURI(it) }
        return video
    }

    /** Where the recording is read from; null for none. */
    protected open fun mediaUri(mediaUrl: String?): Uri? = mediaUrl?.takeIf { it.isNotEmpty() }?.let(Uri::parse)
}
