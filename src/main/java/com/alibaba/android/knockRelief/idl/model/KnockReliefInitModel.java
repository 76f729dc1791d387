package com.alibaba.android.knockRelief.idl.model;

import java.io.Serializable;
import java.util.List;

/**
 * The knock-relief rules the server sends at init: how many clicks are merged into one report,
 * how often reports go up, the praise words shown, and whether the ranking is on.
 */
public class KnockReliefInitModel implements Serializable {
    public Long mergeClickTimes;
    public Long uploadIntervalMillisecond;
    public List<String> praiseWords;
    public Boolean enableRank;
}
