package com.alibaba.android.dingtalkim.chat.member;

/** What the member list asks of the screen that holds it. */
public interface MemberGlobalListener {
    void finish();
}
