package com.alibaba.android.user.contact.utils;

import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.rimet.exclusive.ExclusiveInterface;

import java.util.Locale;

/** Small helpers of the user module. */
public final class UserUtils {

    private UserUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** The general app, not an org's own package. */
    public static boolean isStandardEdition() {
        return !ExclusiveInterface.getInstance().isExclusivePackage();
    }

    /** The url with the app's language added, as the pages it opens read it. */
    public static String buildUrl(String url) {
        return Uri.parse(url).buildUpon().appendQueryParameter("lang", Locale.getDefault().toLanguageTag()).build().toString();
    }
}
