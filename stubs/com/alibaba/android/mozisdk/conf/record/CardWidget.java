// Stand-in for the mozi RTC engine's on/off config format ("1" on, anything else off).
package com.alibaba.android.mozisdk.conf.record;

public final class CardWidget {

    private CardWidget() {
    }

    public static String toConfigValue(boolean on) {
        return on ? "1" : "0";
    }

    public static boolean fromConfigValue(String value) {
        return "1".equals(value);
    }
}
