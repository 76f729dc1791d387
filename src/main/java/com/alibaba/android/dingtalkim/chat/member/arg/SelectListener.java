package com.alibaba.android.dingtalkim.chat.member.arg;

/** Told when members of the list are picked or let go. */
public interface SelectListener {
    void onSelected(long uid);

    void onUnselected(long uid);

    void onSelectAll();

    void onUnSelectAll();
}
