// Stand-in for the DinamicX engine's image size cache (the engine's shortened name): the
// width/height ratio of each image URL seen.
package com.taobao.android.dinamicx.widget;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class j {

    private static final Map<String, Double> RATIOS = new ConcurrentHashMap<>();

    private j() {
    }

    /** The ratio cache, URL to width/height. */
    public static Map<String, Double> u3() {
        return RATIOS;
    }
}
