package com.alibaba.android.rimet.biz;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.rimet.biz.home.v2.activity.HomeActivityV2;
import com.alibaba.android.rimet.biz.home.v2.tabapp.TouchDetector;
import com.alibaba.android.user.login.v3.LoginActivity;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.dingtalk.dingtalkframework.api.promise.function.Consumer;
import com.alibaba.dingtalk.launcherbase.home.IHomeTabApp;
import com.alibaba.dingtalk.launcherbase.home.TabAppNotificationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.AppIndicator;
import unnamed.R;
import unnamed.TabButtonStyle;

/**
 * The launcher: the home screen, a content area above the tab bar that the home tab apps make up.
 * The tabs are the plugins of the home config's "tabApps" slot ("home_data") that the build holds,
 * then every other home tab app registered in the plugin framework; a tab app whose seat is a tab
 * gets a button, in the order the apps give. The config's
 * "defaultOpenAppId" (else the first tab) is selected at the start.
 * A user who is not signed in is sent to the login page instead. It is the home screen V2
 * (HomeActivityV2) that the home's parts call on.
 */
public class LaunchHomeActivity extends HomeActivityV2 implements IHomeTabApp.TabHost {
    static final String HOME_CONFIG_ID = "home_data";

    private final List<IHomeTabApp> tabApps = new ArrayList<>();
    private final List<View> tabButtons = new ArrayList<>();
    private ViewGroup content;
    private String selectedAppId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppContextHolder.getInstance().getUserSession().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_launch_home);
        hideToolbar();
        content = findViewById(R.id.home_content);
        LinearLayout tabBar = findViewById(R.id.home_tab_bar);

        PluginFramework framework = PluginFramework.getInstance();
        RawConfig homeConfig = framework.getRawConfig(HOME_CONFIG_ID);
        List<IHomeTabApp> apps = new ArrayList<>(framework.getSlotPlugins(homeConfig, "tabApps", null, IHomeTabApp.class));
        List<String> slotIds = new ArrayList<>();
        for (IHomeTabApp app : apps) {
            slotIds.add(app.getAppId());
        }
        for (IHomeTabApp app : framework.getPlugins(IHomeTabApp.class)) {
            if (!slotIds.contains(app.getAppId())) {
                apps.add(app);
            }
        }
        for (IHomeTabApp app : apps) {
            if (IHomeTabApp.SEAT_TYPE_TAB.equals(app.getSeatType()) && !TextUtils.isEmpty(app.getAppId())) {
                tabApps.add(app);
            }
        }
        Collections.sort(tabApps, new Comparator<IHomeTabApp>() {
            @Override
            public int compare(IHomeTabApp a, IHomeTabApp b) {
                Integer x = a.getOrder();
                Integer y = b.getOrder();
                return Integer.compare(x == null ? Integer.MAX_VALUE : x, y == null ? Integer.MAX_VALUE : y);
            }
        });

        for (final IHomeTabApp app : tabApps) {
            app.attach(this, this);
            app.onCreate(savedInstanceState);
            final TextView button = new TextView(this);
            button.setTag(app.getAppId());
            button.setGravity(android.view.Gravity.CENTER);
            button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(app, true);
                }
            });
            if (app instanceof TouchDetector) {
                // as the tab button does: the app sees the button's touches and its long press
                button.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        ((TouchDetector) app).onTouchEvent(event);
                        return false;
                    }
                });
                button.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ((TouchDetector) app).onLongPress();
                        return true;
                    }
                });
            }
            tabBar.addView(button);
            tabButtons.add(button);
            app.registerTabButtonStyleListener(new Consumer<TabButtonStyle>() {
                @Override
                public void accept(TabButtonStyle style) {
                    showStyle(button, style);
                }
            });
            app.registerNotificationListener(new Consumer<TabAppNotificationModel>() {
                @Override
                public void accept(TabAppNotificationModel badge) {
                    showBadge(button, badge);
                }
            });
        }

        String defaultAppId = homeConfig == null ? null : homeConfig.getString("defaultOpenAppId", null);
        IHomeTabApp first = null;
        for (IHomeTabApp app : tabApps) {
            if (first == null || app.getAppId().equals(defaultAppId)) {
                first = app;
                if (app.getAppId().equals(defaultAppId)) {
                    break;
                }
            }
        }
        if (first != null) {
            select(first, false);
        }
    }

    /**
     * Shows the tab's view in the content area. A tab without a view of its own opens its page when
     * the user chooses it.
     */
    void select(IHomeTabApp app, boolean byUser) {
        View view = app.createTabView();
        if (view == null && byUser) {
            app.open();
            return;
        }
        selectedAppId = app.getAppId();
        content.removeAllViews();
        if (view != null) {
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        for (View button : tabButtons) {
            button.setSelected(selectedAppId.equals(button.getTag()));
        }
    }

    /**
     * The button shows the style's title, else its icon: the icon font's glyph, or the picture (the
     * active one while the tab is selected), with the style's content description.
     */
    static void showStyle(TextView button, TabButtonStyle style) {
        if (style != null && style.title != null) {
            button.setText(style.title);
        } else if (style != null) {
            button.setText(style.iconFontNormal != 0 ? button.getResources().getString(style.iconFontNormal) : "");
            button.setContentDescription(style.contentDescription);
            StateListDrawable icon = new StateListDrawable();
            if (style.iconActive != null) {
                icon.addState(new int[]{android.R.attr.state_selected}, style.iconActive);
            }
            if (style.iconNormal != null) {
                icon.addState(new int[0], style.iconNormal);
            }
            button.setCompoundDrawablesWithIntrinsicBounds(null, style.iconNormal != null ? icon : null, null, null);
        }
    }

    /** The badge after the button's title: the count of a number badge, else a dot; none for 0. */
    static void showBadge(TextView button, TabAppNotificationModel badge) {
        String title = button.getText().toString().replaceFirst(" \\(\\d+\\)$| •$", "");
        if (badge == null || badge.type == null || (badge.type == TabAppNotificationModel.TYPE.NUM && badge.count <= 0)) {
            button.setText(title);
        } else {
            button.setText(badge.type == TabAppNotificationModel.TYPE.NUM ? title + " (" + badge.count + ")" : title + " •");
        }
    }

    public List<IHomeTabApp> getTabApps() {
        return Collections.unmodifiableList(tabApps);
    }

    @Override
    public AppIndicator findAppIndicator(String appId) {
        for (View button : tabButtons) {
            if (button.getTag() != null && button.getTag().equals(appId)) {
                return new AppIndicator(appId, button);
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        for (IHomeTabApp app : tabApps) {
            app.onDestroy();
        }
        super.onDestroy();
    }
}
