package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's paid membership: its level, state and how it is shown.
 */
public class DingMemberObject implements Serializable {
    public int level;
    public String status;
    public List<String> ownerType;
    public int displayType;
    public boolean disableShow;
}
