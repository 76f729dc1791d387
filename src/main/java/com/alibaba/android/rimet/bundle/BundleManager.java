/*
 * A single shared instance keeps installed bundles in a list guarded by the instance lock. Readers
 * get a copy, so later installs do not change a list already handed out.
 */
package com.alibaba.android.rimet.bundle;

import com.alibaba.android.dingtalk.bundle.BundleApplication;

import java.util.ArrayList;
import java.util.List;

/** The bundles the app holds, in the order they were installed. */
public final class BundleManager {
    private static final BundleManager INSTANCE = new BundleManager();
    private final List<BundleApplication> bundles = new ArrayList<>();

    public static BundleManager getInstance() {
        return INSTANCE;
    }

    public synchronized void install(BundleApplication bundle) {
        // Nothing checks for duplicates, so installing the same bundle twice lists it twice.
        bundles.add(bundle);
    }

    public synchronized List<BundleApplication> getBundleApplications() {
        return new ArrayList<>(bundles);
    }
}
