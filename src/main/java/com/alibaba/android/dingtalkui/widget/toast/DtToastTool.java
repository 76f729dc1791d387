/*
 * Each public method funnels into one of two private paths that drop empty or null text at once,
 * then post the toast work to the UI thread and fetch the application context there, skipping the
 * toast when it is null. The icon path builds its own view and centres it on screen; the plain
 * path uses the platform's toast. Durations pass through toastDuration before reaching Toast.
 */
package com.alibaba.android.dingtalkui.widget.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.dingtalkui.icon.DtIconFontTextView;

import unnamed.ResourceUtils;
import unnamed.ThreadUtils;

/**
 * The app's toasts, callable from any thread and without a context: plain text toasts, and toasts
 * with an icon glyph above the text (success, fail, error, or an icon string resource the caller
 * names). The duration is Toast's: 0 (LENGTH_SHORT) or 1 (LENGTH_LONG).
 */
public final class DtToastTool {


    /**
     * Only static methods; no instances are made.
     */
    private DtToastTool() {
    }

    public static void show(CharSequence text, int duration) {
        showToast(text, duration);
    }

    public static void showToast(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Toasts are made on the UI thread, so this method can be called from any thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Context context = ResourceUtils.getAppContext();
                if (context != null) {
                    Toast.makeText(context, text, toastDuration(duration)).show();
                }
            }
        });
    }

    public static void showSuccess(CharSequence text, int duration) {
        showIcon(unnamed.R.string.baseui_icon_success, text, duration);
    }

    public static void showFail(CharSequence text, int duration) {
        showIcon(unnamed.R.string.baseui_icon_fail, text, duration);
    }

    public static void showError(CharSequence text, int duration) {
        showIcon(unnamed.R.string.baseui_icon_error, text, duration);
    }

    /** A short toast with the glyph of the icon string resource iconRes above text. */
    public static void showWithIcon(int iconRes, CharSequence text) {
        showIcon(iconRes, text, Toast.LENGTH_SHORT);
    }

    /**
     * Behaves exactly as showWithIcon: a short, centred icon toast.
     */
    public static void showIconToast(int iconRes, CharSequence text) {
        showIcon(iconRes, text, Toast.LENGTH_SHORT);
    }

    private static void showIcon(final int iconRes, final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Context context = ResourceUtils.getAppContext();
                if (context == null) {
                    return;
                }
                Toast toast = Toast.makeText(context, text, toastDuration(duration));
                // The custom view replaces the standard toast look, showing the icon glyph over
                // the text on a rounded box.
                toast.setView(iconView(context, iconRes, text));
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    private static LinearLayout iconView(Context context, int iconRes, CharSequence text) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // Sizes are in dp turned to pixels: at density 3 the box padding is 48 and the message's
        // top padding is 24.
        int pad = Math.round(16 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        DtIconFontTextView icon = new DtIconFontTextView(context);
        // The resource is a string whose text the icon-font view draws as the glyph.
        icon.setText(iconRes);
        icon.setTextColor(Color.WHITE);
        icon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
        box.addView(icon);
        TextView message = new TextView(context);
        message.setText(text);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, Math.round(8 * density), 0, 0);
        box.addView(message);
        return box;
    }

    private static int toastDuration(int duration) {
        // Anything but LENGTH_LONG (1) counts as LENGTH_SHORT, so an unexpected value such as 5
        // still gives a short toast.
        return duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }
}
