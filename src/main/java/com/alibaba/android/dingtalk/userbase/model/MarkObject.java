package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.List;

/** The tags the viewer put on a user. */
public class MarkObject implements Serializable {
    public List<String> tags;
}
