package com.alibaba.android.dingtalkim.base.model;

import java.io.Serializable;

/**
 * One setting of a bot's settings menu; value is the setting's state as the server keeps it
 * ("1" on, "0" off for a switch).
 */
public class BotSettingMenuObject implements Serializable {

    private static final long serialVersionUID = 1L;

    public String value;
}
