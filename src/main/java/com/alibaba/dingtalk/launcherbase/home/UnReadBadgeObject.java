package com.alibaba.dingtalk.launcherbase.home;

/** The unread badge of one home entry, as the main module reports it by the badge's name. */
public class UnReadBadgeObject {
}
