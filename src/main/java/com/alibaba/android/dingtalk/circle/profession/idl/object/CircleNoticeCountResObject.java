/*
 * Converts the server's notice count for the app. A null model gives null; otherwise
 * NumberUtils.toInt turns the boxed count into the int that getUnreadCount returns.
 */
package com.alibaba.android.dingtalk.circle.profession.idl.object;

import com.alibaba.android.dingtalk.circle.profession.idl.model.CircleNoticeCountResModel;

import unnamed.NumberUtils;

/** The user's unread circle notices, as the app reads them. */
public class CircleNoticeCountResObject {
    private int unreadCount;

    public static CircleNoticeCountResObject fromIdl(CircleNoticeCountResModel model) {
        if (model == null) {
            return null;
        }
        CircleNoticeCountResObject object = new CircleNoticeCountResObject();
        object.unreadCount = NumberUtils.toInt(model.unreadCount);
        return object;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
