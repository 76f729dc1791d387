package com.alibaba.dingtalk.flashminiutesinterface;

/** The minutes document of a conference. */
public interface IFlashMinutesConfDocInfo {
    /** The document's page; null or empty when the conference has none. */
    String getUrl();
}
