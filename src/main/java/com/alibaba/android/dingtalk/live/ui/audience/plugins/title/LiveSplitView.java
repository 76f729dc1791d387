package com.alibaba.android.dingtalk.live.ui.audience.plugins.title;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.teleconf.layout.HalfFoldStatus;
import com.alibaba.android.teleconf.split.WindowSplitStatus;

import unnamed.R;

/**
 * The live title's split-window button (LiveSplitBinder ties it to the window's split state). It
 * shows only while the activity is embedded in a split window and the device is not half folded;
 * its label names what a tap does: leave the split for the full window, or go back to it.
 */
public class LiveSplitView extends AppCompatTextView {
    private WindowSplitStatus splitStatus = WindowSplitStatus.Unknown;
    private HalfFoldStatus halfFoldStatus = HalfFoldStatus.None;

    public LiveSplitView(Context context) {
        this(context, null);
    }

    public LiveSplitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refresh();
    }

    public void updateSplitStatus(WindowSplitStatus status) {
        splitStatus = status != null ? status : WindowSplitStatus.Unknown;
        refresh();
    }

    public void updateHalfFoldStatus(HalfFoldStatus status) {
        halfFoldStatus = status != null ? status : HalfFoldStatus.None;
        refresh();
    }

    private void refresh() {
        boolean shown = splitStatus != WindowSplitStatus.Unknown && halfFoldStatus != HalfFoldStatus.HalfFold;
        setVisibility(shown ? VISIBLE : GONE);
        setText(splitStatus == WindowSplitStatus.Fill ? R.string.live_split_screen_split : R.string.live_split_screen_fill);
        setSelected(splitStatus == WindowSplitStatus.Fill);
    }
}
