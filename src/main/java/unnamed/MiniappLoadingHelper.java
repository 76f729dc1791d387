/*
 * Shows a loading dialog after a delay unless loading is cancelled first. startLoading dismisses
 * any earlier dialog, cancels the pending task and schedules a new delayed task, which posts the
 * dialog to the main thread in the foreground activity. cancelLoading cancels the pending task and
 * dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.dingtalkbase.widgets.dialog.DDProgressDialog;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;
import com.alibaba.lightapp.runtime.R;
import com.alibaba.lightapp.runtime.miniapp.plugin.MiniappSharePlugin;

public class MiniappLoadingHelper {
    public Context context;
    public long delayMillis;
    public DDProgressDialog loadingDialog;
    public MiniappSharePlugin.DelayedTask shareTask;

    public MiniappLoadingHelper(Context context, long delayMillis) {
        this.context = context;
        this.delayMillis = delayMillis;
    }

    public void cancelLoading() {
        if (shareTask != null) {
            shareTask.cancel();
            shareTask = null;
        }
        if (loadingDialog == null || loadingDialog.isShowing()) {
            dismissDialog();
        }
    }

    public void startLoading() {
        // The old dialog is captured before the field is cleared, so the posted dismiss still
        // reaches it.
        final DDProgressDialog previousDialog = loadingDialog;
        if (previousDialog != null) {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    previousDialog.dismiss();
                }
            });
        }
        loadingDialog = null;
        if (shareTask != null) {
            // Only one delayed show is pending at a time, because each start cancels the one
            // before.
            shareTask.cancel();
        }
        (shareTask = new MiniappSharePlugin.DelayedTask(new Runnable() {
            @Override
            public void run() {
                try {
                    LifecycleMonitor lifecycleMonitor = (LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE");
                    // Falls back to the constructor context when there is no foreground activity.
                    // Any failure here is swallowed, and no dialog appears.
                    Context topActivity = lifecycleMonitor.getForegroundTopActivity();
                    showLoadingIn(topActivity != null ? topActivity : context);
                } catch (Throwable e) {
                    //ignore
                }
            }
        }, delayMillis)).start();

    }

    public final void dismissDialog() {
        MainHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The field is read when the post runs, not when it was queued.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public final void showLoadingIn(final Context hostContext) {
        MainHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // A host that is not an Activity gets no dialog.
                if (!(hostContext instanceof Activity)) {
                    return;
                }
                try {
                    loadingDialog = DDProgressDialog.show(hostContext, null, hostContext.getString(R.string.and_miniapp_loading), false, true);
                } catch (Throwable e) {
                    //ignore
                }
            }
        });
    }
}
