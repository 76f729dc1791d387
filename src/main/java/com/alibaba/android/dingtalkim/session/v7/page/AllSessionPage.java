package com.alibaba.android.dingtalkim.session.v7.page;

import com.alibaba.android.dingtalkim.session.v7.data.EfficientModeSessionDataLoader;
import com.alibaba.android.dingtalkim.session.v7.data.SessionDataLoader;
import com.alibaba.wukong.im.category.CategoryObject;

/**
 * The page of category 0: all the user's conversations, or, with efficient mode on, those of its
 * recent window (EfficientModeSessionDataLoader).
 */
public class AllSessionPage extends SessionListPage {

    public AllSessionPage(CategoryObject category, String conversationKey) {
        super(category, conversationKey);
    }

    @Override
    protected SessionDataLoader createDataLoader(SessionDataLoader.ICallback callback) {
        return isEfficientModeOpen() ? new EfficientModeSessionDataLoader(activity, callback, category) : super.createDataLoader(callback);
    }

    /** Filters the list again by efficient mode's window. */
    public void refreshEfficient() {
        SessionDataLoader loader = getDataLoader();
        if (loader instanceof EfficientModeSessionDataLoader) {
            ((EfficientModeSessionDataLoader) loader).refreshEfficientDataAsync();
        } else {
            load();
        }
    }

    /** Loads again after a failed load. */
    public void retryLoad() {
        load();
    }
}
