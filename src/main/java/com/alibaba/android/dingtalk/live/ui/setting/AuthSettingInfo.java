package com.alibaba.android.dingtalk.live.ui.setting;

import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.dingtalk.live.rpc.model.OwnerOrgInfoObject;
import com.alibaba.android.dingtalk.livebase.model.AuthPasswordObject;
import com.alibaba.android.dingtalk.livebase.model.ViewScopeInfoObject;

import java.util.List;

/**
 * What the share-and-watch settings of a live show and change: who may watch (publicType, the
 * orgs, the view scope, the watch password), the groups it is shared to, and how the settings
 * page was opened (from the create page, from H5, in landscape, forced dark, whether groups may be
 * linked). The watch password is always present; the settings page turns it on and off.
 */
public class AuthSettingInfo {
    public String liveUuid;
    public int publicType;
    public List<Long> orgIdList;
    public List<String> shareToCids;
    public ViewScopeInfoObject viewScopeInfo;
    public AuthPasswordObject authPassword = new AuthPasswordObject();
    public OwnerOrgInfoObject ownerOrgInfo;
    public CommerceAbilityObject commerceAbility;
    public boolean disabledLinkGroup;
    public boolean isFromCreate;
    public boolean isLandscape;
    public boolean forceDark;
    public boolean fromH5;
    public String changeFrom;
}
