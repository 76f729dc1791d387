package com.alibaba.android.task.impl.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.TaskNavUtil;

/**
 * The to-do module's side panel: the mini-app page of the extras "miniAppId" and "page" in a panel on
 * the side "orientation" names ("left" or "right"), over a dimmed screen; a tap beside the panel
 * closes it. The mini-app engine that would draw the page is not in the build, so the panel names the
 * mini app and, on the next line, the page. With no side, nothing is shown.
 */
public class MiniAppDrawerContainerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String side = getIntent().getStringExtra("orientation");
        if (!"left".equals(side) && !"right".equals(side)) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0x80000000);
        root.setOnClickListener(v -> TaskNavUtil.finishSideBarContainer(this));
        TextView panel = new TextView(this);
        panel.setBackgroundColor(Color.WHITE);
        panel.setTextColor(Color.BLACK);
        panel.setText(getIntent().getStringExtra("miniAppId") + "\n" + getIntent().getStringExtra("page"));
        panel.setClickable(true);
        int width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        root.addView(panel, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT,
                "left".equals(side) ? Gravity.START : Gravity.END));
        setContentView(root);
    }
}
