package com.alibaba.dingtalk.dingtalkframework.impl.plugin;

/** Marks a plugin that only fills a slot and does nothing: slot lists leave it out. */
public interface EmptyImplMark {
}
