package com.alibaba.lightapp.runtime.view.stick.models;

import java.io.Serializable;
import java.util.List;

/** The agents of a corp. */
public class GetAgentListResp implements Serializable {
    public List<Agent> agents;
}
