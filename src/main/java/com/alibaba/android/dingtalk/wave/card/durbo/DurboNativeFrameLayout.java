/*
 * A FrameLayout whose child drawing can be wrapped by a RadiusClipHandler: when a handler is set
 * and its isClipDisabled() returns false, beforeDraw and afterDraw are called around the normal
 * dispatchDraw, otherwise the children draw as usual.
 */
package com.alibaba.android.dingtalk.wave.card.durbo;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.RadiusClipHandler;

/**
 * Durbo Frame LAyout for native Container
 */
public class DurboNativeFrameLayout extends FrameLayout {

    /**
     * Null means no wrapping; the field is public, so it can be assigned directly as well as
     * through setClipRadiusHandler.
     */
    public RadiusClipHandler clipRadiusHandler;

    public DurboNativeFrameLayout(@NonNull Context context) {
        super(context);
    }

    public DurboNativeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DurboNativeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadiusClipHandler getCLipRadiusHandler() {
        return this.clipRadiusHandler;
    }

    public void setClipRadiusHandler(RadiusClipHandler clipRadiusHandler) {
        this.clipRadiusHandler = clipRadiusHandler;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Any Throwable from the handler or from drawing the children is caught and dropped, so it
        // never leaves the draw pass; if beforeDraw throws, the children are not drawn in that
        // frame.
        try {
            if (this.clipRadiusHandler == null) {
                super.dispatchDraw(canvas);
                return;
            }

            if (this.clipRadiusHandler.isClipDisabled()) {
                super.dispatchDraw(canvas);
                return;
            }

            this.clipRadiusHandler.beforeDraw(this, canvas);
            super.dispatchDraw(canvas);
            this.clipRadiusHandler.afterDraw(this, canvas);
        } catch (Throwable e) {
            // nothing
        }
    }
}
