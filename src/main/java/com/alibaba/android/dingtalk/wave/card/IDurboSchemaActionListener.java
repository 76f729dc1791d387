package com.alibaba.android.dingtalk.wave.card;

import android.view.View;

/** What a rendered Durbo node's taps and long taps do (null: nothing). */
public interface IDurboSchemaActionListener {
    View.OnClickListener getOnTapActionListener();

    View.OnLongClickListener getOnLongActionListener();
}
