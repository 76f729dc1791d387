/*
 * Builds a white, full-size cover with an image above a message, centred in a vertical column. It
 * is added as the last child of the container given at construction, so it draws over the earlier
 * children.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Covers a topic page with a picture and the server's message, as when the topic is gone. */
public class TopicErrorViewHelper {
    private final ViewGroup container;

    public TopicErrorViewHelper(ViewGroup container) {
        this.container = container;
    }

    /**
     * Each call adds one more cover; nothing here removes one.
     */
    public void show(int drawableRes, String msg) {
        LinearLayout view = new LinearLayout(container.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFFFFFFF);
        // Being clickable, the cover takes the taps itself so they do not reach the views beneath
        // it.
        view.setClickable(true);
        ImageView image = new ImageView(container.getContext());
        image.setImageResource(drawableRes);
        TextView text = new TextView(container.getContext());
        text.setText(msg);
        view.addView(image);
        view.addView(text);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
