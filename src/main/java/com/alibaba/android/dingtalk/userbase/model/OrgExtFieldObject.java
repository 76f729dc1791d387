package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;

/** The field behind an organisation's custom property: its key ("jobDuty", ...). */
public class OrgExtFieldObject implements Serializable {
    public String itemKey;
}
