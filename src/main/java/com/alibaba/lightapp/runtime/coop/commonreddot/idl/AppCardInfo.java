package com.alibaba.lightapp.runtime.coop.commonreddot.idl;

/** An app's card as the server sends it: the app, the organisation and the card's text. */
public class AppCardInfo {
    public Long appId;
    public Long orgId;
    public String content;
}
