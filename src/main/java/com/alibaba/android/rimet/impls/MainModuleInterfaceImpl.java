package com.alibaba.android.rimet.impls;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.dingtalk.photoui.activitys.PhotoBrowserActivity;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalkbase.widgets.guide.CommonGuideView;
import com.alibaba.android.dingtalkbase.widgets.guide.GuidePosition;
import com.alibaba.android.dingtalkbase.widgets.guide.OnGuideClickListener;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.dingtalk.launcherbase.home.IHomeTabApp;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;
import com.alibaba.laiwang.photokit.browser.PhotoObject;

import unnamed.AppContextHolder;
import unnamed.AppIndicator;
import unnamed.LifecycleListener;
import unnamed.MiniAppLauncher;

/** The main module: the signed-in user, web pages, the photo browser and the home's guide for the other parts. */
@RegisterPlugin("module_main_impl")
public class MainModuleInterfaceImpl extends MainModuleInterface {

    /** The signed-in user's id; null when nobody is signed in. */
    @Override
    public String getUserId() {
        long uid = UserEngineInterface.getInstance().getCurrentUid();
        return uid == 0L ? null : String.valueOf(uid);
    }

    @Override
    public void openUrl(Activity activity, String url) {
        WebViewInterface.getInstance().openUrl(activity, url, null);
    }

    /** A mini-app link ("/action/open_mini_app", its "miniAppId" and "page") opens that page through the mini-app launcher. */
    @Override
    public void handleUri(Activity activity, Uri uri, Bundle args) {
        if (uri != null && "/action/open_mini_app".equals(uri.getPath())) {
            new MiniAppLauncher(uri.getQueryParameter("miniAppId")).withPage(uri.getQueryParameter("page"), null).open(activity);
        }
    }

    @Override
    public void browsePhotoArrayWithFlag(Activity activity, PhotoObject[] photos, PhotoObject current, boolean showSave, Bundle options) {
        if (activity != null && photos != null && photos.length > 0) {
            PhotoBrowserActivity.open(activity, photos, current);
        }
    }

    /** Shows the guide step over the home in front, pointing at its AI tab; either button closes it. */
    @Override
    public void showGuide(LifecycleListener guide) {
        Activity home = AppContextHolder.getResumedActivity();
        AppIndicator tab = home instanceof IHomeTabApp.TabHost ? ((IHomeTabApp.TabHost) home).findAppIndicator("personal_ai") : null;
        if (tab == null) {
            return;
        }
        final CommonGuideView guideView = new CommonGuideView(home);
        guideView.show(tab.anchorView, guide, GuidePosition.UP, null, new OnGuideClickListener() {
            @Override
            public void onNextClick() {
                guideView.dismiss();
            }

            @Override
            public void onCancelClick() {
                guideView.dismiss();
            }
        }, null);
    }
}
