package com.alibaba.android.dingtalk.circle.profession.channel;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** Gets the mini-app channel events it names. */
public interface IMiniAppChannelObserver {
    void handleEvent(String eventName, JSONObject eventParams);

    List<String> getObservedEvents();
}
