/*
 * A Task whose outcome is set from outside: at most one of setResult, trySetResult, setException
 * or trySetException completes it, storing a result or an exception. State is read and written
 * under lock, and each completing call and each listener registration then calls listeners.b(this)
 * after the lock is released. Registration makes that call only if the task is already complete.
 * The set variants throw through Checks.checkState when already complete, and the try variants
 * return false. getResult must only be called after completion.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.RuntimeExecutionException;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public final class CompletableTask<ResultT> extends Task<ResultT> {
    /**
     * Guards complete, exception and result; calls on listeners are always made outside it.
     */
    public final Object lock = new Object();
    public final com.google.android.play.core.tasks.c<ResultT> listeners = new com.google.android.play.core.tasks.c<>();

    /**
     * No code sets this back to false once a setter has set it.
     */
    public boolean complete;

    /**
     * Non-null only after a failed completion, so a null result still counts as success in
     * isSuccessful and getResult.
     */
    public Exception exception;

    public ResultT result;

    // Adds a failure listener on the default executor.
    @Override
    public final Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(DefaultExecutors.MAIN_THREAD, listener);
    }

    // Adds a failure listener on the given executor.
    @Override
    public final Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        this.listeners.a(new com.google.android.play.core.tasks.a_2<>(executor, listener));
        // If the task is already complete, notifyIfComplete calls listeners.b(this) right away;
        // before completion it does nothing and the later completing call makes that call.
        notifyIfComplete();
        return this;
    }

    // Adds a success listener on the default executor.
    @Override
    public final Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        return addOnSuccessListener(DefaultExecutors.MAIN_THREAD, listener);
    }

    // Adds a success listener on the given executor.
    @Override
    public final Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        this.listeners.a(new com.google.android.play.core.tasks.b<>(executor, listener));
        notifyIfComplete();
        return this;
    }

    // Returns the failure, if any.
    @Override
    @Nullable
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    // Returns the result, or throws if the task failed.
    @Override
    public final ResultT getResult() {
        synchronized (this.lock) {
            // Throws before completion; a failed task then throws RuntimeExecutionException
            // wrapping the stored exception.
            checkComplete();
            Exception exception = this.exception;
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return this.result;
        }
    }

    // Whether the task has completed.
    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    // Whether the task has completed without failure.
    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && this.exception == null;
        }
    }

    public final void setResult(ResultT result) {
        synchronized (this.lock) {
            // Throws if already complete, so a second setResult or a setResult after setException
            // fails instead of overwriting.
            checkNotComplete();
            this.complete = true;
            this.result = result;
        }
        // Called after leaving the synchronized block, so code reached from here does not run
        // while holding lock.
        this.listeners.b(this);
    }

    public final boolean trySetResult(ResultT result) {
        synchronized (this.lock) {
            // Returns false without touching state if the task is already complete; only the call
            // that completes it reaches listeners.b.
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
        }
        this.listeners.b(this);
        return true;
    }

    public final void setException(Exception exception) {
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.b(this);
    }

    public final boolean trySetException(Exception exception) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.b(this);
        return true;
    }

    public final void checkComplete() {
        Checks.checkState(this.complete, "Task is not yet complete");
    }

    public final void checkNotComplete() {
        Checks.checkState(!this.complete, "Task is already complete");
    }

    /**
     * complete is read under lock, but the call below is made after releasing it.
     */
    public final void notifyIfComplete() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.listeners.b(this);
    }
}
