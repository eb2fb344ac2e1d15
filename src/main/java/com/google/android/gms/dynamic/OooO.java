/*
 * Exposes an androidx Fragment through the OooO0O0 binder interface by extending its stub
 * OooO00o_2. Each interface method forwards to the matching Fragment getter, setter or action.
 * Objects such as the activity, resources and view go out wrapped by OooO0o.Oooo0O0. Related
 * fragments are wrapped again through Oooo0. View wrappers coming in are unwrapped with
 * OooO0o.Oooo0 and checked before use.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class OooO extends OooO0O0.OooO00o_2 {
	/**
	 * The one fragment every call forwards to. It is set only in the constructor.
	 */
	private Fragment Ooooooo;

	private OooO(Fragment fragment) {
		this.Ooooooo = fragment;
	}

	@RecentlyNullable
	@KeepForSdk
	public static OooO Oooo0(@Nullable Fragment fragment) {
		if (fragment != null) {
			return new OooO(fragment);
		}
		return null;
	}

	@Override
	@RecentlyNonNull
	public final OooO0OO OooO() {
		// The Resources object travels as an OooO0OO wrapper, not directly.
		return OooO0o.Oooo0O0(this.Ooooooo.getResources());
	}

	@Override
	@RecentlyNonNull
	public final OooO0OO OooO00o() {
		return OooO0o.Oooo0O0(this.Ooooooo.getActivity());
	}

	@Override
	public final boolean OooO0O0() {
		return this.Ooooooo.getRetainInstance();
	}

	@Override
	public final int OooO0OO() {
		return this.Ooooooo.getId();
	}

	@Override
	@RecentlyNullable
	public final OooO0O0 OooO0Oo() {
		// Each call builds a new wrapper, so two calls give distinct but equivalent objects.
		return Oooo0(this.Ooooooo.getParentFragment());
	}

	@Override
	@RecentlyNullable
	public final String OooO0o() {
		return this.Ooooooo.getTag();
	}

	@Override
	public final void OooO0o0(boolean z) {
		this.Ooooooo.setHasOptionsMenu(z);
	}

	@Override
	public final void OooO0oO(boolean z) {
		this.Ooooooo.setMenuVisibility(z);
	}

	@Override
	@RecentlyNullable
	public final OooO0O0 OooO0oo() {
		// Returns null when the fragment has no target.
		return Oooo0(this.Ooooooo.getTargetFragment());
	}

	@Override
	public final void OooOO0(@RecentlyNonNull Intent intent, int i) {
		this.Ooooooo.startActivityForResult(intent, i);
	}

	@Override
	public final boolean OooOOO() {
		return this.Ooooooo.isAdded();
	}

	@Override
	@RecentlyNonNull
	public final OooO0OO OooOOO0() {
		return OooO0o.Oooo0O0(this.Ooooooo.getView());
	}

	@Override
	public final int OooOOOO() {
		return this.Ooooooo.getTargetRequestCode();
	}

	@Override
	public final void OooOOOo(boolean z) {
		this.Ooooooo.setRetainInstance(z);
	}

	@Override
	public final void OooOOo(@RecentlyNonNull OooO0OO iObjectWrapper) {
		// The wrapped object is cast to View and passed to OooOO0O.OooOO0O before the fragment
		// unregisters it.
		View view = (View) OooO0o.Oooo0(iObjectWrapper);
		Fragment fragment = this.Ooooooo;
		com.google.android.gms.common.internal.OooOO0O.OooOO0O(view);
		fragment.unregisterForContextMenu(view);
	}

	@Override
	public final void OooOOo0(@RecentlyNonNull OooO0OO iObjectWrapper) {
		// The same unwrap and check as OooOOo, but this one registers the view.
		View view = (View) OooO0o.Oooo0(iObjectWrapper);
		Fragment fragment = this.Ooooooo;
		com.google.android.gms.common.internal.OooOO0O.OooOO0O(view);
		fragment.registerForContextMenu(view);
	}

	@Override
	public final boolean OooOOoo() {
		return this.Ooooooo.getUserVisibleHint();
	}

	@Override
	public final boolean OooOo() {
		return this.Ooooooo.isResumed();
	}

	@Override
	public final boolean OooOo0() {
		return this.Ooooooo.isInLayout();
	}

	@Override
	public final void OooOo00(boolean z) {
		this.Ooooooo.setUserVisibleHint(z);
	}

	@Override
	public final boolean OooOo0O() {
		return this.Ooooooo.isRemoving();
	}

	@Override
	public final boolean OooOoO0() {
		return this.Ooooooo.isDetached();
	}

	@Override
	public final boolean OooOoOO() {
		return this.Ooooooo.isHidden();
	}

	@Override
	public final void OooOooO(@RecentlyNonNull Intent intent) {
		this.Ooooooo.startActivity(intent);
	}

	@Override
	public final boolean OooOooo() {
		return this.Ooooooo.isVisible();
	}

	@Override
	@RecentlyNonNull
	public final Bundle Oooo000() {
		// Returns the fragment's arguments Bundle as is.
		return this.Ooooooo.getArguments();
	}
}
