package unnamed;

import android.util.Log;

import com.alibaba.android.user.settings.dingtalkx.framework.model.StatisticsModel;

/** The working status screens' log, written to the device's log. */
public final class Logger5 {

    private Logger5() {
    }

    public static void log(String message) {
        Log.i("ownness", message);
    }

    public static void info(String message) {
        Log.i("ownness", message);
    }

    public static void debug(String message) {
        Log.d("ownness", message);
    }

    /** Counts a click on view under the model's page and control. */
    public static void trackClick(android.view.View view, StatisticsModel model) {
        ActionTracker2.getInstance().ctrlClicked(model.page, model.control, null);
    }
}
