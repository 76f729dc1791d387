/*
 * Callbacks a RichText host provides for @ mentions: whether @ spans are ignored, the @ id
 * mapping, a user id, per-user read state and whether to show it, and the handlers for clicks on a
 * user or a group role.
 */
package com.alibaba.android.dingtalkbase.widgets.richtext;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

import unnamed.RichText;

/**
 * D is the RichText's type parameter, so each implementation serves one kind of RichText.
 */
public interface IAtCallback<D> {

    /**
     * 是否忽略 at 属性
     */
    boolean isIgnoreAtSpan();

    /**
     * at 信息
     */
    Map<String, Long> getAtIdMapping();

    /**
     * 用户 id
     */
    long getUid();

    /**
     * 是否已读
     */
    boolean isRead(@NonNull RichText<D> target, @NonNull String readFlag, @NonNull String userId);

    /**
     * 是否展示已读未读
     */
    boolean isShowReadStatus(@NonNull RichText<D> target, @NonNull String readFlag, @NonNull String userId);

    /**
     * 用户点击
     */
    void onClickUser(Context context, @NonNull RichText<D> target, @NonNull String userId, @NonNull String readFlag);

    /**
     * 角色点击 (an @ of a group role)
     */
    void onClickRole(Context context, @NonNull RichText<D> target, @NonNull String roleId);
}
