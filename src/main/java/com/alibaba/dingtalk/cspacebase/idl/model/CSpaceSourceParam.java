package com.alibaba.dingtalk.cspacebase.idl.model;

import java.io.Serializable;

/** Where a cloud-drive operation comes from (the chat and the kind of operation), as the drive server takes it. */
public class CSpaceSourceParam implements Serializable {
    private static final long serialVersionUID = 1L;
    public String cid;
    public String operate;
}
