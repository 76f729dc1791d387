/*
 * Makes a text view act as a centred, clickable and focusable button, and gives it a default text
 * colour unless the layout sets one.
 */
package com.alibaba.android.dingtalkui.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A button drawn as its text alone, in the accent colour. */
public class DtTextButton extends AppCompatTextView {

    public DtTextButton(Context context) {
        this(context, null);
    }

    public DtTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER);
        // With no attrs, as when built from code, the default colour always applies; a textColor
        // attribute in the android namespace is left in place.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor") == null) {
            setTextColor(0xFF0089FF);
        }
    }
}
