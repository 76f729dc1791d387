package com.alibaba.android.dingtalkbase.foldable;

import android.content.Context;

import unnamed.ResourceUtils;

/** The fold state of a foldable device: folded while the app's screen is phone-sized (narrower than 600dp). */
public final class CardWidget {

    static final int UNFOLDED_MIN_WIDTH_DP = 600;

    private CardWidget() {
    }

    /** True on a foldable device whose screen is folded; false on other devices. */
    public static boolean isFolded() {
        Context context = ResourceUtils.getAppContext();
        return FoldableHelper.isFoldable(context)
                && context.getResources().getConfiguration().smallestScreenWidthDp < UNFOLDED_MIN_WIDTH_DP;
    }
}
