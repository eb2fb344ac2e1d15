/*
 * Abstract task type. Its abstract members register failure and success listeners (plain,
 * Activity-scoped or executor-based) and query the result and completion state. Each of the other
 * methods (canceled and complete listeners, both continuation kinds and success tasks) throws
 * UnsupportedOperationException unless a subclass overrides it. Each registration method returns
 * an OooO0OO, so calls can be chained.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.concurrent.Executor;

public abstract class OooO0OO<TResult> {
    /**
     * This overload and the other two canceled-listener overloads, OooO0OO and OooO0O0, all throw
     * by default, so a subclass that supports cancel callbacks must override all three.
     */
    @NonNull
    public OooO0OO<TResult> OooO00o(@RecentlyNonNull Activity activity, @RecentlyNonNull tasksupport.CanceledListener listener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    @NonNull
    public OooO0OO<TResult> OooO0OO(@RecentlyNonNull tasksupport.CanceledListener listener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    /**
     * Abstract failure registrations; each subclass decides how the listener is stored and run.
     */
    @NonNull
    public abstract OooO0OO<TResult> OooO(@RecentlyNonNull tasksupport.FailureListener listener);

    @NonNull
    public abstract OooO0OO<TResult> OooO0oO(@RecentlyNonNull Activity activity, @RecentlyNonNull tasksupport.FailureListener listener);

    @NonNull
    public abstract OooO0OO<TResult> OooO0oo(@RecentlyNonNull Executor executor, @RecentlyNonNull tasksupport.FailureListener listener);

    /**
     * The ? super TResult bound lets a SuccessListener<Object> be added to an OooO0OO<String>,
     * since a String result can be passed to it.
     */
    @NonNull
    public abstract OooO0OO<TResult> OooOO0(@RecentlyNonNull Activity activity, @RecentlyNonNull tasksupport.SuccessListener<? super TResult> listener);

    @NonNull
    public abstract OooO0OO<TResult> OooOO0O(@RecentlyNonNull Executor executor, @RecentlyNonNull tasksupport.SuccessListener<? super TResult> listener);

    @NonNull
    public abstract OooO0OO<TResult> OooOO0o(@RecentlyNonNull tasksupport.SuccessListener<? super TResult> listener);

    /**
     * The continuation here returns a plain value, while in OooOOOo it returns an OooO0OO, as the
     * second type argument of Continuation shows.
     */
    @NonNull
    public <TContinuationResult> OooO0OO<TContinuationResult> OooOOO(@RecentlyNonNull Executor executor, @RecentlyNonNull Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    @NonNull
    public <TContinuationResult> OooO0OO<TContinuationResult> OooOOOo(@RecentlyNonNull Executor executor, @RecentlyNonNull Continuation<TResult, OooO0OO<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    /**
     * Marked nullable, unlike the two result getters below, which are marked non-null.
     */
    @RecentlyNullable
    public abstract Exception OooOOo0();

    @RecentlyNonNull
    public abstract TResult OooOOo();

    /**
     * Because X is bound by the Class argument, passing IOException.class makes the compiler
     * require the caller to handle IOException.
     */
    @RecentlyNonNull
    public abstract <X extends Throwable> TResult OooOOoo(@RecentlyNonNull Class<X> type) throws X;

    /**
     * These are the three state queries; OooOO0O sends its canceled listener only when OooOo00
     * returns true.
     */
    public abstract boolean OooOo0();

    public abstract boolean OooOo00();

    public abstract boolean OooOo0O();

    /**
     * Versions without an executor of OooOOO and OooOOOo; they also throw unless overridden.
     */
    @NonNull
    public <TContinuationResult> OooO0OO<TContinuationResult> OooOOO0(@RecentlyNonNull Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    @NonNull
    public <TContinuationResult> OooO0OO<TContinuationResult> OooOOOO(@RecentlyNonNull Continuation<TResult, OooO0OO<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    @NonNull
    public OooO0OO<TResult> OooO0O0(@RecentlyNonNull Executor executor, @RecentlyNonNull tasksupport.CanceledListener listener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented");
    }

    /**
     * Complete listeners take CompleteListener<TResult> exactly, with no ? super bound, unlike the
     * success listeners.
     */
    @NonNull
    public OooO0OO<TResult> OooO0Oo(@RecentlyNonNull Activity activity, @RecentlyNonNull tasksupport.CompleteListener<TResult> listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    @NonNull
    public OooO0OO<TResult> OooO0o(@RecentlyNonNull tasksupport.CompleteListener<TResult> listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    @NonNull
    public OooO0OO<TResult> OooO0o0(@RecentlyNonNull Executor executor, @RecentlyNonNull tasksupport.CompleteListener<TResult> listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    /**
     * OooOo and OooOo0o chain an OooO0O0 that gets the successful result and returns the next
     * task.
     */
    @NonNull
    public <TContinuationResult> OooO0OO<TContinuationResult> OooOo(@RecentlyNonNull Executor executor, @RecentlyNonNull OooO0O0<TResult, TContinuationResult> successContinuation) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }

    @NonNull
    public <TContinuationResult> OooO0OO<TContinuationResult> OooOo0o(@RecentlyNonNull OooO0O0<TResult, TContinuationResult> successContinuation) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }
}
