package unnamed;

import android.view.View;

/** The float ball's press: the ball shows pressed (dimmed) from the finger's down until it lifts. */
public final class TouchHelper {
    private static View pressed;

    private TouchHelper() {
    }

    public static void press(View view) {
        reset();
        pressed = view;
        view.setAlpha(0.8f);
    }

    public static void reset() {
        if (pressed != null) {
            pressed.setAlpha(1f);
            pressed = null;
        }
    }
}
