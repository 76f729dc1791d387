/*
 * Tab bar button that sends taps, double taps and long presses to an OnTabAppClickListener, keyed
 * by the bound tab app's id. It also forwards every raw touch to the tab app when that app
 * implements TouchDetector. While attached to a window, it subscribes to the tab app's
 * notification and style updates and passes them to two empty hooks meant for subclasses.
 * setTabApp must run before attachment, because subscription happens only in onAttachedToWindow.
 */
package com.alibaba.android.rimet.tab.widgetv2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.dingtalk.personalbase.PersonalInterface;
import com.alibaba.android.rimet.biz.home.v2.tabapp.TouchDetector;
import com.alibaba.dingtalk.dingtalkframework.api.promise.function.Consumer;
import com.alibaba.dingtalk.launcherbase.home.IHomeTabApp;
import com.alibaba.dingtalk.launcherbase.home.TabAppNotificationModel;

import unnamed.TabButtonStyle;

public class BaseTabAppButton extends RelativeLayout {
    public IHomeTabApp tabApp;
    public IHomeTabApp subTabApp;
    public OnTabAppClickListener clickListener;
    /**
     * Held in fields so that the instances registered on attach are the same ones unregistered on
     * detach.
     */
    public Consumer<TabAppNotificationModel> notificationConsumer;
    public Consumer<TabButtonStyle> tabButtonStyleConsumer;
    public GestureDetector gestureDetector;
    public TouchDetector touchDetector;

    public BaseTabAppButton(Context context) {
        this(context, null);
    }

    public BaseTabAppButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTabAppButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from the three-argument constructor, which the other two delegate to, so every instance
     * gets these listeners.
     */
    public void init() {
        notificationConsumer = new Consumer<TabAppNotificationModel>() {

            @Override
            public void accept(TabAppNotificationModel tabAppNotificationModel) {
                onNotificationChanged(tabAppNotificationModel, "consumer");
            }
        };
        tabButtonStyleConsumer = new Consumer<TabButtonStyle>() {
            @Override
            public void accept(TabButtonStyle tabButtonStyle) {
                onTabButtonStyleChanged(tabButtonStyle);
            }
        };
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.onDoubleClick(getAppId());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // This gesture path reports only while not ready at event time, complementing the
                // long-click listener that init adds when ready.
                if(!PersonalInterface.getInstance().isReady() && clickListener != null) {
                    clickListener.onLongPress(getAppId());
                }
            }
        });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The raw event reaches the tab app first, whatever the gesture detector does with
                // it.
                if (touchDetector != null) {
                    touchDetector.onTouchEvent(event);
                }
                // When this returns true, the view's own touch handling is skipped for that event,
                // and with it the click and long-click listeners set below.
                return gestureDetector.onTouchEvent(event);
            }
        });
        // Checked once at construction, so a later change in readiness does not add or remove this
        // listener.
        if (PersonalInterface.getInstance().isReady()) {
            setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(clickListener != null) {
                        clickListener.onLongPress(getAppId());
                    }
                    // Returning true consumes the long click, so no click is reported after it.
                    return true;
                }
            });
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(getAppId());
                }
            }
        });
    }

    public void onTabButtonStyleChanged(TabButtonStyle tabButtonStyle) { }

    public void onNotificationChanged(TabAppNotificationModel tabAppNotificationModel, String reason) { }

    public String getAppId() {
        // Returns an empty id when no app is bound, and listeners receive that empty string.
        return tabApp != null ? tabApp.getAppId() : "";
    }

    public IHomeTabApp getHomeApp() {
        return tabApp;
    }

    public String getSubTabAppId() {
        return subTabApp != null ? subTabApp.getAppId() : "";
    }

    public IHomeTabApp getSubTabApp() {
        return subTabApp;
    }

    public void setTabApp(IHomeTabApp app) {
        this.tabApp = app;
        // The touch target follows the bound app and is cleared when the new app is not a
        // TouchDetector.
        if (app instanceof TouchDetector) {
            this.touchDetector = (TouchDetector) app;
        } else {
            this.touchDetector = null;
        }
    }

    public void setSubTabApp(IHomeTabApp app) {
        this.subTabApp = app;
    }

    public void setOnTabAppClickListener(OnTabAppClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An app bound after attachment is not subscribed until the view is attached again.
        if (tabApp != null) {
            tabApp.registerNotificationListener(notificationConsumer);
            tabApp.registerTabButtonStyleListener(tabButtonStyleConsumer);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters from the app bound now; if the app was replaced while attached, the earlier
        // app keeps these consumers.
        if (tabApp != null) {
            tabApp.unregisterNotificationListener(notificationConsumer);
            tabApp.unregisterTabButtonStyleListener(tabButtonStyleConsumer);
        }
    }
}
