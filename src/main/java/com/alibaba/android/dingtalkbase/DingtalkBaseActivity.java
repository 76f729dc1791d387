package com.alibaba.android.dingtalkbase;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.dingtalkbase.widgets.dialog.DDProgressDialog;
import com.alibaba.android.dingtalkui.activity.BaseUIActivity;
import com.ut.mini.UTAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The program's base screen: the UI layer's toolbar window, plus a loading dialog the screen and
 * its helpers show and dismiss, page tracking (a page view under getPageName() while the screen is
 * in front, unless the screen tracks itself), hooks for the app's own font scale, per-screen
 * identifiers for results that come back to it, and a property bag where helpers keep objects for
 * the life of the screen.
 */
public class DingtalkBaseActivity extends BaseUIActivity {

    private final Map<String, Object> mProperties = new HashMap<>();
    private final Handler mLoadingHandler = new Handler(Looper.getMainLooper());
    private DDProgressDialog mLoadingDialog;
    private Runnable mPendingLoading;
    private boolean mUseBaseUt = true;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateFontScaleForV17(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateFontScale();
        if (isFixedOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Whether the screen stays upright (portrait) whatever the device's turn; screens that do override it. */
    public boolean isFixedOrientation() {
        return false;
    }

    public Context getContext() {
        return this;
    }

    /** Applies the app's font scale to this screen; screens with their own scale override it. */
    public void updateFontScale() {
    }

    /** The context the screen is built on, with the app's font scale applied; unchanged by default. */
    public Context updateFontScaleForV17(Context context) {
        return context;
    }

    /** Whether this base records the page views; screens that record their own turn it off. */
    public void setUseBaseUt(boolean useBaseUt) {
        mUseBaseUt = useBaseUt;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mUseBaseUt) {
            UTAnalytics.getInstance().getDefaultTracker().pageAppear(this, getPageName());
        }
    }

    @Override
    protected void onPause() {
        if (mUseBaseUt) {
            UTAnalytics.getInstance().getDefaultTracker().pageDisAppear(this);
        }
        super.onPause();
    }

    /** The page name used by tracking; screens that are tracked return theirs. */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    /** The tracking spm of the page; null where the screen sets none. */
    public String getPageSpmCnt() {
        return null;
    }

    /** The page view's arguments for tracking; null where the screen adds none. */
    public java.util.Map<String, String> getPageArgs() {
        return null;
    }

    /** The window was split or joined with another app's (conditions name how). */
    public void onSplitScreenStatusChange(String conditions) {
    }

    /** The name this screen reports as; null where the class name will do. */
    public String getActivityName() {
        return null;
    }

    /** Whether the screen shows the app-wide watermark; screens with sensitive content turn it on. */
    public boolean isEnableGlobalWaterMarker() {
        return false;
    }

    /** An identifier for key that is unique to this screen instance, to match results sent back to it. */
    public String getActivityIdentifier(String key) {
        return key + "@" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }

    public Object getProperty(String key) {
        return mProperties.get(key);
    }

    /** Keeps value under key for the life of the screen; a null value removes the key. */
    public void setProperty(String key, Object value) {
        if (value == null) {
            mProperties.remove(key);
        } else {
            mProperties.put(key, value);
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    private void showLoadingDialog(CharSequence message) {
        cancelPendingLoading();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new DDProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(message != null ? message : getString(unnamed.R.string.baseui_loading));
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /** Shows the loading dialog after delayMillis unless it is dismissed first. */
    public void showLoadingDialogDelay(long delayMillis) {
        showLoadingDialogDelay(0, delayMillis);
    }

    /** As showLoadingDialogDelay(long), with the message of the string resource messageRes (0: the default). */
    public void showLoadingDialogDelay(int messageRes, long delayMillis) {
        cancelPendingLoading();
        final CharSequence message = messageRes != 0 ? getString(messageRes) : null;
        mPendingLoading = new Runnable() {
            @Override
            public void run() {
                mPendingLoading = null;
                showLoadingDialog(message);
            }
        };
        mLoadingHandler.postDelayed(mPendingLoading, delayMillis);
    }

    public void dismissLoadingDialog() {
        cancelPendingLoading();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private void cancelPendingLoading() {
        if (mPendingLoading != null) {
            mLoadingHandler.removeCallbacks(mPendingLoading);
            mPendingLoading = null;
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        mLoadingDialog = null;
        super.onDestroy();
    }
}
