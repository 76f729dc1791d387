/*
 * Plays a video for an AR action. prepareView creates a MediaPlayer on the cache-proxy URL and
 * prepares it asynchronously. onPrepared then wraps the player in a VideoNode, places it from the
 * pose, parents and registers it, and hangs a PlayButton on it. The flags autoTest, pendingShow,
 * showRequested, netError and isCleared coordinate the loading placeholder, visibility and retries
 * across the main, default and io coroutine scopes. A player error or a network-available callback
 * rebuilds everything when no node exists yet; otherwise it resets the same player and seeks back
 * to the saved position.
 */
package com.qualerix.sdk.tatooine.lite

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import com.google.ar.sceneform.INodeMemoryControl
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.ux.VideoNode
import com.google.ar.sceneform.ux.helper.HitCheck
import com.qualerix.sdk.tatooine.lite.arsupport.api.IRkPose
import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.modelviewer.MediaPreviewFragment
import com.qualerix.sdk.tatooine.lite.rbase.network.data.Scale
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.LayoutIds
import unnamed.Quaternion
import unnamed.R_drawable
import unnamed.R_id
import unnamed.Vector3
import unnamed.setMipmapImage

/**
 * The action registers itself with the controller at construction and hands its nodes to memory
 * control through getNodes.
 */
class VideoAction(viewControl: ViewController) : ViewAction(viewControl), ActionCallback2, INodeMemoryControl {
    private val tag = "VideoAction"

    private var videoNode: VideoNode? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Copy-on-write, so callers iterating it see a snapshot while onPrepared adds the VideoNode on
     * the main scope or destory clears it.
     */
    val nodeList = CopyOnWriteArrayList<Node>()
    private var scale: Scale? = null
    /**
     * Set once onPrepared has placed the node; while set, every setVisibility(true) hides the
     * loader and calls showVideo. Only stop and destory clear it.
     */
    @Volatile
    private var pendingShow: Boolean = false
    /**
     * Set by showVideo; until then, an existing loading view keeps following setVisibility through
     * isWaitingForLoad.
     */
    @Volatile
    private var showRequested: Boolean = false
    private var videoUrl: String? = null
    private var actionContext: ActionContext? = null
    private var pose: IRkPose? = null
    var imageAction: ImageAction? = null
    var playButton: PlayButton? = null
        private set
    private var loadingView: LoadingView? = null
    private var job: Job? = null
    /**
     * Once clearLoadStatus sets this, onPrepared and the reload prepared-listener return early and
     * reloadVideo stops retrying; nothing here resets it.
     */
    private var isCleared = false
    /**
     * Raised by onPlayerError and cleared by a successful prepare. While raised, single clicks
     * only toast, show keeps the play button's node disabled, and onNetworkAvailable retries.
     */
    private var netError: Boolean = false
    /**
     * Playback position captured on error and restored by the reload's seekTo; stays at its
     * previous value (initially 0) if reading it throws.
     */
    private var currentPosition = 0
    /**
     * Written by pause and read by resume to choose between showVideo and pausing again.
     */
    private var playOnResume = true

    private val videoNodeListener: VideoNode.Listener = object : VideoNode.Listener {
        override fun onCreated(node: VideoNode?) {
            // autoTest carries the last value passed to setVisibility, so a node created while
            // hidden does not start by itself.
            if (autoTest) {
                setLoadingVisible(false)
                //自动展示
                if (viewControl.currentNode != null && viewControl.currentNode is VideoNode && viewControl.currentNode != node) {
                    node?.y(true)
                }
                showVideo()
            }
        }

        override fun onError(error: Throwable?) {
        }

        override fun onPlayStatusUpdate(isPlay: Boolean) {
            // The play button is toggled on the main scope: shown when playback stops, hidden when
            // it runs.
            GlobalConfig.mainScope.launch {
                if (!isPlay) {
                    playButton?.setVisibility(true)
                } else {
                    playButton?.setVisibility(false)
                }
            }
        }
    }

    override fun getNodes(): MutableList<Node>? {
        return nodeList
    }

    override fun onLowMemoryAdd(node: Node) {

    }

    override fun onLowMemoryMode() {
        super<INodeMemoryControl>.onLowMemoryMode()
    }

