/*
 * Stacks five children in a vertical, horizontally centered column: picture, icon glyph, title,
 * description and action button, in that order, all hidden at first. Each setter that gives a part
 * content also makes it visible. Style setters such as color, background, size or margin change a
 * part without showing it. Nothing here hides the title, description or button once shown; only
 * the picture and the glyph can be hidden again, by passing null or 0.
 */
package com.alibaba.android.dingtalkbase.widgets.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;

/**
 * What an empty list shows: a picture or icon glyph, a title, a description and an action button,
 * each shown once the screen gives it.
 */
public class RimetListEmptyView extends LinearLayout {

    private final ImageView image;
    private final IconFontTextView iconFont;
    private final TextView title;
    private final TextView description;
    private final Button action;

    public RimetListEmptyView(Context context) {
        this(context, null);
    }

    public RimetListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        image = new ImageView(context);
        image.setVisibility(GONE);
        addView(image);
        iconFont = new IconFontTextView(context);
        iconFont.setVisibility(GONE);
        addView(iconFont);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setVisibility(GONE);
        addView(title);
        description = new TextView(context);
        description.setGravity(Gravity.CENTER);
        // The description color is fixed here and has no setter.
        description.setTextColor(0xFF747677);
        description.setVisibility(GONE);
        addView(description);
        action = new Button(context);
        action.setVisibility(GONE);
        addView(action);
    }

    public void setEmptyImage(Drawable drawable) {
        image.setImageDrawable(drawable);
        image.setVisibility(drawable != null ? VISIBLE : GONE);
    }

    /** The picture's width and height, in pixels. */
    public void setEmptyIconViewSize(int sizePx) {
        // Replaces the picture's layout params with a fresh square, so any margins it had before
        // are dropped.
        LayoutParams lp = new LayoutParams(sizePx, sizePx);
        image.setLayoutParams(lp);
    }

    /** The icon glyph's string resource; 0 shows no glyph. */
    public void setEmptyIconFontResource(int glyphRes) {
        if (glyphRes == 0) {
            iconFont.setVisibility(GONE);
        } else {
            // glyphRes must name a string resource; the icon font view draws that text as the
            // glyph.
            iconFont.setText(glyphRes);
            iconFont.setVisibility(VISIBLE);
        }
    }

    public void setEmptyTextContent(int textRes) {
        // Overwrites any text given by setEmptyTextContentSpanStringBuilder; the last call wins.
        title.setText(textRes);
        title.setVisibility(VISIBLE);
    }

    /**
     * Takes any CharSequence, so styling spans in the text are kept.
     */
    public void setEmptyTextContentSpanStringBuilder(CharSequence text) {
        title.setText(text);
        title.setVisibility(VISIBLE);
    }

    public void setEmptyTextContentColor(int color) {
        title.setTextColor(color);
    }

    public void setEmptyDescription(int textRes) {
        description.setText(textRes);
        description.setVisibility(VISIBLE);
    }

    public void setEmptyActionText(int textRes) {
        action.setText(textRes);
        action.setVisibility(VISIBLE);
    }

    public void setEmptyActionBackgroundResource(int drawableRes) {
        // Changes only the look; the button stays hidden until setEmptyActionText runs.
        action.setBackgroundResource(drawableRes);
    }

    public void setEmptyActionListener(View.OnClickListener listener) {
        action.setOnClickListener(listener);
    }

    /** The gap above the action button, in dp. */
    public void setBtnMarginTop(int dp) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Converts dp to pixels by screen density and rounds: 20 dp at density 2.75 gives 55 px.
        // The new params reset width and height to wrap content and drop any other margins.
        lp.topMargin = Math.round(dp * getResources().getDisplayMetrics().density);
        action.setLayoutParams(lp);
    }
}
