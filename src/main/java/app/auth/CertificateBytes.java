/*
 * Base class for certificate byte holders that compare by content: a subclass supplies getBytes(),
 * the hash is taken once from the 25-byte array given to the constructor, and equals accepts any
 * o0ooOOo_2 whose OooO0Oo() hash matches and whose wrapped bytes from OooO0OO() equal getBytes().
 * The hash comes from the constructor array while equals uses getBytes(), so the two agree only
 * while getBytes() returns that same content.
 */
package app.auth;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.o00oO0o_2;
import com.google.android.gms.common.internal.o0ooOOo_2;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateBytes extends o00oO0o_2 {

  private final int hash;

  public CertificateBytes(byte[] bytes) {
    // Any other length throws IllegalArgumentException before the hash is stored.
    Preconditions.checkArgument(bytes.length == 25);
    this.hash = Arrays.hashCode(bytes);
  }

  public static byte[] toIso88591Bytes(String value)
  {
    try
    {
      // Each char below 256 becomes one byte, so "AB" gives {0x41, 0x42}; Java always provides
      // this charset, so the catch only rethrows as AssertionError.
      return value.getBytes("ISO-8859-1");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new AssertionError(e);
    }
  }

  public abstract byte[] getBytes();

  /**
   * Returns {@link #getBytes()} in an object wrapper.
   */
  @Override
  public final IObjectWrapper OooO0OO() {
    return ObjectWrapper.wrap(getBytes());
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    if ((o != null) && ((o instanceof o0ooOOo_2))) {
      try {
        o0ooOOo_2 certificate = (o0ooOOo_2) o;
        // Comparing hashes first skips the unwrap when they differ.
        if (certificate.OooO0Oo() != hashCode()) {
          return false;
        }
        IObjectWrapper certificateWrapper = certificate.OooO0OO();
        if (certificateWrapper == null) {
          return false;
        }
        byte[] bytes = (byte[]) ObjectWrapper.unwrap(certificateWrapper);
        return Arrays.equals(getBytes(), bytes);
      } catch (RemoteException remoteException) {
        // A failing remote call counts as not equal.
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public final int OooO0Oo() {
    return hash;
  }
}
