package com.alibaba.dingtalk.runtimebase.plugin.united.isolate.download;

/** Fetches a business's own isolated plugin; the host that runs isolated plugins hands one in. */
public interface IPluginIsolateBizDownloader {
}
