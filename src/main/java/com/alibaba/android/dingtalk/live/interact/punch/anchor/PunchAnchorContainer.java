package com.alibaba.android.dingtalk.live.interact.punch.anchor;

import android.app.Activity;
import android.view.View;

/** Where the anchor page shows the live's punch-in task: the page's root view. */
public class PunchAnchorContainer {
    private final Activity activity;
    private final View rootView;
    private IPunchAnchorPresenter presenter;

    public PunchAnchorContainer(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    public void attachPresenter(IPunchAnchorPresenter presenter) {
        this.presenter = presenter;
    }

    /** A running punch task shows its entry on the page; none hides it. */
    public void showPunch(boolean running) {
        View entry = rootView == null ? null : rootView.findViewWithTag("punch_entry");
        if (entry != null && !activity.isFinishing()) {
            entry.setVisibility(running ? View.VISIBLE : View.GONE);
        }
    }
}
