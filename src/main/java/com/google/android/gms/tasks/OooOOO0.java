/*
 * Dispatches a completion listener on an executor for every task outcome, whether success, failure
 * or cancellation. onComplete only checks under the lock that the listener is still set, then
 * queues a CompleteNotifier on the executor. cancel clears the listener under the same lock, so a
 * completion arriving afterwards schedules nothing. The static accessors return an instance's lock
 * and current listener.
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import tasks.CompleteNotifier;
import tasks.CompletionListener;
import tasks.OnCompleteListener;

public final class OooOOO0<TResult> implements CompletionListener<TResult> {

    // executor the listener is notified on
    private final Executor OooO00o;
    // guards the listener
    private final Object OooO0O0 = new Object();

    // completion listener, cleared on cancel
    @GuardedBy("mLock")
    @Nullable
    private OnCompleteListener<TResult> OooO0OO;

    @Override
    public final void cancel() {
        synchronized (OooO0O0) {
            OooO0OO = null;
        }
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // There is no outcome filter here, unlike the success and failure dispatchers.
        synchronized (OooO0O0) {
            if (OooO0OO == null) {
                return;
            }
        }
        // Scheduling happens outside the lock, so the executor is never called while it is held.
        OooO00o.execute(new CompleteNotifier(this, task));
    }

    public OooOOO0(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        OooO00o = executor;
        OooO0OO = listener;
    }

    // lock accessor for the notifier
    public static Object OooO0OO(OooOOO0 dispatcher) {
        return dispatcher.OooO0O0;
    }

    // listener accessor for the notifier
    public static OnCompleteListener OooO0Oo(OooOOO0 dispatcher) {
        return dispatcher.OooO0OO;
    }
}
