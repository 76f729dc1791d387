/*
 * Drives a live-stream player screen: it inflates the play-view layout into a parent, then swaps
 * scene views for the portrait, full, forecast and other modes. Mode changes arrive from device
 * rotation, the layout controller, user requests and the activity finishing for HALF, and each one
 * goes through doSwitchSceneViewType. The class observes the activity lifecycle to pause and
 * resume rotation tracking, fold tracking and playback, and to reattach the video kit. It also
 * reacts to projection start and stop by moving playback between the local view and the
 * projection. sceneViewType and sceneView are the shared state that every path reads before
 * deciding what to show.
 */
package com.alibaba.android.dingtalk.live.player.scene

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import com.alibaba.android.avbase.event.Event
import com.alibaba.android.avbase.scene.ILiveSceneView
import com.alibaba.android.avbase.scene.ILiveSceneViewController
import com.alibaba.android.avbase.scene.LiveSceneViewType
import com.alibaba.android.avbase.session.ILivePlaySessionBindTarget
import com.alibaba.android.dingtalk.dlna.ProjectionManager
import com.alibaba.android.dingtalk.live.player.ISession
import com.alibaba.android.dingtalk.live.player.LiveEventHandler
import com.alibaba.android.dingtalk.live.player.play.LivePlayView
import com.alibaba.android.dingtalk.live.player.statistics.FoldStatistics
import com.alibaba.android.dingtalk.live.ui.gesture.ScreenRotationController
import com.alibaba.android.dingtalk.live.ui.projection.controller.ProjectionViewController
import com.alibaba.android.dingtalk.live.util.ScreenRotateHelper
import com.alibaba.android.mozisdk.utils.DDCallback
import com.alibaba.android.teleconf.layout.ILayoutController
import com.alibaba.android.teleconf.layout.LayoutControllerStore
import com.alibaba.android.teleconf.layout.halfFoldLine
import com.alibaba.android.teleconf.layout.isHalfFolding
import com.youku.multiscreen.Client
import unnamed.ApiError
import unnamed.LayoutConfig
import unnamed.LiveAdaptSwitches
import unnamed.LiveGrayFeatures
import unnamed.LiveIds
import unnamed.LiveLayouts
import unnamed.LiveLog
import unnamed.LiveUtTracker
import unnamed.NavBarUtils
import unnamed.ProjectionService
import unnamed.applySafeAreaToContent

/**
 * 视图主控制器，负责直播场景视图模式的切换
 */
