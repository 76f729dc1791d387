package com.alibaba.android.rimet.biz.home.v2.widget.im;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.rimet.realm.RealmInterface;

/**
 * The chats header of an exclusive org's (realm's) member: the org's name (its setting "org_name")
 * instead of the user's, once the realm's data has it.
 */
public class HeaderIMRealmLogo extends BaseHomeHeaderIM {

    public HeaderIMRealmLogo(Context context) {
        super(context);
    }

    @Override
    public void refresh() {
        refreshRealmData();
    }

    public boolean isRealmLogoReady() {
        return !TextUtils.isEmpty(RealmInterface.getInterfaceImpl().getString("org_name", null));
    }

    public void refreshRealmData() {
        if (isRealmLogoReady()) {
            titleView.setText(RealmInterface.getInterfaceImpl().getString("org_name", null));
        } else {
            super.refresh();
        }
    }
}
