package com.alibaba.android.user.personstatus;

import com.alibaba.android.dingtalk.userbase.model.ownness.OwnnessObject;

/** The working status editor's view: what the presenter hands back from the server. */
public interface WorkingStatusDetailContract {

    interface View {
        void onShowStatus(OwnnessObject object);

        void onAutoReplyTextRemoved(String idToRemove);

        void updateSelectedSuccess(String text);
    }
}
