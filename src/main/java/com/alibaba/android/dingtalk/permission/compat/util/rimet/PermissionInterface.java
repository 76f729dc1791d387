package com.alibaba.android.dingtalk.permission.compat.util.rimet;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.dingtalk.permission.compat.avoid.IPermissionCallback;

/**
 * Host hooks the permission module relies on: event tracing, feature switches, remote config,
 * stored long values and request interception.
 */
public interface PermissionInterface {
    /**
     * @param event     事件ID
     * @param paramName 参数
     * @param content   内容
     */
    void trace(String event, String paramName, String content);

    boolean isFeatureOpen(String feature, boolean defaultValue);

    @Deprecated
    boolean getConfigSwitch(String key, boolean defaultValue);

    @Deprecated
    String getCloudSettingMemCacheValue(String key, String defaultValue);

    /**
     * @param group        gaea group名字
     * @param key          开关名
     * @param defaultValue 默认值
     * @return true-开关开;false-开关未开
     */
    boolean getGaeaBoolean(String group, String key, boolean defaultValue);

    /**
     * Variant for reading switches before login.
     */
    boolean getPreLoginGaeaBoolean(String group, String key, boolean defaultValue);

    /**
     * 取字符串配置
     *
     * @param group gaea group名字
     * @param key   key名
     * @param def   默认值
     * @return 配置值或默认值
     */
    String getGaeaString(String group, String key, String def);

    /**
     * Stored long values are read and written by key; def is returned when nothing is stored.
     */
    long getSpLong(String spKey, long def);

    void setSpLong(String spKey, long value);

    boolean isFeatureOpenForNoLogin(String featureKey, boolean defaultValue);

    /**
     * One overload per request origin, Activity or Fragment, each taking the callback for that
     * request.
     */
    boolean shouldInterceptRequestPermissions(Activity activity, String[] permissions, IPermissionCallback permissionCallback);

    boolean shouldInterceptRequestPermissions(Fragment fragment, String[] permissions, IPermissionCallback permissionCallback);
}
