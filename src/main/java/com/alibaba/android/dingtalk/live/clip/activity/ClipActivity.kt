/*
 * Runs the screen where a user picks a time range of a video, optionally writes a description (by
 * hand or with an AI writing task), and shares the range. onCreate picks a layout from feature
 * flags, then the presenter validates the intent; views are wired up only if that did not finish
 * the activity. Timeline, seek bar and button events are turned into presenter calls, and the
 * presenter reports back through the IClipView methods: sprite loading, AI task results and share
 * success or failure. mPresenter is lateinit and every view handler reads it, so initData must run
 * before initView.
 */
package com.alibaba.android.dingtalk.live.clip.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.avbase.widget.ConfirmDialog
import com.alibaba.android.dingtalk.live.clip.KeyboardMonitor
import com.alibaba.android.dingtalk.live.clip.view.AiWriteButton
import com.alibaba.android.dingtalk.live.clip.view.ClipView
import com.alibaba.android.dingtalk.live.clip.view.IClipCallback
import com.alibaba.android.dingtalk.live.commerce.CommerceUtils
import com.alibaba.android.dingtalk.live.rpc.model.clip.AIWriteClipIntroTaskInfoObject
import com.alibaba.android.dingtalk.live.video.player.OnSeekListener
import com.alibaba.android.dingtalk.live.video.player.VideoPlayControlBar
import com.alibaba.android.dingtalk.live.video.player.VideoPlayView
import com.alibaba.android.dingtalk.livebase.model.SpritesObject
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity
import com.alibaba.wukong.Callback

import owt.base.utils.StringUtils

import unnamed.LiveToasts
import unnamed.DisplayUtils2
import unnamed.ErrorCodeUtils
import unnamed.LengthLimitFilter
import unnamed.LiveColors
import unnamed.LiveDrawables
import unnamed.LiveGrayFeatures
import unnamed.LiveIds
import unnamed.LiveLayouts
import unnamed.LiveLog
import unnamed.LiveScreenState
import unnamed.LiveStats
import unnamed.NavBarUtils
import unnamed.ResourceUtils
import unnamed.StringResources
import unnamed.hide
import unnamed.show

/**
 * Serves as the click listener, the presenter's view, the clip view's callback, the control bar's
 * seek listener and the keyboard monitor's listener; initView registers it in each of these roles.
 */
class ClipActivity : DingtalkBaseActivity(), View.OnClickListener, IClipView, IClipCallback, OnSeekListener, KeyboardMonitor.KeyboardStateChangeListener {

    companion object {
        private const val TAG = "[ClipActivity]: "
    }
    /**
     * Assigned in initData, which onCreate always calls before anything else reads it; onDestroy
     * calls destroy on it.
     */
    private lateinit var mPresenter: ClipPresenter

    /**
     * Each view is looked up on first access, so none may be touched before setContentView in
     * onCreate.
     */
    private val mRootView: ConstraintLayout by lazy { findViewById(LiveIds.root) }
    private val mBtnAiWrite: AiWriteButton by lazy { findViewById(LiveIds.btn_ai_write) }
    private val mDescDividerLine: View by lazy { findViewById(LiveIds.v_desc_bottom_line) }
    private val mAiLoadingLayout: ViewGroup by lazy { findViewById(LiveIds.layout_loading) }
    private val mAiLoadingView: LottieAnimationView by lazy { findViewById(LiveIds.lottie_ai_loading) }
    private val mTvClose: TextView by lazy { findViewById(LiveIds.tv_close) }
    private val mTvShare: TextView by lazy { findViewById(LiveIds.tv_share) }
    private val mTvHint: TextView by lazy { findViewById(LiveIds.tv_hint) }
    private val mVideoPlayView: VideoPlayView by lazy { findViewById(LiveIds.video_play_view) }
    private val mVideoPlayControlBar: VideoPlayControlBar by lazy { findViewById(LiveIds.video_control_bar) }
    /**
     * Typed nullable and only used with safe calls, so if the chosen layout has no view with this
     * id, it is simply skipped.
     */
    private val mTvDesc: View? by lazy { findViewById(LiveIds.tv_desc) }
    private val mEtDescInput: EditText by lazy { findViewById(LiveIds.et_desc_input) }
    private val mClipView: ClipView by lazy { findViewById(LiveIds.clip_view) }
    private val mMaskView: View by lazy { findViewById(LiveIds.view_click_mask) }

