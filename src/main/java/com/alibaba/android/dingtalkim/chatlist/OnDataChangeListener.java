package com.alibaba.android.dingtalkim.chatlist;

/**
 * Follows one load of the chat's message list; mode says which load (see ChatItemAdapter). Each
 * step does nothing unless overridden.
 */
public interface OnDataChangeListener {
    default void onLoadStart(int mode, Object tag) {
    }

    default void beforeDataChange(int mode, Object tag) {
    }

    /** The list changed; position is the row to show. */
    default void onDataChange(int mode, int position, Object tag) {
    }

    default void onLoadComplete(int mode, Object tag, boolean hasMore) {
    }

    default void onLoadError(int mode, String code, String reason, Object tag) {
    }

    default void onCancel(int mode, Object tag) {
    }
}
