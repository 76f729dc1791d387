package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import owt.base.ActionCallback;
import owt.base.OwtError;

/**
 * A callback that answers once: the result, the error, or a timeout error when neither came within
 * the time; whatever comes after the first answer is dropped. Answers run on the executor (or on the
 * answering thread without one).
 */
public abstract class TimeoutActionCallback<T> implements ActionCallback<T> {

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "TimeoutActionCallback");
        t.setDaemon(true);
        return t;
    });

    private final AtomicBoolean answered = new AtomicBoolean();
    private final Executor executor;
    private final ScheduledFuture<?> timeout;

    public TimeoutActionCallback(final long timeoutMs, Executor executor) {
        this.executor = executor;
        this.timeout = TIMER.schedule(() -> answer(() -> onError(new OwtError("no answer within " + timeoutMs + " ms"))),
                timeoutMs, TimeUnit.MILLISECONDS);
    }

    public abstract void onResult(T result);

    public abstract void onError(OwtError error);

    @Override
    public final void onSuccess(final T result) {
        timeout.cancel(false);
        answer(() -> onResult(result));
    }

    @Override
    public final void onFailure(final OwtError error) {
        timeout.cancel(false);
        answer(() -> onError(error));
    }

    private void answer(Runnable answer) {
        if (answered.compareAndSet(false, true)) {
            if (executor != null) {
                executor.execute(answer);
            } else {
                answer.run();
            }
        }
    }
}
