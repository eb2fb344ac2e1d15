/*
 * Stream helpers: quiet closing, chunked copying, reading a stream into a byte array, and a
 * two-byte header check. OooO0OO, OooO0o and OooO0oO all copy through OooO0Oo, which closes both
 * streams only when asked. OooO0oo reads with its own 4096-byte buffer and leaves the input open.
 */
package com.google.android.gms.common.util;

import android.os.ParcelFileDescriptor;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ShowFirstParty;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

@Deprecated
@KeepForSdk
@ShowFirstParty
public final class OooO0OO {
	private OooO0OO() {
	}

	@KeepForSdk
	public static void OooO00o(@Nullable ParcelFileDescriptor parcelFileDescriptor) {
		// A null argument is ignored, and any IOException from close is swallowed.
		if (parcelFileDescriptor != null) {
			try {
				parcelFileDescriptor.close();
			} catch (IOException unused) {
			}
		}
	}

	@KeepForSdk
	public static void OooO0O0(@Nullable Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException unused) {
			}
		}
	}

	@Deprecated
	@KeepForSdk
	public static long OooO0OO(@RecentlyNonNull InputStream inputStream,
			@RecentlyNonNull OutputStream outputStream) throws IOException {
		// Copies in 1024-byte chunks and leaves both streams open.
		return OooO0Oo(inputStream, outputStream, false, 1024);
	}

	@Deprecated
	@KeepForSdk
	public static long OooO0Oo(@RecentlyNonNull InputStream inputStream,
			@RecentlyNonNull OutputStream outputStream, boolean z, int i) throws IOException {
		long j = 0;
		// i is both the buffer size and the most bytes asked for per read.
		byte[] bArr = new byte[i];
		try {
			while (true) {
				int read = inputStream.read(bArr, 0, i);
				if (read == -1) {
					break;
				}
				// The total is a long, so streams past 2 GB still count correctly.
				j += read;
				outputStream.write(bArr, 0, read);
			}
		} finally {
			// Closing sits in finally, so when z is true both streams close even if a read or
			// write throws.
			if (z) {
				OooO0O0(inputStream);
				OooO0O0(outputStream);
			}
		}
		return j;
	}

	@Deprecated
	@RecentlyNonNull
	@KeepForSdk
	public static byte[] OooO0o(@RecentlyNonNull InputStream inputStream) throws IOException {
		// Passes true, so the input stream is closed once it is fully read.
		return OooO0oO(inputStream, true);
	}

	// Checks for the gzip magic number 0x8b1f
	@KeepForSdk
	public static boolean OooO0o0(@RecentlyNonNull byte[] array) {
		// The first byte is the low half. For bytes 0x1F then 0x8B, 0x1F | (0x8B << 8) gives
		// 35615. The & 0xFF stops signed bytes such as 0x8B from sign-extending. Arrays shorter
		// than two bytes give false.
		return array.length > 1 && ((array[0] & 0xFF) | ((array[1] & 0xFF) << 8)) == 35615;
	}

	@Deprecated
	@RecentlyNonNull
	@KeepForSdk
	public static byte[] OooO0oO(@RecentlyNonNull InputStream inputStream, boolean z)
			throws IOException {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		OooO0Oo(inputStream, byteArrayOutputStream, z, 1024);
		return byteArrayOutputStream.toByteArray();
	}

	@Deprecated
	@RecentlyNonNull
	@KeepForSdk
	public static byte[] OooO0oo(@RecentlyNonNull InputStream inputStream) throws IOException {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		// Both values are checked before any read takes place.
		Preconditions.checkNotNull(inputStream);
		Preconditions.checkNotNull(byteArrayOutputStream);
		byte[] bArr = new byte[4096];
		while (true) {
			int read = inputStream.read(bArr);
			if (read == -1) {
				return byteArrayOutputStream.toByteArray();
			}
			byteArrayOutputStream.write(bArr, 0, read);
		}
	}
}
