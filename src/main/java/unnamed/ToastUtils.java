package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * Short messages to the user. While a screen has put a container in {@link #toastContainer}, the
 * message shows inside it (a pad layout shows its toasts within its own panel); otherwise it is
 * an Android toast. Any thread may call; the message is shown on the main thread.
 */
public final class ToastUtils {

    /** Container the next messages show in; null or cleared for Android toasts. */
    public static WeakReference<ViewGroup> toastContainer;

    private static final long IN_CONTAINER_MILLIS = 2000L;

    private ToastUtils() {
    }

    private static Context app() {
        return AppContextHolder.getInstance().getContext();
    }

    public static void show(int resId) {
        Context c = app();
        if (c != null) {
            showText(c.getString(resId));
        }
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showResToast(int resId) {
        show(resId);
    }

    public static void showResource(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(String text) {
        showText(text);
    }

    public static void showTextToast(String text) {
        showText(text);
    }

    /** The text of formatRes with the text of argRes in its place holder, e.g. "Comments enabled". */
    public static void showFormatted(int formatRes, int argRes) {
        Context c = app();
        if (c != null) {
            showText(c.getString(formatRes, c.getString(argRes)));
        }
    }

    public static void showResourcePair(int formatRes, int argRes) {
        showFormatted(formatRes, argRes);
    }

    public static void showWithSubtitle(int formatRes, int argRes) {
        showFormatted(formatRes, argRes);
    }

    public static void showText(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /** duration: Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public static void showMessage(CharSequence text, int duration) {
        show(text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /** An error from a call: its reason, or its code where the reason is empty. */
    public static void showError(String code, String reason) {
        showText(errorText(code, reason));
    }

    static String errorText(String code, String reason) {
        if (!TextUtils.isEmpty(reason)) {
            return reason;
        }
        Context c = app();
        String codeText = code == null ? "" : code;
        return c != null ? c.getString(R.string.toast_error_with_code, codeText) : "Error " + codeText;
    }

    private static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainHandler.getInstance().post(() -> show(text, duration));
            return;
        }
        ViewGroup container = toastContainer == null ? null : toastContainer.get();
        if (container != null && container.isAttachedToWindow()) {
            final TextView view = new TextView(container.getContext());
            view.setText(text);
            view.setTextColor(0xFFFFFFFF);
            view.setBackgroundColor(0xCC171A1D);
            int pad = DisplayUtils2.dp2px(container.getContext(), 12);
            view.setPadding(pad, pad / 2, pad, pad / 2);
            ViewGroup.LayoutParams lp;
            if (container instanceof FrameLayout) {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            } else if (container instanceof RelativeLayout) {
                RelativeLayout.LayoutParams centred = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                centred.addRule(RelativeLayout.CENTER_IN_PARENT);
                lp = centred;
            } else {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            container.addView(view, lp);
            view.postDelayed(() -> {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }, duration == Toast.LENGTH_LONG ? IN_CONTAINER_MILLIS * 2 : IN_CONTAINER_MILLIS);
            return;
        }
        Context c = app();
        if (c != null) {
            Toast.makeText(c, text, duration).show();
        }
    }
}
