package unnamed;

import android.app.Activity;

import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;

/** Builds the confirm dialog: OK runs onConfirm, Cancel (or closing it) runs onCancel. */
public final class ConfirmDialogFactory {

    private ConfirmDialogFactory() {
    }

    /** Null when the activity is closing, where no dialog can show. */
    public static DDAppCompatAlertDialog.Builder createBuilder(Activity activity, final Runnable onConfirm, final Runnable onCancel) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        DDAppCompatAlertDialog.Builder builder = new DDAppCompatAlertDialog.Builder(activity);
        builder.setMessage(StringIds.confirm_dialog_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .setOnCancelListener(dialog -> onCancel.run());
        return builder;
    }
}
