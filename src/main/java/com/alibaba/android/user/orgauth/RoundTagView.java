/*
 * A single-line, centred text tag whose setIconVisible adds or removes a right-hand arrow.
 */
package com.alibaba.android.user.orgauth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ColorRes2;
import unnamed.DimenRes;
import unnamed.StringRes4;
import unnamed.ViewUtils;

/** A short tag in a rounded frame, with an optional arrow icon after the text. */
public class RoundTagView extends AppCompatTextView {

    public RoundTagView(Context context) {
        this(context, null);
    }

    public RoundTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public void setIconVisible(boolean visible) {
        // A null right drawable clears it, so passing false removes an arrow set earlier. The
        // arrow is sized by the dp14 dimension in both directions.
        setCompoundDrawablesWithIntrinsicBounds(null, null, visible
            ? ViewUtils.createIconDrawable(StringRes4.icon_arrow_right, ColorRes2.ui_common_level2_base_color,
                DimenRes.dp14, DimenRes.dp14) : null, null);
    }
}
