/*
 * A MessageRecipientsView exceed-limit callback that answers the limit tip with a closable upgrade
 * dialog. The dialog shows the given title as its message and sends the user to the commerce page
 * for the group-limit channel.
 */
package com.alibaba.android.dingtalk.live.commerce;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.alibaba.android.avbase.widget.ConfirmDialog;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalkim.base.view.MessageRecipientsView;

import unnamed.DisplayUtils2;
import unnamed.StringResources;

public class ExceedLimitTipCallback implements MessageRecipientsView.ExceedLimitCallback {

    public String title;
    public String jumpUrl;

    public ExceedLimitTipCallback(String title, String jumpUrl) {
        this.title = title;
        this.jumpUrl = jumpUrl;
    }

    @Override
    public boolean consumeExceedLimitTip(final Context context, Bundle args) {
        final Activity activity = DisplayUtils2.getActivity(context);
        if (!DisplayUtils2.isActivityValid(activity)) {
            return false;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity)
                .setShowClose(true)
                .applyDefaultStyle()
                .setMessage(title)
                .setNegativeButton(StringResources.cancel, null)
                .setPositiveButton(StringResources.dt_live_upgrade_now,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The channel matches channelMap's value for
                                // "live_share_cid_number", and the page is opened from the context
                                // captured from this call.
                                LiveNavigator.openLiveCommercePage(context, jumpUrl, "video_ding_live_groups_limit");
                            }
                        }
                );
        builder.show();
        return true;
    }
}
