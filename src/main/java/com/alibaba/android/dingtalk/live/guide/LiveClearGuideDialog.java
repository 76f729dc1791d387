package com.alibaba.android.dingtalk.live.guide;

import android.app.AlertDialog;
import android.content.Context;

import unnamed.PrefUtils2;

/** Tells the viewer once that a tap clears the screen; shown until it was seen. */
public class LiveClearGuideDialog extends AlertDialog {

    public LiveClearGuideDialog(Context context) {
        super(context);
        setMessage(context.getString(unnamed.StringIds.dt_live_clear_screen_guide));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (d, w) -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        PrefUtils2.putBoolean("sp_key_audience_clear_screen_guide", true);
    }
}
