/*
 * Applies an org package list fetch on a worker thread. For each non-null removed id, it deletes
 * the stored emotions and drops the id from the manager's org and overall package id sets. It then
 * passes the local and server lists to updateOrgPackages.
 */
package com.alibaba.android.dingtalkim.mgr.emotion;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.List;
import java.util.Set;

import unnamed.CollectionUtils;
import unnamed.DataSourceManager;
import unnamed.ImLogger;

public class RemoveOrgEmotionTask implements Runnable {
    private static transient IpChange $ipChange;
    public final OrgPackageListListener parent;
    public final Set removedIds;
    public final List orgPackages;

    public RemoveOrgEmotionTask(OrgPackageListListener orgPackageListListener, Set removedIds, List orgPackages) {
        this.parent = orgPackageListListener;
        this.removedIds = removedIds;
        this.orgPackages = orgPackages;
    }

    @Override
    public void run() {
        if (AndroidInstantRuntime.support($ipChange, "796672414")) {
            $ipChange.ipc$dispatch("796672414", new Object[]{this});
            return;
        }
        // An empty or null set only skips deletion; updateOrgPackages below runs either way.
        if (!CollectionUtils.isEmpty(this.removedIds)) {
            ImLogger.logInfoParts("EmotionPackageMgr", "remove org emotion:", this.removedIds);
            for (Long packageId : (Set<Long>) this.removedIds) {
                // Null entries in the set are skipped.
                if (packageId != null) {
                    DataSourceManager.getInstance().getEmotionDataSource().deleteEmotionByPackageId(packageId);
                    EmotionPackageMgr.getOrgPackageIds(this.parent.manager).remove(packageId);
                    // The overall set is also refilled from the org set by SavePackageListTask, so
                    // the id is removed from both to keep it out of each.
                    EmotionPackageMgr.getPackageIds(this.parent.manager).remove(packageId);
                }
            }
        }
        EmotionPackageMgr.updateOrgPackages(this.parent.manager, this.parent.localList, this.orgPackages);
    }
}