    override fun onFileReady(filePath: String?) {
    }

    init {
        viewControl.register(this)
    }

    override fun clearLoadStatus() {
        super.clearLoadStatus()
        isCleared = true
        // Cancels any pending reloadVideo job so no retry outlives the cleared state.
        job?.cancel(CancellationException("retry"))
        GlobalConfig.mainScope.launch {
            loadingView?.setVisibility(false)
        }
    }

    //低内存释放视频对象、视频播放对象然后触发
    override fun onLowMemoryRemove(node: Node) {
        // The player is released on the default scope while the node is torn down right away;
        // unregistering ends further controller dispatch to this action.
        GlobalConfig.defaultScope.launch {
            mediaPlayer?.release()
        }
        videoNode?.parent?.removeChild(node)
        videoNode?.w(true)
        videoNode?.renderableInstance?.getFilamentAsset()?.releaseSourceData()
        videoNode?.setEnabled(false)
        videoNode?.destory()
        loadingView?.setVisibility(false)
        playButton?.setVisibility(false)
        viewControl.unregister(this)
    }

    override fun destory() {
        // Unregistering comes first so the controller stops dispatching even if a later step
        // throws. A failing stop is logged and teardown continues; any other exception skips the
        // remaining steps and is only logged.
        viewControl.unregister(this)
        try {
            try {
                mediaPlayer?.stop()
            } catch (e: Exception) {
                RLog.e(tag, "destory stop Exception:${e.message}")
            }
            mediaPlayer?.release()
            mediaPlayer = null
            imageAction?.clearController()
            imageAction?.destory()
            nodeList.clear()
            loadingView?.destory()
            videoNode?.destory()
            pendingShow = false
            showRequested = false
        } catch (e: Exception) {
            RLog.e(tag, "destory Exception:${e.message}")
        }
    }

    //仅仅显示视频
    override fun directPlayLowMemory(action: ActionContext?, pose: IRkPose?) {
        // Stored so later error or network retries can call prepareView with the same pose.
        this.pose = pose
        super.directPlayLowMemory(action, pose)
    }

    override fun play(view: ActionContext, pose: IRkPose) {
        super.play(view, pose)
        actionContext = view
        this.pose = pose
        "video--->play ${MemoryLoadManager.getLoadResLevel() != 3}"
        // While the scene is exiting, neither placeholder nor player is built.
        if (GlobalConfig.mSceneExiting) {
            return
        }
        // At resource level 3 nothing is loaded, matching the no-retry rule in reloadVideo.
        if (MemoryLoadManager.getLoadResLevel() != 3) {
            loadingView = buildPlaceholder(view, pose, false)
            // The placeholder is visible only if the action is currently meant to be visible.
            loadingView?.setVisibility(autoTest)
            GlobalConfig.ioScope.launch {
                prepareView(view, pose)
            }
        }
    }

    override fun setVisibility(visible: Boolean) {
        // Recorded first so a node created later (onPrepared enables it with autoTest) adopts the
        // latest visibility.
        autoTest = visible
        if (isWaitingForLoad) {
            setLoadingVisible(visible)
        }
        videoNode?.let { video ->
            video.setEnabled(visible)
            imageAction?.setVisibility(visible)
            if (videoNode?.linkNodes?.size != 0) {
                videoNode?.linkNodes!!.forEach { node ->
                    if (node != playButton?.frontNode) {
                        node.setEnabled(visible)
                    }
                }
            }
            // E.g. hidden during preparation, then shown: the loader goes away and playback starts
            // through showVideo.
            if (visible && pendingShow) {
                setLoadingVisible(false)
                showVideo()
            }
        }
    }

    /**
     * True between play building the placeholder and the first showVideo call.
     */
    private val isWaitingForLoad: Boolean
        get() = loadingView != null && !showRequested

    private fun setLoadingVisible(visible: Boolean) {
        loadingView?.setVisibility(visible)
    }

