/*
 * Declares the OooO0OO binder interface, which adds no methods, and its stub OooO00o_2, whose
 * descriptor names it on the binder. Oooo00o returns the same-process object if
 * queryLocalInterface finds one, and an OooOO0O proxy otherwise.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

public interface OooO0OO extends IInterface {
	public static abstract class OooO00o_2 extends com.google.android.gms.internal.common.OooO0O0 implements OooO0OO {
		public OooO00o_2() {
			super("com.google.android.gms.dynamic.IObjectWrapper");
		}

		@RecentlyNonNull
		public static OooO0OO Oooo00o(@RecentlyNonNull IBinder binder) {
			// A null binder gives null, despite the non-null annotation.
			if (binder == null) {
				return null;
			}
			final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
			if (queryLocalInterface instanceof OooO0OO) {
				return (OooO0OO) queryLocalInterface;
			}
			return new OooOO0O(binder);
		}

	}
}
