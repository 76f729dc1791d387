/*
 * Handles the server reply listing organization emotion packages and reconciles it with the local
 * list given at construction. A reply and an error both mark org packages as fetched on the
 * manager. A reply is copied into a fresh list, which stays empty when the server sends none.
 * OrgVersionObject.getRemovedPackageList then computes the ids to drop from the local and server
 * lists. Deletion and the org package update run in RemoveOrgEmotionTask on the
 * "EmotionPackageMgr" thread.
 */
package com.alibaba.android.dingtalkim.mgr.emotion;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.models.OrgEmotionPackageObject;
import com.alibaba.android.dingtalkim.models.OrgVersionObject;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.CollectionUtils;
import unnamed.ImLogger;

public class OrgPackageListListener implements ApiEventListener<List<OrgEmotionPackageObject>> {
    private static transient IpChange $ipChange;
    public final EmotionPackageMgr manager;
    /**
     * The caller's local org package list; compared with the server list to find removed ids, then
     * passed on to updateOrgPackages.
     */
    public final List localList;

    public OrgPackageListListener(EmotionPackageMgr emotionPackageMgr, List localList) {
        this.manager = emotionPackageMgr;
        this.localList = localList;
    }

    @Override
    public void onDataReceived(List<OrgEmotionPackageObject> list) {
        if (AndroidInstantRuntime.support($ipChange, "-624314347")) {
            $ipChange.ipc$dispatch("-624314347", new Object[]{this, list});
            return;
        }
        // Set first, so the fetched state holds even when the reply is empty.
        EmotionPackageMgr.setOrgPackagesFetched(this.manager, true);
        List arrayList = new ArrayList();
        // An empty reply is not an early return: the removal task still runs, against an empty
        // server list.
        if (CollectionUtils.isEmpty(list)) {
            ImLogger.logInfo("EmotionPackageMgr", "server org emotion is empty!");
        } else {
            arrayList.addAll(list);
        }
        // The task gets the new ArrayList rather than the callback's list object.
        ActivityUtils.getThread("EmotionPackageMgr").start(new RemoveOrgEmotionTask(this, OrgVersionObject.getRemovedPackageList(this.localList, arrayList), arrayList));
    }

    @Override
    public void onException(String code, String reason) {
        if (AndroidInstantRuntime.support($ipChange, "-781885728")) {
            $ipChange.ipc$dispatch("-781885728", new Object[]{this, code, reason});
            return;
        }
        // An error also counts as fetched, but no removal or update task runs, so local org
        // packages stay as they are.
        EmotionPackageMgr.setOrgPackagesFetched(this.manager, true);
        ImLogger.logErrorParts("EmotionPackageMgr", "get org emotion error, code:", code, ", reason:", reason);
    }

    @Override
    public void onProgress(Object obj, int i) {
        if (AndroidInstantRuntime.support($ipChange, "2074879237")) {
            $ipChange.ipc$dispatch("2074879237", new Object[]{this, obj, Integer.valueOf(i)});
        }
    }
}
