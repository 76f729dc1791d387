package com.alibaba.android.dingtalkui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The UI layer's base screen: an AppCompat window whose content sits under the app's toolbar
 * (mToolbar, set as the support action bar, mActionBar) and a thin divider, with an up button
 * that goes back, and a status bar whose colour the screen sets.
 */
public class BaseUIActivity extends AppCompatActivity {

    public ActionBar mActionBar;
    public Toolbar mToolbar;
    protected View mToolbarDivide;
    private LinearLayout mRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TypedValue value = new TypedValue();
        // AppCompat needs one of its themes; a screen declared without one gets the plain light theme.
        if (!getTheme().resolveAttribute(androidx.appcompat.R.attr.windowActionBar, value, true)) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        }
        super.onCreate(savedInstanceState);
        mActionBar = getSupportActionBar();
    }

    private ViewGroup ensureFrame() {
        if (mRootView != null) {
            return mRootView;
        }
        mRootView = new LinearLayout(this);
        mRootView.setOrientation(LinearLayout.VERTICAL);
        if (getSupportActionBar() == null) {
            mToolbar = new Toolbar(this);
            mToolbar.setBackgroundColor(Color.WHITE);
            mRootView.addView(mToolbar, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mToolbarDivide = new View(this);
            mToolbarDivide.setBackgroundColor(0x1F000000);
            mRootView.addView(mToolbarDivide, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, Math.round(getResources().getDisplayMetrics().density / 2))));
            setSupportActionBar(mToolbar);
        }
        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setTitle(getTitle());
        }
        super.setContentView(mRootView);
        return mRootView;
    }

    @Override
    public void setContentView(int layoutResID) {
        ViewGroup frame = ensureFrame();
        View content = getLayoutInflater().inflate(layoutResID, frame, false);
        setFrameContent(frame, content, null);
    }

    @Override
    public void setContentView(View view) {
        setFrameContent(ensureFrame(), view, null);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        setFrameContent(ensureFrame(), view, params);
    }

    private void setFrameContent(ViewGroup frame, View content, ViewGroup.LayoutParams params) {
        int fixed = mToolbar != null ? 2 : 0;
        while (frame.getChildCount() > fixed) {
            frame.removeViewAt(fixed);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        frame.addView(content, lp);
    }

    /** Hides the toolbar (and its divider) for screens that draw their own title. */
    public void hideToolbar() {
        if (mToolbar != null) {
            mToolbar.setVisibility(View.GONE);
        }
        hideToolbarDivide();
        if (mActionBar != null) {
            mActionBar.hide();
        }
    }

    /** Hides the thin line under the toolbar. */
    public void hideToolbarDivide() {
        if (mToolbarDivide != null) {
            mToolbarDivide.setVisibility(View.GONE);
        }
    }

    /** Colours the status bar; dark icons go on a light colour. */
    public void setImmersiveStatusBarBackgroundColor(@ColorInt int color) {
        getWindow().setStatusBarColor(color);
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        boolean light = Color.alpha(color) > 0
                && (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) > 186;
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
