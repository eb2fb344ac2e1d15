/*
 * Sends a canceled listener for one task. onComplete acts only when the task's OooOo00 is true. It
 * then checks under the lock that the listener is still set and hands a CanceledRunnable for this
 * object to the executor. cancel clears the listener under the same lock, so any completion that
 * arrives later sends nothing. The two static accessors give the lock and the listener to callers
 * outside the class.
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import tasksupport.CanceledRunnable;
import tasksupport.CompletionCallback;

public final class OooOO0O<TResult> implements CompletionCallback<TResult> {
    private final Executor OooO00o;
    /**
     * Lock object; in this class the listener field is read and cleared only inside blocks
     * synchronized on it, apart from the constructor's first store.
     */
    private final Object OooO0O0 = new Object();
    @GuardedBy("mLock")
    @Nullable
    private tasksupport.CanceledListener OooO0OO;

    @Override // tasksupport.CompletionCallback
    public final void cancel() {
        synchronized (this.OooO0O0) {
            this.OooO0OO = null;
        }
    }

    @Override // tasksupport.CompletionCallback
    public final void onComplete(@NonNull OooO0OO<TResult> task) {
        if (task.OooOo00()) {
            synchronized (this.OooO0O0) {
                // The lock is released before execute, so the executor is never called while this
                // lock is held.
                if (this.OooO0OO == null) {
                    return;
                }
            }
            this.OooO00o.execute(new CanceledRunnable(this));
        }
    }

    public OooOO0O(@NonNull Executor executor, @NonNull tasksupport.CanceledListener listener) {
        this.OooO00o = executor;
        this.OooO0OO = listener;
    }

    public static Object OooO0OO(OooOO0O dispatcher) {
        return dispatcher.OooO0O0;
    }

    /**
     * Returns the field without taking the lock; a caller that wants the value cancel guards can
     * synchronize on the object returned by OooO0OO.
     */
    public static tasksupport.CanceledListener OooO0Oo(OooOO0O dispatcher) {
        return dispatcher.OooO0OO;
    }
}
