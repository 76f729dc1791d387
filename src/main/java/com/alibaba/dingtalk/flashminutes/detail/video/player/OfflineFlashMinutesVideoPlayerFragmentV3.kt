package com.alibaba.dingtalk.flashminutes.detail.video.player

import android.net.Uri
import java.io.File

/** The player of minutes recorded offline: the recording is a file on this device. */
class OfflineFlashMinutesVideoPlayerFragmentV3 : FlashMinutesVideoPlayerFragmentV3() {
    override fun mediaUri(mediaUrl: String?): Uri? = mediaUrl?.takeIf { it.isNotEmpty() }?.let { Uri.fromFile(File(it)) }
}
