/*
 * Adds a one-line tip bar to the activity's content view, at its top or bottom as asked. The bar
 * holds the text and a tappable action, and removes itself after 3 s or when the action is tapped.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A tip bar at the bottom of a page, with an action the user may tap; it goes after 3 s. */
public final class TipHelper {
    private TipHelper() {
    }

    public static void showActionTip(Activity activity, boolean top, String tip, String action,
                                     android.view.View.OnClickListener listener) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(0xE0333333);
        bar.setPadding(32, 24, 32, 24);
        TextView tipView = new TextView(activity);
        tipView.setTextColor(0xFFFFFFFF);
        tipView.setText(tip);
        TextView actionView = new TextView(activity);
        actionView.setTextColor(0xFF3296FA);
        actionView.setText(action);
        actionView.setPadding(32, 0, 0, 0);
        // A tap removes the bar before calling listener; the delayed removal that runs later finds
        // no such child and does nothing.
        actionView.setOnClickListener(v -> {
            root.removeView(bar);
            listener.onClick(v);
        });
        // A width of 0 with weight 1 lets the tip take all spare width of the row, which pushes
        // the action to the end.
        bar.addView(tipView, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(actionView);
        // -1 and -2 stand for MATCH_PARENT and WRAP_CONTENT; the gravity places the full-width bar
        // at the top or bottom of the content view.
        root.addView(bar, new FrameLayout.LayoutParams(-1, -2, top ? Gravity.TOP : Gravity.BOTTOM));
        bar.postDelayed(() -> root.removeView(bar), 3000);
    }
}
