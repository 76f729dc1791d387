package com.alibaba.android.avbase.idl.service;

import com.alibaba.android.avbase.idl.model.CreatePunchTaskReqModel;
import com.alibaba.wukong.Callback;

/** The live server's interaction punch service (an RPC interface: calls go through ServiceLocator). */
public interface InteractionPunchService {
    void createPunchTask(CreatePunchTaskReqModel req, Callback<?> callback);
}
