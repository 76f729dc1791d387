/*
 * Handles every touch itself, in three steps. A down records the raw screen position. Moves longer
 * than the system touch slop become a drag that shifts the whole layout by translation. An up that
 * never became a drag counts as a tap and is passed to the listener. Raw coordinates are used
 * because view-local ones would shift as the layout moves under the finger.
 */
package com.alibaba.dingtalk.recruitment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * A layout whose content can be dragged about by a finger; a touch that does not move is a click
 * on the content, told to the listener.
 */
public class DraggableViewRelativeLayout extends RelativeLayout {
    /** Told when the dragged content is tapped. */
    public interface DraggableViewLayoutListener {
        void onDraggableViewClick();
    }

    private final int touchSlop;
    private DraggableViewLayoutListener listener;
    private float downX;
    private float downY;
    private boolean dragging;

    public DraggableViewRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Distance in pixels a finger must travel from the down point before the touch counts as a
        // drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(DraggableViewLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                // Returning true claims the gesture, so the following move and up events come to
                // this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once dragging, every move is applied; before that, only a move farther than the
                // slop is. Example: with a slop of 8, dx 5 and dy 5 give about 7.07, so the touch
                // is still a tap.
                if (dragging || Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setTranslationX(getTranslationX() + dx);
                    setTranslationY(getTranslationY() + dy);
                    // Resetting the anchor makes each move add only the distance since the
                    // previous event, so the translation is not counted twice.
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Cancel falls to the default branch, so only a real up can report a click.
                if (!dragging && listener != null) {
                    listener.onDraggableViewClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
