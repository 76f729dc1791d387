/*
 * Builds a serializable live-start response from a StartLiveRspModel in one static factory,
 * copying the string fields and turning status into an int.
 */
package com.alibaba.android.dingtalk.live.rpc.objects;

import com.alibaba.android.dingtalk.live.rpc.models.StartLiveRspModel;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.io.Serializable;

import unnamed.NumberUtils;

public class StartLiveRspObject implements Serializable {
    private static final long serialVersionUID = 1909099209566749764L;
    public String liveUuid;
    public String liveUrl;
    public int status;
    public String cid;
    public String key;
    public String conferenceId;
    public String token;
    public String config;
    /**
     * Hook read at the start of fromIdl and used to delegate the call when the runtime supports
     * it.
     */
    private static transient IpChange $ipChange;

    public static StartLiveRspObject fromIdl(StartLiveRspModel model) {
        // When the runtime supports this method key, the model goes to $ipChange and its cast
        // result is returned, skipping the mapping below.
        if (AndroidInstantRuntime.support($ipChange, "2091898528")) {
            return (StartLiveRspObject) $ipChange.ipc$dispatch("2091898528", new Object[]{model});
        }

        // A null model yields null, not an empty object.
        if (model == null) {
            return null;
        }
        StartLiveRspObject object = new StartLiveRspObject();
        object.liveUuid = model.liveUuid;
        object.liveUrl = model.liveUrl;
        // Only status is converted; NumberUtils.toInt produces the stored int.
        object.status = NumberUtils.toInt(model.status);
        object.key = model.key;
        object.conferenceId = model.conferenceId;
        object.token = model.token;
        object.config = model.config;
        return object;
    }
}
