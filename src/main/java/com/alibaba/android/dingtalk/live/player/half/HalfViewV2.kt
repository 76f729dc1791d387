/*
 * Shows a half-screen live player inside a host whose context must be a LifecycleOwner, and links
 * it to a shared live session kept by LiveSessionHolder. bindExtra must run first: it stores the
 * creation extra, observes the lifecycle and starts status tracking. refreshView then sets the
 * live object and cid, updates title, status and cover, and decides whether to join a session that
 * is already playing or to autoplay. Pause, resume and destroy events unbind, rebind or hand off
 * the video kit. Two switches, livePadAdapt and liveEndOpt, pick between session paths. When the
 * live is found ended, liveStatusListener is told to stop and finish.
 */
package com.alibaba.android.dingtalk.live.player.half

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.alibaba.android.avbase.event.Event
import com.alibaba.android.avbase.event.IEventListener
import com.alibaba.android.avbase.scene.LiveSceneViewType
import com.alibaba.android.avbase.session.ILivePlaySessionBindTarget
import com.alibaba.android.dingtalk.dlna.ProjectionManager
import com.alibaba.android.dingtalk.live.business.LiveSessionManager
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator
import com.alibaba.android.dingtalk.live.player.ISession
import com.alibaba.android.dingtalk.live.player.play.LivePlayView
import com.alibaba.android.dingtalk.live.ui.projection.controller.ProjectionViewController
import com.alibaba.android.dingtalk.livebase.LiveInterface
import com.alibaba.android.dingtalk.livebase.LiveStatusListener
import com.alibaba.android.dingtalk.livebase.listener.ILiveSessionChangedListener
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject
import com.alibaba.android.dingtalk.livebase.model.LiveSession
import com.alibaba.android.mozisdk.utils.DDCallback
import com.alibaba.wukong.im.Conversation
import com.alibaba.wukong.im.Message

import kotlin.math.min

import unnamed.LiveColors
import unnamed.ApiError
import unnamed.ResourceUtils
import unnamed.MainHandler
import unnamed.LiveLog
import unnamed.StringResources
import unnamed.LiveIds
import unnamed.LiveGrayFeatures
import unnamed.DisplayUtils2
import unnamed.LiveLayouts
import unnamed.LiveStatusController
import unnamed.LiveSessionHolder
import unnamed.LiveStatusInfo
import unnamed.CreateLiveViewExtra
import unnamed.ProjectionHelper
import unnamed.LiveSwitches
import unnamed.LiveDimens

/**
 * Gets scene events through IEventListener, cast start and stop through ProjectionCallback, and
 * onUnbind through ILivePlaySessionBindTarget; it also supplies an Activity to sessions.
 */
class HalfViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), LifecycleObserver, IEventListener,
    ProjectionViewController.ProjectionCallback, ISession.IActivityProvider,
    ILivePlaySessionBindTarget {
    private lateinit var tvTitle: TextView
    private lateinit var tvStatus: TextView
    private lateinit var tvToFull: TextView
    private lateinit var livePlayView: LivePlayView
    /**
     * One-shot flag: refreshView sets it back to false before calling playLive, so a later refresh
     * does not start playback again.
     */
    private var autoPlay = false
    private var createExtra: CreateLiveViewExtra? = null
    private var livePlayObject: LivePlayObject? = null
    private var cid: String? = null
    /**
     * Records whether this view started or joined playback; onResume replays only from this flag
     * when no session exists.
     */
    private var playing = false
    /**
     * A listener set after the live was already found ended is told straight away through
     * markDestroyedAndStop, so it still gets onStop and onFinish.
     */
    var liveStatusListener: LiveStatusListener? = null
        set(liveStatusListener) {
            field = liveStatusListener
            if (liveDestroyed) {
                LiveLog.log(LOG_TAG, "setLiveStatusListener live already destroyed, destroy HalfView")
                markDestroyedAndStop()
            }
        }

    init {
        initView(context)
    }

    /**
     * Construction throws ClassCastException if the context is not a LifecycleOwner; it is
     * assigned after the init block, and initView never reads it.
     */
    private val lifecycleOwner: LifecycleOwner = context as LifecycleOwner
    /**
     * The switch is read once, on first use, and stays fixed for the life of this view.
     */
    private val liveEndOptEnabled: Boolean by lazy { LiveSwitches.isLiveEndOptEnabled() }
    /**
     * Set only on the pad-adapt path by attachSession, and cleared by onUnbind.
     */
    private var session: ISession? = null

    fun initView(context: Context) {
        LiveLog.log(LOG_TAG, "initView")
        LayoutInflater.from(context)
            .inflate(LiveLayouts.layout_half_play_view, this, true)
        setBackgroundColor(context.resources.getColor(LiveColors.live_player_bg))
        tvTitle = findViewById(LiveIds.tv_title)
        tvStatus = findViewById(LiveIds.tv_live_status)
        tvToFull = findViewById(LiveIds.tv_to_full)
        livePlayView = findViewById(LiveIds.live_play_view)
        // On the pad-adapt path a failed attach (the current session refuses replacement) stops
        // the navigation. Otherwise the attach result is ignored. The video kit is unbound and
        // playing cleared first, so the full-screen page can take over the video.
        tvToFull!!.setOnClickListener { view ->
            LiveLog.log(LOG_TAG, "toFull")
            val attach = attachSession()
            if (livePadAdaptEnabled && !attach) {
                LiveLog.log(LOG_TAG, "toFull failed attachSession failed")
                return@setOnClickListener
            }
            playing = false
            livePlayView.unbindVideoKit()
            LiveNavigator.toFullLive(
                DisplayUtils2.getActivity(
                    context
                ), createExtra
            )
        }
        livePlayView.setPlayClickListener { view -> playLive() }
        // Registers this view so livePlayView forwards cast start and stop to onProjectionStart
        // and onProjectionStop.
        livePlayView.setProjectionCallback(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Pad adapt uses the session this view attached. Otherwise it uses the global current
        // session, and the checks below leave it alone if it is missing, belongs to another live,
        // or has a scene view controller.
        val thisSession =
            if (livePadAdaptEnabled) session else LiveSessionHolder.getInstance().getCurrentSession()
        if (!livePadAdaptEnabled) {
            if (thisSession == null) {
                LiveLog.log(LOG_TAG, "onDestroy session = null")
                return
            }
            if (!LiveSessionHolder.getInstance()
                    .isCurrentLive(livePlayObject?.uuid)
            ) {
                LiveLog.log(LOG_TAG, "onDestroy not same live")
                return
            }
            if (thisSession.getSceneViewController() != null) {
                LiveLog.log(LOG_TAG, "onDestroy sceneViewController != null")
                return
            }
        }
        if (thisSession != null) {
            LiveLog.log(LOG_TAG, "onDestroy destroy session")
            // For an ended live, the session is destroyed with false unless the holder keeps it
            // alive; a live that is still running may move to a small window instead.
            // destroySession(true) below then runs in both cases.
            if (thisSession.getData().isLiveEnded()) {
                if (!LiveSessionHolder.getInstance().isKeepAlive()) {
                    LiveSessionHolder.getInstance().destroySession(false)
                }
            } else if (thisSession.needShowSmallView(
                    if (context is Activity) context as Activity else null,
                    true
                )
            ) {
                LiveLog.log(LOG_TAG, "onDestroy showSmallView")
                thisSession.showSmallView()
            }
            LiveSessionHolder.getInstance().destroySession(true)
        }
    }

    private var liveDestroyed = false
    /**
     * Events come from the session scene that attachSession subscribed this view to.
     */
    override fun onEvent(event: Event?, o: Any?) {
        when (event) {
            Event.PM_LIVE_STATUS -> if (o is LiveStatusInfo) {
                val switcher = o
                tvStatus!!.text = switcher.statusText
                // With liveEndOpt on, status 3 clears playing, so onResume with no session does
                // not restart playback.
                if (liveEndOptEnabled && switcher.status == 3) {
                    playing = false
                }
            }
            Event.COMMON_TO_FLOAT_WINDOW -> {
                if (context is Activity) {
                    (context as Activity).finish()
                }
            }
            Event.COMMON_LIVE_DESTROY -> checkLiveDestroy()
            // A failed live-detail fetch returns the play view to its idle state.
            Event.DATA_GET_LIVE_DETAIL_FAILED -> livePlayView!!.resetStatus()
            else -> {
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is pinned to viewHeight whatever height the parent allows.
        setMeasuredDimension(widthMeasureSpec, viewHeight)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        LiveLog.log(LOG_TAG, "onPause")
        // Pausing always releases the video surface; onResume rebinds it only for the same live.
        livePlayView!!.unbindVideoKit()
    }

    /**
     * Sets the projecting flag and publishes the change before the uuid check, so the session
     * state changes even when another live is being cast.
     */
    override fun onProjectionStart() {
        LiveLog.log(LOG_TAG, "onProjectionStart")
        val session = LiveSessionHolder.getInstance().getCurrentSession() ?: return
        val iHolmesWorker = session.getPlayHolmes()
        iHolmesWorker?.onEvent("play_flow", "air_play_start", null)
        session.getData().setProjecting(true)
        session.publishEvent(Event.DATA_PROJECTION_STATE_CHANGE, true)
        val projectionInfo = ProjectionHelper.getInstance().currentProjectionInfo
        val projectionDevice = projectionInfo?.getClient()
        val projectName = projectionDevice?.getName()
        val projectionInfo1 = ProjectionHelper.getInstance().currentProjectionInfo
        // An empty cast uuid counts as the current live. A uuid that differs from the current live
        // returns early and leaves local playback untouched.
        if (!TextUtils.isEmpty(projectionInfo1?.getLiveUuid())) {
            val projectUuid = projectionInfo1?.getLiveUuid()
            val currentLive = session.getData().getLivePlay()
            if (!TextUtils.equals(projectUuid, currentLive?.uuid)) {
                LiveLog.log("Projection start for a different live: $projectName")
                return
            }
        }
        // Shows the casting placeholder, drops the video kit, and then releases the session's
        // local playback with false.
        livePlayView!!.showProjectionStatusView()
        livePlayView!!.unbindVideoKit()
        session.release(false)
    }

    override fun onProjectionStop() {
        LiveLog.log(LOG_TAG, "onProjectionStop")
        val session = LiveSessionHolder.getInstance().getCurrentSession() ?: return
        // The stop report always carries success=1.
        val params = mutableMapOf<String, String>()
            .apply {
                put("success", "1")
            }
        val iHolmesWorker = session.getPlayHolmes()
        iHolmesWorker?.onEvent("play_flow", "air_play_stop", params)
        session.getData().setProjecting(false)
        session.publishEvent(Event.DATA_PROJECTION_STATE_CHANGE, false)
        val projectionInfo = ProjectionHelper.getInstance().currentProjectionInfo
        val currentLive = session.getData().getLivePlay()
        // All four conditions must hold to skip. Missing cast info, an empty cast uuid or a null
        // current live all fall through to restart local playback.
        if (projectionInfo != null && !TextUtils.isEmpty(projectionInfo.getLiveUuid()) && currentLive != null && !TextUtils.equals(
                currentLive.uuid, projectionInfo.getLiveUuid()
            )
        ) {
            LiveLog.log("Projection end for a different live")
            return
        }
        val activity = DisplayUtils2.getActivity(context)
        // Restarts playback with no callback and binds the session's video kit to this view.
        session.playLiveV2(activity, null)
        val videoKit = session.getVideoKit()
        livePlayView!!.bindVideoKit(videoKit)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val session = LiveSessionHolder.getInstance().getCurrentSession()
        // Reset comes first, so the view stays idle unless a branch below rebinds or replays.
        livePlayView!!.resetStatus()
        if (session == null) {
            LiveLog.log(LOG_TAG, "onResume session = null, resetStatus")
            if (playing) {
                // playLive creates a fresh session through attachSession and initSessionIfNeed.
                playLive()
            }
            return
        }
        // On the pad-adapt path, a session owned by another scene view type (non-null and not
        // HALF) is left where it is.
        if (livePadAdaptEnabled && session.getSceneViewType() != null && session.getSceneViewType() !== LiveSceneViewType.HALF) {
            LiveLog.log(LOG_TAG, "onResume not Half sceneViewType")
            return
        }
        val uuid = session.getData().getLivePlayUuid()
        // Same live: playing is synced from the session. While casting, the placeholder is shown.
        // While the session sits in the small window, its video kit is not taken back.
        if (uuid == livePlayObject?.uuid) {
            if (livePadAdaptEnabled && !attachSession()) {
                LiveLog.log(LOG_TAG, "onResume attachSession failed")
                return
            }
            playing = session.isPlaying()
            if (session.getData().isProjecting()) {
                LiveLog.log(LOG_TAG, "onResume, same live, showProjectionStatusView")
                livePlayView!!.showProjectionStatusView()
            } else if (!session.isInSmall()) {
                LiveLog.log(LOG_TAG, "onResume, same live, bindTarget videokit")
                val videoKit = session.getVideoKit()
                livePlayView!!.bindVideoKit(videoKit)
            }
        } else {
            // A different live owns the session, so this view no longer counts as playing.
            playing = false
            LiveLog.log(LOG_TAG, "onResume, not same live")
        }
    }

    /**
     * Also called directly from onViewDestroyed on the pad-adapt path, after the explicit
     * unbindTarget.
     */
    override fun onUnbind() {
        LiveLog.log(LOG_TAG, "onUnbind")
        livePlayView!!.unbindVideoKit()
        livePlayView!!.resetStatus()
        session = null
    }

    /**
     * If the shared session already holds this live and is casting, the casting placeholder shows
     * at once. updateLayoutHeight runs last, after the layout was inflated in init.
     */
    fun bindExtra(extra: CreateLiveViewExtra, autoPlay: Boolean) {
        createExtra = extra
        this.autoPlay = autoPlay
        lifecycleOwner.lifecycle.addObserver(this)
        LiveLog.log(LOG_TAG, "onCreateView init liveStatusController")
        liveStatusController.start()
        if (LiveSessionHolder.getInstance().isCurrentLive(extra.livePlayObject.uuid)) {
            val session = LiveSessionHolder.getInstance().getCurrentSession()
            if (session?.getData()?.isProjecting() == true) {
                livePlayView!!.showProjectionStatusView()
            }
        }
        if (liveEndOptEnabled) {
            LiveLog.log(LOG_TAG, "registerSessionChangedListener $this")
            LiveSessionManager.getInstance().registerSessionChangedListener(sessionChangedListener)
        }
        updateLayoutHeight()
    }

    /**
     * Undoes bindExtra: it cancels a pending delayed finish, stops status tracking, stops
     * observing the lifecycle and detaches from the current session.
     */
    fun onViewDestroyed() {
        LiveLog.log(LOG_TAG, "onViewDestroy")
        MainHandler.get().removeCallbacks(finishRunnable)
        liveStatusController.stop()
        lifecycleOwner.lifecycle.removeObserver(this)
        // The run block only scopes the local session variable.
        run {
            val session = LiveSessionHolder.getInstance().getCurrentSession()
            if (session != null) {
                session.setHalfView(null)
                if (livePadAdaptEnabled) {
                    session.unbindTarget(this)
                    onUnbind()
                }
                session.getScene()?.removeListener(this)
            }
        }
        if (liveEndOptEnabled) {
            LiveLog.log(LOG_TAG, "unregisterSessionChangedListener $this")
            LiveSessionManager.getInstance().unregisterSessionChangedListener(sessionChangedListener)
        }
    }

    fun playLive() {
        LiveLog.log(LOG_TAG, "playLive")
        // attachSession creates the session if needed. On the pad-adapt path a refused attach
        // resets the view and plays nothing.
        val attachSuccess = attachSession()
        if (livePadAdaptEnabled && !attachSuccess) {
            LiveLog.log(LOG_TAG, "playLive attachSession failed")
            livePlayView!!.resetStatus()
            return
        }
        val session =
            if (livePadAdaptEnabled) this.session else LiveSessionHolder.getInstance().getCurrentSession()
        if (session != null) {
            playing = true
            val videoKit = session.getVideoKit()
            // The video kit is bound before the play call so frames have a surface.
            livePlayView!!.bindVideoKit(videoKit)
            // With liveEndOpt on, a session that is already playing is only rebound, not
            // restarted.
            if (!liveEndOptEnabled || !session.isPlaying()) {
                session.playLiveV2(
                    DisplayUtils2.getActivity(context),
                    object : DDCallback<Boolean> {
                        override fun onSuccess(realPlay: Boolean?) {
                            // A success result of false resets the view to idle; failures are
                            // ignored.
                            if (realPlay == false) {
                                livePlayView!!.resetStatus()
                            }
                        }

                        override fun onFail(error: ApiError?) {}
                    }
                )
            }
        }
    }

    fun refreshView(livePlayObject: LivePlayObject, cid: String) {
        LiveLog.log(LOG_TAG, "refreshView uuid = " + livePlayObject.uuid + ", cid = " + cid)
        this.livePlayObject = livePlayObject
        // An empty cid keeps the previously stored cid, in this view and in the extra.
        if (!TextUtils.isEmpty(cid)) {
            this.cid = cid
            createExtra?.cid = cid
        }
        if (LiveSessionHolder.getInstance()
                .isCurrentLive(livePlayObject.uuid)
        ) {
            val session = LiveSessionHolder.getInstance().getCurrentSession()
            if (session != null) {
                session.getData()?.setLivePlay(livePlayObject)
                if (!TextUtils.isEmpty(cid)) {
                    session.getData()?.setCid(cid)
                }
            }
        } else {
            // With liveEndOpt on and pad adapt off, a session held for a different live is
            // destroyed before this live is shown.
            if (liveEndOptEnabled && !livePadAdaptEnabled) {
                LiveSessionHolder.getInstance().destroySession(false)
            }
        }
        tvTitle!!.text = this.livePlayObject?.title
        tvStatus!!.text = context.getString(StringResources.dt_lv_live_status_living)
        if (LiveGrayFeatures.isDelayHidePlayCoverEnabled()) {
            val session = LiveSessionHolder.getInstance().getCurrentSession()
            // The cover hides after the first frame unless the current session data asks to keep
            // it; with no session, it hides.
            livePlayView!!.setHideCoverAfterFirstFrame(session?.getData()?.isKeepCover() != true)
        }
        livePlayView.setCoverUrl(this.livePlayObject?.coverUrl)
        // An ended live stops the refresh before any playback decision.
        if (liveEndOptEnabled && checkLiveDestroy()) {
            return  // 直播已经结束
        }
        // Pad adapt: only a session for this uuid with no scene type or HALF is joined. If it is
        // playing, this view attaches and binds; otherwise autoPlay starts it once.
        if (livePadAdaptEnabled) {
            val session =
                LiveSessionHolder.getInstance().getSession(livePlayObject.uuid)
            if (session != null
                && (session.getSceneViewType() == null || session.getSceneViewType() === LiveSceneViewType.HALF)
            ) {
                if (session.isPlaying()) {
                    val attachSuccess = attachSession()
                    if (livePadAdaptEnabled && !attachSuccess) {
                        LiveLog.log(LOG_TAG, "refreshView attachSession failed")
                        return
                    }
                    this.session?.let {
                        livePlayView!!.bindVideoKit(it.getVideoKit())
                    }
                    livePlayView!!.setPlayingStatus(true)
                    playing = true
                } else if (autoPlay) {
                    autoPlay = false
                    playLive()
                }
            }
        } else if (liveEndOptEnabled) {
            if (LiveSessionHolder.getInstance().isPlaying()) {
                attachSession()
                LiveSessionHolder.getInstance().getCurrentSession()?.let {
                    livePlayView!!.bindVideoKit(it.getVideoKit())
                }
                livePlayView!!.setPlayingStatus(true)
                playing = true
            } else if (autoPlay) {
                autoPlay = false
                playLive()
            }
        } else {
            // Default path: a playing holder also goes through playLive, which calls playLiveV2
            // again.
            if (autoPlay || LiveSessionHolder.getInstance().isPlaying()) {
                autoPlay = false
                playLive()
            }
        }
        LiveLog.log(
            LOG_TAG,
            "onCreateView refreshView liveStatusController setCidAndUuid " + this.cid + ", " + this.livePlayObject?.uuid
        )
        // The controller gets the final cid and uuid after the playback decision.
        liveStatusController!!.setCidAndUuid(this.cid, this.livePlayObject?.uuid)
        // This check counts only the started-lives list. Unlike checkLiveDestroy, it ignores
        // whether the session is still playing this live.
        if (!liveEndOptEnabled && !TextUtils.isEmpty(cid)) {
            val list = LiveInterface.getInstance().getStartedLives(cid)
            val hasLive = list.any { it -> it.uuid == livePlayObject.uuid }
            LiveLog.log(LOG_TAG, "refreshView hasLive = $hasLive")
            if (!hasLive) {
                markDestroyedAndStop()
            }
        }
    }

    private val livePadAdaptLazy: Lazy<Boolean> = lazy {
        LiveSwitches.isLivePadAdaptEnabled()
    }
    private val livePadAdaptEnabled: Boolean by livePadAdaptLazy

    /**
     * 高度：屏幕宽度的 9/16，且不超过 live_half_player_height
     */
    private val viewHeightLazy: Lazy<Int> = lazy {
        min(
            DisplayUtils2.getScreenWidth(context) * 9 / 16,
            ResourceUtils.getDimensionPixelSize(LiveDimens.live_half_player_height)
        )
    }
    private val viewHeight: Int by viewHeightLazy

    /**
     * Called from bindExtra so the player area matches the height forced in onMeasure.
     */
    fun updateLayoutHeight() {
        val lp = livePlayView.layoutParams
        lp.height = viewHeight
        livePlayView.layoutParams = lp
    }

    /**
     * Sets the flag first so a listener set later is also notified, then calls onStop before
     * onFinish.
     */
    fun markDestroyedAndStop() {
        liveDestroyed = true
        liveStatusListener?.onStop()
        liveStatusListener?.onFinish()
    }

    /**
     * On the pad-adapt path, a current session that cannot be replaced shows a toast and returns
     * false. Otherwise a session is ensured, this view is registered as its half view, the
     * floating window is closed and scene events are subscribed. Without pad adapt it always
     * returns true.
     */
    fun attachSession(): Boolean {
        if (livePadAdaptEnabled) {
            val previousSession = LiveSessionHolder.getInstance().getCurrentSession()
            if (previousSession != null && !previousSession.canReplacedByNewLive()) {
                LiveLog.log(LOG_TAG, "attachSession previousSession can not be replaced")
                DisplayUtils2.showToast(StringResources.dt_lv_live_link_mic_ongoing)
                return false
            }
        }
        initSessionIfNeed()
        val session = LiveSessionHolder.getInstance().getCurrentSession()
        if (session != null) {
            if (livePadAdaptEnabled) {
                session.bindTarget(this)
                this.session = session
            }
            session.setHalfView(this)
            session.destroyFloatingWindow()
            session.getScene()?.addListener(this)
        }
        return true
    }

    /**
     * Only end messages are handled. With liveEndOpt off, removing the pending callback first
     * means repeated end messages restart one 7000 ms timer instead of stacking.
     */
    private val liveStatusController: LiveStatusController = object : LiveStatusController() {
        override fun onConversationStatusChanged(status: Conversation.ConversationStatus?) {}
        override fun onReceiveEndMessage(cid: String?, message: Message?) {
            LiveLog.log(LOG_TAG, "receiveEndMessage, mLiveStatusListener = $liveStatusListener")
            if (!liveEndOptEnabled) {
                MainHandler.get().removeCallbacks(finishRunnable)
                MainHandler.get().postDelayed(finishRunnable, 7000)
            }
        }
    }
    /**
     * Registered only when liveEndOpt is on; any session change rechecks whether the live ended.
     */
    private val sessionChangedListener =
        ILiveSessionChangedListener { sessions: List<LiveSession>? ->
            LiveLog.log(LOG_TAG, "onLiveSessionChnaged")
            checkLiveDestroy()
        }

    /**
     * An empty cid returns false. Otherwise it returns true only when the uuid is missing from the
     * cid's started lives and the holder is not playing this same live. Example: the list lacks
     * the uuid but the holder is playing it, so it returns false.
     */
    fun checkLiveDestroy(): Boolean {
        LiveLog.log(LOG_TAG, "checkLiveDestroy cid=$cid")
        if (TextUtils.isEmpty(cid)) {
            return false
        } else {
            val list = LiveInterface.getInstance()
                .getStartedLives(cid)
            val hasLive = list.any { it -> it.uuid == livePlayObject?.uuid }
            val isCurrentLive = LiveSessionHolder.getInstance()
                .isCurrentLive(livePlayObject?.uuid) && LiveSessionHolder.getInstance().isPlaying()
            LiveLog.log(LOG_TAG, "checkLiveDestroy hasLive = $hasLive, isPlaying = $isCurrentLive")
            if (!hasLive && !isCurrentLive) {
                markDestroyedAndStop()
                return true
            }
        }
        return false
    }

    /**
     * Sends the same notifications as markDestroyedAndStop but leaves liveDestroyed unset.
     */
    private val finishRunnable = Runnable {
        liveStatusListener?.onStop()
        liveStatusListener?.onFinish()
    }

    fun initSessionIfNeed() {
        // Reuses the holder's session when it already holds this uuid; otherwise it creates one
        // from createExtra, which bindExtra stores.
        if (LiveSessionHolder.getInstance().isCurrentLive(livePlayObject?.uuid)) {
            LiveLog.log(LOG_TAG, "initSessionIfNeed already has session for " + livePlayObject?.uuid)
            return
        }
        LiveLog.log(LOG_TAG, "initSessionIfNeed real create session")
        val session = LiveSessionHolder.getInstance()
            .createSession(createExtra)
        // Data, live type and scene are set up in this order on the new session.
        session.initData(livePlayObject, cid)
        session.initLiveType(createExtra)
        session.initScene(createExtra)
    }

    override fun getPlayReq(callback: ProjectionManager.Callback<ProjectionManager.PlayRequest>?) {
    }

    /**
     * Resolves the Activity from this view's context through DisplayUtils2.
     */
    override fun getActivity(): Activity {
        return DisplayUtils2.getActivity(context)
    }

    companion object {
        private const val LOG_TAG = "[HalfViewV2]: "
    }
}
