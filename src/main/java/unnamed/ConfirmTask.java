package unnamed;

/**
 * Work that waits on the user's confirmation: confirm runs it, cancel drops it, once either way.
 * Whoever asks the user may set a dismiss action, run when the task is decided, to close what
 * asked.
 */
public class ConfirmTask {

    private final Runnable onConfirm;
    private final Runnable onCancel;
    private Runnable dismissAction;
    private boolean decided;

    public ConfirmTask(Runnable onConfirm, Runnable onCancel) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    public void setDismissAction(Runnable dismissAction) {
        this.dismissAction = dismissAction;
    }

    public void confirm() {
        decide(onConfirm);
    }

    public void cancel() {
        decide(onCancel);
    }

    private void decide(Runnable action) {
        synchronized (this) {
            if (decided) {
                return;
            }
            decided = true;
        }
        if (dismissAction != null) {
            dismissAction.run();
        }
        if (action != null) {
            action.run();
        }
    }
}
