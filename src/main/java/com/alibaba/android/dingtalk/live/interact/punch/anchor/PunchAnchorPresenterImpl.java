/*
 * Holds the live's latest punch-in task for the anchor page: checkLastPunch asks the server for
 * it, and the answer goes through setPunchSourceModel, which stores it and shows or hides the
 * container's entry. After onDestroy the stored task is dropped and later answers are ignored.
 */
package com.alibaba.android.dingtalk.live.interact.punch.anchor;

import com.alibaba.android.avbase.idl.object.LivePunchVOObject;
import com.alibaba.android.dingtalk.live.idl.models.GetLivePunchParam;

import unnamed.LiveRpcCalls;
import unnamed.SimpleCallback;

/** Keeps the live's punch-in task and shows it in the anchor page's container. */
public class PunchAnchorPresenterImpl implements IPunchAnchorPresenter {
    private final PunchAnchorContainer container;
    private final String liveUuid;
    private LivePunchVOObject punchModel;
    private boolean destroyed;

    public PunchAnchorPresenterImpl(PunchAnchorContainer container, String liveUuid) {
        this.container = container;
        this.liveUuid = liveUuid;
    }

    @Override
    public void setPunchSourceModel(LivePunchVOObject model) {
        // An answer that arrives after onDestroy stops here, so it neither stores the task nor
        // touches the container.
        if (destroyed) {
            return;
        }
        punchModel = model;
        container.showPunch(model != null);
    }

    @Override
    public void checkLastPunch() {
        GetLivePunchParam param = new GetLivePunchParam();
        param.uuid = liveUuid;
        LiveRpcCalls.fetchLivePunch(param, new SimpleCallback<LivePunchVOObject>() {
            @Override
            public void onSuccess(LivePunchVOObject result) {
                setPunchSourceModel(result);
            }
        });
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        punchModel = null;
    }
}
