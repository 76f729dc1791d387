package com.alibaba.android.dingtalkbase.foldable;

import unnamed.ResourceUtils;

/** Whether this device folds, asked of the app's context (see FoldableHelper). */
public final class FoldableUtils {

    private FoldableUtils() {
    }

    public static boolean isFoldable() {
        return FoldableHelper.isFoldable(ResourceUtils.getAppContext());
    }
}
