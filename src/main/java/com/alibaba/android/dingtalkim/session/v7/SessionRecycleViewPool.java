package com.alibaba.android.dingtalkim.session.v7;

import androidx.recyclerview.widget.RecyclerView;

/** The row views that all the session home's pages recycle, so a switch of tabs reuses them. */
public class SessionRecycleViewPool extends RecyclerView.RecycledViewPool {
}
