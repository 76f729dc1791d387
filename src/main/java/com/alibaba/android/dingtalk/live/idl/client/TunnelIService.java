package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.wukong.Callback;

/** The live server's tunnel i service (an RPC interface: calls go through ServiceLocator). */
public interface TunnelIService {
    void mtop(String requestJson, Callback<?> callback);
}
