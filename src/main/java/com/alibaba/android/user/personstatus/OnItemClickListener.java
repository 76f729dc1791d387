package com.alibaba.android.user.personstatus;

import android.view.View;

/** Taps on the rows of the working status editor's list. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);

    void onItemChecked(View view, int position, boolean checked);
}
