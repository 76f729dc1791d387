/*
 * Builds a horizontal row in code: an icon font glyph, the item text taking all spare width, a
 * hidden "NEW" badge, a hidden dot and a trailing arrow, with 16 dp padding around. The text comes
 * from the android:text attribute in XML or from setItemContent. The badge and dot appear only
 * when the screen sets their visibility. The icon starts visible but empty until setItemIcon gives
 * it a glyph or setIconVisibility hides it.
 */
package com.alibaba.android.dingtalkbase.widgets.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;

/**
 * One settings row: an icon glyph, the item's text, then a "new" badge and a red dot that the
 * screen shows when there is news, and an arrow.
 */
public class SingleItemView extends LinearLayout {

    private final IconFontTextView icon;
    private final TextView content;
    private final TextView newBadge;
    private final TextView dotNotice;

    public SingleItemView(Context context) {
        this(context, null);
    }

    public SingleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Sizes are written in dp and converted to pixels by screen density, then rounded: 16 dp
        // at density 3 gives 48 px of padding.
        float density = getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * density);
        setPadding(pad, pad, pad, pad);
        icon = new IconFontTextView(context);
        icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        icon.setPadding(0, 0, Math.round(12 * density), 0);
        addView(icon);
        content = new TextView(context);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        content.setTextColor(0xFF171A1D);
        // Width 0 with weight 1 lets the text take the space between the icon and the badge, which
        // pushes the badge, dot and arrow to the end.
        addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        newBadge = new TextView(context);
        newBadge.setText("NEW");
        newBadge.setTextColor(0xFFFFFFFF);
        newBadge.setBackgroundColor(0xFFFF5219);
        newBadge.setVisibility(GONE);
        addView(newBadge);
        dotNotice = new TextView(context);
        dotNotice.setText("\u25CF");
        dotNotice.setTextColor(0xFFFF5219);
        dotNotice.setVisibility(GONE);
        addView(dotNotice);
        // The arrow is kept in no field, so it cannot be changed after construction.
        TextView arrow = new TextView(context);
        arrow.setText("\u203A");
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        arrow.setPadding(Math.round(8 * density), 0, 0, 0);
        addView(arrow);
        // The row's text, when the layout gives one.
        int text = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
        if (text != 0) {
            content.setText(text);
        }
    }

    public void setItemContent(int textRes) {
        content.setText(textRes);
    }

    public void setItemContent(CharSequence text) {
        content.setText(text);
    }

    /** The icon's glyph; null or empty hides the icon. */
    public void setItemIcon(CharSequence glyph) {
        icon.setText(glyph);
        // TextUtils.isEmpty treats null and "" alike, so both hide the icon, while a single space
        // keeps it shown.
        icon.setVisibility(TextUtils.isEmpty(glyph) ? GONE : VISIBLE);
    }

    public void setIconVisibility(int visibility) {
        icon.setVisibility(visibility);
    }

    public void setNewBadgeViewVisibility(int visibility) {
        newBadge.setVisibility(visibility);
    }

    public void setDotNoticeViewVisibility(int visibility) {
        dotNotice.setVisibility(visibility);
    }
}
