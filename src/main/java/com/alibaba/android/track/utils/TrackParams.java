package com.alibaba.android.track.utils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;

/**
 * Switches of the footprint page. No source names the key of the V2 switch; this build reads
 * "track_v2_enable" of config module "general", off while the store has no value.
 */
public final class TrackParams {
    private TrackParams() {
    }

    /** The footprint page uses its V2 look: a toolbar with a title and the V2 home and rows. */
    public static boolean isV2Enabled() {
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "track_v2_enable", false);
    }
}
