package com.alibaba.android.teleconf.presenters.conf;

/**
 * An action that a row of a conference list offers besides the row's own click.
 */
public enum ConfAction {
}
