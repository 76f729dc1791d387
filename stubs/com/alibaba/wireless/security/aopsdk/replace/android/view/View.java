// Stand-in for the security AOP SDK's wrapper of android.view.View: passes straight through to
// Android's call.
package com.alibaba.wireless.security.aopsdk.replace.android.view;

import android.graphics.drawable.Drawable;

public final class View {

    private View() {
    }

    public static void setBackground(android.view.View view, Drawable background) {
        view.setBackground(background);
    }

    @SuppressWarnings("deprecation")
    public static void setBackgroundDrawable(android.view.View view, Drawable background) {
        view.setBackgroundDrawable(background);
    }
}
