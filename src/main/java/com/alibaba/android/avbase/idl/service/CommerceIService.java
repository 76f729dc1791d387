package com.alibaba.android.avbase.idl.service;

import com.alibaba.android.avbase.idl.model.GetOrgCommerceReqModel;
import com.alibaba.android.avbase.idl.model.GetOrgCommerceRspModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

/** The live server's commerce service: the live rights of orgs. */
@AppName("DD")
public interface CommerceIService extends SRemote {
    void getOrgCommerce(GetOrgCommerceReqModel req, RequestHandler<GetOrgCommerceRspModel> handler);
}
