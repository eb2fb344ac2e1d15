/*
 * Client-side IFragmentWrapper object built over an IBinder, sharing the common base class
 * OooO00o_2 with the other binder-backed classes in this package and in dynamite. The constructor
 * gives the binder and the interface descriptor to that base class. The interface methods fall
 * into three groups: getters returning a Bundle, int, boolean, String or a wrapper; setters taking
 * a boolean, an Intent, an Intent with an int, or an IObjectWrapper; and methods returning another
 * IFragmentWrapper. Every method declares RemoteException, as the interface requires.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Being final, no subclass can supply other behaviour for these interface methods.
 */
public final class OooOO0 extends com.google.android.gms.internal.common.OooO00o_2 implements IFragmentWrapper {
  public OooOO0(IBinder iBinder) {
    // The string names the interface this binder is expected to serve, written in the same form as
    // the descriptors used by OooOO0O, Oooo000_2 and Oooo0_2.
    super(iBinder, "com.google.android.gms.dynamic.IFragmentWrapper");
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final Bundle Oooo000() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final int OooO0OO() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final boolean OooO0O0() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final String OooO0o() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final int OooOOOO() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final boolean OooOOO() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final IObjectWrapper OooO() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final IObjectWrapper OooO00o() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final IObjectWrapper OooOOO0() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final IFragmentWrapper OooO0Oo() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final IFragmentWrapper OooO0oo() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final boolean OooOOoo() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final boolean OooOo() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final boolean OooOo0() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final boolean OooOo0O() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final boolean OooOoO0() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final boolean OooOoOO() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final boolean OooOooo() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final void OooOOo(IObjectWrapper iObjectWrapper) throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final void OooO0o0(boolean z) throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final void OooO0oO(boolean z) throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final void OooOOOo(boolean z) throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final void OooOo00(boolean z) throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final void OooOooO(Intent intent) throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final void OooOO0(Intent intent, int i) throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.dynamic.IFragmentWrapper
  public final void OooOOo0(IObjectWrapper iObjectWrapper) throws RemoteException {
    throw null;
  }
}
