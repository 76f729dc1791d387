/*
 * Abstract adapter that routes DDNestManager create and release notices into two hooks,
 * handleNestCreated and handleNestReleased, which subclasses override. The default hooks have no
 * body beyond the runtime dispatch check. initNestManager passes DDNestManager.checkInit both an
 * anonymous callback and this adapter as the change listener. Creation reported through the
 * callback reaches handleNestCreated, and so does creation reported through onNestManagerCreate. A
 * subclass therefore handles creation in one place, whichever path delivers it. Each method first
 * offers its call to $ipChange and skips its own body when that call is taken.
 */
package com.alibaba.android.dingtalkbase.nest;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * 同时监听创建注册
 */
public abstract class NestManagerChangeAdapter implements DDNestManager.NestManagerChangeListener {

    /**
     * Static and shared by every instance. Each method passes it and its own string key to
     * AndroidInstantRuntime.support, and when support accepts, the arguments go to ipc$dispatch
     * instead of the body.
     */
    private static transient /* synthetic */ IpChange $ipChange;

    public NestManagerChangeAdapter() {
    }

    public void initNestManager() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1757083448")) {
            ipChange.ipc$dispatch("1757083448", new Object[]{this});
            return;
        }
        // The anonymous callback forwards the id to the outer instance's handleNestCreated, the
        // same hook that onNestManagerCreate uses.
        DDNestManager.getInstance().checkInit(new DDNestManager.CheckInitCallback() {
            private static transient /* synthetic */ IpChange $ipChange;

            @Override // com.alibaba.android.dingtalkbase.nest.DDNestManager.CheckInitCallback
            public void onNestManagerCreate(long nestIdArg) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-2133716659")) {
                    ipChange.ipc$dispatch("-2133716659", new Object[]{this, Long.valueOf(nestIdArg)});
                    return;
                }
                NestManagerChangeAdapter.this.handleNestCreated(nestIdArg);
            }
        }, this);
    }

    /**
     * Empty default for the created-nest hook. Without an override, only the dispatch check runs.
     */
    public void handleNestCreated(long nestId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "977479698")) {
            ipChange.ipc$dispatch("977479698", new Object[]{this, Long.valueOf(nestId)});
        }
    }

    /**
     * Empty default for the released-nest hook. onNestManagerRelease is the only caller shown.
     */
    public void handleNestReleased(long nestId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1817706459")) {
            ipChange.ipc$dispatch("1817706459", new Object[]{this, Long.valueOf(nestId)});
        }
    }

    @Override // com.alibaba.android.dingtalkbase.nest.DDNestManager.NestManagerChangeListener
    public void onNestManagerCreate(long nestId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2031824826")) {
            ipChange.ipc$dispatch("2031824826", new Object[]{this, Long.valueOf(nestId)});
            return;
        }
        handleNestCreated(nestId);
    }

    @Override // com.alibaba.android.dingtalkbase.nest.DDNestManager.NestManagerChangeListener
    public void onNestManagerRelease(long nestId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-680243833")) {
            ipChange.ipc$dispatch("-680243833", new Object[]{this, Long.valueOf(nestId)});
            return;
        }
        handleNestReleased(nestId);
    }
}
