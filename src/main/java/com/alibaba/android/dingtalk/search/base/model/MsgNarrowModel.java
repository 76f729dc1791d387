package com.alibaba.android.dingtalk.search.base.model;

/** What narrows a message search (a chat, a sender, a period). */
public class MsgNarrowModel {
}
