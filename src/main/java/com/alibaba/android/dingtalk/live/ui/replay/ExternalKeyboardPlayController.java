/*
 * A key listener that acts only on ACTION_DOWN events while a callback is set and the controller
 * is both active and enabled. Left and right d-pad keys report a direction, space reports a
 * toggle, and other keys are left unconsumed.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import android.view.KeyEvent;
import android.view.View;

/** A hardware keyboard's keys on the replay: arrows seek, space pauses or plays. */
public class ExternalKeyboardPlayController implements View.OnKeyListener {
    private Callback callback;
    /**
     * Starts false, so no key is handled until setActive(true); enabled starts true.
     */
    private boolean active;
    private boolean enabled = true;

    public ExternalKeyboardPlayController(Callback callback) {
        this.callback = callback;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void destroy() {
        callback = null;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key auto-repeat arrives as further ACTION_DOWN events, so a held arrow keeps reporting
        // its direction.
        if (callback == null || !active || !enabled || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                callback.onArrowPressed(-1);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                callback.onArrowPressed(1);
                return true;
            case KeyEvent.KEYCODE_SPACE:
                callback.onSpacePressed();
                return true;
            default:
                // Returning false lets other handlers receive the key.
                return false;
        }
    }

    /** What the keys do on the page. */
    public interface Callback {
        /** -1 back, 1 forward. */
        void onArrowPressed(int direction);

        void onSpacePressed();

        int getCurrentPlayPosition();

        int getMaxPlayPosition();
    }
}
