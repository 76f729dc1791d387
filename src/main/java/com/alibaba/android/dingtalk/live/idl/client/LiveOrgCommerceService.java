package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.commerce.GetCommerceAbilityByOrgReqModel;
import com.alibaba.wukong.Callback;

/** The live server's live org commerce service (an RPC interface: calls go through ServiceLocator). */
public interface LiveOrgCommerceService {
    void getCommerceAbilityByOrg(GetCommerceAbilityByOrgReqModel req, Callback<?> callback);
}
