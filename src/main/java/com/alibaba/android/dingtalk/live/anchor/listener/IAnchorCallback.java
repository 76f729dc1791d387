/*
 * Page-side calls an anchor session makes while the live runs: dialogs, sharing, guides and the
 * page's Activity.
 */
package com.alibaba.android.dingtalk.live.anchor.listener;

import android.app.Activity;

import com.alibaba.android.avbase.idl.model.ListRoomActivePluginsRspModel;
import com.alibaba.android.dingtalk.live.idl.models.AlertModel;

/** What an anchor session asks of the page's presenter while the live runs. */
public interface IAnchorCallback {
    void shareLive();

    void showCommerceGuideInfo(int liveLimitType, AlertModel alertModel);

    void enableQuickComment();

    void onGetInteractionPluginInfo(ListRoomActivePluginsRspModel model);

    /**
     * In AnchorManager, retryType is the startType that startLive was given, so a retry can repeat
     * it.
     */
    void showRetryDialog(String message, int retryType);

    void showPushStreamErrorDialog();

    void dismissPushStreamErrorDialog();

    Activity getActivity();

    void checkLastPunch();
}
