// Stand-in for the MCS live RTC engine's RPC channel to the live server (device/engine: plain
// stand-in): the link-mic calls, each answered through its callback.
package com.alibaba.android.mcslive.rpc;

import com.alibaba.android.dingtalk.live.rpc.models.CommandMembersReqModel;
import com.alibaba.android.dingtalk.live.rpc.models.CommandMembersRspModel;
import com.alibaba.android.dingtalk.live.rpc.models.SetMuteReqModel;
import com.alibaba.android.dingtalk.live.rpc.models.SetMuteRspModel;
import com.alibaba.android.mozisdk.utils.DDCallback;

public interface IRpc {
    void commandMembers(CommandMembersReqModel req, DDCallback<CommandMembersRspModel> callback);

    void setMute(SetMuteReqModel req, DDCallback<SetMuteRspModel> callback);
}
