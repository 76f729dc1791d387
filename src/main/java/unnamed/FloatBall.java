package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.portal.PortalFloatView;

/**
 * The portal's floating ball: a round badge with the number of kept pages. A tap opens the list;
 * it dims while the finger is on it.
 */
public class FloatBall {
    private final TextView view;
    private int count;

    public FloatBall(Context context, PortalFloatView floatView) {
        view = new TextView(context);
        int size = DisplayUtils2.dpToPx(context, 48);
        view.setMinimumWidth(size);
        view.setMinimumHeight(size);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.rgb(0x30, 0x7F, 0xF5));
        view.setBackground(round);
        view.setOnClickListener(v -> floatView.expandToList(true));
    }

    public View getView() {
        return view;
    }

    public void setItems(int count) {
        this.count = count;
        refresh();
    }

    public void refresh() {
        view.setText(String.valueOf(count));
    }

    public void onPressed() {
        view.setAlpha(0.6f);
    }

    public void onReleased() {
        view.setAlpha(1f);
    }
}
