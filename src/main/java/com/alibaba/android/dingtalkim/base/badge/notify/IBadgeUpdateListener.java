/*
 * Callback interface through which badge changes reach a listener as a non-null list of the
 * changed badges.
 */
package com.alibaba.android.dingtalkim.base.badge.notify;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.base.badge.obj.BadgeBaseObject;

import java.util.List;

/** Told of the badges that changed. */
public interface IBadgeUpdateListener {
    void onUpdate(@NonNull List<? extends BadgeBaseObject> list);
}
