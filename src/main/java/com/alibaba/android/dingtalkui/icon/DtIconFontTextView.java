package com.alibaba.android.dingtalkui.icon;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView that shows icon-font glyphs: its text is the glyph string of an icon resource
 * (the icon_* strings), drawn centred in the app's icon typeface when the package carries it
 * (assets/iconfont.ttf), else in the default typeface.
 */
public class DtIconFontTextView extends TextView {

    static final String ICON_FONT_ASSET = "iconfont.ttf";
    private static Typeface sIconTypeface;
    private static boolean sIconTypefaceLoaded;

    public DtIconFontTextView(Context context) {
        this(context, null);
    }

    public DtIconFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DtIconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = iconTypeface(context);
        if (typeface != null) {
            setTypeface(typeface);
        }
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        setIncludeFontPadding(false);
    }

    private static synchronized Typeface iconTypeface(Context context) {
        if (!sIconTypefaceLoaded) {
            sIconTypefaceLoaded = true;
            try {
                sIconTypeface = Typeface.createFromAsset(context.getAssets(), ICON_FONT_ASSET);
            } catch (RuntimeException noFont) {
                sIconTypeface = null;
            }
        }
        return sIconTypeface;
    }
}
