package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;

/** The exclusive (enterprise-only) login of a profile: the org it is bound to, 0 for none. */
public class ExclusiveObject implements Serializable {
    public long orgId;
}
