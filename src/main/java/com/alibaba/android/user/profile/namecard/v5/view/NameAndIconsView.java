package com.alibaba.android.user.profile.namecard.v5.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The multi-line name card's name, followed by its icons (gender, member, star, role). */
public class NameAndIconsView extends AppCompatTextView {

    public NameAndIconsView(Context context) {
        super(context);
    }

    public NameAndIconsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNameAndIcons(CharSequence name, CharSequence icons) {
        setText(new SpannableStringBuilder(name).append(icons));
    }
}
