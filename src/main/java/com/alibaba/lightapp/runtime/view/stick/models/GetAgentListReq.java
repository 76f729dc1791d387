package com.alibaba.lightapp.runtime.view.stick.models;

import java.io.Serializable;

/** Asks for the agents of a corp. */
public class GetAgentListReq implements Serializable {
    public String corpId;
    public String source;
    public long cursor;
    public String agentCode;
    public boolean firstRequest;
}
