/*
 * A continuation that ignores its input task, copies the collected tasks into a new ArrayList and
 * returns whatever OooO0o.OooO0o0 produces from that list.
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

public final class Oooo0_2 implements Continuation {

    // tasks handed on as a list
    public final Collection OooO00o;

    public Oooo0_2(Collection collection) {
        this.OooO00o = collection;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(OooO00o);
        return OooO0o.OooO0o0(arrayList);
    }
}
