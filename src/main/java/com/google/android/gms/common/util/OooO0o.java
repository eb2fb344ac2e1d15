/*
 * Finds the current process's name from the first line of /proc/<pid>/cmdline, trimmed. The name
 * is cached in OooO00o and the pid in OooO0O0. When the read fails, null is stored, so the next
 * call tries again.
 */
package com.google.android.gms.common.util;

import android.os.StrictMode;

import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

@KeepForSdk
public class OooO0o {
	@Nullable
	private static String OooO00o;
	/**
	 * 0 means the pid has not been fetched yet.
	 */
	private static int OooO0O0;

	private OooO0o() {
	}

	@RecentlyNullable
	@KeepForSdk
	public static String OooO00o() {
		if (OooO00o == null) {
			if (OooO0O0 == 0) {
				OooO0O0 = android.os.Process.myPid();
			}
			int i = OooO0O0;
			String str = null;
			// A pid of zero or below skips the read and leaves the name null.
			if (i > 0) {
				BufferedReader bufferedReader = null;
				try {
					StringBuilder stringBuilder = new StringBuilder(25);
					stringBuilder.append("/proc/");
					stringBuilder.append(i);
					stringBuilder.append("/cmdline");
					String obj = stringBuilder.toString();
					// Disk reads are allowed only while the file is opened. The previous thread
					// policy is restored in finally, even if the open throws.
					StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
					try {
						bufferedReader = new BufferedReader(new FileReader(obj));
					} finally {
						StrictMode.setThreadPolicy(allowThreadDiskReads);
					}
					String readLine = bufferedReader.readLine();
					// readLine returns null on an empty file, and checkNotNull rejects that
					// instead of storing it.
					Preconditions.checkNotNull(readLine);
					str = readLine.trim();
				} catch (IOException e) {
					// the process name stays unknown
				} finally {
					// Runs even when the open failed, and the helper ignores the null reader.
					OooO0OO.OooO0O0(bufferedReader);
				}
			}
			OooO00o = str;
		}
		return OooO00o;
	}
}
