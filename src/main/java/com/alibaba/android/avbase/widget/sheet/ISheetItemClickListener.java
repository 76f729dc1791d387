package com.alibaba.android.avbase.widget.sheet;

import android.view.View;

/** A tap on a sheet's item, by its position in the list. */
public interface ISheetItemClickListener {
    void onItemClick(View view, int index);
}
