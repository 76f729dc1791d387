package com.alibaba.android.user.namecard.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.DrawableSpan;
import unnamed.IconArrowDrawable;
import unnamed.StringRes2;

/** A tip line of the own name card: its text followed by an icon (the arrow that says it opens a page). */
public class TipAndIconView extends AppCompatTextView {

    public TipAndIconView(Context context) {
        super(context);
    }

    public TipAndIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The arrow glyph in the text's colour. */
    public Drawable getRightIcon() {
        return new IconArrowDrawable(getContext().getString(StringRes2.icon_next_arrow), getCurrentTextColor());
    }

    /** Shows the text with the icon, as large as the text, after it; a null icon shows the text alone. */
    public void setTextWithIcon(SpannableStringBuilder text, Drawable icon) {
        if (icon != null) {
            int size = Math.round(getTextSize());
            icon.setBounds(0, 0, size, size);
            text.append(' ');
            text.setSpan(new DrawableSpan(icon), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }
}
