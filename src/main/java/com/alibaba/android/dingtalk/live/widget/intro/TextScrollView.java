/*
 * A text view that scrolls its own content. While scrolling is enabled, it asks its parent not to
 * intercept touches from press or move until release or cancel. That keeps a scrolling parent from
 * taking the drag. setEnableScroll switches the movement method, scrollbar fading and this touch
 * handling together.
 */
package com.alibaba.android.dingtalk.live.widget.intro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextScrollView extends AppCompatTextView {

    public boolean scrollEnabled = true;

    public TextScrollView(@NonNull Context context) {
        this(context, null);
    }

    public TextScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so scrolling starts enabled.
        setEnableScroll(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollEnabled) {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                // Parents read this flag when deciding to intercept, so it must stay set through
                // the move events.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event);
    }

    public void setEnableScroll(boolean enable) {
        this.scrollEnabled = enable;
        // Fading is turned off while scrolling is enabled, so the scrollbar stays visible.
        this.setScrollbarFadingEnabled(!enable);
        this.setMovementMethod(enable ? ScrollingMovementMethod.getInstance() : null);
    }
}
