/*
 * Settles a ConfirmTask by showing a dialog on the foreground activity. The dialog's two runnables
 * call task.confirm and task.cancel. A dismiss action is registered so the task can close the
 * dialog later. A null task does nothing, and a missing activity or builder cancels the task at
 * once, so it is not left pending.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;

public class ConfirmDialogHandler extends ConfirmInterceptor {
    @Override
    public void intercept(final ConfirmTask task) {
        if (null == task) {
            return;
        }
        // Gets the lifecycle monitor from Doraemon's artifact lookup; the cast expects the
        // LIFECYCLE artifact to be a LifecycleMonitor.
        Activity activity = ((LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE")).getForegroundTopActivity();
        if (null != activity) {
            final DDAppCompatAlertDialog.Builder builder = ConfirmDialogFactory.createBuilder(activity, new Runnable() {
                @Override
                public void run() {
                    task.confirm();
                }
            }, new Runnable() {
                @Override
                public void run() {
                    task.cancel();
                }
            });
            if (null != builder) {
                // Set before show, so the task has a way to close the dialog from then on.
                task.setDismissAction(new Runnable() {
                    @Override
                    public void run() {
                        builder.dismiss();
                    }
                });
                builder.show();
            } else {
                task.cancel();
            }
        } else {
            task.cancel();
        }
    }
}
