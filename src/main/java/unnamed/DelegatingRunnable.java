/*
 * Runnable adapter that, when run, hands its ExecutionListenable to the static
 * ExecutionListenable.handle. of() only constructs one.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final ExecutionListenable target;

    public DelegatingRunnable(ExecutionListenable executionListenable) {
        this.target = executionListenable;
    }

    public static Runnable of(ExecutionListenable executionListenable) {
        return new DelegatingRunnable(executionListenable);
    }

    @Override // java.lang.Runnable
    public void run() {
        ExecutionListenable.handle(this.target);
    }
}
