/*
 * Success continuation that maps a result to a further OooO0OO task and may throw; OooOo and
 * OooOo0o of OooO0OO take it as a parameter.
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

public interface OooO0O0<TResult, TContinuationResult> {
    @NonNull
    OooO0OO<TContinuationResult> then(@RecentlyNonNull TResult result) throws Exception;
}
