package com.alibaba.android.rimet.biz.home.v2.tabapp;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalkim.session.SessionFragmentImplV7;
import com.alibaba.android.rimet.biz.home.v2.activity.HomeActivityV2;
import com.alibaba.android.rimet.biz.home.v2.widget.HomeHeaderIM;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import unnamed.BaseTabApp;
import unnamed.R;
import unnamed.ResourceUtils;

/**
 * The home's chats tab (config "home_tabApp_im_im": app id "im_im", first in order): its view is
 * the chats header (HomeHeaderIM) over the session list, the fragment it adds to the home once,
 * bound to the home's "more" page.
 */
@RegisterPlugin("home_im_tabApp")
public class HomeIMAppImpl extends BaseTabApp {
    public FrameLayout container;
    public LinearLayout tabView;
    public SessionFragmentImplV7 sessionFragment;

    @Override
    public String getAppId() {
        return "im_im";
    }

    @Override
    public Integer getOrder() {
        return 1;
    }

    @Override
    public String getTitle() {
        return ResourceUtils.getString(R.string.dt_home_tab_im);
    }

    /** The framework keeps one tab app; a new home gets its own session list. */
    @Override
    public void attach(Activity activity, TabHost tabHost) {
        if (activity != this.activity) {
            container = null;
            tabView = null;
            sessionFragment = null;
        }
        super.attach(activity, tabHost);
    }

    @Override
    public View createTabView() {
        if (container == null && activity instanceof FragmentActivity) {
            container = new FrameLayout(activity);
            container.setId(View.generateViewId());
            sessionFragment = new SessionFragmentImplV7();
            if (activity instanceof HomeActivityV2) {
                ((HomeActivityV2) activity).bindSessionListPage(sessionFragment);
            }
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), sessionFragment, getAppId()).commit();
            tabView = new LinearLayout(activity);
            tabView.setOrientation(LinearLayout.VERTICAL);
            HomeHeaderIM header = new HomeHeaderIM(activity);
            header.setId(R.id.session_top_bar);
            tabView.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, HomeHeaderIM.getActionBarSize(activity)));
            tabView.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        return tabView;
    }
}
