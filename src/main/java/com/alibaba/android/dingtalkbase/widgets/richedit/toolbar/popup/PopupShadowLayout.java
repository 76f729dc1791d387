package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of the rich edit toolbar's popups: a white rounded card raised with a shadow, with a
 * margin so the shadow is not cut off at the popup window's edge.
 */
public class PopupShadowLayout extends FrameLayout {

    private static final float RADIUS_DP = 8f;
    private static final float ELEVATION_DP = 6f;
    private static final float SHADOW_MARGIN_DP = 8f;

    public PopupShadowLayout(Context context) {
        this(context, null);
    }

    public PopupShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(RADIUS_DP * density);
        setBackground(card);
        setElevation(ELEVATION_DP * density);
        setClipToOutline(true);
        int margin = Math.round(SHADOW_MARGIN_DP * density);
        MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(margin, margin, margin, margin);
        setLayoutParams(lp);
    }
}
