package com.alibaba.android.dingtalkim.utils;

import android.app.Activity;

import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.wukong.im.Conversation;

import unnamed.AppStrings;

/** The chat's dialogs. */
public final class IMDialogUtils {
    private IMDialogUtils() {
    }

    /** The choice the add-member dialog hands on with the members; no caller in the tree names its values. */
    public enum ADD_MEMBER_DIALOG_TYPE {
    }

    /** Told that the user confirmed adding the members, with the choice made and the reason given (none here). */
    public interface AddMemberDialogListener {
        void onConfirm(ADD_MEMBER_DIALOG_TYPE type, String reason);
    }

    /** Asks the user to confirm adding count people to the group. */
    public static void showAddMemberDialog(Activity activity, Conversation conversation, int count, AddMemberDialogListener listener) {
        new DDAppCompatAlertDialog.Builder(activity).setMessage(activity.getString(AppStrings.dt_im_add_member_confirm, count))
                .setPositiveButton(AppStrings.sure, (dialog, which) -> listener.onConfirm(null, null))
                .setNegativeButton(AppStrings.cancel, null).show();
    }
}
