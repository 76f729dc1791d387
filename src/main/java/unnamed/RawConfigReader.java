package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionCommander;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigImpl;

import java.util.List;

/**
 * How slot getters read their config. A string slot may hold "$name": the config of that id where
 * one is registered, else the app's string resource of that name (a label such as
 * "$dt_home_tab_cooperation"). A plugin slot holds "$id" references that the framework turns into
 * plugins. The slot holder decides the config's conditions where it can (a
 * ConditionFunctionCommander).
 */
public final class RawConfigReader {
    private RawConfigReader() {
    }

    public static ConditionFunctionCommander getSlotContext(Object holder) {
        return holder instanceof ConditionFunctionCommander ? (ConditionFunctionCommander) holder : null;
    }

    public static String readString(RawConfig config, String key, Object holder) {
        if (config == null) {
            return null;
        }
        String value = config.getString(key, getSlotContext(holder));
        if (value == null || !value.startsWith(RawConfigImpl.REFERENCE_PREFIX)) {
            return value;
        }
        String name = value.substring(RawConfigImpl.REFERENCE_PREFIX.length());
        if (PluginFramework.getInstance().getRawConfig(name) != null) {
            return value;
        }
        Context context = PluginFramework.getInstance().getContext();
        if (context == null) {
            return value;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? value : resources.getString(id);
    }

    /**
     * The plugins of a list slot. defaultValue, a "$id" reference, stands where the config gives
     * none.
     */
    public static <T> List<T> readList(RawConfig config, String key, Object holder, String defaultValue, Class<T> type) {
        return getSlotPlugins(config, key, holder, defaultValue, type);
    }

    public static <T> List<T> getSlotPlugins(RawConfig config, String key, Object holder, String defaultValue, Class<T> type) {
        PluginFramework framework = PluginFramework.getInstance();
        List<T> plugins = framework.getSlotPlugins(config, key, getSlotContext(holder), type);
        if (plugins.isEmpty() && defaultValue != null && defaultValue.startsWith(RawConfigImpl.REFERENCE_PREFIX)) {
            T plugin = framework.getPlugin(defaultValue.substring(RawConfigImpl.REFERENCE_PREFIX.length()), type);
            if (plugin != null) {
                plugins.add(plugin);
            }
        }
        return plugins;
    }
}
