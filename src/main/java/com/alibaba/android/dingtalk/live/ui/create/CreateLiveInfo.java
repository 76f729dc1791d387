package com.alibaba.android.dingtalk.live.ui.create;

import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.dingtalk.live.rpc.model.OwnerOrgInfoObject;

import java.io.Serializable;

/** A live being created: its uuid, owner org and that org's commerce ability. */
public class CreateLiveInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String liveUuid;
    public OwnerOrgInfoObject ownerOrgInfo;
    public CommerceAbilityObject commerceAbility;
}
