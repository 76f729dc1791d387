package com.alibaba.android.rimet.bundle;

import com.alibaba.android.dingtalk.bundle.BundleApplication;

import java.util.ArrayList;
import java.util.List;

/** The bundles the app holds apart from its base: this build ships none. */
public final class BundleManager {
    private static final BundleManager INSTANCE = new BundleManager();

    public static BundleManager getInstance() {
        return INSTANCE;
    }

    public List<BundleApplication> getBundleApplications() {
        return new ArrayList<>();
    }
}
