/*
 * Shows a web page in a full-screen, transparent dialog and talks to it over one named message
 * channel. Construction creates a runtime entry, subscribes to the page's ready and close events,
 * starts the page load with a timed retry, and installs the dialog. startAiConversation sends the
 * last long-press position and shows the dialog; handleTouch then forwards moves and lifts in
 * display coordinates. A ready event stops the retry timer and a close event hides the dialog,
 * while activity start and stop become active and inactive events. release, also run on activity
 * destroy, unsubscribes, destroys the entry and cancels both pending main-thread tasks.
 */
package com.alibaba.android.dingtalk.personal.ai.quickai

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity
import com.alibaba.android.dingtalkbase.performance.preload.BaseLifecycleObserverWrapper
import com.alibaba.android.dingtalkbase.widgets.dialog.DDDialog
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface
import com.alibaba.fastjson.JSONObject
import com.alibaba.lightapp.runtime.IRuntimeEntry
import com.alibaba.lightapp.runtime.miniapp.channel.IUniSubscriber
import com.alibaba.lightapp.runtime.miniapp.channel.IUniqueChannel
import java.lang.ref.WeakReference
import unnamed.AppLogger2
import unnamed.ColorHelper
import unnamed.CommonColors
import unnamed.DisplayUtils2
import unnamed.MainHandler
import unnamed.PersonalModeTracker
import unnamed.ResourceUtils
import unnamed.StyleRes
import unnamed.ThemeColors

