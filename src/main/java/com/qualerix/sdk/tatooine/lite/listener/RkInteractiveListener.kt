package com.qualerix.sdk.tatooine.lite.listener

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.ar.sceneform.Node

/**
 * A scene node's touch listener: a tap is a single click once no second tap follows within the
 * double-tap time; two taps within it are a double click.
 */
class RkInteractiveListener : Node.OnTouchListener {
    @set:JvmName("putSingleClick")
    var singleClick: (() -> Unit)? = null
    var doubleClick: (() -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private var lastTapTime = 0L
    private val pendingSingle = Runnable { singleClick?.invoke() }

    fun setSingleClick(click: () -> Unit) {
        singleClick = click
    }

    override fun onTouch(hitTestResult: Any?, event: MotionEvent): Boolean {
        if (event.actionMasked != MotionEvent.ACTION_UP) {
            return true
        }
        val timeout = ViewConfiguration.getDoubleTapTimeout().toLong()
        if (lastTapTime != 0L && event.eventTime - lastTapTime <= timeout) {
            handler.removeCallbacks(pendingSingle)
            lastTapTime = 0L
            doubleClick?.invoke()
        } else {
            lastTapTime = event.eventTime
            handler.postDelayed(pendingSingle, timeout)
        }
        return true
    }
}
