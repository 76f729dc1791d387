package com.alibaba.android.dingtalkbase.domain;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * The user's domain (the organisation's own service): on when the key "general"/"dd_domain" says so.
 */
public class DDDomain {
    private static final DDDomain INSTANCE = new DDDomain();

    public static DDDomain getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "dd_domain", false);
    }
}
