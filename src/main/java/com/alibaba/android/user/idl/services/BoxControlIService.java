package com.alibaba.android.user.idl.services;

import com.alibaba.android.user.idl.models.BoxControlSwitchModel;
import com.alibaba.android.user.model.BoxControlSwitchResponseObject;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

/** The remote service that keeps the signed-in user's smart file-name recognition switch. */
@AppName("DD")
public interface BoxControlIService extends SRemote {
    void getSwitchStatus(RequestHandler<BoxControlSwitchResponseObject> handler);

    void setSwitchStatus(BoxControlSwitchModel model, RequestHandler<BoxControlSwitchResponseObject> handler);
}
