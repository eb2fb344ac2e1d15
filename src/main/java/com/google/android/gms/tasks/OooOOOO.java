/*
 * Dispatches a success listener on an executor only when a task completed successfully. onComplete
 * returns early for any failed or canceled task, then checks under the lock that the listener is
 * still set before queuing a SuccessNotifier on the executor. cancel clears the listener under the
 * same lock, so a successful completion arriving afterwards schedules nothing. The static
 * accessors return an instance's lock and current listener.
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import tasks.CompletionListener;
import tasks.OnSuccessListener;
import tasks.SuccessNotifier;

public final class OooOOOO<TResult> implements CompletionListener<TResult> {

    // executor the listener is notified on
    private final Executor OooO00o;
    // guards the listener
    private final Object OooO0O0 = new Object();

    // success listener, cleared on cancel
    @GuardedBy("mLock")
    @Nullable
    private OnSuccessListener<? super TResult> OooO0OO;

    @Override
    public final void cancel() {
        synchronized (OooO0O0) {
            OooO0OO = null;
        }
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // isSuccessful is false both for failure and for cancellation, so a single check excludes
        // both outcomes.
        if (!task.isSuccessful()) {
            return;
        }
        synchronized (OooO0O0) {
            if (OooO0OO == null) {
                return;
            }
        }
        // Scheduling happens outside the lock, so the executor is never called while it is held.
        OooO00o.execute(new SuccessNotifier(this, task));
    }

    public OooOOOO(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        OooO00o = executor;
        OooO0OO = listener;
    }

    // lock accessor for the notifier
    public static Object OooO0OO(OooOOOO dispatcher) {
        return dispatcher.OooO0O0;
    }

    // listener accessor for the notifier
    public static OnSuccessListener OooO0Oo(OooOOOO dispatcher) {
        return dispatcher.OooO0OO;
    }
}
