package com.alibaba.android.dingtalk.wave.card.page;

/** The Durbo page's screen: told the page's current route. */
public interface IDurboPageView {
    void updateRouter(String routeName, String routeType, String routeValue);
}
