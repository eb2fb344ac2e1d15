/*
 * Declares a binder interface whose calls read or change another object's state. Getters return
 * booleans, ints, strings, Bundles, OooO0OO wrappers or further OooO0O0 objects. The nested stub
 * OooO00o_2 turns incoming transaction codes 2 to 27 into calls on these methods and writes
 * replies. Its Oooo00o turns a binder into an OooO0O0.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

public interface OooO0O0 extends IInterface {
	@RecentlyNonNull
	OooO0OO OooO() throws RemoteException;

	@RecentlyNonNull
	OooO0OO OooO00o() throws RemoteException;

	boolean OooO0O0() throws RemoteException;

	int OooO0OO() throws RemoteException;

	@RecentlyNullable
	OooO0O0 OooO0Oo() throws RemoteException;

	@RecentlyNullable
	String OooO0o() throws RemoteException;

	void OooO0o0(boolean z) throws RemoteException;

	void OooO0oO(boolean z) throws RemoteException;

	@RecentlyNullable
	OooO0O0 OooO0oo() throws RemoteException;

	void OooOO0(@RecentlyNonNull Intent intent, int requestCode)
			throws RemoteException;

	boolean OooOOO() throws RemoteException;

	@RecentlyNonNull
	OooO0OO OooOOO0() throws RemoteException;

	int OooOOOO() throws RemoteException;

	void OooOOOo(boolean retain) throws RemoteException;

	void OooOOo(@RecentlyNonNull OooO0OO iObjectWrapper)
			throws RemoteException;

	void OooOOo0(@RecentlyNonNull OooO0OO iObjectWrapper)
			throws RemoteException;

	boolean OooOOoo() throws RemoteException;

	boolean OooOo() throws RemoteException;

	boolean OooOo0() throws RemoteException;

	void OooOo00(boolean userVisible) throws RemoteException;

	boolean OooOo0O() throws RemoteException;

	boolean OooOoO0() throws RemoteException;

	boolean OooOoOO() throws RemoteException;

	void OooOooO(@RecentlyNonNull Intent intent) throws RemoteException;

	boolean OooOooo() throws RemoteException;

	@RecentlyNonNull
	Bundle Oooo000() throws RemoteException;

	/**
	 * Receiving side: the descriptor passed to super names the interface. Oooo00O runs each known
	 * transaction code against the implementing subclass.
	 */
	public static abstract class OooO00o_2 extends com.google.android.gms.internal.common.OooO0O0 implements OooO0O0 {
		public OooO00o_2() {
			super("com.google.android.gms.dynamic.IFragmentWrapper");
		}

		@RecentlyNonNull
		public static OooO0O0 Oooo00o(@RecentlyNonNull IBinder binder) {
			// A null binder gives null, despite the non-null annotation.
			if (binder == null) {
				return null;
			}
			IInterface queryLocalInterface = binder
					.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
			// In the same process the binder is the object itself, so it is returned without a
			// proxy.
			if (queryLocalInterface instanceof OooO0O0) {
				return (OooO0O0) queryLocalInterface;
			}
			// Otherwise calls go through an OooOO0 proxy over the binder.
			return new OooOO0(binder);
		}

		@Override
		public final boolean Oooo00O(int n, @RecentlyNonNull Parcel parcel,
				@RecentlyNonNull Parcel parcel2, int n2) throws RemoteException {
			switch (n) {
				default: {
					return false;
				}
				case 2: {
					final OooO0OO activity = this.OooO00o();
					// The no-exception marker is written before the result, the order the reading
					// side expects in the reply.
					parcel2.writeNoException();
					// Interface results are written as binders by OooO0o, so the other side gets a
					// live object rather than a copy.
					com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel2, activity);
					return true;
				}
				case 3: {
					final Bundle arguments = this.Oooo000();
					parcel2.writeNoException();
					com.google.android.gms.internal.common.OooO0OO.OooO0o0(parcel2, arguments);
					return true;
				}
				case 4: {
					final int id = this.OooO0OO();
					parcel2.writeNoException();
					parcel2.writeInt(id);
					return true;
				}
				case 5: {
					final OooO0O0 parentFragment = this.OooO0Oo();
					parcel2.writeNoException();
					com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel2, parentFragment);
					return true;
				}
				case 6: {
					final OooO0OO resources = this.OooO();
					parcel2.writeNoException();
					com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel2, resources);
					return true;
				}
				case 7: {
					final boolean retainInstance = this.OooO0O0();
					parcel2.writeNoException();
					// Booleans go through the OooO0O0 helper, and codes 21 to 24 read them back
					// with OooO00o.
					com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, retainInstance);
					return true;
				}
				case 8: {
					final String tag = this.OooO0o();
					parcel2.writeNoException();
					// The tag is written as a plain string and may be null.
					parcel2.writeString(tag);
					return true;
				}
				case 9: {
					final OooO0O0 targetFragment = this.OooO0oo();
					parcel2.writeNoException();
					com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel2, targetFragment);
					return true;
				}
				case 10: {
					final int targetRequestCode = this.OooOOOO();
					parcel2.writeNoException();
					parcel2.writeInt(targetRequestCode);
					return true;
				}
				case 11: {
					final boolean userVisibleHint = this.OooOOoo();
					parcel2.writeNoException();
					com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, userVisibleHint);
					return true;
				}
				case 12: {
					final OooO0OO view = this.OooOOO0();
					parcel2.writeNoException();
					com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel2, view);
					return true;
				}
				case 13: {
					final boolean added = this.OooOOO();
					parcel2.writeNoException();
					com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, added);
					return true;
				}
				case 14: {
					final boolean detached = this.OooOoO0();
					parcel2.writeNoException();
					com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, detached);
					return true;
				}
				case 15: {
					final boolean hidden = this.OooOoOO();
					parcel2.writeNoException();
					com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, hidden);
					return true;
				}
				case 16: {
					final boolean inLayout = this.OooOo0();
					parcel2.writeNoException();
					com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, inLayout);
					return true;
				}
				case 17: {
					final boolean removing = this.OooOo0O();
					parcel2.writeNoException();
					com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, removing);
					return true;
				}
				case 18: {
					final boolean resumed = this.OooOo();
					parcel2.writeNoException();
					com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, resumed);
					return true;
				}
				case 19: {
					final boolean visible = this.OooOooo();
					parcel2.writeNoException();
					com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, visible);
					return true;
				}
				case 20: {
					// The strong binder is turned back into an OooO0OO. A null binder becomes null
					// before OooOOo0 sees it.
					this.OooOOo0(OooO0OO.OooO00o_2.Oooo00o(parcel.readStrongBinder()));
					parcel2.writeNoException();
					return true;
				}
				case 21: {
					this.OooO0o0(com.google.android.gms.internal.common.OooO0OO.OooO00o(parcel));
					parcel2.writeNoException();
					return true;
				}
				case 22: {
					this.OooO0oO(com.google.android.gms.internal.common.OooO0OO.OooO00o(parcel));
					parcel2.writeNoException();
					return true;
				}
				case 23: {
					this.OooOOOo(com.google.android.gms.internal.common.OooO0OO.OooO00o(parcel));
					parcel2.writeNoException();
					return true;
				}
				case 24: {
					this.OooOo00(com.google.android.gms.internal.common.OooO0OO.OooO00o(parcel));
					parcel2.writeNoException();
					return true;
				}
				case 25: {
					// The Intent is read through its CREATOR by the OooO0OO helper.
					this.OooOooO(com.google.android.gms.internal.common.OooO0OO.OooO0OO(parcel, Intent.CREATOR));
					parcel2.writeNoException();
					return true;
				}
				case 26: {
					// The Intent is read before the request code. A writer must put them in the
					// parcel in that same order.
					this.OooOO0(com.google.android.gms.internal.common.OooO0OO.OooO0OO(parcel, Intent.CREATOR), parcel.readInt());
					parcel2.writeNoException();
					return true;
				}
				case 27: {
					// Mirrors code 20, but calls OooOOo.
					this.OooOOo(OooO0OO.OooO00o_2.Oooo00o(parcel.readStrongBinder()));
					parcel2.writeNoException();
					return true;
				}
			}
		}
	}
}
