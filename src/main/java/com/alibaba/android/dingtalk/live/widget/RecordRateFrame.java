package com.alibaba.android.dingtalk.live.widget;

import java.util.Arrays;
import java.util.List;

/** The play rates a replay offers. */
public class RecordRateFrame {
    public static final Rate[] RATES = Rate.values();
    public static final List<Rate> rates = Arrays.asList(RATES);

    /** A play rate, and whether the rate dialog lists it (3x is reached by a long press only). */
    public enum Rate {
        rate_0_5(0.5f, true),
        rate_0_75(0.75f, true),
        rate_1_0(1.0f, true),
        rate_1_25(1.25f, true),
        rate_1_5(1.5f, true),
        rate_2_0(2.0f, true),
        rate_3_0(3.0f, false);

        public final float rate;
        public final boolean showInDialog;

        Rate(float rate, boolean showInDialog) {
            this.rate = rate;
            this.showInDialog = showInDialog;
        }
    }
}
