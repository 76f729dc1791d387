package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A friend request between two users: who asked, from where, and its state.
 */
public class FriendRequestObject implements Serializable {
    public enum FriendRequestSource {
        UNKNOWN, MOBILE_CONTACT, SEARCH, QRCODE, NAME_CARD, GROUP, ORG;

        /** The number the server knows the source by. */
        public int getValue() {
            return ordinal();
        }
    }

    public long uid;
    public String remark;
    public FriendRequestSource source = FriendRequestSource.UNKNOWN;
    public int status;
}
