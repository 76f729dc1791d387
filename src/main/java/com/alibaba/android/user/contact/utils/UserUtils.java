package com.alibaba.android.user.contact.utils;

import android.os.Looper;

/** Small helpers of the user module. */
public final class UserUtils {

    private UserUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
