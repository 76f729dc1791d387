package com.alibaba.android.rimet.biz.home.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;

import unnamed.ResourceUtils;
import unnamed.TouchConstants;

/**
 * A button of the home's header bar: an icon-font icon (or a drawable) in a tint, a red dot while
 * it has a count, and an animation that plays over it.
 */
public class HomeActionBarButton extends FrameLayout {
    private final IconFontTextView iconView;
    private final ImageView drawableView;
    private final View redDot;
    private LottieAnimationView animationView;
    private int iconColor = getDefaultColor();

    public HomeActionBarButton(Context context) {
        super(context);
        iconView = new IconFontTextView(context);
        iconView.setGravity(Gravity.CENTER);
        iconView.setTextColor(iconColor);
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        drawableView = new ImageView(context);
        drawableView.setVisibility(GONE);
        addView(drawableView, new LayoutParams(TouchConstants.iconSize, TouchConstants.iconSize, Gravity.CENTER));
        redDot = new View(context);
        redDot.setBackgroundResource(com.taobao.taopai.sdk.R.drawable.red_dot_icon);
        redDot.setVisibility(GONE);
        addView(redDot, new LayoutParams(TouchConstants.smallMargin * 2, TouchConstants.smallMargin * 2, Gravity.TOP | Gravity.END));
    }

    /** The icon's colour when nothing tints it. */
    public static int getDefaultColor() {
        return ResourceUtils.getColor(com.dingtalk.nest.R.color.ui_common_level1_base_color);
    }

    public void setIcon(String icon) {
        iconView.setText(icon);
        iconView.setVisibility(VISIBLE);
        drawableView.setVisibility(GONE);
    }

    public void setIconDrawable(Drawable drawable) {
        drawableView.setImageDrawable(drawable);
        drawableView.setVisibility(VISIBLE);
        iconView.setVisibility(GONE);
    }

    /** The icon's size in dp. */
    public void setLayoutSize(int sizeDp) {
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
    }

    /** Tints the icon (key names the tint's source, such as "org_color"). */
    public void setTintColor(String key, ColorStateList color) {
        iconColor = color.getDefaultColor();
        iconView.setTextColor(color);
        drawableView.setImageTintList(color);
    }

    public int getIconCurrentColor() {
        return iconColor;
    }

    public void setRedCount(int count) {
        redDot.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /** Plays the animation in the raw resource over the icon. */
    public void playAnimation(int rawRes) {
        if (animationView == null) {
            animationView = new LottieAnimationView(getContext());
            addView(animationView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        animationView.setAnimation(rawRes);
        animationView.playAnimation();
    }
}
