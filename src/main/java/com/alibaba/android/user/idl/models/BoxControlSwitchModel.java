package com.alibaba.android.user.idl.models;

import java.io.Serializable;

/** The user's smart file-name recognition switch as sent to the server: "1" on, "0" off. */
public class BoxControlSwitchModel implements Serializable {
    public String switchStatus;
}
