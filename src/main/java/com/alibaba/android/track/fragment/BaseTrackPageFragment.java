package com.alibaba.android.track.fragment;

import android.view.Gravity;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;

/** A page of the footprint screen; the screen shows one page at a time in its page container. */
public class BaseTrackPageFragment extends DingtalkBaseFragment {

    /** A row of the page: one line of text that the user can tap. */
    protected TextView row(int textRes) {
        TextView row = new TextView(getContext());
        row.setText(textRes);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        return row;
    }
}
