package com.alibaba.lightapp.runtime.view.stick.models;

import java.io.Serializable;

/** Asks for one agent with its shortcuts for a scene. */
public class GetAgentReq implements Serializable {
    public String agentCode;
    public String corpId;
    public String sceneCode;
}
