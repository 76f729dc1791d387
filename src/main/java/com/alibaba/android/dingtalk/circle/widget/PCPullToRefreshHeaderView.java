package com.alibaba.android.dingtalk.circle.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

import unnamed.Strings;

/** The pull-to-refresh header of circle pages: says it is loading while a refresh runs. */
public class PCPullToRefreshHeaderView extends TextView implements PtrUIHandler {
    public PCPullToRefreshHeaderView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        setText(Strings.dt_circle_refreshing);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        setText("");
    }
}
