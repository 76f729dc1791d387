// Stand-in for the Doraemon base SDK's navigator: an ACTION_VIEW Intent for the URL, resolved
// against this app's own manifest through PackageManager, then started from the caller's context.
package com.alibaba.doraemon.impl.navigator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.doraemon.navigator.PageSwitchListener;

import java.util.List;

public class DefaultNavigator implements Navigator {

    private static final String TAG = "Navigator";
    private static volatile PageSwitchListener sPageSwitchListener;

    private final Context context;

    public DefaultNavigator(Context context) {
        this.context = context;
    }

    @Override
    public Navigator from(Context context) {
        return new DefaultNavigator(context);
    }

    @Override
    public boolean to(String url) {
        return to(url, null);
    }

    @Override
    public boolean to(String url, IntentRewriter rewriter) {
        Context from = context != null ? context : Doraemon.getContext();
        if (from == null || url == null || url.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(from.getPackageName());
        List<ResolveInfo> found = from.getPackageManager().queryIntentActivities(intent, 0);
        if (found == null || found.isEmpty()) {
            Log.w(TAG, "no declared screen for " + url);
            return false;
        }
        intent.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        if (rewriter != null) {
            intent = rewriter.onIntentRewrite(intent);
            if (intent == null) {
                return false;
            }
        }
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        PageSwitchListener listener = sPageSwitchListener;
        if (listener != null) {
            listener.onPageSwitch(url);
        }
        try {
            from.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "cannot open " + url, e);
            return false;
        }
    }

    @Override
    public void setPageSwitchListener(PageSwitchListener listener) {
        sPageSwitchListener = listener;
    }
}
