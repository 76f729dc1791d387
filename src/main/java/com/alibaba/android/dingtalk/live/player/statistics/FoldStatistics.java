package com.alibaba.android.dingtalk.live.player.statistics;

import unnamed.StatTracker;

/** Counts foldables' half folds (and unfolds) by the live page they happen on. */
public final class FoldStatistics {
    public enum Scene {
        LiveAudience
    }

    private FoldStatistics() {
    }

    public static void reportHalfFold(Scene scene, boolean halfFold) {
        StatTracker.commitEvent("live_half_fold_" + scene.name() + (halfFold ? "_fold" : "_unfold"));
    }
}
