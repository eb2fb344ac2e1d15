/*
 * A continuation that ignores its input task and returns an ArrayList holding getResult of each
 * collected task, in the collection's iteration order; any getResult exception propagates out of
 * then.
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

public final class Oooo000_2 implements Continuation {

    // tasks whose results are collected
    public final Collection OooO00o;

    public Oooo000_2(Collection collection) {
        this.OooO00o = collection;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        ArrayList arrayList = new ArrayList();
        for (Task source : (Collection<Task>) OooO00o) {
            // getResult throws for an incomplete, canceled or failed task, ending the loop.
            arrayList.add(source.getResult());
        }
        return arrayList;
    }
}
