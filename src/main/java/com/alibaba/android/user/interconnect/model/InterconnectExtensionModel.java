package com.alibaba.android.user.interconnect.model;

/** A user who comes from a connected network: the network's domain and the user's organisation there. */
public class InterconnectExtensionModel {
    public String domain;
    public String orgName;
}
