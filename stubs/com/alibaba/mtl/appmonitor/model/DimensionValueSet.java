// Stand-in for the AppMonitor SDK's dimension values of one committed event.
package com.alibaba.mtl.appmonitor.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class DimensionValueSet {

    private final Map<String, String> values = new LinkedHashMap<>();

    public static DimensionValueSet create() {
        return new DimensionValueSet();
    }

    public DimensionValueSet setValue(String name, String value) {
        values.put(name, value);
        return this;
    }

    public String getValue(String name) {
        return values.get(name);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
