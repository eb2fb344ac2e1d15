/*
 * Implements a task whose state (completed flag, result, exception) is guarded by one lock, with a
 * separate volatile canceled flag. Each completion method sets the state at most once under the
 * lock and then, outside it, hands the task to the listener queue. Every add-listener and
 * continuation method enqueues a dispatcher or runner and then calls Oooo00O, which flushes the
 * queue again if the task is already complete, so a late listener still fires. Continuation
 * methods return a fresh task that the enqueued runner is given to complete. Activity variants
 * also register the dispatcher with that activity's LifecycleFragment.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import com.google.android.gms.common.internal.Preconditions;

import tasks.ContinueWithRunner;
import tasks.ContinueWithTaskRunner;
import tasks.LifecycleFragment;
import tasks.MainExecutors;
import tasks.OnCanceledListener;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.OnSuccessTaskRunner;

public final class OooOo<TResult> extends Task<TResult> {

    // guards the task state
    private final Object OooO00o = new Object();
    // listeners waiting for completion
    private final OooOo00_2<TResult> OooO0O0 = new OooOo00_2<>();

    // whether the task has completed
    @GuardedBy("mLock")
    private boolean OooO0OO;

    // result of a successful completion
    @GuardedBy("mLock")
    @Nullable
    private TResult OooO0o0;

    // exception of a failed completion
    @GuardedBy("mLock")
    private Exception OooO0o;

    // whether the task was canceled
    private volatile boolean OooO0Oo;

    /**
     * Precondition for the getResult methods: Preconditions.checkState fails with the given
     * message if no completion method has run yet.
     */
    @GuardedBy("mLock")
    private final void OooOooO() {
        Preconditions.checkState(OooO0OO, "Task is not yet complete");
    }

    /**
     * Guard for the throwing setters: a second completion throws DuplicateTaskCompletionException,
     * whereas the try-variants return false instead.
     */
    @GuardedBy("mLock")
    private final void OooOooo() {
        if (OooO0OO) {
            throw DuplicateTaskCompletionException.of(this);
        }
    }

    /**
     * Makes getResult throw CancellationException for a canceled task instead of returning its
     * result field, which cancellation leaves null.
     */
    @GuardedBy("mLock")
    private final void Oooo000() {
        if (OooO0Oo) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    // notifies the queued listeners once the task has completed
    private final void Oooo00O() {
        // The flag is read under the lock, but the flush happens after the lock is released, so
        // listener dispatch never runs while the task lock is held.
        synchronized (OooO00o) {
            if (!OooO0OO) {
                return;
            }
        }
        // This is the same queue call the completion methods make; it lets a listener added after
        // completion be dispatched at once.
        OooO0O0.OooO0O0(this);
    }

    @Override
    public final boolean isCanceled() {
        // The flag is volatile, so it is read without taking the lock.
        return OooO0Oo;
    }

    @Override
    public final boolean isComplete() {
        boolean flag;
        synchronized (OooO00o) {
            flag = OooO0OO;
        }
        return flag;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (OooO00o) {
            boolean flag;
            flag = false;
            if (OooO0OO) {
                // Success means completed, not canceled and no exception. For example, a task
                // completed with a null result is still successful.
                if (!OooO0Oo && OooO0o == null) {
                    flag = true;
                }
            }
            return flag;
        }
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
        // Variants without an executor default to MainExecutors.MAIN_EXECUTOR.
        return addOnFailureListener(MainExecutors.MAIN_EXECUTOR, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Activity activity, @NonNull OnCanceledListener listener) {
        OooOO0O<TResult> canceledDispatcher = new OooOO0O<>(MainExecutors.MAIN_EXECUTOR, listener);
        OooO0O0.OooO00o(canceledDispatcher);
        // The dispatcher is also added as a callback on the activity's LifecycleFragment, besides
        // being queued on the task.
        LifecycleFragment.getFragment(activity).addCallback(canceledDispatcher);
        // If the task is already complete, this flush dispatches the listener just added.
        Oooo00O();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
        OooO0O0.OooO00o(new OooOO0O<>(executor, listener));
        Oooo00O();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener listener) {
        return addOnCanceledListener(MainExecutors.MAIN_EXECUTOR, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<TResult> listener) {
        OooOOO0<TResult> completeDispatcher = new OooOOO0<>(MainExecutors.MAIN_EXECUTOR, listener);
        OooO0O0.OooO00o(completeDispatcher);
        LifecycleFragment.getFragment(activity).addCallback(completeDispatcher);
        Oooo00O();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        OooO0O0.OooO00o(new OooOOO0<>(MainExecutors.MAIN_EXECUTOR, listener));
        Oooo00O();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        OooO0O0.OooO00o(new OooOOO0<>(executor, listener));
        Oooo00O();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener listener) {
        OooOOO<TResult> failureDispatcher = new OooOOO<>(MainExecutors.MAIN_EXECUTOR, listener);
        OooO0O0.OooO00o(failureDispatcher);
        LifecycleFragment.getFragment(activity).addCallback(failureDispatcher);
        Oooo00O();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        OooO0O0.OooO00o(new OooOOO<>(executor, listener));
        Oooo00O();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener<? super TResult> listener) {
        OooOOOO<TResult> successDispatcher = new OooOOOO<>(MainExecutors.MAIN_EXECUTOR, listener);
        OooO0O0.OooO00o(successDispatcher);
        LifecycleFragment.getFragment(activity).addCallback(successDispatcher);
        Oooo00O();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        OooO0O0.OooO00o(new OooOOOO<>(executor, listener));
        Oooo00O();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(MainExecutors.MAIN_EXECUTOR, listener);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation) {
        // The returned task starts incomplete; the queued runner is handed it along with the
        // continuation and executor.
        OooOo<TContinuationResult> task = new OooOo<>();
        OooO0O0.OooO00o(new ContinueWithRunner<>(executor, continuation, task));
        Oooo00O();
        return task;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(MainExecutors.MAIN_EXECUTOR, continuation);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(MainExecutors.MAIN_EXECUTOR, continuation);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        OooOo<TContinuationResult> task = new OooOo<>();
        OooO0O0.OooO00o(new ContinueWithTaskRunner<>(executor, continuation, task));
        Oooo00O();
        return task;
    }

    @Override
    public final TResult getResult() {
        synchronized (OooO00o) {
            // Checks run in a fixed order: not complete, then canceled, then a stored exception
            // wrapped in RuntimeExecutionException; only then is the result returned, which may be
            // null.
            OooOooO();
            Oooo000();
            Exception exception = OooO0o;
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return OooO0o0;
        }
    }

    @Override
    @Nullable
    public final Exception getException() {
        Exception exception;
        synchronized (OooO00o) {
            exception = OooO0o;
        }
        return exception;
    }

    @Override
    public final <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X {
        synchronized (OooO00o) {
            OooOooO();
            Oooo000();
            // isInstance(null) is false, so a task with no exception skips this. For example, with
            // IOException.class a stored IOException is rethrown unchanged, while a stored
            // IllegalStateException falls through and is wrapped.
            if (exceptionType.isInstance(OooO0o)) {
                throw exceptionType.cast(OooO0o);
            }
            Exception exception = OooO0o;
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return OooO0o0;
        }
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull SuccessContinuation<TResult, TContinuationResult> continuation) {
        return onSuccessTask(MainExecutors.MAIN_EXECUTOR, continuation);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        // The new task is returned before this task completes; OnSuccessTaskRunner receives it to
        // complete later.
        OooOo<TContinuationResult> task = new OooOo<>();
        OooO0O0.OooO00o(new OnSuccessTaskRunner<>(executor, successContinuation, task));
        Oooo00O();
        return task;
    }

    /**
     * Try-variant for setting a result: it returns false and leaves the state untouched if the
     * task is already complete, otherwise it stores the result and returns true.
     */
    public final boolean OooOoO(@Nullable TResult result) {
        synchronized (OooO00o) {
            if (OooO0OO) {
                return false;
            }
            OooO0OO = true;
            OooO0o0 = result;
        }
        // Listeners are notified after the lock is released.
        OooO0O0.OooO0O0(this);
        return true;
    }

    /**
     * Throwing variant for setting a result: a second completion throws via OooOooo before any
     * state changes.
     */
    public final void OooOoO0(@Nullable TResult result) {
        synchronized (OooO00o) {
            OooOooo();
            OooO0OO = true;
            OooO0o0 = result;
        }
        OooO0O0.OooO0O0(this);
    }

    /**
     * Throwing variant for setting an exception. A null exception is rejected before the lock is
     * taken, so the state is never marked complete without an exception.
     */
    public final void OooOoOO(@NonNull Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (OooO00o) {
            OooOooo();
            OooO0OO = true;
            OooO0o = exception;
        }
        OooO0O0.OooO0O0(this);
    }

    /**
     * Try-variant for cancellation: it marks the task both complete and canceled and leaves the
     * exception null, so getException returns null for a canceled task.
     */
    public final boolean OooOoo() {
        synchronized (OooO00o) {
            if (OooO0OO) {
                return false;
            }
            OooO0OO = true;
            OooO0Oo = true;
        }
        OooO0O0.OooO0O0(this);
        return true;
    }

    /**
     * Try-variant for setting an exception: it returns false if the task is already complete; a
     * null exception is rejected first.
     */
    public final boolean OooOoo0(@NonNull Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (OooO00o) {
            if (OooO0OO) {
                return false;
            }
            OooO0OO = true;
            OooO0o = exception;
        }
        OooO0O0.OooO0O0(this);
        return true;
    }
}
