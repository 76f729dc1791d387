package com.alibaba.lightapp.runtime.view.stick.models;

import java.io.Serializable;
import java.util.List;

/** An AI agent of a corp: its code, name, icon, robot and shortcuts by scene. */
public class Agent implements Serializable {
    public String agentCode;
    public String name;
    public String icon;
    public String botUid;
    public List<ShortcutGroup> shortcutList;
}
