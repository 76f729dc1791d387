/*
 * Provides the home tab entry for the AI page, whose order, highlight, URL, button style and
 * long-press action depend on whether PersonalInterface reports itself ready. onCreate records
 * whether personal mode is running and, if it is, opens a backup page. It also registers a local
 * broadcast receiver, so a "person_ai_guide" broadcast shows a guide bubble anchored to this tab's
 * indicator. While running, touch events that arrive through the TouchDetector interface are
 * passed on to PersonalInterface. onDestroy unregisters the receiver and drops the cached button
 * style.
 */
package com.alibaba.android.rimet.tab.personnal.tabapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.personalbase.PersonalInterface;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.widgets.guide.CommonGuideView;
import com.alibaba.android.dingtalkbase.widgets.guide.GuidePosition;
import com.alibaba.android.dingtalkbase.widgets.guide.OnGuideClickListener;
import com.alibaba.android.rimet.biz.home.v2.tabapp.TouchDetector;
import com.alibaba.android.rimet.ningjiaoyun.R;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.launcherbase.home.IHomeTabApp;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alipay.security.mobile.util.LocalBroadcastManager;

import unnamed.ActionTracker2;
import unnamed.AppIndicator;
import unnamed.AppLogger2;
import unnamed.BaseTabApp;
import unnamed.GuideIconProvider;
import unnamed.LifecycleListener;
import unnamed.ResourceUtils;
import unnamed.TabButtonStyle;

@RegisterPlugin("home_personalAi_tabApp")
public class PersonalAiTabApp extends BaseTabApp implements TouchDetector {

    /**
     * Set once in onCreate from isRunning() and not refreshed afterwards; it gates touch
     * forwarding and picks the long-press branch.
     */
    public boolean personalEnabled = false;
    public BroadcastReceiver guideReceiver;
    /**
     * Lazily built by getTabButtonStyle and cleared in onDestroy.
     */
    public TabButtonStyle tabButtonStyle;

    @Override
    public String getTAG() {
        return "PersonalAiTabApp";
    }

    @Override
    public String getAppId() {
        return "personal_ai";
    }

    @Override
    public Integer getOrder() {
        // Readiness is read on every call, so the tab moves from order 1 to order 2 as soon as it
        // becomes ready.
        if (PersonalInterface.getInstance().isReady()) {
            return 2;
        }
        return 1;
    }

    @Override
    public IHomeTabApp.Content getContent() {
        IHomeTabApp.Content content = super.getContent();
        // The base content is returned unchanged unless ready, in which case it is also marked
        // highlighted.
        if (PersonalInterface.getInstance().isReady()) {
            content.setHighlighted(true);
        }
        return content;
    }

    @Override
    public String getOpenUrl() {
        // The ready URL differs only by one extra query parameter.
        if(PersonalInterface.getInstance().isReady()) {
            return "https://ai.dingtalk.com/m-embeded?dd_darkmode=true";
        }
        return "https://ai.dingtalk.com/m-embeded";
    }

    @Override
    public String getSeatType() {
        return "tab";
    }

    @Override
    public TabButtonStyle getTabButtonStyle() {
        // Built once: whichever readiness holds on the first call decides the style, and a later
        // change is not picked up until onDestroy clears the cache.
        if (null == tabButtonStyle) {
            if (PersonalInterface.getInstance().isReady()) {
                // Ready branch: no label and zero icon ids in the constructor, then drawable icons
                // and an accessibility description are set directly.
                tabButtonStyle = new TabButtonStyle(null, 0, 0, null, null);
                tabButtonStyle.iconNormal = ResourceUtils.getDrawable(R.drawable.home_tab_ai_normal);
                tabButtonStyle.iconActive = ResourceUtils.getDrawable(R.drawable.home_tab_ai_active);
                tabButtonStyle.contentDescription = ResourceUtils.getString(R.string.dt_tab_personal_ai);
            } else {
                // Not-ready branch: a visible label, with the same icon-font string resource used
                // for both normal and active states.
                tabButtonStyle = new TabButtonStyle(ResourceUtils.getString(R.string.dt_tab_personal_ai),
                        com.alibaba.selrovel.alive.R.string.icon_ai_diagonal_outlined,
                        com.alibaba.selrovel.alive.R.string.icon_ai_diagonal_outlined,
                        null,
                        null
                );
            }
        }
        return tabButtonStyle;
    }
    @Override
    public View createTabView() {
        // View creation is delegated to PersonalInterface, with the activity's tab_app_container
        // cast to RelativeLayout as the parent.
        return PersonalInterface.getInstance().createView("personal_ai", activity, (RelativeLayout) activity.findViewById(R.id.tab_app_container));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personalEnabled = PersonalInterface.getInstance().isRunning();
        // The backup page opens only when personal mode is running and the host activity is a
        // DingtalkBaseActivity; otherwise nothing is opened.
        if(personalEnabled && activity instanceof DingtalkBaseActivity) {
            PersonalInterface.getInstance().openBackupPage((DingtalkBaseActivity) activity);
        }
        // The null check keeps a second receiver from being registered if onCreate runs again
        // before onDestroy.
        if(guideReceiver == null) {
            guideReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    showAiGuide();
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("person_ai_guide");
            LocalBroadcastManager.getInstance(activity).registerReceiver(guideReceiver, intentFilter);
        }
    }



