package com.alibaba.android.dingtalkim.session.plugin;

/**
 * A plugin that takes over a session list's rows (a list of another module); while one is given,
 * the list's long press is left to it.
 */
public interface CustomSessionListPlugin {
}
