package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** The replay page's gesture hint (speed, brightness, volume) over the video, where the layout puts it. */
public class ChapterHelper {
    private final TextView hintView;

    public ChapterHelper(ViewGroup root, ViewGroup.LayoutParams params, ReplayState state) {
        hintView = new TextView(root.getContext());
        hintView.setTextColor(Color.WHITE);
        hintView.setGravity(Gravity.CENTER);
        hintView.setVisibility(android.view.View.GONE);
        root.addView(hintView, params);
        state.hintView = hintView;
    }

    public void updateLayoutParams(ViewGroup.LayoutParams params) {
        hintView.setLayoutParams(params);
    }
}
