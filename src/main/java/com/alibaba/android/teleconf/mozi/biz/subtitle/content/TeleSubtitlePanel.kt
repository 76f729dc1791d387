/*
 * Makes this panel's parent view draggable up and down inside the grandparent view while keeping
 * it above a bottom offset. onInterceptTouchEvent watches a gesture's start and takes it over once
 * the finger passes the touch slop. onTouchEvent then feeds the gesture detector, whose onScroll
 * moves the parent's y. The shared bounds rect is rebuilt in updatePosition on attach, on
 * orientation change and on bottom offset change, and it also limits each drag step.
 */
package com.alibaba.android.teleconf.mozi.biz.subtitle.content

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout

import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

import unnamed.ActionTracker

/**
 * 支持拖动的 LinearLayout
 *
 */
class TeleSubtitlePanel @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives notice of orientation changes and of each drag step that actually moved the parent.
     */
    interface IPanelCallback {
        fun onOrientation()
        fun onDrag()
    }

    private var callback: IPanelCallback? = null
    private var bottomOffset = 0

    fun setCallback(panelCallback: IPanelCallback) {
        callback = panelCallback
    }

    /**
     * Re-clamps at once only when attached; before that, onAttachedToWindow schedules the first
     * placement.
     */
    fun setBottomOffset(bottomOffset: Int) {
        if (bottomOffset != this.bottomOffset) {
            this.bottomOffset = bottomOffset
            if (ViewCompat.isAttachedToWindow(this)) {
                updatePosition(parentView.parent as View)
            }
        }
    }

    // Keeps the dragged container inside the container's parent, above the bottom offset
    private fun updatePosition(view: View, force: Boolean = false) {
        // Bounds cover the grandparent minus the bottom offset. For example, height 1000 with
        // offset 200 gives bottom 800.
        bounds.set(0, 0, view.width, view.height - bottomOffset)
        if (force || parentView.y < bounds.top || parentView.y + parentView.height > bounds.bottom) {
            // Snaps the parent to the bottom of the bounds, floored at 0. With bottom 800 and a
            // parent 300 high, y becomes 500.
            parentView.y = max(0f, (bounds.bottom - parentView.height).toFloat())
        }
    }


    /**
     * The view that actually moves; its own parent supplies the bounds.
     */
    private val parentView by lazy { parent as View }
    private val bounds = Rect()
    /**
     * Starts at -1 so the first configuration change always counts as new.
     */
    private var orientation = -1

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        schedulePositionUpdate(parentView.parent as View)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation != orientation) {
            // Forced so that the parent is re-placed at the bottom even when it still fits.
            schedulePositionUpdate(parentView.parent as View, true)
            orientation = newConfig.orientation
            callback?.onOrientation()
        }
    }

    private var lastRawX = 0f
    private var lastRawY = 0f

    private val touchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * True from the moment the slop is passed until ACTION_UP or ACTION_CANCEL.
     */
    private var dragging = false

    private val gestureDetector: GestureDetectorCompat =
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {

            private var lastX = 0f
            private var lastY = 0f

            override fun onDown(e: MotionEvent): Boolean {
                // Set from the ACTION_DOWN passed in by onInterceptTouchEvent, so the first scroll
                // measures from the touch point.
                lastX = e.rawX
                lastY = e.rawY
                return false
            }

            override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // The step is the straight-line length of the move since the last event, signed by
                // the vertical direction. A move of 30 right and 40 up gives -50.
                val distance = sqrt((e2.rawX - lastX).pow(2f) + (e2.rawY - lastY).pow(2f))
                    .toInt() * if (e2.rawY - lastY > 0) 1 else -1
                lastX = e2.rawX
                lastY = e2.rawY
                // A step that would leave the bounds is dropped whole, not shortened, and no
                // onDrag is sent.
                if ((distance < 0 && parentView.y + distance > bounds.top) ||
                    (distance > 0 && parentView.y + parentView.height + distance < bounds.bottom)
                ) {
                    parentView.y = parentView.y + distance
                    callback?.onDrag()
                }
                return true
            }
        })

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = ev.rawX
                lastRawY = ev.rawY
                // Each new gesture clears the drag state and starts the detector from this down
                // event.
                dragging = false
                gestureDetector.onTouchEvent(ev)
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                // Passing the slop on either axis intercepts, so the rest of the gesture goes to
                // onTouchEvent instead of the children.
                if (abs(ev.rawY - lastRawY) > touchSlop || abs(ev.rawX - lastRawX) > touchSlop) {
                    dragging = true
                    true
                } else {
                    super.onInterceptTouchEvent(ev)
                }
            }
            else -> super.onInterceptTouchEvent(ev)
        }
    }

    private fun schedulePositionUpdate(view: View, force: Boolean = false) {
        // Waits until the next pre-draw so the grandparent's size is laid out.
        view.doOnPreDraw {
            // Skips the update when the bounds already match that width and that height.
            if (bounds.isEmpty || bounds.width() != view.width || bounds.bottom != view.height) {
                updatePosition(view, force)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (dragging) {
            // The end of a gesture clears the drag state and logs one tracking event per drag.
            if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                dragging = false
                ActionTracker.track("Inmeeting_menu_bar_camption_column_drag")
            }
            gestureDetector.onTouchEvent(event)
        } else {
            super.onTouchEvent(event)
        }
    }

    fun isDragging() = dragging
}
