package com.alibaba.android.dingtalkim.base.model;

import com.alibaba.android.dingtalk.userbase.model.PersonStatusObject;

/** A status to show: its text, icon and link, and who hears of a tap on the link. */
public class PersonStatusShowParamObject {
    public String status;
    public String icon;
    public String emojiKey;
    public com.alibaba.android.dingtalk.userbase.model.PersonStatusLinkObject link;
    public PersonStatusUrlClickListener urlClickListener;

    public static PersonStatusShowParamObject toParamObject(PersonStatusObject status,
        PersonStatusUrlClickListener listener) {
        PersonStatusShowParamObject p = new PersonStatusShowParamObject();
        p.status = status.status;
        p.icon = status.icon;
        p.emojiKey = status.emojiKey;
        p.link = status.link;
        p.urlClickListener = listener;
        return p;
    }
}
