/*
 * Formats a permission event into one log line and passes it to ImLogger, recording the event
 * type, the permissions and the source context or fragment.
 */
package com.alibaba.android.dingtalk.permission.compat.statistic;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import unnamed.ImLogger;

public class Statistics {
    public static void logPermissions(Context from, String[] permissions, Type type) {
        StringBuilder content = new StringBuilder();

        content.append("Permission ");
        content.append("type=").append(type).append(", ");
        // Arrays.toString renders two entries a and b as [a, b], and a null array as null, so the
        // line is still built.
        content.append("permissions=").append(Arrays.toString(permissions)).append(", ");
        content.append("context=").append(from);

        ImLogger.log(content.toString());
    }

    public static void logFragmentPermissions(Fragment from, String[] permissions, Type type) {
        StringBuilder content = new StringBuilder();

        content.append("Permission ");
        content.append("type=").append(type).append(", ");
        content.append("permissions=").append(Arrays.toString(permissions)).append(", ");
        content.append("fragment=").append(from);

        ImLogger.log(content.toString());
    }

    public enum Type {
        /**
         * Each label is written into the log as its constant name through append.
         */
        requestPermissions, hasSelfPermissions, showRation, grant, onDenied, onNeverAsk
    }
}
