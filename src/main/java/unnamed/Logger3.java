package unnamed;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.dingtalk.nest.unified_app_service.PluginInstance;

import java.util.ArrayList;

/**
 * Log calls of the personal and settings screens: log and d take a tag and message parts, info a
 * message (and a part), error a format with its values.
 */
public final class Logger3 {

    private Logger3() {
    }

    public static void log(String tag, Object... parts) {
        AppLogger2.write(Log.INFO, tag, AppLogger2.join(parts, 0));
    }

    public static void d(String tag, Object... parts) {
        AppLogger2.write(Log.DEBUG, tag, AppLogger2.join(parts, 0));
    }

    public static void verbose(String tag, Object... parts) {
        AppLogger2.write(Log.VERBOSE, tag, AppLogger2.join(parts, 0));
    }

    public static void info(Object... parts) {
        AppLogger2.write(Log.INFO, AppLogger2.DEFAULT_TAG, AppLogger2.join(parts, 0));
    }

    /** A tap on a view, reported to the tracker under the model's page and control. */
    public static void trackClick(android.view.View view, com.alibaba.android.user.settings.dingtalkx.framework.model.StatisticsModel model) {
        CallbackFactory.getInstance().ctrlClicked(model.page, model.control, null);
    }

    /** error("... code: %s reason: %s", code, reason). */
    public static void error(String format, Object... args) {
        AppLogger2.write(Log.ERROR, AppLogger2.DEFAULT_TAG, format == null ? "" : String.format(format, args));
    }

    /** The plugins a copilot plan lists; none for a missing list. */
    public static ArrayList<PluginInstance> parsePluginInstances(JSONArray list) {
        ArrayList<PluginInstance> out = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                out.add(new PluginInstance(String.valueOf(list.getJSONObject(i))));
            }
        }
        return out;
    }
}
