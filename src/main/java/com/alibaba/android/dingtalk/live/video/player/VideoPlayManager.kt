/*
 * Wraps one video-kit player around a single replay URL and exposes play, pause, seek, watermark,
 * stats and teardown calls to its owner. Construction creates the kit and configures it, sets the
 * URL and starts a segment-duration fetch, then attaches player listeners, in that order. Every
 * startPlayback call reruns setup, buffer settings and the segment-duration limit before starting.
 * The PlayStateListener callbacks and destroy feed playerTracker only while the tracking gray flag
 * is on. destroy detaches the listeners, then releases and destroys the kit and any stats
 * reporter.
 */
package com.alibaba.android.dingtalk.live.video.player

import android.text.TextUtils

import com.alibaba.android.dingtalk.live.player.listener.IPlayerListeners
import com.alibaba.android.dingtalk.live.ui.replay.M3U8InfoParser
import com.alibaba.android.dingtalk.videokit.base.IVideoKit
import com.alibaba.android.dingtalk.videokit.base.VideoKitInterface
import com.alibaba.android.mozisdk.utils.DDCallback

import unnamed.AppContextHolder
import unnamed.AppLogger2
import unnamed.ErrorFactory
import unnamed.IdGenerator
import unnamed.LiveGrayFeatures
import unnamed.NumberUtils
import unnamed.PlaybackBufferConfig
import unnamed.PlaybackStatsReporter
import unnamed.PlayerListenersV1
import unnamed.PlayerListenersV2
import unnamed.PlayerMonitorTracker
import unnamed.ReplayShareHelper
import unnamed.VideoCacheUtils
import unnamed.VideoKitConfig

/**
 * uuid is read only in destroy, where it is handed to the tracker.
 */
