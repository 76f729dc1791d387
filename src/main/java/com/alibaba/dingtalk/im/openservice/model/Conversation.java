package com.alibaba.dingtalk.im.openservice.model;

/** A conversation as the IM open service hands it to other modules' plugins: its id and title. */
public class Conversation {
    public String conversationId;
    public String title;
}
