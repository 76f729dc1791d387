/*
 * One static call shows a confirm dialog with no title, the mobile-network warning, and continue
 * and cancel buttons. The caller's two listeners decide what each button does.
 */
package com.alibaba.android.dingtalk.live.ui.anchor2;

import android.app.Activity;
import android.content.DialogInterface;

import com.alibaba.android.avbase.widget.ConfirmDialog;

import unnamed.StringResources;

/** Asks the anchor before a live is pushed over mobile data. */
public final class AnchorNetworkChangeHelper {
    private AnchorNetworkChangeHelper() {
    }

    public static void showMobileNetworkDialog(Activity activity, DialogInterface.OnClickListener onContinue,
                                               DialogInterface.OnClickListener onCancel) {
        // The dialog is not cancelable, so back or a tap outside cannot close it and the anchor
        // has to pick one of the two buttons.
        new ConfirmDialog.Builder(activity).withoutTitle().setMessage(StringResources.dt_live_mobile_network_tips)
                .setPositiveButton(StringResources.dt_live_create_live_continue, onContinue)
                .setNegativeButton(StringResources.cancel, onCancel)
                .setCancelable(false).show();
    }
}
