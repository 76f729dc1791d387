/*
 * Collects one action sheet row's settings through chained setters and turns them into a view in
 * build(). The content line gets a default look that a style may override one resource at a time.
 * A footnote line is added only for non-empty text, and the clickable flag becomes the row's
 * enabled state. The id, clickable and divider values are also read back through getters; build()
 * itself draws no divider.
 */
package com.alibaba.android.dingtalkui.actionsheet;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * One row of an action sheet: its content text, an optional footnote under it, its style, an id
 * the caller reads back when the row is chosen, whether it can be chosen, and whether a divider
 * follows it.
 */
public class DtActionSheetItemBuilder {

    private final Context context;
    private CharSequence contentText;
    private CharSequence footnoteText;
    private DtActionSheetItemStyleInterface style;
    /**
     * Stays 0 until setId is called.
     */
    private long id;
    private boolean clickable = true;
    private boolean showDivider = true;

    public DtActionSheetItemBuilder(Context context) {
        this.context = context;
    }

    public DtActionSheetItemBuilder setContentText(CharSequence text) {
        contentText = text;
        return this;
    }

    public DtActionSheetItemBuilder setContentText(int textRes) {
        // Uses getText, so styling in the string resource is kept.
        return setContentText(context.getText(textRes));
    }

    public DtActionSheetItemBuilder setFootnoteText(CharSequence text) {
        footnoteText = text;
        return this;
    }

    public DtActionSheetItemBuilder setStyle(DtActionSheetItemStyleInterface style) {
        this.style = style;
        return this;
    }

    public DtActionSheetItemBuilder setId(long id) {
        this.id = id;
        return this;
    }

    public long getId() {
        return id;
    }

    public DtActionSheetItemBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public DtActionSheetItemBuilder showDivider(boolean show) {
        showDivider = show;
        return this;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    /** The row's view: the content line, centred, over the footnote line when there is one. */
    public View build() {
        // dp values become pixels by this factor: at density 3 the row is at least 168px tall,
        // with 36px of padding on each side.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER);
        row.setMinimumHeight(Math.round(56 * density));
        int pad = Math.round(12 * density);
        row.setPadding(pad, pad, pad, pad);
        TextView content = new TextView(context);
        content.setGravity(Gravity.CENTER);
        content.setText(contentText);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // The default dark colour and the 17sp size stay unless the style gives a non-zero
        // resource; 0 means the value is not set.
        content.setTextColor(0xFF171A1D);
        if (style != null) {
            if (style.getContentTextColorRes() != 0) {
                content.setTextColor(ContextCompat.getColor(context, style.getContentTextColorRes()));
            }
            if (style.getContentTextSizeRes() != 0) {
                // Dimension resources resolve to pixels, so the size is set in px, not sp.
                content.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        context.getResources().getDimension(style.getContentTextSizeRes()));
            }
            if (style.getContentTextTypeface() != null) {
                content.setTypeface(style.getContentTextTypeface());
            }
        }
        row.addView(content);
        // Null and empty footnotes both skip the second line.
        if (!TextUtils.isEmpty(footnoteText)) {
            TextView footnote = new TextView(context);
            footnote.setGravity(Gravity.CENTER);
            footnote.setText(footnoteText);
            footnote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            footnote.setTextColor(Color.GRAY);
            // Footnote styling needs a style too; without one the footnote stays 12sp grey.
            if (style != null && style.getFootnoteTextColorRes() != 0) {
                footnote.setTextColor(ContextCompat.getColor(context, style.getFootnoteTextColorRes()));
            }
            if (style != null && style.getFootnoteTextSizeRes() != 0) {
                footnote.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        context.getResources().getDimension(style.getFootnoteTextSizeRes()));
            }
            row.addView(footnote);
        }
        // Only the row itself is disabled; its text views keep their own enabled state.
        row.setEnabled(clickable);
        return row;
    }
}
