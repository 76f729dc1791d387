/*
 * Reads slot values from a map the registry tables supply. Every typed getter goes through get,
 * which decides conditional values with PluginFramework.commanderFor(context): the slot's context
 * answers condition functions first, then the loaded tables. The typed getters then convert the
 * decided value and answer null for a missing, failed or unconvertible one. getReferences keeps
 * only "$"-prefixed strings, without the prefix.
 */
package com.alibaba.dingtalk.dingtalkframework.impl.config;

import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionCommander;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A RawConfig from the registry tables: id, implementing plugin id and slot values. */
public class RawConfigImpl implements RawConfig {
    public static final String REFERENCE_PREFIX = "$";

    private final String id;
    private final String implName;
    private final Map<String, Object> values;

    public RawConfigImpl(String id, String implName, Map<String, Object> values) {
        this.id = id;
        this.implName = implName;
        // A null map reads as empty, so every key is missing and get returns null instead of
        // throwing.
        this.values = values == null ? Collections.<String, Object>emptyMap() : values;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getImplName() {
        return implName;
    }

    @Override
    public Object get(String key, ConditionFunctionCommander context) {
        return decide(values.get(key), PluginFramework.commanderFor(context));
    }

    /**
     * A conditional value stands where its condition holds; in a list each element is decided on
     * its own and the ones whose condition fails drop out.
     */
    private static Object decide(Object value, ConditionFunctionCommander commander) {
        if (value instanceof ConditionalValue) {
            ConditionalValue conditional = (ConditionalValue) value;
            // A matching conditional is decided again, so one that wraps a list or another
            // conditional unwraps fully. A failing one yields null.
            return conditional.matches(commander) ? decide(conditional.value, commander) : null;
        }
        if (value instanceof List) {
            List<Object> decided = new ArrayList<>();
            for (Object element : (List<?>) value) {
                Object one = decide(element, commander);
                // Failed and null elements drop out, so a list ["$a", "$b" under a false
                // condition] decides to ["$a"]. A list always yields a list, possibly empty.
                if (one != null) {
                    decided.add(one);
                }
            }
            return decided;
        }
        return value;
    }

    @Override
    public String getString(String key, ConditionFunctionCommander context) {
        Object value = get(key, context);
        return value == null ? null : String.valueOf(value);
    }

    @Override
    public Integer getInt(String key, ConditionFunctionCommander context) {
        Object value = get(key, context);
        if (value instanceof Number) {
            // intValue truncates, so 2.9 gives 2.
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                // The string is trimmed first, so " 42 " gives 42, while "4x" gives null.
                return Integer.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public Boolean getBoolean(String key, ConditionFunctionCommander context) {
        Object value = get(key, context);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            // Boolean.valueOf is true only for "true" in any letter case. Any other string, such
            // as "yes", gives false, not null.
            return Boolean.valueOf(((String) value).trim());
        }
        return null;
    }

    @Override
    public List<String> getReferences(String key, ConditionFunctionCommander context) {
        Object value = get(key, context);
        List<String> ids = new ArrayList<>();
        // A decided list yields its references in its order; a single value yields at most one.
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                addReference(ids, element);
            }
        } else {
            addReference(ids, value);
        }
        return ids;
    }

    private static void addReference(List<String> ids, Object value) {
        // Non-strings and strings without the prefix are skipped, so "$chat_menu" gives
        // "chat_menu" and "chat_menu" gives nothing.
        if (value instanceof String && ((String) value).startsWith(REFERENCE_PREFIX)) {
            ids.add(((String) value).substring(REFERENCE_PREFIX.length()));
        }
    }

    @Override
    public String toString() {
        // Lists only the slot keys, not their values.
        return "RawConfig{" + id + " -> " + implName + ", " + values.keySet() + "}";
    }
}
