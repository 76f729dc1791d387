package com.alibaba.android.dingtalkbase.widgets.guide;

/** Where the guide bubble sits: above the anchor (UP) or below it (DOWN). */
public enum GuidePosition {
    UP,
    DOWN
}
