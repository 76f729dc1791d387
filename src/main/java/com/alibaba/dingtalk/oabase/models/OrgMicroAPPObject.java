package com.alibaba.dingtalk.oabase.models;

import java.util.List;

/**
 * The micro apps (work apps) an org has opened.
 */
public class OrgMicroAPPObject {
    public Long orgId;
    public List<MicroAPPObject> microAPPList;
}
