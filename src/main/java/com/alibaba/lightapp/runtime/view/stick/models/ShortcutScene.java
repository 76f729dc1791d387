package com.alibaba.lightapp.runtime.view.stick.models;

import java.io.Serializable;

/** The scene a group of shortcuts is for. */
public class ShortcutScene implements Serializable {
    public String sceneCode;
}
