package com.alibaba.android.dingtalk.live.idl.models.commerce;

/** The live server's answer to "use live limit waiver card". */
public class UseLiveLimitWaiverCardRspModel {
}
