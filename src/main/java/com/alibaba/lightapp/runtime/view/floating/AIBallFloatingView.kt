/*
 * Draws a floating AI ball that the user can drag, tap, long-press or drop onto a remove target,
 * and drives all of it through one state machine. Touch events from the ball's own listener, plus
 * calls made through the IAIBallView interface, end up in setState. setState turns a BallStatus
 * code into visibility, docking, the auto-hide timer, the expand menu or the long-press recording
 * overlay. The overlay views are added to the OverlayHost container just beneath the ball, or
 * above it, and each field is set back to null once its view is removed. The fields status and
 * loadingStatus, and hideRunnable (posted on MainHandler with a 5000 ms delay), are shared by
 * every path, and nearly every public entry point returns early once destroyed is set.
 */
package com.alibaba.lightapp.runtime.view.floating

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.dingtalkbase.widgets.views.waveform.WaveformView
import com.alibaba.android.dingtalkui.dark.ThemeHelper
import com.alibaba.lightapp.runtime.R
import com.alibaba.lightapp.runtime.RuntimeUtil
import com.alibaba.lightapp.runtime.ariver.utils.RoundUtils
import com.alibaba.lightapp.runtime.monitor.RuntimeTrace
import com.alibaba.lightapp.runtime.nav.AIBallReqManager
import com.alibaba.lightapp.runtime.util.PermissionHelper
import com.alibaba.lightapp.runtime.view.AIBallGuideManager
import com.alibaba.lightapp.runtime.view.AIBallGuideManager.GuideItem
import com.alibaba.lightapp.runtime.view.AIBallManager
import com.alibaba.lightapp.runtime.view.BallStatus
import com.alibaba.lightapp.runtime.view.BallStatus.DISABLE
import com.alibaba.lightapp.runtime.view.BallStatus.EXPAND
import com.alibaba.lightapp.runtime.view.BallStatus.HIDE
import com.alibaba.lightapp.runtime.view.BallStatus.IDLE
import com.alibaba.lightapp.runtime.view.BallStatus.LONG_PRESS
import com.alibaba.lightapp.runtime.view.BallStatus.SHOW
import com.alibaba.lightapp.runtime.view.IAIBallView
import com.alibaba.lightapp.runtime.view.LoadingStatus
import com.alibaba.lightapp.runtime.view.OnBallClickListener
import com.alibaba.lightapp.runtime.view.bubble.BubbleLayout
import com.alibaba.wireless.security.aopsdk.replace.android.graphics.BitmapFactory
import com.alibaba.wireless.security.aopsdk.replace.android.view.View as AopView
import com.alibaba.wireless.security.aopsdk.replace.android.widget.ImageView as AopImageView
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executors

import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

import unnamed.AIBallController
import unnamed.ActivityStack
import unnamed.DisplayUtils2
import unnamed.ExperimentFlags
import unnamed.FeatureSwitch
import unnamed.GuideTracker
import unnamed.MainHandler
import unnamed.OverlayHost

/**
 * Is itself the ball view. The other overlays it creates are positioned by copying this view's x
 * and y, so they share its coordinate space.
 */
class AIBallFloatingView : FrameLayout, IAIBallView {
    // region Controller
    private val controller: AIBallController = AIBallController(context, this)
    // endregion

    // region Layouts & Sizes
    private var guideItem: GuideItem? = null
    /**
     * The guide bubble and the three fields below are set together in showGuide and cleared
     * together in hideGuideView. A non-null guideBubble is the only signal that a guide is
     * currently showing.
     */
    private var guideBubble: BubbleLayout? = null
    private var bubbleImageCard: View? = null
    private var screenShotImage: AppCompatImageView? = null
    private var bubbleTips: TextView? = null
    /**
     * Holds a second inflated copy of the ball layout, shown above the finger during a long press.
     * It exists only while status is LONG_PRESS.
     */
    private var ballContentLayout: View? = null
    private var roundDrawable: Drawable? = null
    private var collapseBg: View? = null
    private var removeView: View? = null
    /**
     * Both screen sizes are read once, when the view is constructed. Every later clamp and docking
     * position uses these cached values.
     */
    private val screenWidth: Int = controller.getScreenWidth()
    private val screenHeight: Int = controller.getScreenHeight()
    /**
     * This is the gap kept between a docked ball's x and the screen edge: the screen margin minus
     * the ball padding. For example, a 48 px margin and a 12 px padding dock the ball 36 px in
     * from the edge.
     */
    private val ballMarginX: Float = resources.getDimensionPixelSize(R.dimen.screen_margin_x_px) - resources.getDimensionPixelSize(R.dimen.ball_padding).toFloat()
    // endregion

    // region Long Press View
    private var longPressRoot: View? = null
    private var longPressAvatar: View? = null
    private var longPressMsg: ImageView? = null
    private var actionPanel: View? = null
    private var waveView: WaveformView? = null
    // endregion

    // region Expand Views
    private var askAiView: View? = null
    private var identifyView: View? = null
    private var photoView: View? = null
    private var expandMask: View? = null
    /**
     * Holds three tip labels, indexed 0 for ask, 1 for identify and 2 for photo, matching the
     * order in which expandViews creates the items.
     */
    private val expandTips: Array<View?> = arrayOfNulls(3)
    // endregion

    // region Views & animators
    private val viewContent: View
    /**
     * Carries the avatar, loading, long-press and collapse backgrounds. Its alpha (1 or 0.4) is
     * also the visible difference between a shown ball and a hidden one.
     */
    private val contentBg: View
    private val bgRoundAnimator: View
    private val loadingAnimation: LottieAnimationView
    private val loadingBg: View
    // endregion

    // region Threads & Handlers
    private val hideRunnable = Runnable {
        // Does nothing while the ball is expanded, recording or disabled, so a timer that expires
        // mid-interaction cannot dim the ball or slide it away.
        if (!isDestroyed() && status != EXPAND && status != LONG_PRESS && status != DISABLE) {
            setState(HIDE)
        }
    }
    /**
     * Posted 500 ms after ACTION_DOWN. A move past the threshold, an UP or a CANCEL removes it, so
     * only a still finger held for 500 ms reaches LONG_PRESS.
     */
    private val longPressRunnable = Runnable {
        if (!isDestroyed()) {
            setState(LONG_PRESS)
        }
    }
    // endregion

    // region Statuses
    private var status = IDLE
    /**
     * Written only by setLoadingStatus. setState, updateViewAvatar and showGuide read it to decide
     * whether to re-arm the hide timer, keep the avatar or suppress the bubble.
     */
    private var loadingStatus = LoadingStatus.IDLE
    /**
     * Inverted from setShowPageForbidden. It is consulted only in the touch listener, and only
     * under an experiment flag.
     */
    private var showPageAllowed = true
    // endregion
    private var firstRotate: Boolean = true

    /**
     * Records whether the remove target is currently enlarged, so that showRemoveView animates
     * only when this value changes.
     */
    private var removeExpanded: Boolean = false

    private var destroyed = false

