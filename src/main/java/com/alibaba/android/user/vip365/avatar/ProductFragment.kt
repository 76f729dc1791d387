/*
 * Shows a generated motion avatar: a small still image, its prompt and a muted, looping video
 * preview, plus buttons to clip, save, regenerate or set it as the avatar. onCreateView wires the
 * views and builds the player, and the media listener dismisses the loading dialog and starts the
 * loop manager on first playback. onStart and onStop resume and pause both the player and the
 * loop. Clip, save and set-avatar each go through downloadVideoFile, which runs under a mutex and
 * caches the downloaded path in the activity's model, so repeated actions reuse one file.
 */
package com.alibaba.android.user.vip365.avatar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.dingtalk.userbase.UserEngineInterface
import com.alibaba.android.dingtalk.videokit.base.IVideoKit
import com.alibaba.android.dingtalk.videokit.base.VideoKitInterface
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity
import com.alibaba.android.dingtalkbase.DingtalkBaseFragment
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool
import com.alibaba.doraemon.Doraemon
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.BaseMediaListener
import unnamed.DebugTools
import unnamed.DownloadData
import unnamed.FeatureFlags
import unnamed.loadImage
import unnamed.LoopManager
import unnamed.Logger
import unnamed.MapFactory
import unnamed.Navigation
import unnamed.PathUtils
import unnamed.ResultWrapper
import unnamed.Tracker
import unnamed.VideoKitConfig
import unnamed.setAlphaClickListener
import unnamed.setButtonText

class ProductFragment : DingtalkBaseFragment() {

    private lateinit var smallImageView: ImageView
    private lateinit var promptView: TextView
    private lateinit var videoContainer: ViewGroup
    /**
     * Set only in setupVideoPlayer, which runs only when the model has an image URL, so lifecycle
     * methods check isInitialized before using it.
     */
    private lateinit var loopManager: LoopManager
    /**
     * Stays null until setupVideoPlayer runs, so every use goes through a safe call.
     */
    private var videoKit: IVideoKit? = null

    /**
     * Read once per fragment and handed to both LoopManager and downloadVideo, so they see the
     * same flag value.
     */
    private val fixAiAvatarFileCreation by lazy { FeatureFlags.isFixAiAvatarFileCreationEnabled() }

    private val mediaListener = MediaListener()
    private inner class MediaListener : BaseMediaListener() {
        // Guards the first-start work so that later onMediaStart calls for the same player don't
        // dismiss the dialog, restart the loop or track success again.
        private var started = false

        fun reset() {
            started = false
        }

        override fun onMediaStart(player: IMediaPlayer) {
            Logger.log("ProductFragment.onMediaStart: Video player start")
            // Only the first start dismisses the loading dialog and starts the loop
            if (started) return

            (activity as DingtalkBaseActivity?)?.dismissLoadingDialog()

            // Loops the preview from 0 up to clipMaxTimeMs, 6000 ms unless the config overrides
            // it.
            loopManager.startLoop(0, clipMaxTimeMs)

            Tracker.trackPlayResult(ResultCodes.Success.name)

            started = true
        }

        override fun onMediaPrepared(player: IMediaPlayer?) {
            super.onMediaPrepared(player)
            Logger.log("ProductFragment.onMediaPrepared: Video player duration=${player?.duration}")
        }

        // Errors don't set started, so a later successful start can still begin the loop. The
        // tracked code carries the player's what value, e.g. what=1 gives "VideoPlayFailed_1".
        override fun onMediaError(player: IMediaPlayer, what: Int, extra: Int) {
            super.onMediaError(player, what, extra)
            (activity as DingtalkBaseActivity?)?.dismissLoadingDialog()
            Logger.log("ProductFragment.onMediaError: what=$what, extra=$extra")
            DtToastTool.showFail(getString(R.string.dt_video_format_error), 0)

            Tracker.trackPlayResult("${ResultCodes.VideoPlayFailed.name}_$what")
        }
    }

    /**
     * Both configs are parsed lazily from feature flag strings; the size and time values below
     * fall back to defaults when a key is missing or not an integer.
     */
    private val config by lazy {
        MapFactory.parse(FeatureFlags.getGifGenerateConfig())
    }

