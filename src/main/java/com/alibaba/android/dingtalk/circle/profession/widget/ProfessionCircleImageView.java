/*
 * An ImageView that can clip itself to a rounded outline; media ids are only recorded, and a fixed
 * colour is shown in their place.
 */
package com.alibaba.android.dingtalk.circle.profession.widget;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * A circle picture with rounded corners; a media id shows as a plain placeholder, as pictures are
 * not fetched.
 */
public class ProfessionCircleImageView extends ImageView {
    public String mediaId;

    public ProfessionCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The provider reads the view's width and height each time the outline is computed, so the
     * rounding follows later size changes; the radius is in pixels.
     */
    public void setRoundedCornerRadius(int radius) {
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
    }

    public void loadMediaId(String mediaId) {
        this.mediaId = mediaId;
        // An opaque solid-colour drawable replaces whatever image was shown before, regardless of
        // the id.
        setImageDrawable(new ColorDrawable(0xFF8FA3BF));
    }
}
