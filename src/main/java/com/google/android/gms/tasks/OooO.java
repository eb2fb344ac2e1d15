/*
 * Blocks a thread until a task finishes. Any of the three completion callbacks counts down a latch
 * that starts at one, which releases the threads waiting in OooO00o or OooO0O0. Only the first
 * callback changes the count; later ones do nothing, and any wait that starts after the release
 * returns at once.
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import tasksupport.LatchMarker;

public final class OooO implements tasksupport.CombinedListener {
    private final CountDownLatch OooO00o;

    private OooO() {
        this.OooO00o = new CountDownLatch(1);
    }

    public final void OooO00o() throws InterruptedException {
        this.OooO00o.await();
    }

    /**
     * Returns false if the timeout passes before any callback arrives, and true once the latch has
     * been released.
     */
    public final boolean OooO0O0(long timeout, TimeUnit unit) throws InterruptedException {
        return this.OooO00o.await(timeout, unit);
    }

    @Override // tasksupport.CombinedListener
    public final void onCanceled() {
        this.OooO00o.countDown();
    }

    @Override // tasksupport.CombinedListener
    public final void onFailure(@NonNull Exception exc) {
        this.OooO00o.countDown();
    }

    @Override // tasksupport.CombinedListener
    public final void onSuccess(Object result) {
        this.OooO00o.countDown();
    }

    /**
     * The marker is ignored; the only job of this constructor is to reach the private one that
     * builds the latch.
     */
    public OooO(LatchMarker marker) {
        this();
    }
}
