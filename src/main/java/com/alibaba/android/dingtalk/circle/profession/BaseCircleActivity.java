package com.alibaba.android.dingtalk.circle.profession;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.circle.profession.abs.ILifeCycleAdapter;
import com.alibaba.android.dingtalk.circle.profession.widget.media.CardWidget;
import com.alibaba.android.dingtalkui.activity.BaseUIActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.PostEvent;

/**
 * The base of the circle's pages: full-screen under a transparent status bar, the page's name and
 * tracking args and the "from" it was opened with.
 */
public abstract class BaseCircleActivity extends BaseUIActivity {
    public String pageFrom;
    private boolean immersive;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageFrom = getIntent() == null ? null : getIntent().getStringExtra("from");
        if (getRootContentViewLayoutRes() != 0) {
            setContentView(getRootContentViewLayoutRes());
        }
    }

    /** Lays the page under the status bar; true once that is done. */
    public boolean isImmersiveStatusBarInitSuccess() {
        return immersive;
    }

    public void updateSystemUiVisibility() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(0);
        immersive = true;
    }

    /** Keeps the page's content clear of the system bars; pages with their own insets override it. */
    public void compatFixSystemWindows() {
    }

    public void onPostEvent(PostEvent event) {
    }

    public Map<String, String> getPageArgs() {
        Map<String, String> args = new HashMap<>();
        Map<String, String> own = getUtPageArgs();
        if (own != null) {
            args.putAll(own);
        }
        if (pageFrom != null) {
            args.put("from", pageFrom);
        }
        return args;
    }

    public abstract ILifeCycleAdapter getLifeCycleAdapter();

    public abstract CardWidget getFeedPageTrack();

    public abstract Map<String, String> getUtPageArgs();

    public abstract String getPageName();

    public abstract String getPageSpmCnt();

    public abstract int getRootContentViewLayoutRes();
}
