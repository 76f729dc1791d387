/*
 * Shows a clear icon in the end compound-drawable slot only while the box has focus, holds text
 * and has a clear drawable set. Text changes, focus changes and setClearDrawable each re-check
 * those conditions. A tap released inside the end strip empties the text, and the text watcher
 * then hides the icon. The start, top and bottom compound drawables are carried over unchanged on
 * every update.
 */
package com.alibaba.android.dingtalkbase.widgets.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit box with a clear button at its end, shown while it has focus and text; tapping it empties the box. */
public class ClearableEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setClearDrawable(Drawable drawable) {
        mClearDrawable = drawable;
        // Relative compound drawables are drawn at their bounds, so a drawable given without
        // bounds gets its intrinsic size.
        if (drawable != null && drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        updateClearButton();
    }

    private void updateClearButton() {
        Drawable[] d = getCompoundDrawablesRelative();
        boolean show = mClearDrawable != null && isFocused() && length() > 0;
        // Slots 0 to 3 are start, top, end and bottom; only the end slot is replaced.
        setCompoundDrawablesRelative(d[0], d[1], show ? mClearDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reads the slot rather than mClearDrawable, so whatever drawable sits in the end slot
        // acts as the clear button.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The hit strip is the icon width plus the drawable padding plus the padding on that
            // side. With a 48 px icon, 8 px drawable padding and 16 px right padding on a 400 px
            // wide view, taps at x >= 328 clear.
            int area = end.getBounds().width() + getCompoundDrawablePadding() + (rtl ? getPaddingLeft() : getPaddingRight());
            // In right-to-left layouts the end is on the left, so the strip is measured from x =
            // 0.
            if (rtl ? x <= area : x >= getWidth() - area) {
                // Returning true consumes the release, so the text view's own touch handling does
                // not run for this tap.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
