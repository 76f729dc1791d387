package com.alibaba.android.dingtalkui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.dingtalkui.widget.corner.RoundedFrameLayout;

/**
 * The UI layer's base screen: an AppCompat window that stacks a status bar placeholder, the app's
 * toolbar (mToolbar, set as the support action bar, mActionBar) with a thin divider, and a
 * content container (getContentId) that holds the screen's layout; the up button goes back, and
 * the status bar takes the colour the screen asks for.
 */
public class BaseUIActivity extends AppCompatActivity {

    public ActionBar mActionBar;
    public Toolbar mToolbar;
    protected View mToolbarDivide;
    private LinearLayout mRootView;
    private RoundedFrameLayout mContentView;
    private View mStatusBarPlaceholder;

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

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setImmersiveStatusBarBackgroundColor(getImmersiveStatusBarPlaceholderColor());
    }

    private ViewGroup ensureFrame() {
        if (mRootView != null) {
            return mContentView;
        }
        mRootView = new LinearLayout(this);
        mRootView.setOrientation(LinearLayout.VERTICAL);
        mStatusBarPlaceholder = new View(this);
        mStatusBarPlaceholder.setId(unnamed.R.id.baseui_status_bar_placeholder);
        mRootView.addView(mStatusBarPlaceholder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        if (getSupportActionBar() == null) {
            mToolbar = new Toolbar(this);
            mToolbar.setId(unnamed.R.id.baseui_toolbar);
            mToolbar.setBackgroundColor(Color.WHITE);
            mRootView.addView(mToolbar, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mToolbarDivide = new View(this);
            mToolbarDivide.setBackgroundColor(0x1F000000);
            mRootView.addView(mToolbarDivide, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, Math.round(getResources().getDisplayMetrics().density / 2))));
            setSupportActionBar(mToolbar);
        }
        mContentView = new RoundedFrameLayout(this);
        mContentView.setId(unnamed.R.id.baseui_content);
        mRootView.addView(mContentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }
        super.setContentView(mRootView);
        return mContentView;
    }

    @Override
    public void setContentView(int layoutResID) {
        ViewGroup frame = ensureFrame();
        frame.removeAllViews();
        getLayoutInflater().inflate(layoutResID, frame, true);
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        ViewGroup frame = ensureFrame();
        frame.removeAllViews();
        frame.addView(view, params);
    }

    /** The id of the container that holds the screen's own layout. */
    public int getContentId() {
        return unnamed.R.id.baseui_content;
    }

    /** The id of the view under the status bar that takes its colour; screens with their own give its id. */
    public int getImmersiveStatusBarPlaceholderId() {
        return unnamed.R.id.baseui_status_bar_placeholder;
    }

    /** The status bar colour the screen starts with; screens override it for their own. */
    @ColorInt
    public int getImmersiveStatusBarPlaceholderColor() {
        return getWindow().getStatusBarColor();
    }

    /** The status bar's height in pixels, as the system gives it. */
    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /** Makes a screen's own view the status bar's placeholder: as tall as the bar, in its colour. */
    public void setupImmersiveStatusBar(View placeholder) {
        if (placeholder == null) {
            return;
        }
        ViewGroup.LayoutParams params = placeholder.getLayoutParams();
        if (params != null) {
            params.height = getStatusBarHeight();
            placeholder.setLayoutParams(params);
        }
        placeholder.setBackgroundColor(getImmersiveStatusBarPlaceholderColor());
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

    /** Colours the status bar and its placeholder; dark icons go on a light colour. */
    public void setImmersiveStatusBarBackgroundColor(@ColorInt int color) {
        getWindow().setStatusBarColor(color);
        View placeholder = findViewById(getImmersiveStatusBarPlaceholderId());
        if (placeholder != null) {
            placeholder.setBackgroundColor(color);
        }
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
