package com.alibaba.android.dingtalk.live.ui.setting;

import unnamed.ResourceUtils;
import unnamed.StringResources;

/** The label of a live's watch permission: 0 group only, 1 public, 2 group and org. */
public final class PublicTypeFormatter {
    private PublicTypeFormatter() {
    }

    public static String format(int publicType) {
        switch (publicType) {
            case 1:
                return ResourceUtils.getString(StringResources.dt_live_share_permission_public);
            case 2:
                return ResourceUtils.getString(StringResources.dt_live_share_permission_group_org);
            default:
                return ResourceUtils.getString(StringResources.dt_live_share_permission_group);
        }
    }
}
