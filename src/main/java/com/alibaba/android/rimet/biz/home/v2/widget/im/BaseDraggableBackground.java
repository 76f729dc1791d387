package com.alibaba.android.rimet.biz.home.v2.widget.im;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.dingtalkbase.widgets.views.drag.DtViewGroupDragHelper;
import com.alibaba.android.dingtalkim.base.fragments.ISessionListPage;
import com.alibaba.android.dingtalkui.activity.BaseUIActivity;

/**
 * A page behind the home's session list, revealed by dragging or pulling the list: its host
 * activity, the fragment it shows and the session list it is bound to.
 */
public abstract class BaseDraggableBackground {
    public final Activity hostActivity;
    /** The host when it is a base screen (it holds the fragment manager), else null. */
    public final BaseUIActivity baseActivity;
    public final boolean hasToolbar;
    public Fragment moreFragment;
    public ISessionListPage sessionListPage;

    public BaseDraggableBackground(Activity activity, boolean hasToolbar) {
        this.hostActivity = activity;
        this.baseActivity = activity instanceof BaseUIActivity ? (BaseUIActivity) activity : null;
        this.hasToolbar = hasToolbar;
    }

    public abstract Fragment createMoreFragment();

    public void bindSessionListPage(ISessionListPage page) {
        this.sessionListPage = page;
    }

    public abstract boolean canDraggable();

    public abstract Fragment getBackgroundContent();

    public abstract int getBackgroundColor();

    public abstract DtViewGroupDragHelper.OnCaptureListener getDraggableListener();

    public abstract int getDividerColor();

    public abstract RefreshHeaderContent getOverlayHeaderContent();

    public abstract RefreshHeaderContent getRefreshHeaderContent();

    public abstract boolean isPullRefreshEnabled();

    /** The host's back press while the page may show. */
    public abstract void onBackPressed();
}
