package com.alibaba.android.rimet.biz.update;

import android.app.Activity;

import com.alibaba.android.dingtalkbase.widgets.dialog.DDProgressDialog;

/** One update check started from a page: it closes the page's progress dialog when the check ends. */
public class CardWidget {
    public final Activity activity;
    public final int source;
    private DDProgressDialog progressDialog;
    private boolean running;

    public CardWidget(Activity activity, int source) {
        this.activity = activity;
        this.source = source;
    }

    public void setProgressDialog(DDProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    boolean isRunning() {
        return running;
    }

    void setRunning(boolean running) {
        this.running = running;
    }

    /** The check ended: the dialog goes, and the result shows as a toast. */
    void finish(String result) {
        running = false;
        release();
        if (!activity.isFinishing()) {
            unnamed.DisplayUtils2.showToastText(result);
        }
    }

    public void release() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
