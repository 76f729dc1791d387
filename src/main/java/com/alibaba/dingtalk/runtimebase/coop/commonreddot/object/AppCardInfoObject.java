package com.alibaba.dingtalk.runtimebase.coop.commonreddot.object;

/** An app's card: the app, the organisation and the card's text. */
public class AppCardInfoObject {
    public long appId;
    public long orgId;
    public String content;
}