    /**
     * Pixel height that onShow gives the description field while the keyboard is up (120 dp; for
     * example 240 px at density 2).
     */
    private val mEditTextHeightOnKeyboardShowing by lazy { DisplayUtils2.dpToPx(context, 120F) }
    /**
     * Each flag is read once, on first access, and then cached for the life of the activity.
     */
    private val mEnableOptEditFocus by lazy { LiveGrayFeatures.isClipEditTextFocusEnabled() }
    private val mEnableClipPadAdapte by lazy { LiveGrayFeatures.isGrayFeatureOpen("enable_clip_pad_adapte_1026_android") }
    private val mEnableSpritesLoad by lazy { LiveGrayFeatures.isClipSpriteAsyncLoadEnabled() }

    /**
     * Set in initData and onPause so that the next onResume starts playback exactly once; onResume
     * then clears it.
     */
    private var needResumePlay = false
    private var keyboardMonitor: KeyboardMonitor? = null
    private var editTextHeight: Int = 0

    override fun getPageName() = "Page_OneLive_Clip"

    override fun getPageSpmCnt() = "a21hs.b84133194"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with setWakeLock(0) in onDestroy.
        LiveScreenState.controller.setWakeLock(1)
        // The AI intro flag is checked first, so when both flags are on, the v3 layout is chosen.
        val layoutId = when {
            LiveGrayFeatures.isClipAiIntroEnabled() -> {
                LiveLayouts.activity_live_clip_v3
            }
            mEnableClipPadAdapte -> {
                LiveLayouts.activity_live_clip_v2
            }
            else -> {
                LiveLayouts.activity_live_clip
            }
        }
        setContentView(layoutId)
        initData()
        // Without a clip the page is closing, and has nothing to show.
        if (!isFinishing) {
            initView()
        }
    }

    private fun initData() {
        mPresenter = ClipPresenterImpl(this)
        // When init rejects the intent, finish is called and onCreate skips initView, but this
        // method still goes on to set needResumePlay.
        if (!mPresenter.init(intent)) {
            LiveLog.log(TAG, "initData invalid data finish ClipActivity")
            finish()
        }
        needResumePlay = true
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        mTvDesc?.hide()
        // Returns false, so the touch is not consumed and still reaches whatever lies behind the
        // mask; the listener only closes an open keyboard.
        mMaskView.setOnTouchListener { _, _ ->
            if (keyboardMonitor?.isKeyboardShown() == true) {
                NavBarUtils.hideKeyboard(this)
            }
            false
        }
        mTvClose.setOnClickListener(this)
        mTvShare.setOnClickListener(this)
        mTvHint.setOnClickListener(this)
        mEtDescInput.isVerticalScrollBarEnabled = true
        // Posted so that the height is read after layout; read directly here it would still be 0.
        mEtDescInput.post {
            editTextHeight = mEtDescInput.height
        }
        // With AI writing on, typing has no length filter and the limit is checked only at share
        // time in onClick; otherwise a filter caps input at 200 characters.
        if (isAiHelpMeWriteEnabled()) {
            mEtDescInput.filters = arrayOf<InputFilter>()
        } else {
            mEtDescInput.filters = arrayOf(LengthLimitFilter(this, 200))
        }
        val clipInfo = mPresenter.clipInfo
        mVideoPlayView.setCoverUrl(clipInfo.coverUrl)
        mVideoPlayView.bindPlayer(mPresenter.videoPlayManager.player)
        mVideoPlayView.setPlayButtonClickListener {
            LiveStats.track("BigPlay")
            mPresenter.startPlay()
        }
        mVideoPlayControlBar.bindPlayer(mPresenter.videoPlayManager.player)
        mVideoPlayControlBar.setOnSeekListener(this)
        mVideoPlayControlBar.setOnPlayButtonClick {
            if (mPresenter.videoPlayManager.isPlaying) {
                mPresenter.videoPlayManager.pause()
            } else {
                mPresenter.videoPlayManager.play()
            }
        }
        mVideoPlayControlBar.setSeekBarProgressDrawable(LiveDrawables.live_bg_seek_bar_clip)
        mVideoPlayControlBar.setThumb(LiveDrawables.live_thumb_seek_bar_circle)

        // On the async path, sprites are applied now if a URL already exists; otherwise the
        // presenter fetches them and later calls onGetSpritesInfoSuccess.
        if (mEnableSpritesLoad) {
            checkAndInitSprites()
        } else {
            mClipView.setSpriteModel(mPresenter.clipInfo.spritesObject)
        }

        // The timeline total is taken from the player's duration at setup time; setClipRange can
        // replace it later if it receives a positive total.
        mClipView.setTotalTimeMs(mPresenter.videoPlayManager.player.duration)
        mClipView.addCallback(this)

        // Watches the root view for keyboard changes, which arrive as onShow and onHide; onDestroy
        // unregisters it.
        keyboardMonitor = KeyboardMonitor(this, mRootView, this)

        if (isAiHelpMeWriteEnabled()) {
            mTvDesc?.show()
            mBtnAiWrite.show()
            mDescDividerLine.show()
            CommerceUtils.bindDecoratorText(
                "live_clip_ai_write_intro",
                mPresenter.clipInfo.commerceAbility,
                mBtnAiWrite.getCommerceLabel()
            )
            // The keyboard is closed before the AI task is toggled, whichever way it goes.
            mBtnAiWrite.setButtonClickListener {
                NavBarUtils.hideKeyboardFromView(it)
                handleAiHelpMeClick()
            }
        }

        if (mEnableClipPadAdapte) {
            // Posted so that every height is measured. Example at density 2: with root 1600,
            // header 160, control bar 80 and time bar 120, subtracting 2×8 dp (32) and 135 dp
            // (270) leaves 938, or 877 after a further 30.5 dp (61) when AI writing is on. A 900
            // px video then gets height 877, and the W,16:9 ratio makes its width follow that
            // height.
            mRootView.post {
                val middleView = findViewById<ConstraintLayout>(LiveIds.middle_container)
                val rootViewHeight = mRootView.height
                val headerHeight = findViewById<View>(LiveIds.header_background).height
                val videoControlHeight = mVideoPlayControlBar.height
                val videoTimeBarHeight = mClipView.height
                val videoHeight = mVideoPlayView.height
                var availableHeight =
                    rootViewHeight - headerHeight - videoControlHeight - videoTimeBarHeight -
                        DisplayUtils2.dpToPx(this, 8F) * 2 - DisplayUtils2.dpToPx(this, 135F)

                if (isAiHelpMeWriteEnabled()) {
                    availableHeight -= DisplayUtils2.dpToPx(this, 30.5F)
                }

                if (videoHeight > availableHeight) {
                    val lp = mVideoPlayView.layoutParams
                    lp.height = availableHeight
                    mVideoPlayView.layoutParams = lp
                    val set = ConstraintSet()
                    set.clone(middleView)
                    set.setDimensionRatio(LiveIds.video_play_view, "W,16:9")
                    set.applyTo(middleView)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            LiveIds.tv_close -> {
                LiveStats.track("ExitClip")
                showExitConfirmDialog()
            }
            LiveIds.tv_share -> {
                LiveStats.track("ShareClip")
                // A missing or non-positive maximum falls back to 200. For example, with a maximum
                // of 0 and a 250-character text, the toast shows 200 and nothing is shared.
                val maxCountLimit = if (mPresenter.clipInfo.maxDescriptionLength <= 0) 200 else mPresenter.clipInfo.maxDescriptionLength
                if (isAiHelpMeWriteEnabled() && getDescText().length > maxCountLimit) {
                    LiveToasts.showToast(resources.getString(StringResources.circle_touch_max_limit_count_tip, maxCountLimit))
                } else {
                    mPresenter.shareClip()
                }
            }
            LiveIds.tv_hint -> {
                showClipInfoDialog()
            }
        }
    }

    override fun getActivity(): Activity = this

    override fun getDescText(): String {
        return mEtDescInput.text.toString()
    }

    override fun getClipStartTime(): Int {
        return mClipView.getClipStartTime()
    }

    override fun getClipEndTime(): Int {
        // End equals start plus the selected length; for example, start 5000 and length 30000 give
        // 35000.
        return mClipView.getClipStartTime() + mClipView.getClipedDuration()
    }

    override fun onViewDataChange() {
        super<IClipCallback>.onViewDataChange()
        // Keeps the control bar's highlighted range in step with each change in the clip view.
        mVideoPlayControlBar.setClipRange(getClipStartTime(), getClipEndTime())
    }

    override fun setClipRange(total: Int, start: Int, end: Int) {
        // A total of 0 or less is ignored, and the current range stays as it is.
        if (total > 0) {
            mClipView.setTotalTimeMs(total)
            mClipView.moveClipRange(start, end)
        }
    }

    override fun onPaddingStartChanged(left: Float, dis: Float) {
        super<IClipCallback>.onPaddingStartChanged(left, dis)
    }

    override fun onPlayProgressChange(progress: Int) {
        // Play progress from the presenter is forwarded to the clip view as its start time.
        mClipView.setClipStartTime(progress)
    }

    override fun onGetSpritesInfoSuccess() {
        LiveLog.log(TAG, "onGetSpritesInfoSuccess")
        applySpritesObject(mPresenter.clipInfo.spritesObject)
    }

    override fun onClipRangeChangeStart() {
        // Dragging the range pauses playback, and any running AI write task is stopped before the
        // range changes.
        mPresenter.pausePlay()
        if (isAiHelpMeWriteEnabled()) {
            if (mBtnAiWrite.isRunning()) {
                stopAiWrite()
            }
        }
    }

    override fun onClipRangeChangeEnd() {
        // Playback resumes first, and then the presenter is told about the new range.
        mPresenter.startPlay()
        mPresenter.onClipRangeChange()
    }

    override fun onClipShareFailed(errorCode: String?, errorMsg: String?) {
        LiveLog.log(TAG, "onClipShareFailed failed $errorCode, $errorMsg")
        // A recognised error code shows the server's message; any other code shows a generic
        // failure text.
        if (ErrorCodeUtils.isErrorCode(errorCode)) {
            LiveToasts.showToast(errorMsg)
        } else {
            LiveToasts.showToastByRes(StringResources.dt_conf_mozi_share_fail)
        }
    }

    override fun onClipShareSuccess() {
        LiveToasts.showToastByRes(StringResources.dt_conf_mozi_share_success)
        finish()
    }

    private fun checkAndInitSprites() {
        // 检查是否有关键帧小图
        val spritesObject = mPresenter.clipInfo.spritesObject
        // A null sprites object and an empty URL both take the fetch path.
        if (!spritesObject?.spritesUrl.isNullOrEmpty()) {
            LiveLog.log(TAG, "[WARN] checkAndInitSpritesPic, spritesObject valid, spritesObject: $spritesObject")
            applySpritesObject(spritesObject)
        } else {
            LiveLog.log(TAG, "checkAndInitSpritesPic but spriteUrl is empty")
            mPresenter.startCheckSpritesIfNeed()
        }
    }

    override fun onBackPressed() {
        // Back never closes the page directly; it closes only through the dialog's confirm button.
        showExitConfirmDialog()
    }

    private fun showExitConfirmDialog() {
        ConfirmDialog.Builder(this)
            .setTitle(StringResources.dt_live_clip_close_confirm_title)
            .setMessage(StringResources.dt_live_clip_close_confirm_message)
            .setNegativeButton(StringResources.dt_live_clip_close_confirm_stay, null)
            .setPositiveButton(StringResources.dt_live_clip_close_confirm) { _, _ -> finish() }
            .setBackgroundColor(ResourcesCompat.getColor(this.resources, LiveColors.live_screencast_bg,null))
            .show()
    }

    /**
     * While the keyboard is up, the field gets a fixed height and loses its top link to the video
     * area (as does that area to the header), so it is no longer pinned below the video; onHide
     * restores both links.
     */
    override fun onShow(keyboardHeight: Int) {
        val lp = mEtDescInput.layoutParams
        lp.height = mEditTextHeightOnKeyboardShowing
        mEtDescInput.layoutParams = lp
        clearDescInputConstraints()
        if (mEnableOptEditFocus) {
            mEtDescInput.requestFocus()
        }
    }

    override fun onHide() {
        val lp = mEtDescInput.layoutParams
        // Height 0 in a ConstraintLayout means match constraints, so after connectDescInputLayout
        // the field stretches between its constraints again.
        lp.height = 0
        mEtDescInput.layoutParams = lp
        connectDescInputLayout()
    }

    override fun onPause() {
        super.onPause()
        mPresenter.pausePlay()
        needResumePlay = true
    }

    override fun onResume() {
        super.onResume()
        if (needResumePlay) {
            mPresenter.startPlay()
            needResumePlay = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the presenter, the player views, the clip view callback and the keyboard
        // monitor, then releases the wake lock.
        mPresenter.destroy()
        mVideoPlayView.release()
        mVideoPlayControlBar.release()
        mClipView.removeCallback(this)
        keyboardMonitor?.unregister()
        LiveScreenState.controller.setWakeLock(0)
        if (isAiHelpMeWriteEnabled()) {
            // Stops any running loading animation while the page is torn down.
            hideAiWriteLoading()
        }
    }

    override fun onSeekTo(position: Int) {
        // A seek selects up to a 30000 ms window starting at the seek point. For example, seeking
        // to 12000 ms requests the range 12000–42000, and the presenter is then told the range
        // changed.
        mClipView.moveClipRange(position, minOf(position + 30000, mPresenter.videoPlayManager.player.duration))
        mPresenter.onClipRangeChange()
    }

    /**
     * Records at drag start whether the video was playing, so that drag end resumes playback only
     * in that case.
     */
    private var playingBeforeDrag = false

    override fun onTimelineDragStart() {
        playingBeforeDrag = mPresenter.videoPlayManager.isPlaying
        mPresenter.pausePlay()
    }

    override fun onTimelineDragEnd() {
        // The control bar is moved to the timeline position before the presenter seeks there.
        val progress = mClipView.getCurrentPlayTime()
        mVideoPlayControlBar.updateProgress(progress)
        mPresenter.seekAndStartPlay(progress, playingBeforeDrag)
    }

    private fun showClipInfoDialog() {
        ConfirmDialog.Builder(this)
            .setTitle(StringResources.dt_live_clip_info_title)
            .setMessage(StringResources.dt_live_clip_info_detail)
            .setNegativeButton(StringResources.dt_common_i_know) { _, _ -> }
            .show()
    }

    private fun handleAiHelpMeClick() {
        LiveLog.log(TAG, "onAiHelpMeClick")
        val commerceAbility = mPresenter.clipInfo.commerceAbility
        // Without the commerce ability, a dialog is shown and no task is started.
        if (!CommerceUtils.isAiWriteIntroEnabled(commerceAbility)) {
            CommerceUtils.showClipAiWriteDialog(this, commerceAbility)
            return
        }
        // The same button toggles the task: if it is running, it is stopped; otherwise one is
        // started.
        if (mBtnAiWrite.isRunning()) {
            stopAiWrite()
        } else {
            startAiWrite()
        }
    }

    private fun startAiWrite() {
        // The button stays disabled while the request is in flight, and either callback re-enables
        // it. The running state and loading view appear only when the result is true; false or
        // null leaves the button idle.
        mBtnAiWrite.isEnabled = false
        mPresenter.startAiWriteTask(object :
            Callback<Boolean> {
            override fun onException(errorCode: String?, errorMessage: String?) {
                mBtnAiWrite.isEnabled = true
            }

            override fun onProgress(data: Boolean?, progress: Int) {
            }

            override fun onSuccess(data: Boolean?) {
                mBtnAiWrite.isEnabled = true
                if (data == true) {
                    mBtnAiWrite.setRunningState(true)
                    showAiWriteLoading()
                }
            }
        })
    }

    private fun showAiWriteLoading() {
        mAiLoadingLayout.show()
        mEtDescInput.visibility = View.INVISIBLE
        // The keyboard is requested even though the field was just made invisible;
        // hideAiWriteLoading shows the field again.
        DisplayUtils2.showSoftKeyboard(this, mEtDescInput)
        if (!mAiLoadingView.isAnimating) {
            mAiLoadingView.playAnimation()
        }
    }

    private fun stopAiWrite() {
        // Success and failure both reset the button and hide the loading view, so the UI never
        // stays in the running state.
        mBtnAiWrite.isEnabled = false
        mPresenter.stopAiWriteTask(object : Callback<Boolean> {
            override fun onException(errorCode: String?, errorMessage: String?) {
                mBtnAiWrite.isEnabled = true
                resetAiWriteState()
            }

            override fun onProgress(data: Boolean?, progress: Int) {
            }

            override fun onSuccess(data: Boolean?) {
                mBtnAiWrite.isEnabled = true
                resetAiWriteState()
            }
        })
    }

    /**
     * State is reset before the result is read. Status 3 shows the task's error message, or a
     * retry hint when that message is empty. Any other status takes resultText: an empty text
     * shows a failure toast, and otherwise the text is combined with what the user has already
     * typed.
     */
    override fun onGetAiWriteInfoEnd(taskInfo: AIWriteClipIntroTaskInfoObject) {
        LiveLog.log(TAG, "onGetAiWriteInfoEnd, taskId=${taskInfo.taskId}, taskStatus=${taskInfo.taskStatus}")
        resetAiWriteState()
        if (taskInfo.taskStatus == 3) {
            if (TextUtils.isEmpty(taskInfo.errorMessage)) {
                LiveToasts.showToastWithDuration(
                    ResourceUtils.getString(StringResources.dt_live_ai_help_me_write_error_retry_tips),
                    Toast.LENGTH_LONG
                )
            } else {
                LiveToasts.showToastWithDuration(taskInfo.errorMessage, Toast.LENGTH_LONG)
            }
        } else {
            val resultText = taskInfo.resultText
            if (TextUtils.isEmpty(resultText)) {
                LiveToasts.showToastWithDuration(
                    ResourceUtils.getString(StringResources.dt_live_ai_generate_clip_intro_fail_tip),
                    Toast.LENGTH_LONG
                )
            } else {
                mEtDescInput.setText(StringUtils.getAppendString(mEtDescInput.text.toString(), resultText))
            }
        }
    }

    private fun resetAiWriteState() {
        mBtnAiWrite.setRunningState(false)
        hideAiWriteLoading()
    }

    private fun hideAiWriteLoading() {
        mAiLoadingLayout.hide()
        mEtDescInput.show()
        // The animation is cancelled only if it is playing, so this can be called when no loading
        // is shown.
        if (mAiLoadingView.isAnimating) {
            mAiLoadingView.cancelAnimation()
        }
    }

    private fun isAiHelpMeWriteEnabled(): Boolean {
        // Asked fresh on each call rather than cached, so every check reflects the presenter's
        // current answer.
        return mPresenter.enableAiHelpMeWrite()
    }

    private fun applySpritesObject(spritesObject: SpritesObject?) {
        mClipView.setSpriteModel(spritesObject)
    }

    private fun connectDescInputLayout() {
        // Restores the two top links that clearDescInputConstraints removed: the field below the
        // video area, and that area below the header.
        val set = ConstraintSet()
        set.clone(mRootView)
        set.connect(LiveIds.et_desc_input, ConstraintSet.TOP, LiveIds.middle_container, ConstraintSet.BOTTOM)
        set.connect(LiveIds.middle_container, ConstraintSet.TOP, LiveIds.header_background, ConstraintSet.BOTTOM)
        set.applyTo(mRootView)
    }
    private fun clearDescInputConstraints() {
        val set = ConstraintSet()
        set.clone(mRootView)
        set.clear(LiveIds.et_desc_input, ConstraintSet.TOP)
        set.clear(LiveIds.middle_container, ConstraintSet.TOP)
        set.applyTo(mRootView)
    }
}
