package com.alibaba.lightapp.runtime.fragment;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.dingtalk.runtimebase.web.WebViewWrapper;
import com.alibaba.lightapp.runtime.webview.RimetWebView;
import com.alibaba.lightapp.runtime.immerse.IImmerseNavUICallback;

/**
 * The immersive container's page: a navigation bar (close, minimize, full screen) over the page of
 * the arguments' "url" in a {@link WebViewWrapper}, whose bridge calls reach the runtime's plugins.
 * The page is made at once, so it loads before any screen shows it (a headless page runs in its
 * service); attachContext moves it between the service and the screen that shows it.
 */
public class ImmerseWebViewFragment extends Fragment {
    public static final int NAV_BAR_COLOR = Color.WHITE;

    private MutableContextWrapper context;
    private WebViewWrapper webView;
    private LinearLayout root;
    private String sessionId;
    private IImmerseNavUICallback uiCallback;

    /** Makes the page in the context and loads the url of the arguments. */
    void load(Context base, Bundle args) {
        setArguments(args);
        context = new MutableContextWrapper(base);
        webView = new RimetWebView(context);
        webView.openBridge();
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(NAV_BAR_COLOR);
        bar.addView(navButton("Close", v -> onNavClose()));
        bar.addView(navButton("Minimize", v -> { if (uiCallback != null) uiCallback.onMinimize(); }));
        bar.addView(navButton("Full screen", v -> { if (uiCallback != null) uiCallback.onMaximize(); }));
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        webView.handleCreate();
        if (args != null && args.getString("url") != null) {
            webView.loadUrl(args.getString("url"));
        }
    }

    private TextView navButton(String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.BLACK);
        button.setPadding(24, 16, 24, 16);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * A page of a headless session asks its host before it closes; a page shown as a tab (a page of
     * its host's pager) leaves its host open; any other page just closes.
     */
    private void onNavClose() {
        if (uiCallback != null) {
            uiCallback.onClose();
        }
        if (!needsCloseConfirm() && getActivity() != null && !(root.getParent() instanceof ViewPager)) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root == null) {
            load(requireContext(), getArguments());
        }
        attachContext(requireContext());
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        return root;
    }

    public void attachContext(Context base) {
        if (context != null) {
            context.setBaseContext(base);
        }
    }

    public void setUiCallback(IImmerseNavUICallback callback) {
        uiCallback = callback;
    }

    public void setSessionId(String id) {
        sessionId = id;
        if (webView != null) {
            ((RimetWebView) webView).setHeadlessSessionId(id);
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean needsCloseConfirm() {
        return sessionId != null;
    }

    public WebViewWrapper getWebView() {
        return webView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.handleDestroy();
        }
    }
}
