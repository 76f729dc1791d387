package com.alibaba.dingtalk.launcherbase.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.dingtalk.dingtalkframework.api.promise.function.Consumer;

import java.util.List;

import unnamed.TabButtonStyle;

/**
 * A home tab app: a plugin the launcher shows as a button of its tab bar (seat type "tab") and
 * whose view fills the home's content while its tab is selected.
 */
public interface IHomeTabApp {
    String SEAT_TYPE_TAB = "tab";

    String getAppId();

    /** Place in the tab bar, lowest first. */
    Integer getOrder();

    String getSeatType();

    String getOpenUrl();

    TabButtonStyle getTabButtonStyle();

    Content getContent();

    List<IHomeTabApp> getSubApps();

    /** The launcher attaches the tab app to its activity and tab host before onCreate. */
    void attach(Activity activity, TabHost tabHost);

    void onCreate(Bundle savedInstanceState);

    /** The view shown while the tab is selected; null when the tab opens a page instead. */
    View createTabView();

    /** The tab was chosen while it has no view of its own: it opens its page. */
    void open();

    void onDestroy();

    void registerNotificationListener(Consumer<TabAppNotificationModel> consumer);

    void unregisterNotificationListener(Consumer<TabAppNotificationModel> consumer);

    void registerTabButtonStyleListener(Consumer<TabButtonStyle> consumer);

    void unregisterTabButtonStyleListener(Consumer<TabButtonStyle> consumer);

    /** What a tab's content shows besides its view. */
    class Content {
        private boolean highlighted;

        public void setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
        }
    }

    /** The home that holds the tab bar. */
    interface TabHost {
        unnamed.AppIndicator findAppIndicator(String appId);
    }
}
