/*
 * Shares one main-thread Handler for the hints of every ReplayState. Brightness and volume hints
 * set the state's hint text, show it, and schedule the given hide runnable 1.5 s later. The last
 * values shown are kept in public static fields. dispose cancels every hide a state has scheduled
 * and should run when that state goes away.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** The brightness and volume hints of a player gesture: each hides itself a while after. */
public final class GestureHintHelper {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Both stay -1 until the first hint of their kind is shown.
     */
    public static int lastBrightness = -1;
    public static int lastVolume = -1;

    private GestureHintHelper() {
    }

    public static void showBrightnessHint(ReplayState state, int percent, Runnable hide) {
        lastBrightness = percent;
        show(state, percent + "%", hide);
    }

    public static void showVolumeHint(ReplayState state, int percent, Runnable hide) {
        lastVolume = percent;
        show(state, percent + "%", hide);
    }

    /** While a long press speeds the replay up, the hint shows the faster rate; letting go hides it. */
    public static void showSpeedHint(ReplayState state, boolean speeding, Runnable hide) {
        // The speed hint schedules no hide; it stays visible until called again with speeding
        // false.
        if (state.hintView != null) {
            state.hintView.setVisibility(speeding ? View.VISIBLE : View.GONE);
            if (speeding) {
                state.hintView.setText(">>");
            }
        }
    }

    private static void show(ReplayState state, String text, Runnable hide) {
        if (state.hintView != null) {
            state.hintView.setText(text);
            state.hintView.setVisibility(View.VISIBLE);
        }
        schedule(state, hide);
    }

    private static void schedule(ReplayState state, Runnable hide) {
        if (hide == null) {
            return;
        }
        // Removing before posting restarts the delay: two volume changes 1 s apart hide the hint
        // 1.5 s after the second one, not after the first.
        HANDLER.removeCallbacks(hide);
        HANDLER.postDelayed(hide, 1500L);
        // Each scheduled hide is recorded so that dispose can cancel it.
        state.pending.add(hide);
    }

    public static void dispose(ReplayState state) {
        for (Runnable r : state.pending) {
            HANDLER.removeCallbacks(r);
        }
        state.pending.clear();
    }
}
