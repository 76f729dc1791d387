package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An organisation: id, name, logo, certification level and the user's rights in it.
 */
public class OrgInfoObject implements Serializable {
    public long orgId;
    public String orgName;
    public String corpId;
    public int authLevel;
}
