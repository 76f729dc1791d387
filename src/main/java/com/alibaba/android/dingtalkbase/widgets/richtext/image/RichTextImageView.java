/*
 * An image view that can paint an extra drawable over the top-right corner of its image, shows a
 * placeholder colour as background until a drawable is set, and notifies registered listeners when
 * its image drawable changes. setAttachedDrawable stores the drawable and its offsets and
 * invalidates. onDraw then draws the image first and the attached drawable over it.
 */
package com.alibaba.android.dingtalkbase.widgets.richtext.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.alibaba.android.dingtalkbase.widgets.MakeupImageView;

import java.util.ArrayList;

public class RichTextImageView extends MakeupImageView {

    public ArrayList<OnSetDrawableListener> onSetDrawableListeners = new ArrayList<>();

    public int topOffset;

    public int rightOffset;

    public Drawable drawable;

    public String originalUrl;

    public RichTextImageView(Context context) {
        this(context, null);
    }

    public RichTextImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnSetDrawableListener(OnSetDrawableListener listener) {
        // Duplicates are skipped, so each listener is notified once per change.
        if (!onSetDrawableListeners.contains(listener)) {
            onSetDrawableListeners.add(listener);
        }
    }

    public void removeOnSetDrawableListener(OnSetDrawableListener listener) {
        onSetDrawableListeners.remove(listener);
    }

    /**
     * 在右上角绘制附加的 drawable
     */
    public final void drawAttachedDrawable(Canvas canvas) {
        if (drawable != null && getWidth() != 0 && getHeight() != 0) {
            float topMargin = topOffset;
            float rightMargin = rightOffset;
            // This right-aligns the drawable. For example, a width of 100, drawable bounds width
            // 20 and rightOffset 4 give x = 76. The drawable's bounds must be set before drawing,
            // or its width counts as zero.
            float x = getWidth() - drawable.getBounds().width() - rightMargin;
            float y = topMargin;
            canvas.translate(x, y);
            drawable.draw(canvas);
            // Translating back restores the canvas for any later drawing.
            canvas.translate(-x, -y);
        }
    }

    public void setAttachedDrawable(Drawable drawable, int topOffset, int rightOffset) {
        this.drawable = drawable;
        this.topOffset = topOffset;
        this.rightOffset = rightOffset;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawAttachedDrawable(canvas);
    }

    public int placeholderColorRes;

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // When a placeholder colour was set, any drawable set here, even null, clears the
        // background.
        if (placeholderColorRes != 0) {
            setBackground(null);
        }

        final Drawable previousDrawable = getDrawable();
        super.setImageDrawable(drawable);
        // Listeners fire only when the drawable is a different instance; setting the same one
        // again notifies no one.
        if (onSetDrawableListeners != null && onSetDrawableListeners.size() > 0 && drawable != previousDrawable) {

            // Iterating a copy lets a listener add or remove listeners during the callback without
            // a ConcurrentModificationException.
            ArrayList<OnSetDrawableListener> listenersCopy = new ArrayList<>(onSetDrawableListeners);
            for (OnSetDrawableListener listener : listenersCopy) {
                listener.onSetDrawable(drawable);
            }
        }
    }

    public void setPlaceHolderColorRes(int colorRes) {
        placeholderColorRes = colorRes;
        setBackgroundResource(colorRes);
    }

    public interface OnSetDrawableListener {
        void onSetDrawable(Drawable drawable);
    }
}
