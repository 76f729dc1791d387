package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A profile with what only the full profile screen needs: the organisations the user works in,
 * certification, friend request and membership details.
 */
public class UserProfileExtensionObject extends UserProfileObject {
    public List<OrgEmployeeExtensionObject> orgEmployees;
    public AlipayCertifyInfoObject alipayCertifyInfoObject;
    public FriendRequestObject friendRequestObject;
    public List<Long> joinedEcoOrgIds;
    public String dynamicUI;
    public boolean mAllowChangeDingTalkId;
    public boolean mIsEmailBind;
    public boolean partial;
    public List<Long> orgSelectOrder;
    public ExclusiveObject exclusiveObject;
    public MarkObject markObject;
    public MixCrmCustomerObject mixCrmCustomerObject;
}
