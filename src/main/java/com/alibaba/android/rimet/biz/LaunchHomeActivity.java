package com.alibaba.android.rimet.biz;

import android.app.Activity;
import android.os.Bundle;

import unnamed.R;

/**
 * The launcher: the home screen, a content area above the tab bar that the home tab apps make up.
 */
public class LaunchHomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_home);
    }
}
