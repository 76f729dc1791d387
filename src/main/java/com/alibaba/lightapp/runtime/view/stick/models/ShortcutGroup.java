package com.alibaba.lightapp.runtime.view.stick.models;

import java.io.Serializable;
import java.util.List;

/** An agent's shortcuts for one scene. */
public class ShortcutGroup implements Serializable {
    public ShortcutScene scene;
    public List<Shortcut> shortcuts;
}