    /**
     * Generates the one-, two- and three-argument constructors for inflation from code and from
     * XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        RuntimeTrace.trace("AIBallFloatingView", "[init]")
        // Kotlin runs the property initializers, including controller and the screen sizes, before
        // this body. The view-bound vals declared without an initializer must be assigned here,
        // after inflate.
        inflate(context, R.layout.layout_aiball, this)
        viewContent = findViewById(R.id.view_content)
        contentBg = findViewById(R.id.view_content_bg)
        bgRoundAnimator = findViewById(R.id.view_content_bg_round_animator)
        loadingAnimation = findViewById(R.id.view_content_bg_loading)
        loadingBg = findViewById(R.id.view_content_bg_loading_bg)
        controller.updateAbility()
        AIBallController.track("show", null)
        // Starts the ball docked on the right edge. The shadow width is subtracted so that the
        // visible ball sits ballMarginX in from the edge.
        x = screenWidth - resources.getDimensionPixelSize(R.dimen.ball_shadow_width) - ballMarginX
        // Places the ball three quarters of the way down and clamps it into the vertical margins.
        // On a 2000 px screen this is 1500, kept between marginY and 2000 − marginY.
        y = clampY(screenHeight * 0.75F)
        // status starts as IDLE, and IDLE is the one state that setState does not skip when it is
        // set again. This call therefore makes the ball visible and arms the first 5 s hide timer.
        setState(status)
        setOnTouchListener(object : View.OnTouchListener {
            // These fields keep the view position and raw finger position captured at ACTION_DOWN.
            // Every move is computed as an offset from them, not from the previous event.
            var downViewX: Float = 0f
            var downViewY: Float = 0f
            var downRawX: Float = 0f
            var downRawY: Float = 0f

            var downTime: Long = 0

            // moveState is 0 while the finger has not left the ignore threshold and 2 once it has.
            // Only the value 0 allows a tap, and only 2 allows the remove dialog.
            var moveState: Int = 0
            val ignoreThreshold: Int = resources.getDimensionPixelSize(R.dimen.ignore_threshold_dp)
            // Stays true unless the ball is dragged into the strip between the two docked
            // positions. At ACTION_UP it marks a gesture that only pushed the ball past its own
            // edge.
            var clickable: Boolean = false
            var hintShown: Boolean = false

            // Returns true for every handled action so that the rest of the gesture keeps coming
            // here. The remaining actions fall through and return false.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event == null || v == null) {
                    return false
                }
                // When that experiment flag is on and showing pages is forbidden, the touch is
                // consumed without any effect on the ball.
                if (ExperimentFlags.isEnabled("ga_7630x_float_remote_ctrl_android") && !showPageAllowed) {
                    return true
                }
                // Any touch restores full opacity and restarts the 5 s hide countdown, so the ball
                // cannot hide while it is being handled.
                contentBg.alpha = 1F
                MainHandler.get().removeCallbacks(hideRunnable)
                MainHandler.get().postDelayed(hideRunnable, 5000L)
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        setMaskForeground(true)
                        moveState = 0
                        downTime = System.currentTimeMillis()
                        downViewX = v.x
                        downViewY = v.y
                        downRawX = event.rawX
                        downRawY = event.rawY
                        hintShown = false
                        // A long press is not armed while the menu is expanded, so holding an
                        // expanded ball never starts recording.
                        if (status != EXPAND) {
                            MainHandler.get().removeCallbacks(longPressRunnable)
                            MainHandler.get().postDelayed(longPressRunnable, 500L)
                        }
                        clickable = true
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = event.rawX - downRawX
                        val deltaY = event.rawY - downRawY
                        // Moves smaller than ignoreThreshold on both axes count as jitter. They
                        // return early, so the pending long-press timer stays armed.
                        if (abs(deltaX) < ignoreThreshold && abs(deltaY) < ignoreThreshold) {
                            return true
                        }
                        MainHandler.get().removeCallbacks(longPressRunnable)
                        moveState = 2
                        // In EXPAND or LONG_PRESS the ball does not follow the finger. The drag
                        // then only feeds the cancel-style or remove-hover checks below.
                        if (status != EXPAND && status != LONG_PRESS) {
                            x = clampX(downViewX + deltaX)
                            y = clampY(downViewY + deltaY)
                            hideGuideView()
                        }
                        // The device vibrates once per gesture, on the first move that passes the
                        // threshold.
                        if (!hintShown) {
                            RuntimeUtil.vibrate(context)
                            hintShown = true
                        }
                        // During recording, dragging upward past the cancel distance switches the
                        // overlay to its cancel look, and dragging back down restores it.
                        if (status == LONG_PRESS) {
                            updateLongPressStyle(!isLongPressCancelled(downRawY, event))
                        } else {
                            updateRemoveViewHover(event)
                        }
                        // Clears clickable once the ball lies strictly between the left docked x
                        // (ballMarginX) and the right docked x. After that, this gesture cannot
                        // count as an edge push.
                        if (x > ballMarginX && x < screenWidth - width - ballMarginX) {
                            clickable = false
                        }
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        setMaskForeground(false)
                        MainHandler.get().removeCallbacks(longPressRunnable)
                        // This is the edge push. The gesture began exactly at a docked x and the
                        // ball ended more than ignoreThreshold beyond that edge. For example,
                        // starting docked left with a threshold of 20, the ball ends at x = −30.
                        // That hides the ball at once; any other release snaps it back to the
                        // nearest edge.
                        if (clickable && ((downViewX == ballMarginX && x < ignoreThreshold * -1) || (downViewX == screenWidth - width - ballMarginX && (x + width) > (screenWidth + ignoreThreshold)))) {
                            MainHandler.get().removeCallbacks(hideRunnable)
                            MainHandler.get().post(hideRunnable)
                        } else {
                            moveToEdge(false)
                        }
                        // Releasing ends the recording. Finishing the gesture above the cancel
                        // distance cancels it, otherwise it finishes. SHOW then tears down the
                        // long-press overlay.
                        if (status == LONG_PRESS) {
                            if (isLongPressCancelled(downRawY, event)) {
                                controller.cancelRecord()
                                AIBallController.track("long_press_cancel", null)
                            } else {
                                controller.finishRecord()
                            }
                            setState(SHOW)
                        }

                        // A tap means no real move and a release within 500 ms. A hold longer than
                        // that never counts as a tap, even without movement.
                        if (moveState == 0 && System.currentTimeMillis() - downTime < 500) {
                            if (status == HIDE) {
                                //返回，优先级高于AIBall点击
                                setState(SHOW)
                                AIBallController.track("show", null)
                            } else if (ballClickListener?.onClick(loadingStatus) != true && guideBubble?.callOnClick() != true) {
                                if (status == EXPAND) {
                                    setState(SHOW)
                                    AIBallGuideManager.onBallAction("collapse")
                                    GuideTracker.trackCollapse()
                                } else {
                                    setState(EXPAND)
                                }
                            }
                        }

                        // The remove dialog is considered only for drags. A tap that happens to
                        // end over the target is ignored.
                        checkAndShowRemoveDialog(moveState == 2)
                        return true
                    }

                    // A cancelled gesture is treated like a release without tap handling. Any
                    // recording is always cancelled here, whatever the finger position.
                    MotionEvent.ACTION_CANCEL -> {
                        setMaskForeground(false)
                        MainHandler.get().removeCallbacks(longPressRunnable)
                        moveToEdge(false)
                        if (status == LONG_PRESS) {
                            controller.cancelRecord()
                            setState(SHOW)
                        }
                        checkAndShowRemoveDialog(moveState == 2)
                        return true
                    }
                }
                return false
            }

        })
    }

    /**
     * Visibility is mapped onto states: true becomes SHOW, and false becomes DISABLE, which sets
     * the ball to GONE and tears down its overlays.
     */
    override fun changeBallViewVisible(show: Boolean) {
        if (show) {
            setState(SHOW)
        } else {
            setState(DISABLE)
        }
    }

