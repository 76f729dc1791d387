package com.alibaba.dingtalk.safeguard;

import android.util.Pair;

import java.util.Collections;
import java.util.List;

/** The gray configs of the security SDK: each config store key ("general") with the switch it falls back to off. */
public final class SafeGuardGrayKey {
    public static final List<Pair<String, String>> DSG_GRAY_KEY_V3 = Collections.singletonList(
            new Pair<>("dingtalk_safeguard_switch_config_v2_android_2_5_45", "switch_config_v2"));

    private SafeGuardGrayKey() {
    }
}
