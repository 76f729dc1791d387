package com.alibaba.android.dingtalk.circle.profession.idl.object;

import java.io.Serializable;

/**
 * A button the server describes: its text, the link it opens, its status ("HIDE", "DISABLED" or
 * shown), the toast a disabled one shows, and the page id whose channel events it follows.
 */
public class FVCommonButtonObject implements Serializable {
    public String text;
    public String jumpUrl;
    public String status;
    public String toastText;
    public String pageId;
}