    override fun destroy() {
        RuntimeTrace.trace("AIBallFloatingView", "[destroy]")
        setState(DISABLE)
        // Set after DISABLE has run so runnables, animator listeners and later calls stop acting on this view.
        destroyed = true
        // Once the flag is set, the touch listener and any pending timers are dropped, the ball is
        // detached, and the controller is released and then disposed.
        setOnTouchListener(null)
        MainHandler.get().removeCallbacks(hideRunnable)
        MainHandler.get().removeCallbacks(longPressRunnable)
        removeFromParent(this)
        controller.release()
        controller.dispose()
    }

    private fun updateRemoveViewHover(event: MotionEvent) {
        if (!FeatureSwitch.isEnabled("ra_7626x_aiball_remove_view_android")) {
            return
        }
        // When no target exists yet, showRemoveView(false) creates and attaches it collapsed, and
        // returns without animating. Later moves take the hover branch.
        removeView?.let { removeView ->
            val hoverMargin = DisplayUtils2.dp2px(removeView.context, 160f)
            // The hover zone is the target's nominal size from dimensions, widened by 160 dp on
            // every side and tested against the finger's raw position. It does not grow while the
            // target animates.
            val isHoveringX =
                event.rawX >= removeView.x - hoverMargin && event.rawX <= removeView.x + removeView.resources.getDimensionPixelSize(
                    R.dimen.view_remove_width
                ) + hoverMargin
            val isHoveringY =
                event.rawY >= removeView.y - hoverMargin && event.rawY <= removeView.y + removeView.resources.getDimensionPixelSize(
                    R.dimen.view_remove_height
                ) + hoverMargin
            // Overlap uses the ball's rectangle, while hover uses the finger. The pressed drawable
            // wins over the expanded one, and both win over the default.
            val isOverRemoveView = isOverRemoveView()
            val isHovering = isHoveringX && isHoveringY
            showRemoveView(isHovering)
            removeView.setBackgroundResource(if (isOverRemoveView) R.drawable.view_remove_expand_press else if (isHovering) R.drawable.view_remove_expand else R.drawable.view_remove)
        } ?: showRemoveView(false)
    }

    private fun checkRecordPermission(): Boolean {
        // Returns false when there is no top activity. It also returns false right after asking
        // for the permission, so that long press starts neither the overlay nor recording.
        val activity = ActivityStack.getInstance().getTopActivity() ?: return false
        val permission = ContextCompat.checkSelfPermission(
            activity,
            "android.permission.RECORD_AUDIO"
        )
        if (permission != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestRecordAudio(activity)
            return false
        }
        return true
    }

    private fun closeLongPressView() {
        if (status != LONG_PRESS) {
            return
        }
        RuntimeTrace.trace("AIBallFloatingView", "[closeLongPressView]")
        // This must run while status is still LONG_PRESS. setState calls it before assigning the
        // new status, and the guard above depends on that.
        removeFromParent(longPressRoot)
        removeFromParent(ballContentLayout)
        // Setting waveView to null also stops the repeating amplitude runnable, because each run
        // checks waveView before posting the next one.
        longPressRoot = null
        longPressAvatar = null
        longPressMsg = null
        actionPanel = null
        waveView = null
        ballContentLayout = null
        collapseBg = null
        MainHandler.get().removeCallbacks(hideRunnable)
        MainHandler.get().postDelayed(hideRunnable, 5000L)
    }

    private fun collapseViews() {
        if (status != EXPAND) {
            return
        }
        RuntimeTrace.trace("AIBallFloatingView", "[collapseViews]")
        removeFromParent(askAiView)
        removeFromParent(identifyView)
        removeFromParent(photoView)
        removeFromParent(expandMask)
        removeExpandTips()
        askAiView = null
        identifyView = null
        photoView = null
        expandMask = null
        expandTips[0] = null
        expandTips[1] = null
        expandTips[2] = null
        // At this point status is still EXPAND, so this sets the collapse background. setState
        // applies the normal avatar after it switches to the new status.
        updateViewAvatar()
        AIBallController.track("collapse", null)
        MainHandler.get().removeCallbacks(hideRunnable)
        MainHandler.get().postDelayed(hideRunnable, 5000L)
    }

