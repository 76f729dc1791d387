package unnamed;

import android.util.Log;

import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds a module by its interface class: the implementation the plugin framework registers for it
 * ("module_xxx" configured as "module_xxx_impl"), else the interface class itself, marked as having
 * no implementation.
 */
public class ModuleManager {
    private static final String TAG = "ModuleManager";
    private static final ModuleManager INSTANCE = new ModuleManager();

    private final Map<Class<?>, Object> standIns = new HashMap<>();

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    public <T> T getModule(Class<T> type) {
        T module = PluginFramework.getInstance().getPlugin(type);
        if (module == null) {
            module = standIn(type);
        }
        if (module instanceof BaseModuleInterface && module.getClass() == type) {
            ((BaseModuleInterface) module).mock = true;
        }
        return module;
    }

    /** Every registered plugin of a type (the services that implement an interface). */
    public <T> List<T> getModules(Class<T> type) {
        return PluginFramework.getInstance().getPlugins(type);
    }

    /** The interface class itself, for a module the framework has no plugin for. */
    private synchronized <T> T standIn(Class<T> type) {
        Object standIn = standIns.get(type);
        if (standIn == null) {
            try {
                try {
                    standIn = type.getDeclaredConstructor(boolean.class).newInstance(true);
                } catch (NoSuchMethodException e) {
                    standIn = type.getDeclaredConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "no module for " + type.getName(), e);
                return null;
            }
            standIns.put(type, standIn);
        }
        return type.cast(standIn);
    }
}
