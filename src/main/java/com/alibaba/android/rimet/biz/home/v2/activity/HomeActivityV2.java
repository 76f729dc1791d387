package com.alibaba.android.rimet.biz.home.v2.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkim.base.fragments.ISessionListPage;
import com.alibaba.android.rimet.biz.home.v2.theme.HomeExclusiveThemeWidget;

import unnamed.FeatureFlags3;
import unnamed.R;
import unnamed.SessionMorePageController;

/**
 * The home (the launcher LaunchHomeActivity is it): the org's head colour theme over its bars and
 * pages (HomeExclusiveThemeWidget), its tab bar's controller, the status bar, and the "more" page that the session list it shows reveals when pulled down (with the chat module's
 * drop-down switch on); back closes that page first.
 */
public class HomeActivityV2 extends DingtalkBaseActivity {
    private BottomBarController bottomBarController;
    private SessionMorePageController morePageController;
    private ISessionListPage boundPage;

    /** The tab bar: it steps aside while the "more" page is open (the navigation bar takes the page's colour). */
    public class BottomBarController {
        public void onMorePageExpanded() {
            setBarVisibility(View.INVISIBLE);
        }

        public void onMorePageFolded() {
            setBarVisibility(View.VISIBLE);
        }

        private void setBarVisibility(int visibility) {
            View bar = findViewById(R.id.home_tab_bar);
            if (bar != null) {
                bar.setVisibility(visibility);
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        View themeView = findViewById(R.id.home_theme_view);
        if (themeView != null) {
            new HomeExclusiveThemeWidget(this, findViewById(R.id.home_first_bar), findViewById(R.id.home_second_bar),
                    findViewById(R.id.tab_app_container), themeView).setupThemeBackground();
        }
    }

    public BottomBarController getBottomBarController() {
        if (bottomBarController == null) {
            bottomBarController = new BottomBarController();
        }
        return bottomBarController;
    }

    public void setStatusBarVisibility(boolean visible) {
        if (visible) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * The session list the home shows; pulled down it reveals the "more" page. The page's controller
     * is made as the home starts, when the tab's views (its top bar) are in place and before the
     * list sets up its pull.
     */
    public void bindSessionListPage(ISessionListPage page) {
        if (FeatureFlags3.isEnSessionListDropDownEnabled()) {
            boundPage = page;
        }
    }

    @Override
    protected void onStart() {
        if (boundPage != null) {
            if (morePageController == null) {
                morePageController = new SessionMorePageController(this, false);
            }
            morePageController.bindSessionListPage(boundPage);
            boundPage = null;
        }
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        if (morePageController == null || !morePageController.onCloseMorePage()) {
            super.onBackPressed();
        }
    }
}
