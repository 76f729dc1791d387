package com.alibaba.dingtalk.dingtalkframework.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionCommander;
import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionNotFoundException;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.PluginCacheType;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.EmptyImplMark;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The plugin framework. At the start it loads the registry tables the build holds (the
 * GeneratedCode classes named in GENERATED_TABLES: the full PluginRegistry once it is in the build,
 * and PluginIndex, the table of the @RegisterPlugin classes generated from the source), then hands
 * out plugins by id, by registered class or by slot, each with its config.
 *
 * A plugin id whose config names another plugin (implName) yields that plugin: "module_im" gives
 * the "module_im_impl" plugin with the "module_im" config. An id with no implementation in the
 * build yields its own registered class (a module's base interface with its default bodies), or
 * null when none is registered. Plugins in a disabled group are not built.
 */
public final class PluginFramework {
    private static final String TAG = "PluginFramework";

    /** The generated tables, in the order they load; the first to give an id keeps it. */
    static final String[] GENERATED_TABLES = {
            "unnamed.PluginRegistry",
            "com.alibaba.dingtalk.dingtalkframework.impl.PluginIndex",
    };

    private static volatile PluginFramework sInstance;
    private static volatile Context sContext;

    private final Map<Class<?>, String> classIds = new HashMap<>();
    private final Map<String, Class<?>> idClasses = new HashMap<>();
    private final Map<String, PluginInfo> pluginInfos = new LinkedHashMap<>();
    private final Map<String, RawConfig> configs = new HashMap<>();
    private final Set<String> disabledGroups = new HashSet<>();
    private final List<GeneratedCode> tables = new CopyOnWriteArrayList<>();
    private final Map<String, Object> cache = new HashMap<>();

    public static PluginFramework getInstance() {
        PluginFramework framework = sInstance;
        if (framework == null) {
            synchronized (PluginFramework.class) {
                framework = sInstance;
                if (framework == null) {
                    framework = new PluginFramework();
                    for (String name : GENERATED_TABLES) {
                        framework.load(name);
                    }
                    sInstance = framework;
                }
            }
        }
        return framework;
    }

    /** Called by the Application at the start: loads the tables and keeps the app's context. */
    public static PluginFramework init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return getInstance();
    }

    /** The app's context, for config values that name app resources; null before init. */
    public Context getContext() {
        return sContext;
    }

    private void load(String tableClassName) {
        Class<?> tableClass;
        try {
            tableClass = Class.forName(tableClassName);
        } catch (ClassNotFoundException e) {
            Log.i(TAG, "table not in the build: " + tableClassName);
            return;
        }
        try {
            load((GeneratedCode) tableClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.e(TAG, "cannot load table " + tableClassName, e);
        }
    }

    /** Adds one table; ids and configs already loaded keep their first entry. */
    public synchronized void load(GeneratedCode table) {
        tables.add(table);
        for (Map.Entry<Class<?>, String> entry : table.getClassInfoMap().entrySet()) {
            if (!classIds.containsKey(entry.getKey())) {
                classIds.put(entry.getKey(), entry.getValue());
            }
            if (!idClasses.containsKey(entry.getValue())) {
                idClasses.put(entry.getValue(), entry.getKey());
            }
        }
        for (Map.Entry<String, PluginInfo> entry : table.getPluginInfoMap().entrySet()) {
            if (!pluginInfos.containsKey(entry.getKey())) {
                pluginInfos.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, RawConfig> entry : table.getConfigData().entrySet()) {
            if (!configs.containsKey(entry.getKey())) {
                configs.put(entry.getKey(), entry.getValue());
            }
        }
        disabledGroups.addAll(table.getDisableGroups());
    }

    /** The id a class is registered under (by a table or by its own @RegisterPlugin), or null. */
    public synchronized String getPluginId(Class<?> type) {
        String id = classIds.get(type);
        if (id == null) {
            RegisterPlugin annotation = type.getAnnotation(RegisterPlugin.class);
            if (annotation != null && idClasses.containsKey(annotation.value())) {
                id = annotation.value();
            }
        }
        return id;
    }

    public synchronized RawConfig getRawConfig(String id) {
        return id == null ? null : configs.get(id);
    }

    public synchronized Object getPlugin(String id) {
        if (id == null) {
            return null;
        }
        RawConfig config = configs.get(id);
        String implId = config != null && !TextUtils.isEmpty(config.getImplName()) ? config.getImplName() : id;
        PluginInfo info = pluginInfos.get(implId);
        if ((info == null || isDisabled(implId)) && !implId.equals(id)) {
            // No implementation in the build, or its group is off: the registered class of the id
            // itself stands in.
            implId = id;
            info = pluginInfos.get(id);
        }
        if (info == null || isDisabled(implId)) {
            return null;
        }
        Object cached = cache.get(id);
        if (cached != null) {
            return cached;
        }
        Object plugin;
        try {
            plugin = info.getBuilder().build();
        } catch (RuntimeException | LinkageError e) {
            Log.e(TAG, "cannot build plugin " + implId + " for " + id, e);
            return null;
        }
        if (plugin == null) {
            return null;
        }
        if (plugin instanceof RawConfigHolder && config != null) {
            ((RawConfigHolder) plugin).setRawConfig(config);
        }
        if (cacheType(implId) != PluginCacheType.NO_CACHE) {
            cache.put(id, plugin);
        }
        return plugin;
    }

    public <T> T getPlugin(String id, Class<T> type) {
        Object plugin = getPlugin(id);
        if (type.isInstance(plugin)) {
            return type.cast(plugin);
        }
        if (plugin != null) {
            Log.w(TAG, "plugin " + id + " is a " + plugin.getClass().getName() + ", not a " + type.getName());
        }
        return null;
    }

    /**
     * The plugin registered for a class. A module's base interface yields its implementation: the
     * one its config names, else a registered subclass of it in the build, else the class itself.
     */
    public <T> T getPlugin(Class<T> type) {
        String id = getPluginId(type);
        T plugin = id == null ? null : getPlugin(id, type);
        if (plugin == null || plugin.getClass() == type) {
            for (T candidate : getPlugins(type)) {
                if (candidate.getClass() != type) {
                    return candidate;
                }
            }
        }
        return plugin;
    }

    /** Every registered plugin of a type, one per registered class (implementations replace bases). */
    public <T> List<T> getPlugins(Class<T> type) {
        List<T> plugins = new ArrayList<>();
        Set<Object> seen = new HashSet<>();
        List<String> ids;
        Set<String> namedImpls = new HashSet<>();
        synchronized (this) {
            ids = new ArrayList<>(pluginInfos.keySet());
            for (String id : ids) {
                RawConfig config = configs.get(id);
                String implName = config == null ? null : config.getImplName();
                Class<?> registered = idClasses.get(id);
                if (!TextUtils.isEmpty(implName) && !implName.equals(id)
                        && (registered == null || type.isAssignableFrom(registered))) {
                    namedImpls.add(implName);
                }
            }
        }
        for (String id : ids) {
            if (namedImpls.contains(id)) {
                // Built through the id whose config names it, with that config.
                continue;
            }
            Class<?> registered = idClasses.get(id);
            if (registered != null && !type.isAssignableFrom(registered)) {
                continue;
            }
            T plugin = getPlugin(id, type);
            if (plugin != null && !(plugin instanceof EmptyImplMark) && seen.add(plugin)) {
                plugins.add(plugin);
            }
        }
        return plugins;
    }

    /** The plugins a slot of a config refers to, in the slot's order, read in its context. */
    public <T> List<T> getSlotPlugins(RawConfig config, String key, ConditionFunctionCommander context, Class<T> type) {
        List<T> plugins = new ArrayList<>();
        if (config == null) {
            return plugins;
        }
        for (String id : config.getReferences(key, context)) {
            T plugin = getPlugin(id, type);
            if (plugin != null && !(plugin instanceof EmptyImplMark)) {
                plugins.add(plugin);
            }
        }
        return plugins;
    }

    private boolean isDisabled(String id) {
        if (disabledGroups.isEmpty()) {
            return false;
        }
        Class<?> type = idClasses.get(id);
        RegisterPlugin annotation = type == null ? null : type.getAnnotation(RegisterPlugin.class);
        return annotation != null && !Collections.disjoint(disabledGroups, Arrays.asList(annotation.groups()));
    }

    private PluginCacheType cacheType(String id) {
        Class<?> type = idClasses.get(id);
        RegisterPlugin annotation = type == null ? null : type.getAnnotation(RegisterPlugin.class);
        return annotation == null ? PluginCacheType.CACHE : annotation.cacheType();
    }

    /**
     * The commander that decides a config's conditions: the reading slot's context first, then the
     * loaded tables. A function none of them knows throws ConditionFunctionNotFoundException, which
     * the condition code reads as "does not hold".
     */
    public static ConditionFunctionCommander commanderFor(final ConditionFunctionCommander context) {
        return new ConditionFunctionCommander() {
            @Override
            public boolean execute(String function, String[] arguments) throws ConditionFunctionNotFoundException {
                if (context != null) {
                    try {
                        return context.execute(function, arguments);
                    } catch (ConditionFunctionNotFoundException ignored) {
                        // fall through to the tables
                    }
                }
                PluginFramework framework = sInstance;
                List<GeneratedCode> loaded = framework == null ? Collections.<GeneratedCode>emptyList() : framework.tables;
                for (GeneratedCode table : loaded) {
                    try {
                        return table.execute(function, arguments);
                    } catch (ConditionFunctionNotFoundException ignored) {
                        // try the next table
                    }
                }
                throw new ConditionFunctionNotFoundException(function);
            }
        };
    }
}
