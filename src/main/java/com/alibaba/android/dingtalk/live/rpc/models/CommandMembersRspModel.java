package com.alibaba.android.dingtalk.live.rpc.models;

import com.selrovel.idl.Marshal;

/**
 * The live server's answer to a member command. The callers only need to know that it came; it
 * carries no field they read.
 */
public final class CommandMembersRspModel implements Marshal {

    @Override
    public void decode(int fieldId, Object value) {
    }
}
