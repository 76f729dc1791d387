package com.alibaba.android.teleconf.mozi.statistics.xpnpush;

import android.content.Intent;

import java.util.Map;

/** Reads the statistics fields a vendor push carries, from the intent that delivered it. */
public interface IXpnPushStatistics {
    Map<String, String> getStatisticsContent(Intent intent);
}
