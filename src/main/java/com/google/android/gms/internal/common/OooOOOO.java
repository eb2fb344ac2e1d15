/*
 * Empty class that declares no fields, constructors or methods.
 */
package com.google.android.gms.internal.common;

public class OooOOOO {
}
