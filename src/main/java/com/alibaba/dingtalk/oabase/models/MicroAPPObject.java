package com.alibaba.dingtalk.oabase.models;

/**
 * One micro app (work app) of an org, named by its app id.
 */
public class MicroAPPObject {
    public Long appId;
}