    private fun expandViews() {
        if (status == EXPAND) {
            return
        }
        RuntimeTrace.trace("AIBallFloatingView", "[expandViews]")
        AIBallController.track("expand", null)
        MainHandler.get().removeCallbacks(hideRunnable)
        val container = OverlayHost.getContainer()
        // A full-size transparent mask is inserted at the ball's index, which places it just below
        // the ball. A tap anywhere outside the menu items then collapses the menu.
        expandMask = View(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setOnClickListener(::onExpandCollapseClick)
        }
        if (container != null) {
            container.addView(expandMask, container.indexOfChild(this@AIBallFloatingView))
        }
        // The menu fans toward the screen centre. The horizontal offsets are negated when the ball
        // is on the right half.
        val leftAlign = isOnLeftEdge()
        // The first item moves up by one expanded-item width plus the offset, and the third moves
        // down by one ball width plus the offset. The middle item uses its own vertical offset.
        val firstOffset = resources.getDimensionPixelSize(R.dimen.ball_expand_width) + resources.getDimensionPixelSize(R.dimen.ball_expand_offset_y)
        val secondOffset = resources.getDimensionPixelSize(R.dimen.ball_expand2_y_offset)
        val thirdOffset = resources.getDimensionPixelSize(R.dimen.ball_width) + resources.getDimensionPixelSize(R.dimen.ball_expand_offset_y)
        // The middle item reaches further out than the other two, which gives an arc. With an
        // expand width of 100 and a ball width of 60, it moves 130 px sideways and the others move
        // 70 px; on the right half these become −130 and −70.
        var secondXOffset = resources.getDimensionPixelSize(R.dimen.ball_expand_width) + resources.getDimensionPixelSize(R.dimen.ball_width) * 0.5f
        var otherXOffset = resources.getDimensionPixelSize(R.dimen.ball_expand_width) - resources.getDimensionPixelSize(R.dimen.ball_width) * 0.5f
        if (!leftAlign) {
            secondXOffset *= -1
            otherXOffset *= -1
        }
        // Inside apply, x and y belong to the new item. They are first set to the ball's position,
        // so the animation starts from the ball and then adds the offsets.
        askAiView = inflate(context, R.layout.view_expand_v2, null)?.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            x = this@AIBallFloatingView.x
            y = this@AIBallFloatingView.y
            findViewById<ImageView>(R.id.ball_expand_image).setBackgroundResource(R.drawable.view_expand1)
            animateViewTo(this, x + otherXOffset, y - firstOffset)
        }
        // Items are appended without an index, so they are drawn above the ball and the mask and
        // receive taps first.
        container?.addView(askAiView)
        // The labels passed here become the tip text for each item.
        scheduleExpandTip(0, askAiView, leftAlign, "直接问AI")
        identifyView = inflate(context, R.layout.view_expand_v2, null)?.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            x = this@AIBallFloatingView.x
            y = this@AIBallFloatingView.y
            findViewById<ImageView>(R.id.ball_expand_image).setBackgroundResource(R.drawable.view_expand2)
            animateViewTo(this, x + secondXOffset, y - secondOffset)
        }
        container?.addView(identifyView)
        scheduleExpandTip(1, identifyView, leftAlign, "识屏提问")
        photoView = inflate(context, R.layout.view_expand_v2, null)?.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            x = this@AIBallFloatingView.x
            y = this@AIBallFloatingView.y
            findViewById<ImageView>(R.id.ball_expand_image).setBackgroundResource(R.drawable.view_expand3)
            animateViewTo(this, x + otherXOffset, y + thirdOffset)
        }
        container?.addView(photoView)
        scheduleExpandTip(2, photoView, leftAlign, "拍照提问")
        // The click listeners are attached after all three items exist. Ask and photo launch a
        // page directly, while identify first collapses and plays the scan animation.
        askAiView?.setOnClickListener(::onExpandAskClick)
        identifyView?.setOnClickListener(::onExpandIdentifyClick)
        photoView?.setOnClickListener(::onExpandCameraClick)
    }

    override fun launchPage(source: String?, scene: String?, scheme: String?) {
        // The hide timer is cancelled, and then, unless that switch is on, the hide is posted
        // right away. If the ball is already in SHOW, setState returns early and the posted hide
        // runs. From any other state, the SHOW branch removes it and arms the 5 s timer instead.
        MainHandler.get().removeCallbacks(hideRunnable)
        if(!FeatureSwitch.isEnabled("ra_7626x_inut_hide_android")) {
            MainHandler.get().post(hideRunnable)
        }
        setState(SHOW)
        controller.launchPage(context, source, scene, scheme)
    }

    private fun hideGuideView() {
        // The guide item is cleared even when no bubble is showing. The hide timer is re-armed
        // only when a bubble was actually removed.
        guideItem = null
        if (guideBubble != null) {
            RuntimeTrace.trace("AIBallFloatingView", "[hideGuideView]")
            removeFromParent(guideBubble)
            guideBubble = null
            bubbleImageCard = null
            screenShotImage = null
            bubbleTips = null
            MainHandler.get().postDelayed(hideRunnable, 5000L)
        }
    }

    private fun hideRemoveView() {
        RuntimeTrace.trace("AIBallFloatingView", "[hideRemoveAIBallView]")
        removeFromParent(removeView)
        // removeExpanded is reset so that the next target created by showRemoveView starts
        // collapsed and animates from the default size.
        removeView = null
        removeExpanded = false
    }

    private fun isOverRemoveView(): Boolean {
        val removeView = removeView
        // Uses a strict rectangle overlap of the ball and the target, comparing both views' x and
        // y. A hidden, gone or destroyed ball never counts as over the target.
        return !isDestroyed() && removeView != null && getBallVisibility() == View.VISIBLE
                && x + width > removeView.x && x < removeView.x + removeView.width
                && y + height > removeView.y && y < removeView.y + removeView.height
    }

    override fun setLoadingStatus(loadingStatus: LoadingStatus) {
        if(destroyed) {
            return
        }
        RuntimeTrace.trace("AIBallFloatingView", "[setLoadingStatus] loadingStatus: $loadingStatus")
        this.loadingStatus = loadingStatus
        // Both loading layers are hidden first, so each case below only has to turn on what it
        // needs.
        loadingAnimation.visibility = View.GONE
        loadingBg.visibility = View.GONE
        when (loadingStatus) {
            LoadingStatus.IDLE -> updateViewAvatar()
            // A load that starts, succeeds or fails closes any long-press overlay or expanded
            // menu. The ball's background then shows the loading progress or its result.
            LoadingStatus.LOADING -> {
                closeLongPressView()
                collapseViews()
                contentBg.alpha = 1F
                loadingBg.visibility = View.VISIBLE
                loadingAnimation.visibility = View.VISIBLE
                val lottieFile = if (ThemeHelper.isDarkMode()) {
                    "lottie/view_content_bg_loading_dark.json"
                } else {
                    "lottie/view_content_bg_loading_light.json"
                }
                // The Lottie asset is picked by the dark-mode theme. A repeat count of −1 loops it
                // until the status changes.
                loadingAnimation.setAnimation(lottieFile)
                loadingAnimation.repeatCount = -1
                loadingAnimation.setEnableBackgroundAnimation(true)
                loadingAnimation.playAnimation()
                loadingAnimation.visibility = View.VISIBLE
            }
            LoadingStatus.LOADED_SUCCEED -> {
                closeLongPressView()
                collapseViews()
                contentBg.alpha = 1F
                contentBg.setBackgroundResource(R.drawable.view_content_bg_succeed)
                // Under this flag, the SHOW branch does not arm the hide timer while loading.
                // Re-arming it here lets the ball hide 5 s after the result appears.
                if (ExperimentFlags.isEnabled("ga_7640x_aiball_loading_special_android")) {
                    MainHandler.get().removeCallbacks(hideRunnable)
                    MainHandler.get().postDelayed(hideRunnable, 5000L)
                }
            }
            LoadingStatus.LOADED_FAILED -> {
                closeLongPressView()
                collapseViews()
                contentBg.alpha = 1F
                contentBg.setBackgroundResource(R.drawable.view_content_bg_failed)
                if (ExperimentFlags.isEnabled("ga_7640x_aiball_loading_special_android")) {
                    MainHandler.get().removeCallbacks(hideRunnable)
                    MainHandler.get().postDelayed(hideRunnable, 5000L)
                }
            }
            else -> {
                // ignore
            }
        }
    }

    fun setState(state: BallStatus) {
        // Forwards the enum's code, so that both overloads go through BallStatus.fromCode and the
        // same guards.
        this.setState(state.code)
    }

    override fun showScreenShotView(imagePath: String?) {
        // Paths containing ".pending" are skipped. Any other path opens the screenshot guide,
        // which has no guide item.
        if (imagePath != null && !imagePath.contains(".pending")) {
            showGuide(null, imagePath)
        }
    }
    override fun updateAbility() {
        if (destroyed) {
            return
        }
        controller.updateAbility()
    }
    override fun updateViewAvatar() {
        // The long-press background is left in place while recording, and an expanded ball only
        // switches to the collapse background.
        if (destroyed || status == LONG_PRESS) {
            return
        }
        RuntimeTrace.trace("AIBallFloatingView", "[updateViewAvatar]")
        if (status == EXPAND) {
            contentBg.setBackgroundResource(R.drawable.view_content_bg_collapse)
            return
        }
        //如果是特殊loading样式，不进行ICON的切换
        if (ExperimentFlags.isEnabled("ga_7640x_aiball_loading_special_android") && loadingStatus != LoadingStatus.IDLE) {
            return
        }
        // The configured content drawable, or the default one, sits underneath and the inside
        // border is layered on top of it.
        val view = AIBallManager.getBallConfig()
        AopView.setBackground(
            contentBg,
            LayerDrawable(
                arrayOf(
                    view?.getContentDrawable() ?: resources.getDrawable( R.drawable.view_content_bg),
                    resources.getDrawable( R.drawable.border_dingtalk_inside)
                )
            )
        )


        // The 400 ms full rotation of the round overlay plays only on the first avatar update that
        // gets this far. The overlay is hidden again when the rotation ends.
        if (firstRotate) {
            firstRotate = false
            bgRoundAnimator.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(bgRoundAnimator, "rotation", 0F, 360F)
            animator.duration = 400
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    bgRoundAnimator.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.start()
        }
    }

    fun clampX(x: Float): Float {
        // Lets up to 60% of the ball leave the screen on either side. With a width of 100 on a
        // 1080 px screen, x stays between −60 and 1040.
        return min(
            (screenWidth - width * (1 - 0.6F)),
            max(x, -width * 0.6F)
        )
    }

    fun clampY(y: Float): Float {
        // Keeps y between marginY and screenHeight − marginY. The ball's own height is not
        // subtracted.
        val marginY = resources.getDimensionPixelSize(R.dimen.ball_margin_y).toFloat()
        return min(screenHeight - marginY, max(y, marginY))
    }

    fun moveToEdge(show: Boolean) {
        // Skips a repeated hide. The side is then picked by isOnLeftEdge.
        if (status == HIDE && show) {
            return
        }
        RuntimeTrace.trace("AIBallFloatingView", "moveToEdge $show")
        // show = false docks the ball fully on screen, ballMarginX from the edge. show = true
        // parks it 60% off screen. On a 1080 px screen with a width of 100 and a margin of 36, the
        // right-hand values are 944 and 1040.
        val endX = if(!show) {
            if (isOnLeftEdge()) ballMarginX else (screenWidth - width) - ballMarginX
        } else {
            if (isOnLeftEdge()) (-width) * 0.6F else screenWidth - width * (1 - 0.6F)
        }
        val animator = ValueAnimator.ofFloat(x, endX)
        // With the flag on, updates stop only after destroy. Without it, they also stop once the
        // ball has no parent.
        animator.addUpdateListener { animation ->
            if (ExperimentFlags.isEnabled("ga_7640x_aiball_hide_status_fix_android")) {
                if (destroyed) {
                    return@addUpdateListener
                }
            } else if (destroyed || parent == null) {
                return@addUpdateListener
            }
            x = animation.animatedValue as Float
        }
        animator.duration = 400
        animator.start()
    }

    private fun isOnLeftEdge(): Boolean {
        // Compares the ball's left x with the centred position, using integer division. On a 1080
        // px screen with a width of 100, x < 490 counts as left.
        return x < controller.getScreenWidth() / 2 - width / 2
    }

    fun resetState() {
        // Removes the guide bubble and any long-press overlay, and collapses an expanded menu back
        // to SHOW. A hidden or idle ball keeps its state.
        hideGuideView()
        closeLongPressView()
        if (status == EXPAND) {
            setState(SHOW)
        }
    }

    private fun removeExpandTips() {
        RuntimeTrace.trace("AIBallFloatingView", "[removeExpandViewsTips]")
        for (i in 0 until expandTips.size) {
            // Each slot is removed and cleared in its own try, so one failure does not leave the
            // other tips attached.
            try {
                removeFromParent(expandTips[i])
                expandTips[i] = null
            } catch (e: Exception) {
                RuntimeTrace.trace("AIBallFloatingView", "[removeExpandViewsTips] error: $e")
            }
        }
    }

    private fun showLongPressView() {
        if (status == LONG_PRESS) {
            return
        }
        RuntimeTrace.trace("AIBallFloatingView", "[showLongPressView]")
        MainHandler.get().removeCallbacks(hideRunnable)
        // The overlay fills its parent and is inserted below the ball. While it is up, the ball's
        // click listener closes it.
        longPressRoot = inflate(context, R.layout.view_long_press, null)?.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            longPressAvatar = findViewById<View>(R.id.long_press_tips_avatar)?.apply {
                val view = AIBallManager.getBallConfig()
                AopView.setBackground(
                    this,
                    view?.getAvatarDrawable() ?: resources.getDrawable(R.drawable.view_aiball_avatar)
                )
            }
            longPressMsg = findViewById<ImageView>(R.id.long_press_tips_msg)
            actionPanel = findViewById<View>(R.id.long_press_action_panel)
            // The wave bars are fed 20 random values from 0 to 50 every 100 ms. This continues
            // until waveView is cleared.
            waveView = findViewById<WaveformView>(R.id.long_press_action_wave)?.apply {
                setBarStyle(DisplayUtils2.dp2px(context, 2.4f), DisplayUtils2.dp2px(context, 2.5f), 1.5f)
                setBarColors(
                    resources.getColor(R.color.waveform_selected_left),
                    resources.getColor(R.color.pure_white)
                )
                postDelayed(object : Runnable {
                    override fun run() {
                        waveView?.also { waveForm ->
                            val data = ArrayList<Int>()
                            for (i in 0 until 20) {
                                data.add(Random.nextInt(51))
                            }
                            waveForm.updateAmplitudes(data, 60000L, true)
                            MainHandler.get().postDelayed(this, 100)
                        }
                    }
                }, 100L)
            }
            this@AIBallFloatingView.setOnClickListener(::onLongPressMaskClick)
        }
        OverlayHost.getContainer()
            ?.also {
                it.addView(longPressRoot, it.indexOfChild(this@AIBallFloatingView))
            }
        // A collapsed copy of the ball rises by one ball height minus the cancel margin. It sits
        // above the finger, and updateLongPressStyle switches its background to the pressed look
        // while the gesture is in the cancel zone.
        ballContentLayout = inflate(context, R.layout.layout_aiball, null)?.apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            x = this@AIBallFloatingView.x
            y = this@AIBallFloatingView.y
            collapseBg = findViewById<View>(R.id.view_content_bg)?.apply {
                this.setBackgroundResource(R.drawable.view_content_bg_collapse)
            }
            animateViewTo(
                this,
                this@AIBallFloatingView.x,
                this@AIBallFloatingView.y - this@AIBallFloatingView.height + resources.getDimensionPixelSize(R.dimen.long_press_cancel_marin)
            )
        }
        OverlayHost.getContainer()
            ?.also {
                it.addView(ballContentLayout, it.indexOfChild(this@AIBallFloatingView))
            }
        // The ball's own background changes to the long-press style. updateViewAvatar leaves it in
        // place while status is LONG_PRESS.
        contentBg.setBackgroundResource(R.drawable.view_content_bg_long_press)
    }


    private fun showRemoveView(expand: Boolean) {
        // The target is created lazily at the bottom-start of the overlay container and inserted
        // below the ball in z-order.
        if(removeView == null) {
            removeView = View(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM or Gravity.START
                }
                layoutParams.width = resources.getDimensionPixelSize(R.dimen.view_remove_width)
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.view_remove_height)
                setBackgroundResource(R.drawable.view_remove)
            }
            OverlayHost.getContainer()
                ?.also {
                    it.addView(removeView, it.indexOfChild(this@AIBallFloatingView))
                }
        }

        // Returns without animating when the requested size state is already the current one.
        if (removeExpanded == expand) {
            return
        }
        RuntimeTrace.trace("AIBallFloatingView", "[showRemoveAIBallView] expand: $expand")
        removeExpanded = expand
        val defaultWidth = resources.getDimensionPixelSize(R.dimen.view_remove_width)
        val defaultHeight = resources.getDimensionPixelSize(R.dimen.view_remove_height)
        val widthExpand = resources.getDimensionPixelSize(R.dimen.view_remove_width_expand)
        val heightExpand = resources.getDimensionPixelSize(R.dimen.view_remove_height_expand)
        val deltaWidth = widthExpand - defaultWidth
        val deltaHeight = heightExpand - defaultHeight
        // Interpolates linearly over 200 ms between the default and expanded sizes. At the
        // midpoint of an expand, the width is defaultWidth + deltaWidth / 2.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                removeView?.also { removeView ->
                    val value = animator.animatedValue as Float
                    removeView.layoutParams?.apply {
                        if (expand) {
                            width = defaultWidth + (deltaWidth * value).toInt()
                            height = defaultHeight + (deltaHeight * value).toInt()
                        } else {
                            width = widthExpand - (deltaWidth * value).toInt()
                            height = heightExpand - (deltaHeight * value).toInt()
                        }
                    }
                    // A hardware layer is set for the length of the animation and dropped when it
                    // ends.
                    if (removeView.layerType != LAYER_TYPE_HARDWARE) {
                        removeView.setLayerType(LAYER_TYPE_HARDWARE, null)
                    }
                    removeView.requestLayout()
                    removeView.invalidate()
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeView?.setLayerType(LAYER_TYPE_NONE, null)
                }
            })
            start()
        }
    }

    fun setMaskForeground(show: Boolean) {
        // View foreground needs API 23, so earlier versions get no press mask.
        if (Build.VERSION.SDK_INT < 23) {
            return
        }
        if (show) {
            // No pressed mask is drawn while the menu is expanded. The rounded translucent mask is
            // built once and then reused.
            if(status != EXPAND) {
                if (roundDrawable == null) {
                    roundDrawable = RoundUtils.getInstance().newRoundDrawable(
                        context,
                        ColorDrawable(Color.parseColor("#40000000"))
                    )
                }
                contentBg.foreground = roundDrawable
            }
        } else {
            contentBg.foreground = null
        }
    }

    private fun isLongPressCancelled(initialTouchY: Float, event: MotionEvent): Boolean {
        // The finger has to move upward, so that rawY falls, by more than the cancel length.
        // Starting at 1500 with a length of 150, a finger at 1300 cancels and one at 1400 does
        // not.
        return (initialTouchY - event.rawY) > resources.getDimensionPixelSize(
            R.dimen.long_press_cancel_len
        )
    }

    private fun updateLongPressStyle(isRecording: Boolean) {
        if (status != LONG_PRESS) {
            return
        }
        // true means recording continues, which gives the normal tip, panel and collapse look.
        // false switches all three, plus the ball's background, to the cancel look.
        if (isRecording) {
            longPressMsg?.let { AopImageView.setImageDrawable(it, resources.getDrawable(R.drawable.long_press_tips_normal)) }
            longPressMsg?.layoutParams = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.long_press_tips_view_msg_normal_width),
                resources.getDimensionPixelSize(R.dimen.long_press_view_height)
            )
            actionPanel?.setBackgroundResource(R.drawable.view_background_long_press_bg)
            collapseBg?.setBackgroundResource(R.drawable.view_content_bg_collapse)
            contentBg.setBackgroundResource(R.drawable.view_content_bg_long_press)
        } else {
            longPressMsg?.let { AopImageView.setImageDrawable(it, resources.getDrawable(R.drawable.long_press_tips_cancel)) }
            longPressMsg?.layoutParams = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.long_press_tips_view_msg_cancel_width),
                resources.getDimensionPixelSize(R.dimen.long_press_view_height)
            )
            actionPanel?.setBackgroundResource(R.drawable.view_background_long_press_cancel_bg)
            collapseBg?.setBackgroundResource(R.drawable.view_content_bg_collapse_press)
            contentBg.setBackgroundResource(R.drawable.view_content_bg_long)
        }
    }

    // region Expand helpers
    private fun scheduleExpandTip(i: Int, anchor: View?, leftAlign: Boolean, text: String) {
        // Clears any tip already attached before it schedules this one. The delayed additions run
        // later, so all three tips can appear.
        removeExpandTips()
        if (!controller.isExpandTipsEnabled()) {
            return
        }
        // Runs 410 ms later, just after the 400 ms fan-out, so the anchor has reached its final
        // position. Nothing is added if the menu has collapsed by then.
        MainHandler.get().postDelayed({
            if (status == EXPAND) {
                anchor?.also {
                    // The tip sits beside the item on the side away from the edge: past the item's
                    // width on the left, or one tip width plus margin before it on the right. It
                    // is also centred vertically against the item.
                    val offsetX = if (leftAlign) it.width + resources.getDimensionPixelSize(R.dimen.view_expand_margin_x) else -resources.getDimensionPixelSize(R.dimen.view_expand_width) - resources.getDimensionPixelSize(
                        R.dimen.view_expand_margin_x
                    )
                    val offsetY = (it.height - resources.getDimensionPixelSize(R.dimen.view_expand_height)) / 2
                    expandTips[i] = TextView(context).apply {
                        this.text = text
                        textSize = 14F
                        setTextColor(Color.WHITE)
                        setBackgroundResource(R.drawable.expand_tips_bg)
                        gravity = Gravity.CENTER
                        layoutParams = ViewGroup.LayoutParams(
                            resources.getDimensionPixelSize(R.dimen.view_expand_width),
                            resources.getDimensionPixelSize(R.dimen.view_expand_height)
                        )
                        x = it.x + offsetX
                        y = it.y + offsetY
                    }
                    OverlayHost.getContainer()?.also {
                        it.addView(expandTips[i])
                    }
                }
            }
        }, 410)
    }
    // endregion

    // region Scan animation
    private fun playScanAnimation() {
        // A shadow image as wide as the screen, keeping the drawable's aspect ratio, fades in over
        // 100 ms, slides down for 1500 ms and fades out. It is removed when the sequence ends.
        if (!FeatureSwitch.isEnabled("ra_7620x_ai_ball_scan_animation_android")) {
            return
        }
        val imageView = ImageView(context).apply {
            val image = resources.getDrawable(R.drawable.image_snapshot_shadow)
            AopImageView.setImageDrawable(this, image)
            layoutParams = ViewGroup.LayoutParams(screenWidth, screenWidth * image.intrinsicHeight / image.intrinsicWidth)
        }
        OverlayHost.getContainer()
            ?.also { it.addView(imageView) }
        val animatorToVisible = ObjectAnimator.ofFloat(imageView, "alpha", 0F, 1F)
        animatorToVisible.duration = 100
        val animatorToDown = ValueAnimator.ofFloat(0F, (screenHeight - imageView.height).toFloat())
        animatorToDown.duration = 1500
        animatorToDown.addUpdateListener { animation -> imageView.y = animation.animatedValue as Float }
        val animatorToInVisible = ObjectAnimator.ofFloat(imageView, "alpha", 1F, 0F)
        animatorToInVisible.duration = 100

        AnimatorSet().also { animator ->
            animator.playSequentially(animatorToVisible, animatorToDown, animatorToInVisible)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeFromParent(imageView)
                }
            })
            animator.start()
        }
    }
    // endregion

    private fun animateViewTo(view: View, x: Float, y: Float) {
        // x and y animate in parallel with an overshoot, so the view passes its target slightly
        // before settling. The view also fades in from transparent over the same 400 ms.
        ValueAnimator.ofFloat(view.x, x).run {
            addUpdateListener { animation -> view.x = animation.animatedValue as Float }
            duration = 400
            interpolator = OvershootInterpolator()
            start()
        }
        ValueAnimator.ofFloat(view.y, y).run {
            addUpdateListener { animation -> view.y = animation.animatedValue as Float }
            duration = 400
            interpolator = OvershootInterpolator()
            start()
        }
        ValueAnimator.ofFloat(0F, 1F).run {
            addUpdateListener { animation -> view.alpha = animation.animatedValue as Float }
            duration = 400
            start()
        }
    }

    private fun checkAndShowRemoveDialog(show: Boolean) {
        try {
            // The dialog appears only for a drag that ends with the ball overlapping the target.
            // It cannot be dismissed without choosing a button, and Disable turns the ball off
            // through AIBallManager for the session.
            if (show && isOverRemoveView()) {
                val title =
                    SpannableString("仅本次禁用AI悬浮球").also {
                        it.setSpan(
                            StyleSpan(Typeface.BOLD), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                val content =
                    SpannableString("\n拖拽到此处仅本次禁用AI悬浮球，隐藏直到下次启动云讯。\n\n如需全局禁用，你可以到“AI助理→助理详情→扩展功能”禁用AI悬浮球。")
                AlertDialog.Builder(
                    ActivityStack.getInstance().getTopActivity(),
                    if (ThemeHelper.isDarkMode()) AlertDialog.THEME_DEVICE_DEFAULT_DARK else AlertDialog.THEME_DEVICE_DEFAULT_LIGHT
                )
                    .setTitle(title)
                    .setMessage(content)
                    .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        GuideTracker.trackRemoveDialog(false)
                    }
                    .setPositiveButton("禁用") { dialog: DialogInterface, _: Int ->
                        AIBallManager.disableForSession()
                        dialog.dismiss()
                        GuideTracker.trackRemoveDialog(true)
                    }
                    .setCancelable(false).create().show()

            }
            // The target is removed after every drag-end check, whether or not the dialog was
            // shown.
            hideRemoveView()
        } catch (e: Exception) {
            RuntimeTrace.trace("AIBallFloatingView", "[checkAndHideRemoveAIBallView] e:$e")
        }

    }
    private fun onExpandCameraClick(view: View) {
        // The camera scheme is passed to launchPage, which also resets the ball to SHOW.
        launchPage("", "", "camera")
        controller.onExpandItemClicked()
        AIBallController.track("click_expand_3", null)
    }

    private fun onExpandCollapseClick(view: View) {
        setState(SHOW)
        AIBallGuideManager.onBallAction("collapse")
    }

    private fun onExpandAskClick(view: View) {
        launchPage("", "", null)
        controller.onExpandItemClicked()
        AIBallController.track("click_expand_1", null)
    }

    private fun onExpandIdentifyClick(view: View) {
        setState(SHOW)
        // The menu is collapsed first. The page launch is delayed 1 s so that the scan animation
        // is on screen when it starts.
        playScanAnimation()
        MainHandler.get().postDelayed({ launchPage("", "", "snapshot") }, 1000L)
        controller.onExpandItemClicked()
        AIBallController.track("click_expand_2", null)
    }

    // region Long press handlers
    private fun onLongPressMaskClick(view: View) {
        RuntimeTrace.trace("AIBallFloatingView", "[showLongPressView] close by mask")
        setState(SHOW)
    }
    // endregion

    private fun removeFromParent(view: View?) {
        // Does nothing for a null view or one that has no ViewGroup parent.
        val parent = view?.parent as? ViewGroup
        parent?.removeView(view)
    }

    override fun adaptHWMultiplier() {
    }

    override fun getBallVisibility(): Int {
        // Reads the View's own visibility through super, bypassing any visibility override.
        return super.getVisibility()
    }

    override fun getGuideItem(): GuideItem? {
        return guideItem
    }

    override fun getLoadingStatus(): LoadingStatus {
        return loadingStatus
    }

    override fun handleShowGuide(guide: GuideItem) {
        showGuide(guide, null)
    }

    override fun isDestroyed(): Boolean {
        return destroyed
    }

    private fun buildGuideName(
        guideItem: GuideItem?,
        imagePath: String?,
    ): String {
        guideItem?.mainName?.also {
            return it
        }
        // Prefers the guide's main name. Without one, it returns "screen_shot" when there is an
        // image path and an empty name when there is not.
        return if (imagePath.isNullOrEmpty()) "" else "screen_shot"
    }

    override fun setBallVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }
    private var ballClickListener: OnBallClickListener? = null

    override fun setOnBallClickListener(listener: OnBallClickListener) {
        this.ballClickListener = listener
    }

    override fun setShowPageForbidden(forbidden: Boolean) {
        this.showPageAllowed = !forbidden
    }

    override fun setState(status: Int) {
        if (destroyed) {
            return
        }

        // The loading layers stay only while loading is in progress. Every other state change
        // hides them.
        if (this.loadingStatus != LoadingStatus.LOADING) {
            loadingAnimation.visibility = View.GONE
            loadingBg.visibility = View.GONE
        }
        // Codes that BallStatus does not know are ignored. A state equal to the current one is
        // skipped, except IDLE, which always re-arms the timer.
        val setStatus = BallStatus.fromCode(status)
        if (setStatus != null) {
            RuntimeTrace.trace("AIBallFloatingView", "[setState] currentStatus: ${this.status}, setStatus: $setStatus")
            if (this.status == setStatus && this.status != IDLE) {
                return
            }
            // The teardown helpers in each branch run while this.status still holds the old value.
            // Their guards, and moveToEdge's hide check, depend on this.
            when (setStatus) {
                IDLE -> {
                    setBallVisibility(View.VISIBLE)
                    MainHandler.get().removeCallbacks(hideRunnable)
                    MainHandler.get().postDelayed(hideRunnable, 5000L)
                }
                SHOW -> {
                    setBallVisibility(View.VISIBLE)
                    closeLongPressView()
                    collapseViews()
                    contentBg.alpha = 1F
                    moveToEdge(false)
                    MainHandler.get().removeCallbacks(hideRunnable)
                    // Under the special loading flag, a loading ball is not given a hide timer, so
                    // it stays visible until setLoadingStatus re-arms it.
                    if(!(ExperimentFlags.isEnabled("ga_7640x_aiball_loading_special_android") && this.loadingStatus == LoadingStatus.LOADING)) {
                        MainHandler.get().postDelayed(hideRunnable, 5000L)
                    }
                }
                HIDE -> {
                    setBallVisibility(View.VISIBLE)
                    closeLongPressView()
                    collapseViews()
                    // A hidden ball stays VISIBLE but is dimmed to 40% and parked 60% off screen.
                    // A tap or any touch brings it back.
                    contentBg.alpha = 0.4F
                    moveToEdge(true)
                    AIBallController.track("hide", null)
                }
                DISABLE -> {
                    setBallVisibility(View.GONE)
                    closeLongPressView()
                    collapseViews()
                    hideGuideView()
                }
                EXPAND -> expandViews()
                // Recording starts only when the permission is already granted. Otherwise the
                // permission request is issued and only the vibration and tracking happen.
                LONG_PRESS -> {
                    RuntimeUtil.vibrate(context)
                    AIBallController.track("long_press", null)
                    if (checkRecordPermission()) {
                        showLongPressView()
                        controller.startRecord()
                    }
                }
                else -> {
                    // IGNORE
                }
            }
            // The new status is stored last, after all side effects. updateViewAvatar then draws
            // the background that matches it.
            this.status = setStatus
            updateViewAvatar()
        }

    }

    private fun showGuide(guideItem: GuideItem?, imagePath: String?) {
        if(!FeatureSwitch.isEnabled("ra_7630x_ai_ball_guide_update_android")) {
            return
        }
        if (destroyed || getBallVisibility() != VISIBLE) {
            return
        }
        if (this.guideBubble != null) {
            return
        }
        //如果是特殊loading样式，不进行气泡显示
        if (ExperimentFlags.isEnabled("ga_7640x_aiball_loading_special_android") && loadingStatus != LoadingStatus.IDLE) {
            return
        }
        RuntimeTrace.trace("AIBallFloatingView", "[handleShowGuide] guideItem: $guideItem, imagePath: $imagePath")
        // The bubble is built 1 s later. At that point the ball is set to SHOW, any earlier guide
        // is cleared and the hide timer is cancelled, so the ball stays docked while the bubble
        // shows.
        MainHandler.get().postDelayed({
            setState(SHOW)
            hideGuideView()
            MainHandler.get().removeCallbacks(hideRunnable)
            this@AIBallFloatingView.guideItem = guideItem
            GuideTracker.trackGuideShow(buildGuideName(guideItem, imagePath))
            this.guideBubble = inflate(
                context,
                R.layout.layout_aiball_bubble,
                null
            ) as? BubbleLayout
            this.bubbleImageCard = this.guideBubble?.findViewById<View>(R.id.aiball_bubble_image_card)
                ?.also {
                    if (imagePath.isNullOrEmpty()) {
                        it.visibility = GONE
                    }
                }
            this.screenShotImage = this.guideBubble?.findViewById<AppCompatImageView>(R.id.screen_shot_image)
            this.bubbleTips = this.guideBubble?.findViewById<TextView>(R.id.aiball_bubble_tips)?.also { textView ->
                if (guideItem != null) {
                    // Under a Simplified Chinese locale, the Chinese guide text is preferred when
                    // present, with the generic text used otherwise. A screenshot guide uses the
                    // fixed tips string instead.
                    if (Locale.getDefault() == Locale.SIMPLIFIED_CHINESE && !TextUtils.isEmpty(guideItem.guideTextCN)) {
                        textView.text = guideItem.guideTextCN
                    } else if (!TextUtils.isEmpty(guideItem.guideText)) {
                        textView.text = guideItem.guideText
                    }
                } else {
                    textView.text = textView.resources.getString(R.string.magic_ball_screen_shot_tips)
                }
            }
            imagePath?.also {
                val executor = Executors.newSingleThreadExecutor()
                // The screenshot is decoded off the main thread and handed back through
                // MainHandler. shutdown lets that one task finish and accepts no others.
                executor.execute {
                    BitmapFactory.decodeFile(it)?.also { bitmap ->
                        MainHandler.get().post {
                            bubbleImageCard?.visibility = VISIBLE
                            screenShotImage?.setImageBitmap(bitmap)
                        }
                    }
                }
                executor.shutdown()
            }
            // The ball's y is captured when the bubble is built, so a later drag does not move the
            // bubble.
            val yPosition = y
            this.guideBubble?.also { guideBubble ->
                guideBubble.visibility = VISIBLE
                guideBubble.alpha = 0f
                // A click opens the guide when guides are enabled and an item is set. Otherwise it
                // requests with the screenshot path, and then it tracks the click and removes the
                // bubble.
                guideBubble.setOnClickListener {
                    val currentGuide = this@AIBallFloatingView.guideItem
                    if (AIBallGuideManager.isGuideEnabled() && currentGuide != null) {
                        AIBallGuideManager.openGuide(currentGuide)
                    } else {
                        AIBallReqManager.requestWithScreenShot(imagePath)
                    }
                    GuideTracker.trackGuideClick(buildGuideName(this@AIBallFloatingView.guideItem, imagePath))
                    hideGuideView()
                }
                guideBubble.setExtraSingleHorizontalPadding(resources.getDimensionPixelSize(R.dimen.ball_width) / 2)
                guideBubble.setRelyBallRadius(resources.getDimensionPixelSize(R.dimen.ball_width) / 2)
                val params = ViewGroup.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // The bubble is measured unconstrained so that its width and height are known
                // before layout. The x and y below use those measured values.
                guideBubble.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                guideBubble.layoutParams = params
                // On the left, the bubble starts near the ball's centre. On the right, its
                // measured width is subtracted and the padding adjusted, so it ends near the
                // centre; 1 dp overlaps the ball in both cases.
                if (isOnLeftEdge()) {
                    guideBubble.setDirection(BubbleLayout.Direction.RIGHT)
                    guideBubble.x = ballMarginX + resources.getDimensionPixelSize(R.dimen.ball_shadow_width) / 2 - DisplayUtils2.dp2px(guideBubble.context, 1f)
                } else {
                    guideBubble.setDirection(BubbleLayout.Direction.LEFT)
                    guideBubble.x = screenWidth - resources.getDimensionPixelSize(R.dimen.ball_shadow_width) / 2 - ballMarginX - guideBubble.measuredWidth - guideBubble.paddingRight + guideBubble.paddingLeft + DisplayUtils2.dp2px(
                        guideBubble.context, 1f)
                }
                // Places the bubble's bottom at the ball's centre line: the ball's y plus half the
                // shadow width and half the ball width, minus the bubble's height.
                guideBubble.y =
                    yPosition + resources.getDimensionPixelSize(R.dimen.ball_shadow_width) / 2 + resources.getDimensionPixelSize(R.dimen.ball_width) / 2 - guideBubble.measuredHeight
            }
            ValueAnimator.ofFloat(0F, 1F).run {
                addUpdateListener { animation -> guideBubble?.alpha = animation.animatedValue as Float }
                duration = 1000
                start()
            }
            // The bubble is inserted below the ball and fades in over 1 s. It is removed 5 s
            // later, which also re-arms the hide timer.
            OverlayHost.getContainer()
                ?.also {
                    it.addView(guideBubble, it.indexOfChild(this@AIBallFloatingView))
                }
            MainHandler.get().postDelayed({ hideGuideView() }, 5000L)
        }, 1000L)
    }
}
