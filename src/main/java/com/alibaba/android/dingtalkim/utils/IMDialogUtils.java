package com.alibaba.android.dingtalkim.utils;

/** The chat's dialogs. */
public final class IMDialogUtils {
    private IMDialogUtils() {
    }

    /** The choice the add-member dialog hands on with the members; no caller in the tree names its values. */
    public enum ADD_MEMBER_DIALOG_TYPE {
    }
}