@SuppressLint("SetJavaScriptEnabled")
class QuickAiContainer(activity: DingtalkBaseActivity) : BaseLifecycleObserverWrapper(),
    IUniSubscriber {
    private val tag: String = "QuickAiContainer"
    /**
     * A weak reference, so every use goes through get() and tolerates null; release clears it,
     * after which all activity-dependent calls become no-ops.
     */
    private val activityRef: WeakReference<DingtalkBaseActivity> = WeakReference(activity)

    private val dialog: DDDialog = DDDialog(activity, StyleRes.Theme_Transparent)
    /**
     * Subtracted from every y coordinate in toDisplayCoordinate, never from x.
     */
    private val statusBarHeight: Int = DisplayUtils2.getStatusBarHeight(activity)
    private val channelName: String = "channel.personal.quickai"
    private var anchorView: View? = null
    /**
     * The activity's status bar color captured in showConversation; it is restored by the dismiss
     * listener and is the base of the darkened bar color. It stays 0 until a show happens with a
     * live activity.
     */
    private var statusBarColor: Int = 0
    /**
     * Raw screen position of the most recent long press, written only by gestureDetector; both
     * stay 0 if no long press has been seen.
     */
    private var touchX: Float = 0F
    private var touchY: Float = 0F

    /**
     * 页面加载超时时间，超时未就绪则重新加载
     */
    private val reloadDelayMillis: Long = 60 * 1000
    /**
     * reloadUrl re-arms only while reloadCount is below this, so a page that never becomes ready
     * is reloaded exactly three times: at 60 s, 120 s and 180 s after the first load.
     */
    private val maxReloadCount: Int = 3
    /**
     * Set once by onUrlReady and never reset, so once true any reload that still fires returns at
     * once.
     */
    private var urlReady: Boolean = false
    private var reloadCount: Int = 0
    /**
     * Elapsed-realtime of the latest load or reload; the durations sent to the tracker are
     * measured from it.
     */
    private var loadStartTime: Long = 0

    // 复用同一个Runnable，removeCallbacks才能取消已投递的重试
    private val reloadTask: Runnable = Runnable {
        reloadUrl()
    }

    // 同理，延迟关闭也复用同一个Runnable
    private val dismissTask: Runnable = Runnable {
        dismissDialog()
    }


    /**
     * Only records the long-press position; handleTouch feeds it every event, and
     * startAiConversation publishes whatever position was recorded last.
     */
    private val gestureDetector: GestureDetector =
        GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent?) {
                e?.let {
                    touchX = it.rawX
                    touchY = it.rawY
                }
            }
        })

    private var runtimeEntry: IRuntimeEntry? = null
    private var channel: IUniqueChannel? = null

    init {
        val start = SystemClock.elapsedRealtime()
        runtimeEntry =
            LightAppRuntimeReverseInterface.getInterfaceImpl().createRuntimeEntry(activity)
        val entry = runtimeEntry
        // If the entry, its web view wrapper or its view is missing, only a failure is tracked: no
        // observer is added, no channel is opened, nothing is loaded and the dialog gets no
        // content.
        if (entry == null || entry.webViewWrapper == null || entry.view == null) {
            PersonalModeTracker.getInstance().trackStage("init_container", false, SystemClock.elapsedRealtime() - start, "0")
        } else {
            // 需要关注entry的生命周期
            activity.lifecycle.addObserver(this)

            val webView = entry.webViewWrapper
            webView.setBackgroundResource(CommonColors.transparent)
            webView.openBridge()
            val view = entry.view
            view.setBackgroundResource(CommonColors.transparent)
            // 允许web的JS
            webView.settings.javaScriptEnabled = true
            channel =
                LightAppRuntimeReverseInterface.getInterfaceImpl().getUniqueChannel(channelName)
            // Both subscriptions are made before loadUrl, so a ready event sent while the page
            // loads reaches handleEvent.
            channel?.subscribe(QuickAiEvent.READY.event, true, this)
            channel?.subscribe(QuickAiEvent.CLOSE.event, true, this)

            loadUrl()

            setupDialog(view)
            PersonalModeTracker.getInstance().trackStage("init_container", true, SystemClock.elapsedRealtime() - start, "0")
        }
    }

    /**
     * Makes the dialog transparent and full screen, letting it draw behind the system bars.
     */
    private fun setupDialog(contentView: View) {
        dialog.window?.setBackgroundDrawable(ResourceUtils.getDrawable(CommonColors.transparent))
        dialog.setContentView(contentView)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.setOnDismissListener {
            activityRef.get()?.setImmersiveStatusBarBackgroundColor(statusBarColor)
        }
        // The back key is consumed on both down and up so the dialog never closes itself; on down
        // the page is told onClose first and the dialog is dismissed 500 ms later.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    channel?.publish(QuickAiEvent.ON_CLOSE.event, true, JSONObject())
                    dismissDelayed(500)
                }
                true
            } else {
                false
            }
        }
    }

    private fun dismissRunnable(): Runnable =
        dismissTask

    private fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Removing before posting keeps at most one pending dismissal, so repeated back presses
     * restart the 500 ms wait instead of stacking.
     */
    private fun dismissDelayed(delay: Long) {
        MainHandler.get().removeCallbacks(dismissRunnable())
        MainHandler.get().postDelayed(dismissRunnable(), delay)
    }

    private fun reloadRunnable(): Runnable {
        return reloadTask
    }

    /**
     * Arms the reload timer; removeCallbacks first guarantees only one pending reload, because
     * reloadTask is a single shared Runnable.
     */
    private fun loadUrl() {
        val start = SystemClock.elapsedRealtime()
        AppLogger2.log("personal", tag, "loadUrl start at:" + start)
        loadStartTime = start
        runtimeEntry?.loadUrl("https://ai.assistant.example/m-quick?dd_full_screen=true&navTranslucent=true&dt_editor_toolbar=true&biz_from=mob_icon_long_press&dd_progress=false")
        MainHandler.get().removeCallbacks(reloadRunnable())
        MainHandler.get().postDelayed(reloadRunnable(), reloadDelayMillis)
    }

    /**
     * Timer callback: records a failed load with the time since loadStartTime and the reload
     * number, restarts the clock and reloads the web view.
     */
    private fun reloadUrl() {
        if (isUrlReady()) {
            return
        }
        reloadCount++
        val now = SystemClock.elapsedRealtime()
        AppLogger2.log(
            "personal",
            tag,
            "reloadUrl at:" + now + " " + reloadCount + " times"
        )
        PersonalModeTracker.getInstance().trackStage("load_url", false, now - loadStartTime, reloadCount.toString())
        loadStartTime = SystemClock.elapsedRealtime()
        runtimeEntry?.webViewWrapper?.reload()
        if (reloadCount < maxReloadCount) {
            MainHandler.get().removeCallbacks(reloadRunnable())
            MainHandler.get().postDelayed(reloadRunnable(), reloadDelayMillis)
        }
    }

    private fun isUrlReady(): Boolean {
        return urlReady
    }

    /**
     * Records success with the time since the latest load or reload and the number of reloads so
     * far, then cancels any pending retry.
     */
    private fun onUrlReady() {
        val now = SystemClock.elapsedRealtime()
        AppLogger2.log("personal", tag, "loadUrl ready at:" + now)
        PersonalModeTracker.getInstance().trackStage("load_url", true, now - loadStartTime, reloadCount.toString())
        MainHandler.get().removeCallbacks(reloadRunnable())
        urlReady = true
    }

    private fun showConversation() {
        // anchorView is set only by startAiConversation, so this never shows before a conversation
        // starts, and it refuses a second show while one is visible.
        if (anchorView != null && !dialog.isShowing) {
            MainHandler.get().post {
                val activity = activityRef.get()
                if (activity != null) {
                    // With no live activity the previous statusBarColor is kept and used for the
                    // composite below.
                    statusBarColor = activity.immersiveStatusBarPlaceholderColor
                }
                val darkWindowColor =
                    ResourceUtils.getColor(ThemeColors.window_bg_dark)
                // The dark window color is composited over the saved bar color, so the status bar
                // matches the dimmed dialog; onStart rebuilds the same value.
                val barColor = ColorHelper.compositeColors(darkWindowColor, statusBarColor)
                if (activity != null) {
                    activity.setImmersiveStatusBarBackgroundColor(barColor)
                }
                dialog.show()
            }
        } else {
            AppLogger2.log(
                "personal",
                tag,
                "show ai conversation but view is null or is showing"
            )
        }
    }

    /**
     * Cancels a pending delayed dismissal, then dismisses on the main handler; dismissDialog
     * checks isShowing, so a second hide is harmless.
     */
    private fun hideConversation() {
        MainHandler.get().removeCallbacks(dismissRunnable())
        MainHandler.get().post {
            dismissDialog()
        }
    }

    internal fun startAiConversation(location: View) {
        // A null entry means release already ran; the call is then only logged.
        if (runtimeEntry != null) {
            anchorView = location
            val posMap = JSONObject()
            posMap.put("x", toDisplayCoordinate(touchX, false))
            posMap.put("y", toDisplayCoordinate(touchY, true))
            AppLogger2.log(
                "personal",
                tag,
                "startAiConversation, x=" + posMap.get("x") + ", y=" + posMap.get("y")
            )

            // The page receives the press position before the dialog is shown.
            channel?.publish(QuickAiEvent.TOUCH_BEGIN.event, true, posMap)
            showConversation()
        } else {
            AppLogger2.log(
                "personal",
                tag,
                "start conversation but entry is null"
            )
        }
    }

    private fun notifyUp(ev: MotionEvent) {
        val posMap = JSONObject()
        posMap.put("x", toDisplayCoordinate(ev.rawX, false))
        posMap.put("y", toDisplayCoordinate(ev.rawY, true))
        AppLogger2.log(
            "personal",
            tag,
            "notifyUp, x=" + posMap.get("x") + ", y=" + posMap.get("y")
        )

        channel?.publish(QuickAiEvent.TOUCH_END.event, true, posMap)
    }

    private fun notifyMove(ev: MotionEvent) {
        val posMap = JSONObject()
        posMap.put("x", toDisplayCoordinate(ev.rawX, false))
        posMap.put("y", toDisplayCoordinate(ev.rawY, true))
        AppLogger2.log(
            "personal",
            tag,
            "notifyMove, x=" + posMap.get("x") + ", y=" + posMap.get("y")
        )

        channel?.publish(QuickAiEvent.TOUCH_MOVE.event, true, posMap)
    }

    private fun toDisplayCoordinate(pxSize: Float, isY: Boolean): Float {
        // Pixels become dp, and y also loses statusBarHeight: if pxToDp gives 300 and
        // statusBarHeight is 24, y is 276 while x stays 300.
        return (DisplayUtils2.pxToDp(activityRef.get(), pxSize) - if (isY) statusBarHeight else 0).toFloat()
    }

    /**
     * Every event reaches the detector so long presses are caught even before the dialog shows,
     * but moves and lifts go to the page only while it is showing.
     */
    internal fun handleTouch(event: MotionEvent) {
        gestureDetector.onTouchEvent(event)
        if (dialog.isShowing) {
            when (event.action) {
                MotionEvent.ACTION_MOVE -> notifyMove(event)
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> notifyUp(event)
            }
        }
    }

    /**
     * Order matters: the page is told onClose while the channel still exists, and the observer and
     * property are removed before the activity reference is cleared. Afterwards the channel is
     * null, so later publishes do nothing.
     */
    internal fun release() {
        if (dialog.isShowing) {
            channel?.publish(QuickAiEvent.ON_CLOSE.event, true, JSONObject())
            hideConversation()
        }
        channel?.unsubscribe(QuickAiEvent.READY.event, this)
        channel?.unsubscribe(QuickAiEvent.CLOSE.event, this)
        channel = null

        runtimeEntry?.handleDestroy()
        runtimeEntry = null

        activityRef.get()?.lifecycle?.removeObserver(this)
        activityRef.get()?.setProperty("personal_quick_ai", null)
        activityRef.clear()

        MainHandler.get().removeCallbacks(dismissRunnable())
        MainHandler.get().removeCallbacks(reloadRunnable())
    }

    /**
     * Only ready and close are acted on; other event names are ignored.
     */
    override fun handleEvent(
        uniqueId: String?,
        eventName: String?,
        global: Boolean,
        extra: String?,
        data: JSONObject?
    ) {
        if (eventName == QuickAiEvent.READY.event) {
            onUrlReady()
        } else if (eventName == QuickAiEvent.CLOSE.event) {
            hideConversation()
        }
    }

    /**
     * On returning to started with the dialog visible, re-applies the darkened bar color and tells
     * the page it is active again.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (dialog.isShowing) {
            val barColor =
                ColorHelper.compositeColors(ResourceUtils.getColor(ThemeColors.window_bg_dark), statusBarColor)
            activityRef.get()?.setImmersiveStatusBarBackgroundColor(barColor)

            channel?.publish(QuickAiEvent.BECOME_ACTIVE.event, true, JSONObject())
        }
    }

    /**
     * Resign-active is sent only while the dialog is visible, pairing with onStart.
     */
    override fun onStop(owner: LifecycleOwner) {
        if (dialog.isShowing) {
            channel?.publish(QuickAiEvent.RESIGN_ACTIVE.event, true, JSONObject())
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }
}