    private val aiMotionAvatarConfig by lazy {
        MapFactory.parse(FeatureFlags.getAiMotionAvatarConfig())
    }

    private val outputWidthPx by lazy {
        // For example, "abc" or an absent key makes toIntOrNull yield null, giving 400.
        config["outputWidthPx"]?.toIntOrNull() ?: 400
    }

    private val clipMaxTimeMs by lazy {
        aiMotionAvatarConfig["clipMaxTimeMs"]?.toIntOrNull() ?: 6000
    }

    private val inputMaxPixels by lazy {
        config["inputMaxPixels"]?.toIntOrNull() ?: 16_000_000
    }

    // Serializes downloads of the generated video
    private val mutex = Mutex()

    /**
     * Hands the local file path and the clip time limit to the clip page, so that page clips with
     * the same maximum as the preview loop.
     */
    private fun openVideoClipPage(path: String) {
        Navigation.of(Doraemon.getContext()).from(activity).to("https://qr.example/photoui/video_clip_gif.html", { intent ->
            intent.putExtra("content_file_type", 2)
            intent.putExtra("content_file_path", path)
            intent.putExtra("custom_clip_max_time_ms", clipMaxTimeMs)
            intent
        }, 4)
    }

    /**
     * Builds the player, binds a new LoopManager to it, configures it, points it at the URL for
     * the model's output media id, attaches its view and listener, and keeps it in the field for
     * the lifecycle methods.
     */
    private fun setupVideoPlayer(): IVideoKit {
        val videoKit = VideoKitInterface.getInstance().createVideoKit(
            Doraemon.getContext(),
            "dingtalk_ai_motion_avatar_preview"
        )
        loopManager = LoopManager(videoKit, fixAiAvatarFileCreation)

        val uid = UserEngineInterface.getInstance().getCurrentUid().toString()
        val config = VideoKitConfig("dingtalk_video", uid).apply {
            maxPreloadSize = 3
            disableWatermark = 2
            startWatermarkIndex = 2
            cameraMark = 0
            scene = "dingtalk_ai_motion_avatar_preview"
        }

        videoKit.initConfig(config)
        videoKit.setLooping(true)

        // Null when the activity is gone or the model has no output media id; the value goes to
        // PathUtils unchanged.
        val path = (activity as MakeStateManager?)?.getModel()?.outputVideoMediaId
        videoKit.setVideoPath(PathUtils.mediaIdToUrl(path))
        videoKit.setup()
        videoKit.setMuted(true)

        // -1 is MATCH_PARENT, so the player view fills the container in both directions.
        videoContainer.addView(videoKit.getView(), -1, -1)
        // The listener is registered after setup; its started flag is reset when the view is
        // destroyed.
        videoKit.registerMediaLifecycleListener(mediaListener)

        this.videoKit = videoKit

        return videoKit
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_motion_avatar_make_step3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates the layout given by getLayoutId.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val activity = activity as MotionAvatarMakeActivity?
        if (activity == null || view == null) {
            if (FeatureFlags.isDebugAssertEnabled()) {
                DebugTools.reportUnexpectedState<Any>()
            }
            // Without an activity or view nothing is wired and no player is created, so videoKit
            // stays null and the lifecycle methods skip it.
            return view
        }

        smallImageView = view.findViewById(R.id.small_image)
        promptView = view.findViewById(R.id.prompt)
        videoContainer = view.findViewById(R.id.player_container)

        val clipBtn = view.findViewById<View>(R.id.clip_btn)
        clipBtn.setAlphaClickListener(1f, 0.5f) {
            Tracker.trackClick("Cut")
            // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled together
            // with the fragment.
            lifecycleScope.launch {
                activity.showLoadingDialog()

                val result = downloadVideoFile()

                activity.dismissLoadingDialog()

                if (result.isSuccess) {
                    // downloadVideoFile has just stored the path in the model on success, which is
                    // why the chain of non-null assertions is read from there.
                    openVideoClipPage(activity.getModel().downloadResult!!.data!!.path!!)
                    Tracker.trackCutResult(ResultCodes.Success.name)
                } else {
                    // On failure only the result code is tracked; downloadVideoFile has already
                    // shown a toast if the download itself failed.
                    Tracker.trackCutResult(result.code!!)
                }
            }
        }

        val saveBtn = view.findViewById<View>(R.id.save_btn)
        saveBtn.setAlphaClickListener(1f, 0.5f) {
            Tracker.trackClick("Save")
            clickSaveBtn(view.context, activity)
        }

        val editBtn = view.findViewById<View>(R.id.regenerate_btn)
        editBtn.setAlphaClickListener(1f, 0.5f) {
            Tracker.trackClick("Regenerate")
            activity.notifyState(MakeState.Edit)
        }

        val setAvatarBtn = view.findViewById<TextView>(R.id.action_btn)
        setAvatarBtn.setButtonText(setAvatarBtn.context.getString(R.string.dt_ai_motion_avatar_set_motion_avatar))
        setAvatarBtn.setAlphaClickListener(1f, 0.5f) {
            clickSetAvatarBtn()
        }

        // Only with an image URL is the player built and the loading dialog shown; the listener's
        // onMediaStart or onMediaError dismisses that dialog.
        val smallImage = activity.getModel().imageUrl
        if (smallImage == null) {
            if (FeatureFlags.isDebugAssertEnabled()) {
                DebugTools.reportUnexpectedState<Unit>()
            }
        } else {
            val model = activity.getModel()

            smallImageView.loadImage(smallImage, false)

            promptView.text = model.prompt

            setupVideoPlayer()

            activity.showLoadingDialog()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The listener is unregistered before release and its flag reset, so a player built for a
        // new view dismisses the dialog and starts the loop again.
        videoKit?.unregisterMediaLifecycleListener(mediaListener)
        mediaListener.reset()
        videoKit?.release()
        videoKit?.destroy()
    }

    override fun onStart() {
        super.onStart()

        // On each return to the foreground this resumes playback and restarts the loop from 0,
        // which onStop halted.
        videoKit?.start()

        if (::loopManager.isInitialized) {
            loopManager.startLoop(0, clipMaxTimeMs)
        }
    }

    override fun onStop() {
        super.onStop()

        if (::loopManager.isInitialized) {
            loopManager.stopLoop()
        }

        videoKit?.pause()
    }

    /**
     * Checks permission first, then downloads, writes to the gallery on the business dispatcher
     * and shows a toast; the loading dialog appears only after permission succeeds, and each
     * failure path dismisses it and tracks its own code.
     */
    private fun clickSaveBtn(context: Context, makeStateManager: MakeStateManager) {
        lifecycleScope.launch {
            val permissionResult = prepareSave(this@ProductFragment, 1092)
            if (!permissionResult.isSuccess) {
                DtToastTool.showFail(getString(R.string.dt_save_failed), 0)
                Tracker.trackSaveResult(permissionResult.code!!)
                return@launch
            }

            (activity as DingtalkBaseActivity?)?.showLoadingDialog()

            val downloadResult = downloadVideoFile()
            if (!downloadResult.isSuccess) {
                (activity as DingtalkBaseActivity?)?.dismissLoadingDialog()
                Tracker.trackSaveResult(downloadResult.code!!)
                return@launch
            }

            val path = makeStateManager.getModel().downloadResult!!.data!!.path!!

            // The gallery write runs on the activity's business dispatcher rather than in the
            // lifecycle scope's own context.
            val saveResult = withContext(makeStateManager.getBizThreadDispatcher()) {
                context.saveToGallery(path)
            }

            (activity as DingtalkBaseActivity?)?.dismissLoadingDialog()

            if (!saveResult.isSuccess) {
                DtToastTool.showFail(getString(R.string.dt_save_failed), 0)
                Tracker.trackSaveResult(saveResult.code!!)
                return@launch
            }

            Tracker.trackSaveResult(ResultCodes.Success.name)

            // The success toast text depends on a feature flag.
            val tips = if (FeatureFlags.isAvatarUploadTipEnabled())
                R.string.dt_avatar_upload_suc_tips
            else
                R.string.dt_save_success
            DtToastTool.showSuccess(getString(tips), 0)
        }
    }

    /**
     * Downloads the video, converts it to a clipped GIF, uploads it with the image URL through
     * updateMotionAvatar, then finishes setup. Each failure step tracks "Upload_Failed" with its
     * code and dismisses the dialog.
     */
    private fun clickSetAvatarBtn() {
        lifecycleScope.launch {
            // Stops quietly if the fragment is no longer attached to this activity type.
            val activity = activity as MotionAvatarMakeActivity? ?: return@launch

            val model = activity.getModel() ?: return@launch

            activity.showLoadingDialog()

            val downloadResult = downloadVideoFile()
            if (!downloadResult.isSuccess) {
                Tracker.trackClick("Upload_Failed")
                Tracker.trackUploadResult(downloadResult.code!!)
                activity?.dismissLoadingDialog()
                return@launch
            }

            // Uses the config-driven limits: by default a 400 px output width, a 6000 ms clip and
            // at most 16,000,000 input pixels.
            val result = activity.generateClippedGif(
                activity.getBizThreadDispatcher(),
                model.downloadResult?.data!!.path!!,
                outputWidthPx,
                clipMaxTimeMs,
                inputMaxPixels
            )

            if (!result.isSuccess) {
                Tracker.trackClick("Upload_Failed")
                Tracker.trackUploadResult(result.code!!)
                Logger.log("ProductFragment.generateClippedGif failed: code=${result.code}")
                activity?.dismissLoadingDialog()
                DtToastTool.showFail(getString(R.string.dt_video_format_error), 0)
                return@launch
            }

            val response = activity.updateMotionAvatar(
                model.imageUrl!!,
                result.data!!,
                true
            )

            // Dismissed before the result check, so both outcomes leave no dialog showing.
            activity?.dismissLoadingDialog()

            if (!response.isSuccess) {
                Tracker.trackClick("Upload_Failed")
                Tracker.trackUploadResult(response.code!!)
                Logger.log("ProductFragment.updateMotionAvatar failed: code=${response.code}")
                DtToastTool.showFail(getString(R.string.dt_photo_browser_video_download_failed), 0)
                return@launch
            }

            Tracker.trackClick("Upload_Success")
            Tracker.trackUploadResult(ResultCodes.Success.name)

            activity.finishAvatarSetup()
        }
    }

    /**
     * Returns the local path of the generated video and downloads it at most once while the model
     * keeps a Success state.
     */
    private suspend fun downloadVideoFile(): ResultWrapper<String> {
        // The lock serializes callers: if clip and save are tapped together, the second waits and
        // then takes the cached Success path instead of downloading again.
        mutex.withLock {
            val activity = activity as MakeStateManager?
                ?: return ResultWrapper.failure(ResultCodes.NullActivity)

            val model = activity.getModel()

            val mediaId = model.outputVideoMediaId
                ?: return ResultWrapper.failure(ResultCodes.NullOutputVideoMediaId)

            // A cached Success state returns at once, with no toast or download.
            if (model.downloadResult?.data?.state == DownloadState.Success) {
                return ResultWrapper.success(model.downloadResult?.data!!.path)
            }

            // A Loading marker is stored before the suspending download, so a reset to null during
            // the download can be detected afterwards.
            model.downloadResult = ResultWrapper.success(DownloadData(null, DownloadState.Loading))

            val result = downloadVideo(mediaId, fixAiAvatarFileCreation)
            if (!result.isSuccess) {
                Logger.log("ProductFragment.downloadVideoFile.fail: code=${result.code}")
                // Clearing the state lets the next call try again instead of staying on Loading.
                model.downloadResult = null
                DtToastTool.showFail(
                    getString(R.string.dt_photo_browser_video_download_failed),
                    0
                )
                return ResultWrapper.failureWithCode(result.code!!)
            }

            val path = result.data!!

            // The download state was reset meanwhile, so the file is no longer wanted
            if (model.downloadResult == null) {
                try {
                    // Any exception from deleting the file is swallowed; the caller still receives
                    // DownloadResultDropped.
                    File(path).delete()
                } catch (_: Exception) {
                }

                return ResultWrapper.failure(ResultCodes.DownloadResultDropped)
            }

            // Storing Success lets later clip, save and set-avatar calls reuse this file.
            model.downloadResult = ResultWrapper.success(DownloadData(path, DownloadState.Success))

            return ResultWrapper.success(path)
        }
    }

}
