package unnamed;

import android.app.Activity;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.doraemon.statistics.Statistics;

/**
 * Callbacks bound to a screen and the usage tracker, under the name part of the code uses; the
 * work is {@link ActionTracker2}'s.
 */
public final class CallbackFactory {

    private CallbackFactory() {
    }

    /** A callback bound to no screen: the callback itself (see ActionTracker2.newCallback). */
    public static <T> T create(T callback) {
        return callback;
    }

    public static <T> T wrap(T callback) {
        return callback;
    }

    /** A callback whose calls are dropped once the screen is finishing or gone. */
    public static <T> T wrap(T callback, Class<T> type, Activity activity) {
        return ActionTracker2.bind(callback, type, activity);
    }

    public static <T> T createProxy(T callback, Class<T> type, Activity activity) {
        return ActionTracker2.bind(callback, type, activity);
    }

    /** The SDK's statistics, which keep their records on the device. */
    public static Statistics getStatistics() {
        return Doraemon.getArtifact("STATISTICS");
    }

    /** A navigator that opens pages from the screen. */
    public static Navigator router(Activity activity) {
        return ActionTracker2.with(activity);
    }

    public static ActionTracker2 getInstance() {
        return ActionTracker2.getInstance();
    }

    public static ActionTracker2 getTracker() {
        return ActionTracker2.getInstance();
    }

    public static ActionTracker2 getAnalyticsReporter() {
        return ActionTracker2.getInstance();
    }

    public static ActionTracker2 getCallbackHelper() {
        return ActionTracker2.getInstance();
    }
}
