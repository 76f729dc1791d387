/*
 * A DurboNativeFrameLayout that forwards each size change to one optional listener after the base
 * handling. The page fragment uses this to re-render once its root gets a non-zero size or is
 * resized.
 */
package com.alibaba.android.dingtalk.wave.card.page;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboNativeFrameLayout;

public class DurboPageFrameLayout extends DurboNativeFrameLayout {
    public DurboPageFrameLayout(@NonNull Context context) {
        super(context);
    }

    public DurboPageFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Delegates to the three-argument constructor with a defStyleAttr of 0.
        this(context, attrs, 0);
    }

    public DurboPageFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface ISizeChangeListener {
        public void onSizeChange(int width, int height);
    }

    /**
     * Only one listener is held; setting a new one replaces the old, and null stops notifications.
     */
    public ISizeChangeListener sizeChangeListener;

    public void setSizeChangeListener(ISizeChangeListener l) {
        this.sizeChangeListener = l;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangeListener != null) {
            sizeChangeListener.onSizeChange(w, h);
        }
    }
}
