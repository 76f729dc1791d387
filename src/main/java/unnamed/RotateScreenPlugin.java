package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.avbase.event.Event;

/** The button over a landscape video in the portrait room that turns the room to full screen. */
public class RotateScreenPlugin extends LivePlugin {
    private final View rootView;
    private final ViewGroup.LayoutParams layoutParams;
    private TextView button;

    public RotateScreenPlugin(View rootView, ViewGroup.LayoutParams layoutParams) {
        this.rootView = rootView;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!(rootView instanceof ViewGroup)) {
            return;
        }
        button = new TextView(rootView.getContext());
        button.setText(StringResources.dt_live_full_screen);
        button.setOnClickListener(v -> dispatchEvent(Event.UI_ROTATE_SCREEN_CLICK));
        ((ViewGroup) rootView).addView(button, layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (button != null && button.getParent() instanceof ViewGroup) {
            ((ViewGroup) button.getParent()).removeView(button);
        }
    }
}
