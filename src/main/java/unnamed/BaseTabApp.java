package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.dingtalk.dingtalkframework.api.promise.function.Consumer;
import com.alibaba.dingtalk.launcherbase.home.IHomeTabApp;
import com.alibaba.dingtalk.launcherbase.home.TabAppNotificationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the home tab apps. A tab app's settings come from its config slots (read by the
 * generated subclass that holds its RawConfig); the getters here give what a tab app without a
 * config reads: nothing. The launcher attaches it to the home, then calls onCreate, and asks it
 * for its view when its tab is chosen.
 */
public abstract class BaseTabApp implements IHomeTabApp {
    public Activity activity;
    public TabHost tabHost;

    private final List<Consumer<TabAppNotificationModel>> notificationListeners = new CopyOnWriteArrayList<>();
    private final Content content = new Content();
    private TabAppNotificationModel lastNotification;

    public String getTAG() {
        return getClass().getSimpleName();
    }

    @Override
    public String getAppId() {
        return getAppIdBySlot();
    }

    @Override
    public Integer getOrder() {
        return null;
    }

    @Override
    public String getSeatType() {
        return SEAT_TYPE_TAB;
    }

    @Override
    public String getOpenUrl() {
        return null;
    }

    public boolean isHeaderVisible() {
        return true;
    }

    /** A color resource id for the home's background while this tab shows; 0 keeps the home's. */
    public int getBackgroundColor() {
        return 0;
    }

    /** The button's look: the title and the pictures the config gives. */
    @Override
    public TabButtonStyle getTabButtonStyle() {
        String title = getTitle();
        return buildTabButtonStyle(title != null ? title : getIconText(), 0, 0, getIconMediaId(), getActiveIconMediaId());
    }

    public TabButtonStyle buildTabButtonStyle(String title, int iconFontNormal, int iconFontActive, String iconMediaId, String activeIconMediaId) {
        return new TabButtonStyle(title, iconFontNormal, iconFontActive, iconMediaId, activeIconMediaId);
    }

    @Override
    public Content getContent() {
        return content;
    }

    @Override
    public void attach(Activity activity, TabHost tabHost) {
        this.activity = activity;
        this.tabHost = tabHost;
    }

    /** Shows the badge the tab app's config starts it with ("num", "dot" or "img"), if any. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        String type = getInitNotificationType();
        if (!TextUtils.isEmpty(type)) {
            Integer num = getInitNotificationNum();
            notifyNotification(new TabAppNotificationModel(num == null ? 0 : num,
                    TabAppNotificationModel.TYPE.valueOf(type.toUpperCase(java.util.Locale.US))));
        }
    }

    @Override
    public View createTabView() {
        return null;
    }

    /** Opens the tab's page (its open URL) where the device has a screen for it. */
    @Override
    public void open() {
        String url = getOpenUrl();
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w(getTAG(), "no screen for " + url);
        }
    }

    @Override
    public void onDestroy() {
        notificationListeners.clear();
    }

    @Override
    public void registerNotificationListener(Consumer<TabAppNotificationModel> consumer) {
        if (consumer != null && !notificationListeners.contains(consumer)) {
            notificationListeners.add(consumer);
            if (lastNotification != null) {
                consumer.accept(lastNotification);
            }
        }
    }

    @Override
    public void unregisterNotificationListener(Consumer<TabAppNotificationModel> consumer) {
        notificationListeners.remove(consumer);
    }

    /** The button gets the tab's look as it registers; the look stays while the tab app lives. */
    @Override
    public void registerTabButtonStyleListener(Consumer<TabButtonStyle> consumer) {
        if (consumer != null) {
            consumer.accept(getTabButtonStyle());
        }
    }

    @Override
    public void unregisterTabButtonStyleListener(Consumer<TabButtonStyle> consumer) {
    }

    /** Shows a badge on the tab's button. */
    public void notifyNotification(TabAppNotificationModel model) {
        lastNotification = model;
        for (Consumer<TabAppNotificationModel> consumer : notificationListeners) {
            consumer.accept(model);
        }
    }

    // The config slots; the generated subclass reads them from the tab app's config.

    public String getActiveIconFont() {
        return null;
    }

    public String getActiveIconMediaId() {
        return null;
    }

    public String getAppIdBySlot() {
        return null;
    }

    public String getAppType() {
        return null;
    }

    public String getBadgeSlotKey() {
        return null;
    }

    public String getCacheStrategy() {
        return null;
    }

    public String getCondition() {
        return null;
    }

    public String getContainerAppId() {
        return null;
    }

    public String getIconFont() {
        return null;
    }

    public String getIconMediaId() {
        return null;
    }

    public String getIconText() {
        return null;
    }

    public String getInitNotificationImage() {
        return null;
    }

    public Integer getInitNotificationNum() {
        return null;
    }

    public String getInitNotificationText() {
        return null;
    }

    public String getInitNotificationType() {
        return null;
    }

    public String getMarkerTitle() {
        return null;
    }

    public String getOpenType() {
        return null;
    }

    @Override
    public List<IHomeTabApp> getSubApps() {
        return new ArrayList<>();
    }

    public String getTitle() {
        return null;
    }

    public Boolean isEditable() {
        return null;
    }

    public Boolean isSeatTypeFixed() {
        return null;
    }
}
