// Stand-in for fastjson's JSONObject (the maker's JSON library): an ordered Map<String, Object>
// with fastjson's typed getters; text goes in and out through JSON (Gson).
package com.alibaba.fastjson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class JSONObject extends JSON implements Map<String, Object>, Cloneable, Serializable {

    private final Map<String, Object> map;

    public JSONObject() {
        this(new LinkedHashMap<String, Object>());
    }

    public JSONObject(int initialCapacity) {
        this(new LinkedHashMap<String, Object>(initialCapacity));
    }

    /**
     * The ordered flag is ignored and keys always keep insertion order; in fastjson only true
     * gives a LinkedHashMap, while false, like the no-argument constructor, gives an unordered
     * HashMap.
     */
    public JSONObject(boolean ordered) {
        this(new LinkedHashMap<String, Object>());
    }

    public JSONObject(Map<String, Object> map) {
        this.map = map == null ? new LinkedHashMap<String, Object>() : map;
    }

    // ---- typed getters ----

    public JSONObject getJSONObject(String key) {
        Object v = map.get(key);
        JSONObject o = castToJSONObject(v);
        if (o != null && o != v && v instanceof Map) {
            map.put(key, o);
        }
        return o;
    }

    public JSONArray getJSONArray(String key) {
        Object v = map.get(key);
        JSONArray a = castToJSONArray(v);
        if (a != null && a != v && v instanceof Collection) {
            map.put(key, a);
        }
        return a;
    }

    public String getString(String key) {
        return castToString(map.get(key));
    }

    public Boolean getBoolean(String key) {
        return castToBoolean(map.get(key));
    }

    public boolean getBooleanValue(String key) {
        Boolean b = castToBoolean(map.get(key));
        return b != null && b;
    }

    public Integer getInteger(String key) {
        Number n = castToNumber(map.get(key));
        return n == null ? null : n.intValue();
    }

    public int getIntValue(String key) {
        Number n = castToNumber(map.get(key));
        return n == null ? 0 : n.intValue();
    }

    public Long getLong(String key) {
        Number n = castToNumber(map.get(key));
        return n == null ? null : n.longValue();
    }

    public long getLongValue(String key) {
        Number n = castToNumber(map.get(key));
        return n == null ? 0L : n.longValue();
    }

    public Float getFloat(String key) {
        Number n = castToNumber(map.get(key));
        return n == null ? null : n.floatValue();
    }

    // ---- Map ----

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Object put(String key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return map.remove(key);
    }

    @Override
    public void putAll(Map<? extends String, ?> m) {
        map.putAll(m);
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Set<String> keySet() {
        return map.keySet();
    }

    @Override
    public Collection<Object> values() {
        return map.values();
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return map.entrySet();
    }

    @Override
    public Object clone() {
        return new JSONObject(new LinkedHashMap<String, Object>(map));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Map && map.equals(o));
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
