package com.alibaba.android.dingtalkbase.models.dos.namecard;

import java.io.Serializable;

/** A contact card to send in a chat: who (uid, name), the phone number when it may be shared, and the avatar. */
public class NamecardDo implements Serializable {

    private static final long serialVersionUID = 1L;

    public long uid;
    public String name;
    public String phone;
    public String avatarMediaId;
}
