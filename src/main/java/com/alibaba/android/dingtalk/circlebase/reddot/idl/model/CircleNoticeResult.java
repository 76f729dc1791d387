package com.alibaba.android.dingtalk.circlebase.reddot.idl.model;

/**
 * The circle server's notice answer: how many notices wait and when the latest came, who sent it,
 * and how many unread "strick" notices there are.
 */
public class CircleNoticeResult {
    public Integer noticeCount;
    public Long lastestNoticeTs;
    public Long uid;
    public String nick;
    public String avatarMediaId;
    public Integer unReadStrickCount;
}
