package com.alibaba.android.dingtalkim.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Compares the org packages kept on the device with the server's. */
public final class OrgVersionObject {
    private OrgVersionObject() {
    }

    /** The ids of the local packages the server no longer lists. */
    public static Set<Long> getRemovedPackageList(List<? extends EmotionPackageObject> local, List<? extends EmotionPackageObject> server) {
        Set<Long> removed = new HashSet<>();
        if (local != null) {
            for (EmotionPackageObject p : local) {
                removed.add(p.packageId);
            }
        }
        for (EmotionPackageObject p : server) {
            removed.remove(p.packageId);
        }
        return removed;
    }
}
