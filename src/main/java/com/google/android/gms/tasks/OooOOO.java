/*
 * Dispatches a failure listener on an executor once a task has failed. onComplete returns early
 * for a successful or canceled task, then checks under the lock that the listener is still set
 * before queuing a FailureNotifier on the executor. cancel clears the listener under the same
 * lock, so a completion that arrives after cancel schedules nothing. The static accessors return
 * an instance's lock and current listener.
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import tasks.CompletionListener;
import tasks.FailureNotifier;
import tasks.OnFailureListener;

public final class OooOOO<TResult> implements CompletionListener<TResult> {

    // guards the listener
    private final Object OooO0O0 = new Object();
    // executor the listener is notified on
    private final Executor OooO00o;

    // failure listener, cleared on cancel
    @GuardedBy("mLock")
    @Nullable
    private OnFailureListener OooO0OO;

    @Override
    public final void cancel() {
        synchronized (OooO0O0) {
            OooO0OO = null;
        }
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // A failed task is one that is neither successful nor canceled, so both of those outcomes
        // return here without scheduling anything.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (OooO0O0) {
            if (OooO0OO == null) {
                return;
            }
        }
        // The lock is released before scheduling, so the executor is never called while this lock
        // is held.
        OooO00o.execute(new FailureNotifier(this, task));
    }

    public OooOOO(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        OooO00o = executor;
        OooO0OO = listener;
    }

    // lock accessor for the notifier
    public static Object OooO0OO(OooOOO dispatcher) {
        return dispatcher.OooO0O0;
    }

    // listener accessor for the notifier
    public static OnFailureListener OooO0Oo(OooOOO dispatcher) {
        return dispatcher.OooO0OO;
    }
}
