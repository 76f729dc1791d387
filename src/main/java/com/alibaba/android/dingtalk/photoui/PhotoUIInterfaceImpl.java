package com.alibaba.android.dingtalk.photoui;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.dingtalk.photoui.activitys.PhotoBrowserActivity;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.laiwang.photokit.browser.PhotoObject;

/** The photo module: photos other parts hand it (browsePhotos, openPreview) open in the photo browser. */
@RegisterPlugin("module_photoui_impl")
public class PhotoUIInterfaceImpl extends PhotoUIInterface {

    @Override
    public void gotoPhotoBrowser(Activity context, PhotoObject[] datas, PhotoObject current, boolean showOriginBtn, Bundle extras) {
        PhotoBrowserActivity.open(context, datas, current);
    }
}
