package com.alibaba.dingtalk.launcherbase.model;

/** What the main module's file download is asked to fetch. */
public class FileDownloadParam {
}
