package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A black cover over the whole screen that swallows touches, shown while the phone is held to
 * the ear (so the cheek presses nothing); it goes over the window that holds the anchor view.
 */
public class ScreenLockOverlay {

    private final Activity activity;
    private final View anchor;
    private FrameLayout cover;

    public ScreenLockOverlay(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    public void show() {
        if (activity.isFinishing() || cover != null && cover.getParent() != null) {
            return;
        }
        View root = anchor.getRootView();
        if (!(root instanceof ViewGroup)) {
            return;
        }
        if (cover == null) {
            cover = new FrameLayout(activity);
            cover.setBackgroundColor(Color.BLACK);
            cover.setOnTouchListener((v, event) -> true);
        }
        ((ViewGroup) root).addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void dismiss() {
        if (cover != null && cover.getParent() instanceof ViewGroup) {
            ((ViewGroup) cover.getParent()).removeView(cover);
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
