package com.alibaba.android.dingtalk.circle.profession.abs;

/** A circle page's helper that follows the page's life cycle. */
public interface ILifeCycleAdapter {
}