class VideoPlayManager(
    private val uuid: String?,
    val playUrl: String,
    private val bizType: String,
    private val mEnableLoop: Boolean,
    private val mEnableCache: Boolean
) : PlayStateListener {

    companion object {
        private const val TAG = "[VideoPlayManager]: "
    }

    /**
     * Lazy, so the gray flag is read once per instance and later flag changes do not affect this
     * player.
     */
    private val mEnableOptVideoKitUpgrade: Boolean by lazy { LiveGrayFeatures.enableOptVideoKitUpgrade() }

    val videoKit: IVideoKit
    private val mEnableLiveMotuAliPlayer: Boolean by lazy { LiveGrayFeatures.enableLiveMotuAliPlayer() }
    private val playerTracker = PlayerMonitorTracker()
    /**
     * Zero means no segment duration is known yet; applyTsMaxDuration then uses 30.
     */
    private var maxTsDuration: Float = 0f

    // 播放器监听
    var playerListeners: IPlayerListeners? = null
        private set

    // 播放统计
    private var statsReporter: PlaybackStatsReporter? = null

    init {
        AppLogger2.log(TAG, "init, playUrl = $playUrl")
        // 使用VideoKit播放
        val kit = if (isOptVideoKitUpgradeEnabled()) {
            bizType
        } else {
            "dingtalk_live_player"
        }
        // videoKit is assigned first because the three calls below all use it.
        videoKit = VideoKitInterface.getInterfaceImpl().createVideoKit(AppContextHolder.getInstance().getContext(),kit)
        configureVideoKit()

        loadVideoSource()
        initPlayerListeners()
    }

    fun setWaterMaskEnabled(enable: Boolean, callback: DDCallback<Boolean>?) {
        AppLogger2.log(TAG, "enableWaterMask $enable")
        ReplayShareHelper.requestWaterMaskEnabled(enable, null, object : DDCallback<Boolean> {
            override fun onSuccess(success: Boolean?) {
                AppLogger2.log(TAG, "enableWaterMask success, enable = $success")
                // The kit gets the value returned by the request, not the requested one, and null
                // becomes false.
                videoKit.enableWaterMask(success ?: false)
                callback?.onSuccess(success)
            }

            override fun onFail(ddFailure: ErrorFactory) {
                AppLogger2.log(TAG, "enableWaterMask failed ${ErrorFactory.toLogString(ddFailure)}")
                callback?.onFail(ddFailure)
            }
        })
    }

    fun getSceneType(): String {
        // Any other bizType yields an empty scene, which destroy still passes to the tracker.
        return when (bizType) {
            "dingtalk_live_clip" -> "scene_live_clip"
            "dingtalk_live_chapter" -> "scene_live_chapter"
            else -> ""
        }
    }

    fun initPlayerListeners() {
        // The listener implementation is chosen from the gray flag each time this runs, and it is
        // bound to the already created kit.
        playerListeners = if (LiveGrayFeatures.enablePlayerListenersV2()) {
            PlayerListenersV2()
        } else {
            PlayerListenersV1()
        }
        playerListeners?.apply {
            this.setVideoKit(videoKit)
            this.register()
        }
    }

    fun configureVideoKit() {
        // Each call builds a fresh config with a newly generated id.
        val kitConfig = VideoKitConfig("dingtalk_lv", IdGenerator.nextId().toString())
        kitConfig.decoderMode = 2
        kitConfig.renderMode = 2
        kitConfig.scenario = 3
        kitConfig.startMode = 0
        kitConfig.bizScene = "dingtalk_liveReplay"
        kitConfig.enableReplay = true
        // Without caching, cacheKey is left at the config's default.
        if (mEnableCache) {
            kitConfig.cacheKey = VideoCacheUtils.getCacheKey(playUrl)
        }
        videoKit.initConfig(kitConfig)
        videoKit.setLooping(mEnableLoop)
        if (isLiveMotuAliPlayerEnabled()) { // init
            playerTracker.onInit()
        }
    }

    fun loadVideoSource() {
        videoKit.setVideoPath(playUrl)
        // Only a positive duration is kept and applied at once, so a result that arrives after
        // playback has started still reaches the kit; zero or negative leaves the 30 fallback.
        M3U8InfoParser.fetchTsDuration(playUrl) { duration ->
            if (duration > 0) {
                maxTsDuration = duration
                applyTsMaxDuration()
            }
        }
    }

    override fun onBufferEnd() {
        if (isLiveMotuAliPlayerEnabled()) playerTracker.onBufferEnd()
    }

    override fun onBuffering() {
        if (isLiveMotuAliPlayerEnabled()) playerTracker.onBuffering()
    }

    override fun onPlayerError(errorInfo: String) {
        if (isLiveMotuAliPlayerEnabled()) playerTracker.onPlayerError(errorInfo)
    }

    override fun onPlayerStateUpdate(state: Byte) {
        if (isLiveMotuAliPlayerEnabled()) playerTracker.onPlayerStateUpdate(state)
    }

    override fun onRenderStart() {
        if (isLiveMotuAliPlayerEnabled()) playerTracker.onRenderStart()
    }

    fun destroy() {
        AppLogger2.log(TAG, "destroy")
        if (isLiveMotuAliPlayerEnabled()) {
            // The tracker's identifying fields are set only here, right before onDestroy.
            playerTracker.setUuid(uuid)
            playerTracker.setScene(getSceneType())
            playerTracker.setPlayerType(videoKit.getPlayerType())
            playerTracker.onDestroy()
        }
        unregisterListeners()
        // The kit is released and then destroyed, after listeners are detached.
        videoKit.release()
        videoKit.destroy()
        statsReporter?.destroy()
    }

    fun pausePlayback() {
        AppLogger2.log(TAG, "pause")
        videoKit.pause()
    }

    fun seekToPlay(timeMs: Int, launch: Boolean) {
        AppLogger2.log(TAG, "seekToPlay, timeMs=$timeMs, playing=$launch")
        // Seek happens first, so a start with launch true begins at timeMs.
        videoKit.seekTo(timeMs)
        if (launch) {
           startPlayback()
        }
    }

    fun applyTsMaxDuration() {
        // For example, a fetched 10.5 gives 10.5, while a fetch that has not finished gives 30.
        val duration = if (maxTsDuration > 0) maxTsDuration else 30.0f
        videoKit.setM3U8TsMaxDuration(duration)
    }

    fun configureBuffer() {
        // 500 and 900 are the defaults, used as is when the flag is off or the config string does
        // not split into two parts.
        var videoKitPlaybackVideo = 500L
        var videoKitPlaybackAudio = 900L
        if (LiveGrayFeatures.enableAdjustPlaybackBuffer()) {
            var bufferMessage = PlaybackBufferConfig.getBufferCount()
            if (!TextUtils.isEmpty(bufferMessage)) {
                // expected format: "video,audio"
                val bufferList = bufferMessage.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (bufferList.size == 2) {
                    videoKitPlaybackVideo = NumberUtils.parseLong(bufferList[0], 500L)
                    videoKitPlaybackAudio = NumberUtils.parseLong(bufferList[1], 900L)
                }
            }
            AppLogger2.logMessage("adjust playback video buffer count = $videoKitPlaybackVideo, audio buffer count = $videoKitPlaybackAudio")
            // The buffer is set only under the flag; applyPlayConfig below runs in every case.
            videoKit.setupPlayBuffer(videoKitPlaybackVideo, videoKitPlaybackAudio)
        }
        ReplayShareHelper.applyPlayConfig(videoKit)
    }

    fun startPlayback() {
        AppLogger2.log(TAG, "startPlay")
        if (isLiveMotuAliPlayerEnabled()) playerTracker.onStartPlay()
        // Setup and configuration precede start; the tracker's start and started events surround
        // this sequence.
        videoKit.setup()
        configureBuffer()
        applyTsMaxDuration()
        videoKit.start()
        if (isLiveMotuAliPlayerEnabled()) playerTracker.onPlayStarted()
    }

    fun unregisterListeners() {
        // Setting the field to null also means a second call does nothing.
        playerListeners?.unregister()
        playerListeners = null
    }

    fun reportPlaybackStats(nativePlayTime: Int, videoPlayTime: Int) {
        // The reporter is created on first use and reused; releaseStats clears it so the next
        // report creates a new one.
        if (statsReporter == null) {
            statsReporter = PlaybackStatsReporter(videoKit, isLiveMotuAliPlayerEnabled(), this)
        }
        statsReporter?.report(nativePlayTime, videoPlayTime)
    }

    fun releaseStats() {
        statsReporter?.destroy()
        statsReporter = null
    }

    fun isPlaying(): Boolean = videoKit.isPlaying()

    fun isLiveMotuAliPlayerEnabled(): Boolean {
        return mEnableLiveMotuAliPlayer
    }

    fun isOptVideoKitUpgradeEnabled(): Boolean {
        return mEnableOptVideoKitUpgrade
    }

}
