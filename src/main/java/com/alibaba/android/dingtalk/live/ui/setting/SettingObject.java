package com.alibaba.android.dingtalk.live.ui.setting;

import java.io.Serializable;

/** The live settings page's settings, handed to it as they are. */
public class SettingObject implements Serializable {
    private static final long serialVersionUID = 1L;
}
