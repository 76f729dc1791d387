// Stand-in for the server that keeps each user's smart file-name recognition switch
// (BoxControlIService): an in-process table by user; a status other than "1" or "0" is refused.
package com.selrovel.protocol.android.server;

import com.alibaba.android.user.idl.models.BoxControlSwitchModel;
import com.alibaba.android.user.idl.services.BoxControlIService;
import com.alibaba.android.user.model.BoxControlSwitchResponseObject;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BoxControlServer implements BoxControlIService {

    private static final Map<Long, String> SWITCHES = new ConcurrentHashMap<>();

    private static BoxControlSwitchResponseObject answer(String status) {
        BoxControlSwitchResponseObject r = new BoxControlSwitchResponseObject();
        r.switchStatus = status;
        r.success = true;
        return r;
    }

    @Override
    public void getSwitchStatus(RequestHandler<BoxControlSwitchResponseObject> handler) {
        String s = SWITCHES.get(AuthService.getInstance().getOpenId());
        handler.onSuccess(answer(s == null ? "0" : s));
    }

    @Override
    public void setSwitchStatus(BoxControlSwitchModel model, RequestHandler<BoxControlSwitchResponseObject> handler) {
        if (model == null || !("1".equals(model.switchStatus) || "0".equals(model.switchStatus))) {
            handler.caught(new ResultError("400", "switchStatus must be 1 or 0"), null);
            return;
        }
        SWITCHES.put(AuthService.getInstance().getOpenId(), model.switchStatus);
        handler.onSuccess(answer(model.switchStatus));
    }
}
