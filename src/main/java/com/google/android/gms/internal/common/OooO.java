package com.google.android.gms.internal.common;

// Marker type for OooOO0's public constructor.
public final class OooO {
}
