// Stand-in for the security AOP SDK's wrapper of android.widget.ImageView: passes straight through
// to Android's call.
package com.alibaba.wireless.security.aopsdk.replace.android.widget;

import android.graphics.drawable.Drawable;

public final class ImageView {

    private ImageView() {
    }

    public static void setImageDrawable(android.widget.ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
