package com.alibaba.android.teleconf.presenters.conf;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.dingtalk.telebase.models.TelBizNumInfo;

import java.util.List;

/**
 * What the conference settings pages tell their host activity, and where they ask it to go.
 */
public interface ConfRecordContract {

    interface OnFragmentDataChangeListener {
        void onSettingMenuChanged();

        void onFavoriteUsersChanged(List<UserIdentityObject> favoriteUsers);

        void onBizInfoChanged(boolean isBizValid, TelBizNumInfo bizInfo);

        void onGrantViewChanged(boolean granted, String reason);

        /** The business-number info, or null while it is not valid. */
        TelBizNumInfo getBizInfo();
    }

    interface SettingNavigator {
        void nav2SettingMore();
    }

    interface BizCallNavigator {
        void nav2BizCall();
    }
}
