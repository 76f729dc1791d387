package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;

/**
 * The title shown beside a user's name on the name card.
 */
public class DingTitleObject implements Serializable {
    public String text;
}
