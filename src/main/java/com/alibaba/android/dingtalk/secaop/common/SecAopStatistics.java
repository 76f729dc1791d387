/*
 * Callers build a Dimensions and a Measures, each wrapping its own fresh AppMonitor value set, and
 * pass both to commit. Commit hands the two inner sets to AppMonitor.Stat.commit under the module
 * and monitor point given.
 */
package com.alibaba.android.dingtalk.secaop.common;

import com.alibaba.mtl.appmonitor.AppMonitor;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

/**
 * The security hooks' statistics: dimensions and measures committed as one AppMonitor event.
 */
public final class SecAopStatistics {
    private SecAopStatistics() {
    }

    public static class Dimensions {
        public final DimensionValueSet values = DimensionValueSet.create();

        public static Dimensions create() {
            return new Dimensions();
        }

        /**
         * Returns this so puts can chain, as in create().put("a", x).put("b", y).
         */
        public Dimensions put(String name, String value) {
            values.setValue(name, value);
            return this;
        }
    }

    public static class Measures {
        public final MeasureValueSet values = MeasureValueSet.create();

        public static Measures create() {
            return new Measures();
        }
    }

    /**
     * Both arguments must be non-null, since their values fields are read directly.
     */
    public static void commit(String module, String point, Dimensions dimensions, Measures measures) {
        AppMonitor.Stat.commit(module, point, dimensions.values, measures.values);
    }
}
