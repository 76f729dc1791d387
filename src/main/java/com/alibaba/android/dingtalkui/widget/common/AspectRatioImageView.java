/*
 * Lets the image view measure as usual, then replaces the height with the measured width divided
 * by the ratio.
 */
package com.alibaba.android.dingtalkui.widget.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view whose height follows its width by a set ratio (width / height); 0 leaves it free. */
public class AspectRatioImageView extends AppCompatImageView {

    private float aspectRatio;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float ratio) {
        aspectRatio = ratio;
        // Asks for a new measure pass so the ratio takes effect without waiting for another layout
        // change.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0f) {
            int width = getMeasuredWidth();
            // The height ignores the parent's height limit: width 300 and ratio 1.5 give 200; a
            // ratio of 0 or below keeps the usual measure.
            setMeasuredDimension(width, Math.round(width / aspectRatio));
        }
    }
}
