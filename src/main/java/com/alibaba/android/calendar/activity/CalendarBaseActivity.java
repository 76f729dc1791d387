/*
 * Base activity for the calendar screens that routes both font-scale hooks of DingtalkBaseActivity
 * to FontScaleUtils. updateFontScale applies the scaling to the activity itself, and
 * updateFontScaleForV17 returns a wrapped copy of the given context.
 */
package com.alibaba.android.calendar.activity;

import android.content.Context;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.FontScaleUtils;

public class CalendarBaseActivity extends DingtalkBaseActivity {
    /**
     * When AndroidInstantRuntime.support accepts this field and a method's key, that method hands
     * its arguments to ipc$dispatch and skips its own body.
     */
    private static transient IpChange $ipChange;

    public CalendarBaseActivity() {
    }

    @Override
    public void updateFontScale() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1079165633")) {
            change.ipc$dispatch("-1079165633", new Object[]{this});
        } else {
            FontScaleUtils.apply(this);
        }
    }

    @Override
    public Context updateFontScaleForV17(Context context) {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "664570644") ? (Context)change.ipc$dispatch("664570644", new Object[]{this, context}) : FontScaleUtils.wrap(context);
    }
}
