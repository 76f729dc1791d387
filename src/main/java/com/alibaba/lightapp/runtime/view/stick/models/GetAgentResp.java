package com.alibaba.lightapp.runtime.view.stick.models;

import java.io.Serializable;

/** One agent with its shortcuts. */
public class GetAgentResp implements Serializable {
    public Agent agent;
}
