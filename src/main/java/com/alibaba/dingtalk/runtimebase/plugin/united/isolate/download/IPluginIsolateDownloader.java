package com.alibaba.dingtalk.runtimebase.plugin.united.isolate.download;

import com.alibaba.dingtalk.runtimebase.ResultCallback;

/** Fetches the script that isolated plugins run in; answers null when it cannot be had. */
public interface IPluginIsolateDownloader {
    void download(ResultCallback<String> callback);
}