    @Override
    public void onTouchEvent(@NonNull MotionEvent event) {
        // Events are dropped unless personal mode was running at onCreate.
        if(personalEnabled) {
            PersonalInterface.getInstance().dispatchTouch(event);
        }
    }

    @Override
    public void onLongPress() {
        // When not ready, this only logs. When ready, it tracks the press, then either binds the
        // personal view to the window root (running) or opens the shortcut page in a common web
        // view.
        if (PersonalInterface.getInstance().isReady()) {
            ActionTracker2.getInstance().ctrlClicked("Page_Personal_Tab", "Personal_Shortcut_AI_longpress", null);
            if(personalEnabled) {
                View view = activity.getWindow().getDecorView().getRootView();
                PersonalInterface.getInstance().bindPersonalView((DingtalkBaseActivity) activity, view);
            } else {
                Bundle args = new Bundle();
                args.putString("url", "https://ai.dingtalk.com/shortcut?navTranslucent=true&dt_editor_toolbar=true&biz_from=mob_icon_long_press&target=panel&dd_darkmode=true");
                LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(activity, args);
            }
        } else {
            AppLogger2.info("personal", getTAG(), "ai long press not enable");
        }
    }

    private void showAiGuide() {
        // Returns silently when the tab host has no indicator for this app id, since the guide
        // needs an anchor view.
        AppIndicator indicator = tabHost.findAppIndicator(getAppId());
        if(indicator == null) {
            return;
        }
        final CommonGuideView guideView = new CommonGuideView(activity);
        // Readiness selects the v2 title and message; the step and confirm texts are the same in
        // both cases.
        boolean isReady = PersonalInterface.getInstance().isReady();
        guideView.show(indicator.anchorView, new LifecycleListener(activity.getString(isReady ? R.string.dt_personal_guide_ai_title_v2 : R.string.dt_personal_guide_ai_title),
                activity.getString(isReady ? R.string.dt_personal_guide_ai_msg_v2 : R.string.dt_personal_guide_ai_msg),
                activity.getString(R.string.dt_personal_guide_ai_step),
                activity.getString(com.taobao.taopai.sdk.R.string.guide_text_i_know_that)), GuidePosition.UP, new GuideIconProvider() {
            @Override
            public Integer getNextButtonBackground() {
                return R.drawable.shape_personal_guide_next_bg;
            }
        }, new OnGuideClickListener() {
            @Override
            public void onNextClick() {
                ActionTracker2.getInstance().ctrlClicked("Page_Personal_Guide", "Personal_Guide_click", null);
                // Next and cancel both only hide the guide, differing in the tracked event name;
                // the view is hidden, not removed.
                guideView.setVisibility(View.GONE);
            }

            @Override
            public void onCancelClick() {
                ActionTracker2.getInstance().ctrlClicked("Page_Personal_Guide", "Personal_Guide_skip", null);
                guideView.setVisibility(View.GONE);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the guide itself hides it without tracking anything.
                guideView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered before super.onDestroy, using the same activity it was
        // registered with.
        if (guideReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(guideReceiver);
            guideReceiver = null;
        }
        super.onDestroy();
        // 置空tabButtonStyle，重新创建
        tabButtonStyle =null;
    }
}
