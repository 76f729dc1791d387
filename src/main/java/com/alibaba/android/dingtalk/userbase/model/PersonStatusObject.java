package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A status the user set (busy, on leave...), with its icon, time range and link.
 */
public class PersonStatusObject implements Serializable {
    public String status;
    public String icon;
    public String emojiKey;
    public long startTime;
    public long endTime;
    public PersonStatusLinkObject link;
}
