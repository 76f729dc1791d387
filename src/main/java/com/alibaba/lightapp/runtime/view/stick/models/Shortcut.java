package com.alibaba.lightapp.runtime.view.stick.models;

import java.io.Serializable;

/** One shortcut (a prepared request) of an agent. */
public class Shortcut implements Serializable {
}
