// Stand-in for fastjson's JSONArray (the maker's JSON library): a List<Object> with fastjson's
// typed getters; text goes in and out through JSON (Gson).
package com.alibaba.fastjson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class JSONArray extends JSON implements List<Object>, Cloneable, Serializable {

    private final List<Object> list;

    public JSONArray() {
        this(new ArrayList<Object>());
    }

    public JSONArray(int initialCapacity) {
        this(new ArrayList<Object>(initialCapacity));
    }

    public JSONArray(List<Object> list) {
        this.list = list == null ? new ArrayList<Object>() : list;
    }

    /**
     * When the element is a Map that is not already a JSONObject, this stub stores the converted
     * object back into the list, so later reads get that same instance; fastjson's JSONArray
     * returns a new wrapper on each call and leaves the list unchanged.
     */
    public JSONObject getJSONObject(int index) {
        Object v = list.get(index);
        JSONObject o = castToJSONObject(v);
        if (o != null && o != v && v instanceof Map) {
            list.set(index, o);
        }
        return o;
    }

    /**
     * As with getJSONObject, this stub replaces a Collection element in the list with its
     * converted JSONArray, where fastjson leaves the list as it was.
     */
    public JSONArray getJSONArray(int index) {
        Object v = list.get(index);
        JSONArray a = castToJSONArray(v);
        if (a != null && a != v && v instanceof Collection) {
            list.set(index, a);
        }
        return a;
    }

    public String getString(int index) {
        return castToString(list.get(index));
    }

    public Boolean getBoolean(int index) {
        return castToBoolean(list.get(index));
    }

    public boolean getBooleanValue(int index) {
        Boolean b = castToBoolean(list.get(index));
        return b != null && b;
    }

    public Integer getInteger(int index) {
        Number n = castToNumber(list.get(index));
        return n == null ? null : n.intValue();
    }

    public int getIntValue(int index) {
        Number n = castToNumber(list.get(index));
        return n == null ? 0 : n.intValue();
    }

    public Long getLong(int index) {
        Number n = castToNumber(list.get(index));
        return n == null ? null : n.longValue();
    }

    public long getLongValue(int index) {
        Number n = castToNumber(list.get(index));
        return n == null ? 0L : n.longValue();
    }

    public <T> List<T> toJavaList(Class<T> clazz) {
        List<T> out = new ArrayList<T>(list.size());
        for (Object o : list) {
            out.add(castTo(o, clazz));
        }
        return out;
    }

    // ---- List ----

    @Override public int size() { return list.size(); }
    @Override public boolean isEmpty() { return list.isEmpty(); }
    @Override public boolean contains(Object o) { return list.contains(o); }
    @Override public Iterator<Object> iterator() { return list.iterator(); }
    @Override public Object[] toArray() { return list.toArray(); }
    @Override public <T> T[] toArray(T[] a) { return list.toArray(a); }
    @Override public boolean add(Object e) { return list.add(e); }
    @Override public boolean remove(Object o) { return list.remove(o); }
    @Override public boolean containsAll(Collection<?> c) { return list.containsAll(c); }
    @Override public boolean addAll(Collection<?> c) { return list.addAll(c); }
    @Override public boolean addAll(int index, Collection<?> c) { return list.addAll(index, c); }
    @Override public boolean removeAll(Collection<?> c) { return list.removeAll(c); }
    @Override public boolean retainAll(Collection<?> c) { return list.retainAll(c); }
    @Override public void clear() { list.clear(); }
    @Override public Object get(int index) { return list.get(index); }
    @Override public Object set(int index, Object element) { return list.set(index, element); }
    @Override public void add(int index, Object element) { list.add(index, element); }
    @Override public Object remove(int index) { return list.remove(index); }
    @Override public int indexOf(Object o) { return list.indexOf(o); }
    @Override public int lastIndexOf(Object o) { return list.lastIndexOf(o); }
    @Override public ListIterator<Object> listIterator() { return list.listIterator(); }
    @Override public ListIterator<Object> listIterator(int index) { return list.listIterator(index); }
    @Override public List<Object> subList(int fromIndex, int toIndex) { return list.subList(fromIndex, toIndex); }

    @Override
    public Object clone() {
        return new JSONArray(new ArrayList<Object>(list));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof List && list.equals(o));
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }
}