class SceneViewController(
    private val session: ISession,
    private val activity: Activity
) : ILiveSceneViewController, LifecycleObserver, ProjectionViewController.ProjectionCallback,
    ILivePlaySessionBindTarget, ILayoutController.OnLayoutConfigChangeListener {

    /**
     * Current mode; init sets it to TYPE_PORTRAIT, and doSwitchSceneViewType updates it only after
     * a view is shown, or for HALF when pad adaptation is on.
     */
    private var sceneViewType: LiveSceneViewType
    /**
     * Scene view for the current mode. It is destroyed and cleared whenever a different type is
     * requested, so at most one is alive.
     */
    private var sceneView: ILiveSceneView? = null

    /**
     * Root, container and play view are set once by inflateView; before initContentView runs they
     * are null, and every use goes through a null-safe call.
     */
    private var rootView: ViewGroup? = null
    private var sceneContainer: ViewGroup? = null
    private var livePlayView: LivePlayView? = null

    // paused while playing
    private var pausedWhilePlaying = false

    /**
     * Each switch is read lazily once and then cached, so registering in init and unregistering in
     * onDestroy see the same value even if the switch source changes later.
     */
    @get:JvmName("livePadAdapt") private val enableLivePadAdapt by lazy { LiveAdaptSwitches.enableLivePadAdapt() }
    @get:JvmName("liveFoldAdapt") private val enableLiveFoldAdapt by lazy { LiveAdaptSwitches.enableLiveFoldAdapt() }
    @get:JvmName("liveOrientation") private val enableLiveOrientation by lazy { LiveAdaptSwitches.enableLiveOrientation() }
    @get:JvmName("playOnResume") private val enablePlayOnResume by lazy { LiveGrayFeatures.enablePlayOnResume() }

    /**
     * Runs before the later fields are initialised. It may only use the lazy flags declared above
     * it, not orientationListener or screenRotationController.
     */
    init {
        if (getEnableLivePadAdapt()) {
            session.bindTarget(this)
            LayoutControllerStore.getController(getActivity()).registerLayoutConfigChangeListener(this)
        }
        sceneViewType = LiveSceneViewType.TYPE_PORTRAIT
    }

    private val eventHandler = LiveEventHandler(session, activity)
    /**
     * Only built on first use from onStart/onStop when fold adaptation is on. The cast is
     * unchecked, so the activity must be a ComponentActivity then.
     */
    @get:JvmName("featureTracker") private val displayFeatureTracker by lazy {
        DisplayFeatureTracker(getActivity() as ComponentActivity, ::onWindowLayoutChanged)
    }

    /**
     * Ignores readings while auto-rotate is off or the scene view blocks rotation. Otherwise it
     * stores the orientation on the session data before acting on it.
     */
    private val orientationListener = ScreenRotateHelper.OrientationListener { value ->
        if (!ScreenRotateHelper.isAutoRotateOn(getActivity())) {
            return@OrientationListener
        }
        sceneView?.let {
            if (it.isBlockScreenRotation) {
                return@OrientationListener
            }
        }
        session.data.setScreenOrientation(value)
        LiveUtTracker.track("GravityRotate-Screen")
        // With the orientation switch on, only the requested orientation changes, and only in FULL
        // or PORTRAIT; the mode itself then follows from a later layout-config change.
        if (getEnableLiveOrientation()) {
            if (sceneViewType == LiveSceneViewType.TYPE_FULL || sceneViewType == LiveSceneViewType.TYPE_PORTRAIT) {
                getActivity().requestedOrientation = value
            }
        } else {
            // Example without the switch: in FULL a PORTRAIT reading switches to TYPE_PORTRAIT, a
            // REVERSE_LANDSCAPE reading just flips the landscape side; in PORTRAIT either
            // landscape reading switches to TYPE_FULL.
            when (sceneViewType) {
                LiveSceneViewType.TYPE_FULL -> {
                    if (value == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        trySwitchSceneViewType(LiveSceneViewType.TYPE_PORTRAIT)
                    } else if (value == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        || value == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    ) {
                        getActivity().requestedOrientation = value
                    }
                }

                LiveSceneViewType.TYPE_PORTRAIT -> {
                    if (value == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        || value == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    ) {
                        trySwitchSceneViewType(LiveSceneViewType.TYPE_FULL)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * onResume() is called right away, so rotation tracking runs from construction, before the
     * first ON_RESUME; release() in onDestroy ends it.
     */
    private val screenRotationController =
        ScreenRotationController(getActivity()).apply {
            setOrientationListener(orientationListener)
            setLockStateListener { lock ->
                sceneView?.onScreenLockStateChanged(lock)
            }
            onResume()
        }

    init {
        (getActivity() as? LifecycleOwner)?.lifecycle?.addObserver(this)
        (getActivity() as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher?.addCallback(
            object : OnBackPressedCallback(true) {
                // With keepBackPressCallback, this callback stays enabled for good. Otherwise, when
                // sceneView does not handle a press, the press is passed on to the next handler and
                // the callback stays enabled for later presses.
                override fun handleOnBackPressed() {
                    // The else branch disables itself before re-dispatching. Otherwise the
                    // dispatcher would hand the same press back to this callback and loop; it is
                    // then re-enabled for later presses.
                    if (LiveGrayFeatures.keepBackPressCallback()) {
                        sceneView?.onBackPressed()
                    } else {
                        if (sceneView?.onBackPressed() != true) {
                            isEnabled = false
                            (getActivity() as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher?.onBackPressed()
                            isEnabled = true
                        }
                    }
                }
            }
        )
        session.scene?.addListener(eventHandler)
        // Records nav-bar visibility on the session. With the portrait full-fill feature on and
        // the nav bar shown, it flips the stored fullFill value rather than setting a fixed one.
        refreshPortraitFill()
    }

    /**
     * Inflates only once; later calls with another parent do nothing because rootView is already
     * set. The fold-adapt switch picks between two layouts.
     */
    private fun inflateView(parent: ViewGroup) {
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(
                if (getEnableLiveFoldAdapt()) {
                    LiveLayouts.live_layout_play_view_v2
                } else {
                    LiveLayouts.live_layout_play_view
                },
                parent,
            ) as ViewGroup
            sceneContainer = rootView!!.findViewById(LiveIds.scene_view_container)
            livePlayView = rootView!!.findViewById(LiveIds.live_video_view_container)
            livePlayView?.setProjectionCallback(this)
            if (LiveGrayFeatures.enableSafeArea()) {
                rootView!!.applySafeAreaToContent()
            }
            rootView!!.setOnClickListener(::onViewClick)
            if (LiveGrayFeatures.enableHideCoverAfterFirstFrame()) {
                livePlayView?.setHideCoverAfterFirstFrame(!session.data.shouldKeepCover())
            }
            livePlayView?.setCoverUrl(session.data.getLivePlay()?.coverUrl)
            livePlayView?.setPlayClickListener(::onPlayClick)
            session.linkMicManager?.onLivePlayerAttached()
            // While projecting, the video kit stays detached and the projection view is shown
            // instead; onProjectionStop attaches it later.
            if (session.data.isProjecting()) {
                livePlayView?.showProjectionView()
            } else {
                livePlayView?.attachVideoKit(session.videoKit)
            }
        }
    }

    private fun onViewClick(view: View) {
        session.publishEvent(Event.UI_TOGGLE_CLEAR_SCREEN, null)
    }

    /**
     * A successful call that reports realPlay == false resets the play view; a true or null result
     * and failures leave it unchanged.
     */
    private fun onPlayClick(view: View) {
        session.playLiveV2(getActivity(), object : DDCallback<Boolean> {
            override fun onSuccess(realPlay: Boolean?) {
                if (realPlay == false) {
                    livePlayView?.reset()
                }
            }

            override fun onFail(error: ApiError?) {
            }
        })
    }

    /**
     * Teardown order: stop rotation and scene events, detach video, release the session's hold on
     * this controller, then drop the scene view and listeners registered in init.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LiveLog.logWithTag(TAG, "onDestroy")
        screenRotationController.release()
        session.scene?.removeListener(eventHandler)
        livePlayView?.detachVideoKit()
        session.releaseSceneViewController()
        if (getEnableLivePadAdapt()) {
            session.unbindTarget(this)
        }
        (getActivity() as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        sceneView?.destroy()
        sceneView = null
        if (getEnableLivePadAdapt()) {
            LayoutControllerStore.getController(getActivity()).unregisterLayoutConfigChangeListener(this)
        }
    }

    /**
     * Forecast and FULL_NEW keep their view whatever the layout does. Otherwise a pad layout or a
     * landscape layout orientation means TYPE_FULL, e.g. pad in portrait gives TYPE_FULL, phone in
     * portrait gives TYPE_PORTRAIT.
     */
    override fun onLayoutConfigChanged(oldCfg: LayoutConfig, newCfg: LayoutConfig) {
        if (sceneViewType == LiveSceneViewType.TYPE_FORECAST) {
            return
        }
        if (sceneViewType == LiveSceneViewType.FULL_NEW) {
            return
        }
        val isPadLayout = newCfg.getLayoutType().isPadLayoutType
        val isLandscape =
            LayoutControllerStore.getController(getActivity()).layoutOrientation == Configuration.ORIENTATION_LANDSCAPE
        if (isPadLayout || isLandscape) {
            doSwitchSceneViewType(LiveSceneViewType.TYPE_FULL)
        } else {
            doSwitchSceneViewType(LiveSceneViewType.TYPE_PORTRAIT)
        }
    }

    override fun onLiveEnd() {
        LiveLog.logWithTag(TAG, "onLiveEnd")
        getActivity().finish()
    }

    /**
     * Remembers that playback was running when the activity paused, so onResume can restart it;
     * the flag is only set when play-on-resume is enabled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        screenRotationController.onPause()
        if (getEnablePlayOnResume() && session.isPlaying) {
            pausedWhilePlaying = true
        }
    }

    /**
     * The projecting flag and state event are published before the live check, so they change even
     * when the projection belongs to another live.
     */
    override fun onProjectionStart() {
        session.playHolmes?.onEvent("play_flow", "air_play_start", null)
        session.data.setProjecting(true)
        session.publishEvent(Event.DATA_PROJECTION_STATE_CHANGE, true)
        val info = ProjectionService.getInstance().getCurrentProjectionInfo()
        val screen: Client? = info?.getClient()
        val screenModel = if (info == null || screen == null) null else screen.name

        val currentInfo = ProjectionService.getInstance().getCurrentProjectionInfo()
        // Returns early only when the projection carries a non-empty live uuid that differs from
        // this session's; an empty uuid counts as this live and local playback is stopped.
        if (!TextUtils.isEmpty(currentInfo?.getLiveUuid()) && !TextUtils.equals(
                currentInfo?.getLiveUuid(),
                session.data.getLivePlay()?.uuid
            )
        ) {
            LiveLog.log("Projection start for a different live: $screenModel")
            return
        }

        livePlayView?.showProjectionView()
        livePlayView?.detachVideoKit()
        session.release(false)
    }

    override fun onProjectionStop() {
        session.playHolmes?.onEvent(
            "play_flow",
            "air_play_stop", mapOf("success" to "1")
        )
        session.data.setProjecting(false)
        session.publishEvent(Event.DATA_PROJECTION_STATE_CHANGE, false)
        val currentInfo = ProjectionService.getInstance().getCurrentProjectionInfo()
        val dataInfo = session.data.getLivePlay()
        // Returns early only if both the projection uuid is non-empty and the session's live play
        // exists with a different uuid; in every other case local playback restarts and the video
        // kit is reattached.
        if (currentInfo != null && !TextUtils.isEmpty(currentInfo.getLiveUuid())) {
            if (dataInfo != null && !TextUtils.equals(
                    dataInfo.uuid,
                    currentInfo.getLiveUuid()
                )
            ) {
                LiveLog.log("Projection end for a different live")
                return
            }
        }

        session.playLiveV2(getActivity(), null)
        livePlayView?.attachVideoKit(session.videoKit)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        screenRotationController.onResume()
        // Restarts only if the pause happened during playback and the session is still paused now.
        // If playback resumed by other means the flag stays set until a later resume finds it
        // paused.
        if (getEnablePlayOnResume() && pausedWhilePlaying && session.isPaused) {
            pausedWhilePlaying = false
            session.start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Video kit attach/detach follows start/stop only when the session ties playback to the
        // activity lifecycle.
        if (session.data.isPlayLifecycleBound()) {
            livePlayView?.attachVideoKit(session.videoKit)
            if (LiveGrayFeatures.enableDestroyFloatingWindowOnStart()) {
                session.destroyFloatingWindow()
            }
        }
        if (getEnableLiveFoldAdapt()) {
            getDisplayFeatureTracker().startTracking()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        if (session.data.isPlayLifecycleBound()) {
            livePlayView?.detachVideoKit()
        }
        if (getEnableLiveFoldAdapt()) {
            getDisplayFeatureTracker().stopTracking()
        }
    }

    override fun resetPlayView() {
        LiveLog.logWithTag(TAG, "resetPlayView")
        livePlayView?.reset()
    }

    /**
     * Navigation-bar state is sampled once at construction; later nav-bar changes are not picked
     * up here.
     */
    private fun refreshPortraitFill() {
        val isHideNavBar = NavBarUtils.isNavBarHidden(getActivity())
        session.data.setNavBarShown(!isHideNavBar)
        if (LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_portrait_video_full_fill_android") && !isHideNavBar) {
            session.data.setFullFill(!session.data.isFullFill())
        }
    }

    override fun showChoppyHint(scene: Int) {
        LiveLog.logWithTag(TAG, "showChoppyHint $scene")
        sceneView?.showChoppyHint(scene)
    }

    /**
     * sceneView?.type is null when no view exists, so the null check passes and destroy() is a
     * no-op. An existing view of the same type is kept and only shown again.
     */
    private fun doSwitchSceneViewType(mode: LiveSceneViewType) {
        LiveLog.debug(TAG, "trace trySwitchSceneViewType")
        if (sceneView?.type != mode) {
            sceneView?.destroy()
            sceneView = null
        }

        // Returning here leaves sceneView cleared but sceneViewType unchanged, so
        // getCurrentSceneViewType can report a mode with no view.
        val scene = session.scene
        if (scene == null) {
            LiveLog.logWithTag(TAG, "trySwitchSceneViewType scene == null")
            return
        }

        // HALF has no view here: it finishes the activity, and the mode is recorded only under pad
        // adaptation.
        if (mode == LiveSceneViewType.HALF) {
            if (getEnableLivePadAdapt()) {
                sceneViewType = mode
            }
            getActivity().finish()
            return
        }

        if (sceneView == null) {
            sceneView = scene.getSceneViewByType(
                mode, getActivity(), rootView, sceneContainer,
                this, null
            )
        }

        if (sceneView == null) {
            LiveLog.logWithTag(TAG, "trySwitchSceneViewType mode = $mode, mSceneView = null")
            return
        }

        val playView = livePlayView
        // The play view is hidden only for the forecast mode and shown for every other mode.
        if (mode == LiveSceneViewType.TYPE_FORECAST) {
            if (playView != null) {
                playView.visibility = View.GONE
            }
        } else {
            //show playView
            if (playView != null) {
                playView.visibility = View.VISIBLE
            }
        }
        sceneView?.setLinkMicManager(session.linkMicManager)
        sceneView?.show()
        sceneView?.onSceneViewChanged(mode)
        // Set last, so the mode only changes once a view for it exists and has been shown.
        sceneViewType = mode
    }

    override fun tryShowSmallView() {
        LiveLog.logWithTag(TAG, "tryShowSmallView")
        session.tryShowSmallView(true)
    }

    override fun trySwitchSceneViewType(mode: LiveSceneViewType) {
        LiveLog.logWithTag(TAG, "trySwitchSceneViewType mode = $mode")
        // With the orientation switch on, non-HALF modes request an orientation and let the
        // rotation and layout callbacks drive the switch. It switches directly only when there is
        // no view yet or the current mode is forecast.
        if (getEnableLiveOrientation()) {
            if (mode == LiveSceneViewType.HALF) {
                doSwitchSceneViewType(mode)
            } else {
                // TYPE_FULL and FULL_NEW ask for landscape; every other mode, such as
                // TYPE_FORECAST, asks for portrait.
                getActivity().requestedOrientation = when (mode) {
                    LiveSceneViewType.TYPE_FULL,
                    LiveSceneViewType.FULL_NEW -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                    else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                if (sceneView == null || sceneViewType == LiveSceneViewType.TYPE_FORECAST) {
                    doSwitchSceneViewType(mode)
                }
            }
        } else {
            doSwitchSceneViewType(mode)
        }
    }

    /**
     * Uses the first folding feature only. The half-fold line is its bounds when it separates and
     * is horizontal, else null.
     */
    private fun onWindowLayoutChanged(newLayoutInfo: WindowLayoutInfo) {
        val foldingFeature = newLayoutInfo.displayFeatures.firstOrNull {
            it is FoldingFeature
        } as? FoldingFeature
        LiveLog.logWithTag(TAG, "newLayoutInfo = [${newLayoutInfo.displayFeatures}]")
        val isOld = getActivity().isHalfFolding()
        getActivity().halfFoldLine =
            foldingFeature?.takeIf {
                it.bounds != null && it.isSeparating && it.orientation == FoldingFeature.Orientation.HORIZONTAL
            }?.bounds
        // Reports and publishes only when the half-folding state actually flips, not on every
        // layout callback.
        if (getActivity().isHalfFolding() != isOld) {
            FoldStatistics.reportHalfFold(
                FoldStatistics.Scene.LiveAudience,
                getActivity().isHalfFolding()
            )
            session.publishEvent(Event.UI_HALF_FOLD_STATUS_CHANGE, null)
        }
    }

    private fun getDisplayFeatureTracker(): DisplayFeatureTracker {
        return displayFeatureTracker
    }

    override fun initContentView(parent: ViewGroup) {
        inflateView(parent)
    }

    private fun getEnableLiveFoldAdapt(): Boolean {
        return enableLiveFoldAdapt
    }

    private fun getEnableLiveOrientation(): Boolean {
        return enableLiveOrientation
    }

    private fun getEnableLivePadAdapt(): Boolean {
        return enableLivePadAdapt
    }

    private fun getEnablePlayOnResume(): Boolean {
        return enablePlayOnResume
    }

    override fun getActivity(): Activity = activity

    /**
     * Decided by the session; nothing in this controller changes the answer.
     */
    override fun needShowSmallViewOnExit(): Boolean {
        return session.needShowSmallViewOnExit()
    }

    /**
     * Being unbound from the session finishes the hosting activity, the same as onLiveEnd.
     */
    override fun onUnbind() {
        getActivity().finish()
    }

    /**
     * Lock state goes to the rotation controller, which reports back through the lock listener to
     * the scene view.
     */
    override fun setScreenLocked(lock: Boolean) {
        screenRotationController.setLocked(lock)
    }

    override fun clickProjection() {
        LiveLog.logWithTag(TAG, "clickProjection")
        livePlayView?.onProjectionClick()
    }

    override fun dismissChoppyHint() {
        LiveLog.logWithTag(TAG, "dismissChoppyHint")
        sceneView?.dismissChoppyHint()
    }

    override fun getCurrentSceneViewType(): LiveSceneViewType = sceneViewType

    /**
     * Answers synchronously from session data; a null callback is skipped.
     */
    override fun getPlayReq(cb: ProjectionManager.Callback<ProjectionManager.PlayRequest>?) {
        cb?.callback(session.data.getPlayInfo())
    }

    override fun getScreenLocked(): Boolean = false

    override fun handleUserMute() {
        LiveLog.logWithTag(TAG, "handleUserMute")
        sceneView?.handleUserMute()
    }

    override fun hasHalfView(): Boolean = session.hasHalfView()

    /**
     * Only forwards to the current scene view, so nothing happens while no view exists.
     */
    override fun cleanScreen(clear: Boolean) {
        sceneView?.onClearScreen(clear)
    }

    companion object {
        private const val TAG = "[SceneViewController]: "
    }
}