    //监听mediaplayer，不支持播放时触发onError回调
    private fun onPlayerError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        // The loaded listener is notified even on failure, so whoever waits on loading is
        // released.
        loadedListener?.onLoaded()
        RLog.e("$tag${LogGlobalBusiness.mediaResourceInfo}", "OnErrorListener-->what:${what} extra:${extra} videoUrl:${videoUrl}")
        RLog.i("$tag${LogGlobalBusiness.mediaResourceInfo}", "onError what:${what} extra:${extra} $videoUrl videoNode:${videoNode} isNetworkAvailable:${isNetworkAvailable()}")
        if (actionContext?.isPreview == true) {
            return false
        }
        videoNode?.v(true)
        netError = true
        try {
            currentPosition = this@VideoAction.mediaPlayer?.currentPosition!!
        } catch (e: Exception) {
            RLog.e("$tag${LogGlobalBusiness.mediaResourceInfo}", "currentPosition->error:${e.message}")
        }

        if (isNetworkAvailable()) {
            if (videoNode == null) {
                // No node yet means the first prepare never finished, so the whole setup is
                // rebuilt from the stored context and pose.
                prepareView(actionContext!!, pose!!)
            } else {
                reloadVideo()
            }
        }
        return false
    }

    //监听mediaplayer，资源异步加载完毕，初始化mediaplayer在gpu中的纹理和显示VideoNode
    private fun onPrepared(tra: FloatArray, fs: FloatArray?, action: ActionContext, pose: IRkPose, mediaPlayer: MediaPlayer?) {
        RLog.i("$tag${LogGlobalBusiness.mediaResourceInfo}", "OnPrepared-->$videoUrl")
        loadedListener?.onLoaded()
        videoNode?.v(false)
        if (isCleared) {
            return
        }
        try {
            if (GlobalConfig.mSceneExiting) {
                return
            }
            videoNode = VideoNode(XLinkControl.instance.globalContext, this.mediaPlayer, null, videoNodeListener)
        } catch (e: java.lang.Exception) {
            RLog.e("$tag${LogGlobalBusiness.mediaResourceInfo}", "showModel->e:${e.message}")
            return
        }
        GlobalConfig.mainScope.launch {
            // A fresh preparation always starts from the beginning, unlike reloadVideo, which
            // restores currentPosition.
            this@VideoAction.mediaPlayer?.seekTo(0)
            pendingShow = true
            netError = false
            videoNode?.setOnTouchListener(interactiveListener)
            videoNode?.setName("video--->$videoUrl${System.currentTimeMillis()}")
            videoNode?.setEnabled(autoTest)
            imageAction?.setVisibility(autoTest)
            videoNode?.setLocalPosition(Vector3(tra[0], tra[1], tra[2]))
            videoNode?.setLocalRotation(Quaternion(fs!![0], fs[1], fs[2], fs[3]))
            // The action's scale is applied only when present; otherwise the node keeps its own
            // scale.
            if (scale != null) {
                videoNode?.setLocalScale(Vector3(scale!!.x, scale!!.y, scale!!.z))
            }
            videoNode?.isLargeScreen = action.isLargeScreen
            videoNode?.setParent(action.parentNode)
            // The node is tracked for memory control, registered with the controller, and becomes
            // the parent of a new play button.
            videoNode?.let { video ->
                nodeList.add(video)
                viewControl.registerNode(video)
                showPlayButton(video, pose)
            }

            // Clicks on the image action are routed through the same listener to this action's
            // click handlers.
            imageAction?.setController(nodeListener)
        }
    }

    //开始准备视频
    override fun prepareView(action: ActionContext, pose: IRkPose) {
        scale = action.scale
        val tra = pose.translation
        val fs = pose.rotationQuaternion
        videoUrl = action.url

        // Any earlier player is released before a new one replaces it, so at most one player per
        // action stays live.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        val cacheVideoUrl = XLinkControl.instance.videoCacheProxy.getProxyUrl(videoUrl)
        try {
            mediaPlayer?.setDataSource(cacheVideoUrl)
            // Listeners are attached before prepareAsync, whose outcome arrives only through them.
            mediaPlayer?.setOnErrorListener(::onPlayerError)
            mediaPlayer?.setLooping(true)
            mediaPlayer?.setOnPreparedListener { mp ->
                onPrepared(tra, fs, action, pose, mp)
            }
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            // If setting up the source throws, no node is created, and loading is reported
            // finished so nothing waits forever.
            loadedListener?.onLoaded()
            RLog.e("$tag${LogGlobalBusiness.mediaResourceInfo}", "showModel videoUrl:${videoUrl} exception:${e.message}")
        }
    }

    //屏幕点击触发
    override fun onSingleClick() {
        // After a playback error, a click only shows a toast and opens no preview.
        if (netError) {
            Toast.makeText(XLinkControl.instance.globalContext, "当前播放错误，请稍后再试", Toast.LENGTH_LONG).show()
            return
        }
        // The preview dialog gets this action's own MediaPlayer; when it reports being shown, the
        // AR copy is hidden through setVisibility(false).
        val previewDialog = MediaPreviewFragment.newInstance(this, 2, null)
        previewDialog.setPlayer(mediaPlayer)
        previewDialog.setOnShowListener {
            if (it) {
                setVisibility(false)
            }
        }
        GlobalConfig.defaultScope.launch {
            // Checked on the default scope; disabling the linked nodes is posted back to the main
            // scope.
            if (videoNode != null && videoNode?.m() == false) {
                if (mediaPlayer != null && mediaPlayer?.isPlaying == false) {
                    videoNode?.o(false)
                    GlobalConfig.mainScope.launch {
                        videoNode?.linkNodes?.forEach {
                            it?.setEnabled(false)
                        }
                    }
                }
            }
        }
        // The dialog tag includes the context's hash (0 without a context), so each action gets
        // its own fragment tag.
        val dialogTag = "MediaPreviewFragment${actionContext?.hashCode() ?: 0}"
        showDialogFragment(dialogTag, previewDialog)
        videoNode?.t(true)
        videoNode?.let {
            HitCheck.controlVideoSoundPlay(it)
        }
    }

    //双击触发
    override fun onDoubleClick() {
        val hoverEntity = HitCheck.currentHoverNode
        // Acts only when the hovered node is this action's video.
        if (hoverEntity != null && hoverEntity == videoNode) {
            GlobalConfig.defaultScope.launch {
                // Captured before toggling, so the button becomes visible after pausing a playing
                // video and hidden after starting a paused one; a null player leaves it untouched.
                val isPlay = mediaPlayer?.isPlaying
                if (isPlay == true) {
                    videoNode?.u(true)
                    videoNode?.y(true)
                    mediaPlayer?.pause()
                } else {
                    videoNode?.y(false)
                    showVideo()
                }
                GlobalConfig.mainScope.launch {
                    isPlay?.let {
                        playButton?.setVisibility(it)
                    }
                }
            }
        }
    }

    override fun pause() {
        // E.g. a button with autoTest true gives playOnResume false, so resume pauses again
        // instead of playing; without a button the old value (initially true) stays.
        playButton?.let {
            playOnResume = !it.autoTest
        }
        GlobalConfig.defaultScope.launch {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer?.pause()
                }
            } catch (e: Exception) {
                RLog.e(tag, "pause Exception:${e.message}")
            }
        }
    }

    override fun start() {
        if (mediaPlayer != null) {
            showVideo()
        }
    }

    override fun stop() {
        // Cleared synchronously so a setVisibility(true) arriving before the background stop
        // cannot restart playback.
        pendingShow = false
        GlobalConfig.defaultScope.launch {
            try {
                mediaPlayer?.stop()
                videoNode?.x()
            } catch (e: Exception) {
                RLog.e(tag, "stop Exception:${e.message}")
            }
        }
    }

    override fun resume() {
        if (mediaPlayer != null) {
            if (playOnResume) {
                showVideo()
            } else {
                GlobalConfig.defaultScope.launch {
                    try {
                        mediaPlayer?.pause()
                    } catch (e: Exception) {
                        RLog.e(tag, "resume Exception:${e.message}")
                    }
                }
            }

        }
        // The listener is set on the node again on every resume.
        videoNode?.s(videoNodeListener)
    }

    override fun show() {
        videoNode?.r()
        videoNode?.setEnabled(true)
        videoNode?.let {
            if (it.linkNodes?.size != 0) {
                it.linkNodes?.forEach { node ->
                    if (node != playButton?.frontNode) {
                        node.setEnabled(true)
                    } else {
                        if (netError) {
                            node.setEnabled(false)
                        } else {
                            // The front node is enabled only while the player is not playing; the
                            // state is read on the default scope and applied on the main scope.
                            GlobalConfig.defaultScope.launch {
                                val isPlay = mediaPlayer!!.isPlaying
                                GlobalConfig.mainScope.launch {
                                    node.setEnabled(!isPlay)
                                }
                            }
                        }
                    }
                }
            }
        }
        videoNode?.t(false)
        HitCheck.controlCurrentVideo()
    }

    private fun showPlayButton(node: Node, pose: IRkPose) {
        // A new PlayButton is built on each call, from an inflated layout's placeholder image, as
        // a type-2 view parented to the video node with the action's scale.
        playButton = PlayButton(viewControl)
        val parent = FrameLayout(XLinkControl.instance.globalContext)
        val root = LayoutInflater.from(XLinkControl.instance.globalContext).inflate(LayoutIds.imageview_playbtn_, parent, false)
        setMipmapImage(root as ImageView, "mipmap", "ic_video_play")
        val placeholder = root.findViewById<ImageView>(R_id.image_placeholder)
        placeholder.setImageResource(R_drawable.rounded_bg)
        val context = ActionContext.ViewBuilderCompanion.builder()
                .setView(placeholder)
                .setType(2)
                .setParent(node)
                .setScale(scale).build()
        playButton?.play(context, pose)
        playButton?.listener = nodeListener
    }

    fun showVideo() {
        // Marks the load as consumed, so isWaitingForLoad turns false and setVisibility stops
        // driving the loader.
        showRequested = true
        if (videoNode?.l() == true) {
            playButton?.setVisibility(true)
        } else {
            GlobalConfig.defaultScope.launch {
                videoNode?.o(false)
            }
        }
    }

    /**
     * Routes clicks from the play button and image action back to this action; attachNode links
     * nodes to the video so setVisibility, show and onSingleClick iterate them.
     */
    private val nodeListener: NodeListener = object : NodeListener {
        override fun onDoubleClick() {
            this@VideoAction.onDoubleClick()
        }

        override fun onSingleClick() {
            this@VideoAction.onSingleClick()
        }

        override fun attachNode(node: Node) {
            videoNode?.addLinkNode(node)
        }
    }

    // no retry at resource level 3 or once loading was cleared
    fun reloadVideo() {
        if (MemoryLoadManager.getLoadResLevel() == 3 ||
                isCleared) {
            return
        }
        // Only the newest retry survives. The existing player is reset rather than replaced, so
        // the VideoNode keeps wrapping the same instance.
        job?.cancel(CancellationException("retry"))
        job = GlobalConfig.defaultScope.launch {
            mediaPlayer?.reset()
            val cacheVideoUrl = XLinkControl.instance.videoCacheProxy.getProxyUrl(videoUrl)
            try {
                mediaPlayer?.setDataSource(cacheVideoUrl)
                mediaPlayer?.setOnPreparedListener {
                    if (isCleared) {
                        return@setOnPreparedListener
                    }
                    if (!videoNode?.k()!!) {
                        videoNode?.r()
                    }
                    videoNode?.v(false)
                    netError = false
                    RLog.i("$tag${LogGlobalBusiness.mediaResourceInfo}", "onPrepared")
                    // On a retry, playback resumes where the error occurred, e.g. at the position
                    // saved by onPlayerError.
                    mediaPlayer?.seekTo(currentPosition)
                }
                mediaPlayer?.setOnErrorListener(::onPlayerError)
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setLooping(true)
            } catch (e: Exception) {
                RLog.e("${tag}${LogGlobalBusiness.mediaResourceInfo}", "retry Exception:${e.message}")
            }

        }
    }

    override fun onNetworkAvailable(available: Boolean) {
        super.onNetworkAvailable(available)
        // Nothing happens unless the network came back after a recorded error. Rebuilding with !!
        // assumes play has stored a context and pose.
        if (available) {
            if (netError) {
                if (videoNode == null) {
                    prepareView(actionContext!!, pose!!)
                } else {
                    reloadVideo()
                }
            }
        }
        RLog.i("$tag${LogGlobalBusiness.mediaResourceInfo}", "onNetworkAvailable isNetError:$netError onNetworkAvailable:$available videoUrl:${videoUrl} videoNode:${videoNode}")
    }
}
