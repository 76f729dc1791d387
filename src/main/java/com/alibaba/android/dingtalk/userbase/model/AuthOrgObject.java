package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An organisation that certified the user, as shown on the name card.
 */
public class AuthOrgObject implements Serializable {
    public long orgId;
    public long originalOrgId;
    public String orgName;
    public String corpId;
    public int authLevel;
}
