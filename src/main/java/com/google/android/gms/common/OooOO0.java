package com.google.android.gms.common;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.OooOO0O;

import java.security.MessageDigest;
import java.util.concurrent.Callable;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

import app.auth.CertificateBytes;
import auth.LazyCertificateCheckResult;

/**
 * The result of checking whether a package and its certificate are allowed.
 *
 * A successful result comes from {@link #OooO0O0()}; unsuccessful ones from
 * {@link #OooO0Oo(String)}, {@link #OooO0o0(String, Throwable)} or {@link #OooO0OO(Callable)}.
 */
@CheckReturnValue
public class OooOO0 {
    /** An instance that indicates a successful check. */
    private static final OooOO0 OooO0Oo =
            new OooOO0(true, /* errorMessage */ null, /* cause */ null);

    /** Indicates whether the result was successful. */
    public final boolean OooO00o;
    /** The error message associated with the failed check. */
    @Nullable
    public final String OooO0O0_3;
    /** The exception that caused the check to fail, or null if unknown. */
    @Nullable
    public final Throwable OooO0OO;

    /** Creates an unsuccessful result whose message is supplied by the given callable. */
    public static OooOO0 OooO0OO(Callable<String> messageCallable) {
        // The message comes from the callable rather than a fixed string, and the cause is always
        // null.
        return new LazyCertificateCheckResult(messageCallable, null);
    }

    /** Creates an unsuccessful result with an explanation but no exception. */
    public static OooOO0 OooO0Oo(@NonNull String errorMessage) {
        return new OooOO0(false, errorMessage, null);
    }

    /** Creates an unsuccessful result with an explanation and an exception. */
    public static OooOO0 OooO0o0(@NonNull String errorMessage, @NonNull Throwable cause) {
        return new OooOO0(false, errorMessage, cause);
    }

    /**
     * Creates a diagnostic message for a certificate or package check.
     *
     * @param packageName  The name of the package in question.
     * @param certificateBytes The certificate whose SHA-1 hash is included.
     * @param isEligiblePackage The value reported as "atk".
     * @param debugCertificateRejected Whether the debug certificate was rejected.
     * @return A string with the package name, the certificate hash and the SDK version.
     */
    public static String OooO0oO(
            String packageName,
            final CertificateBytes certificateBytes,
            boolean isEligiblePackage,
            boolean debugCertificateRejected) {
        // isEligiblePackage is printed as "atk"; only debugCertificateRejected picks the title.
        String title = debugCertificateRejected ? "debug cert rejected" : "not allowed";
        MessageDigest digest = com.google.android.gms.common.util.OooO00o_2.OooO0OO("SHA-1");
        OooOO0O.OooOO0O(digest);
        // The SHA-1 digest of the certificate bytes is always 20 bytes long before encoding.
        String certificateHashHex =
                com.google.android.gms.common.util.OooO0O0.OooO00o(
                        digest.digest(certificateBytes.getBytes()));
        // The ver field is a fixed literal, not taken from the arguments. Example: "not allowed:
        // pkg=com.android.vending, sha1=<hash>, atk=true, ver=12451000.false".
        return String.format(
                "%s: pkg=%s, sha1=%s, atk=%s, ver=%s",
                title,
                packageName,
                certificateHashHex,
                isEligiblePackage,
                "12451000.false");
    }

    /** Use the factory methods for creating results. */
    public OooOO0(
            boolean isSuccess, @Nullable String errorMessage, @Nullable Throwable cause) {
        // All fields are final, so a result never changes after construction.
        this.OooO00o = isSuccess;
        this.OooO0O0_3 = errorMessage;
        this.OooO0OO = cause;
    }

    /** Returns a successful result with no explanation or exception. */
    public static OooOO0 OooO0O0() {
        // Every successful result is this one shared instance, with no message and no cause.
        return OooO0Oo;
    }

    /** The error message associated with this failed check. */
    @Nullable
    public String OooO00o() {
        return this.OooO0O0_3;
    }

    /**
     * Reads the error message of a failed result when debug logging is enabled for
     * "GoogleCertificatesRslt".
     */
    public final void OooO0o() {
        // Does nothing for successful results or when DEBUG logging is off for the
        // "GoogleCertificatesRslt" tag.
        if (!OooO00o && Log.isLoggable("GoogleCertificatesRslt", Log.DEBUG)) {
            if (OooO0OO != null) {
                OooO00o();
                return;
            }
            OooO00o();
        }
    }
}
