package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.CreateLivePunchParam;
import com.alibaba.android.dingtalk.live.idl.models.GetIsOpenParam;
import com.alibaba.android.dingtalk.live.idl.models.GetLivePunchParam;
import com.alibaba.wukong.Callback;

/** The live server's live punch i service (an RPC interface: calls go through ServiceLocator). */
public interface LivePunchIService {
    void createLivePunch(CreateLivePunchParam req, Callback<?> callback);
    void getLivePunch(GetLivePunchParam req, Callback<?> callback);
    void isOpen(GetIsOpenParam req, Callback<?> callback);
}
