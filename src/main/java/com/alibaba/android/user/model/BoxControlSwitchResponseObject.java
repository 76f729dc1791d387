package com.alibaba.android.user.model;

import java.io.Serializable;

/** The server's answer about the file-name recognition switch: its status ("1" on) and whether a change took. */
public class BoxControlSwitchResponseObject implements Serializable {
    public String switchStatus;
    public boolean success;
    public String errorMessage;
}
