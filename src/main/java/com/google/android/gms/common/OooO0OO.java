package com.google.android.gms.common;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.UserManager;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.HideFirstParty;
import com.google.android.gms.common.internal.OooOO0O;
import com.google.android.gms.common.internal.OooOo;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import platform.ClientVersionUtil;
import platform.PackageUtil;
import platform.ResolutionUtil;
import app.util3.SdkVersion;
import platform.VersionUtil;
import wrappers.Wrappers;

/**
 * Utility class for Google Play Services.
 */
@KeepForSdk
@ShowFirstParty
public class OooO0OO
{

    /** Set once the validity of the Google Play services package has been checked. */
    @VisibleForTesting
    public static boolean OooO;

    /** The version of the Google Play services SDK. */
    @Deprecated
    @KeepForSdk
    public static final int OooO00o;

    /** The package name of Google Play services. */
    @Deprecated
    @RecentlyNonNull
    @KeepForSdk
    public static final String OooO0O0_3 = "com.google.android.gms";

    /** The package name of the Play Games application. */
    @RecentlyNonNull
    @KeepForSdk
    public static final String OooO0OO = "com.google.android.play.games";

    /** The package name of the Play Store application. */
    @RecentlyNonNull
    @KeepForSdk
    public static final String OooO0Oo = "com.android.vending";

    /**
     * Notification ID for errors.
     */
    @KeepForSdk
    public static final int OooO0o_3 = 10436;

    @KeepForSdk
    public static final int OooO0o0 = 39789;

    /** Whether the Google Play services package passed the validity check. */
    private static boolean OooO0oo;

    /** Set once the error notification has been cancelled. */
    @KeepForSdk
    @VisibleForTesting
    public static final AtomicBoolean OooO0oO;

    /** Set to skip the manifest version check. */
    private static final AtomicBoolean OooOO0;

    static
    {
        OooO00o = 12451000;
        OooO0oO = new AtomicBoolean();
        OooOO0 = new AtomicBoolean();
    }

    /**
     * Cancels the error notification, at most once.
     *
     * @param context the application context
     */
    @Deprecated
    @KeepForSdk
    public static void OooO00o(@RecentlyNonNull final Context context)
    {
        // getAndSet makes only the first caller on any thread try the cancel. The flag stays set
        // even if the cancel throws SecurityException, so the cancel is never retried.
        if (OooO0oO.getAndSet(true))
        {
            return;
        }
        try
        {
            // A null NotificationManager is skipped silently, and the flag stays set.
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null)
            {
                notificationManager.cancel(OooO0o_3);
            }
        } catch (final SecurityException e)
        {
            // Ignored.
        }
    }

    /**
     * Returns a Context for the Google Play services package, or null if it is not installed.
     */
    @RecentlyNullable
    @KeepForSdk
    public static Context OooO(@RecentlyNonNull Context context)
    {
        try
        {
            // CONTEXT_INCLUDE_CODE lets classes be loaded from the other package.
            // CONTEXT_IGNORE_SECURITY makes that load go ahead despite the security restrictions
            // that would otherwise apply.
            return context.createPackageContext(OooO0O0_3, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (final PackageManager.NameNotFoundException e)
        {
            return null;
        }
    }

    /**
     * Returns the Resources of the Google Play services package, or null if it is not installed.
     */
    @RecentlyNullable
    @KeepForSdk
    public static Resources OooOO0(@RecentlyNonNull final Context context)
    {
        try
        {
            return context.getPackageManager().getResourcesForApplication(OooO0O0_3);
        } catch (final PackageManager.NameNotFoundException e)
        {
            return null;
        }
    }

    /**
     * Returns whether the Google Play services package is valid. The check runs once and its result is cached; on a non-user build the package is always
     * treated as valid.
     */
    @KeepForSdk
    @ShowFirstParty
    public static boolean OooOO0O(@RecentlyNonNull final Context context)
    {
        // OooO is a plain static, so the package is looked up at most once per process unless OooO
        // is reset.
        if (!OooO)
        {
            try
            {
                final PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(OooO0O0_3, PackageManager.GET_SIGNATURES);
                OooO0o.OooO00o(context);
                // The package is valid only when it was found, OooO0o.OooO0o with false returns
                // false, and OooO0o.OooO0o with true returns true.
                if (packageInfo != null && !OooO0o.OooO0o(packageInfo, false) && OooO0o.OooO0o(packageInfo, true))
                {
                    OooO0oo = true;
                } else
                {
                    OooO0oo = false;
                }
            } catch (final PackageManager.NameNotFoundException e)
            {
                // Leaves the cached result unchanged.
            } finally
            {
                // Set even when the package is missing, so a package installed later is not
                // re-checked and OooO0oo keeps its earlier value, false at first.
                OooO = true;
            }
        }
        // On any non-user build this returns true whatever the cached result is.
        return OooO0oo || !PackageUtil.isUserBuild();
    }

    /**
     * Returns the availability status of Google Play services for the SDK version.
     *
     * @param context the context
     * @return status code indicating if Google Play services is available, or the error if it is not
     */
    @Deprecated
    @KeepForSdk
    @HideFirstParty
    public static int OooOO0o(@RecentlyNonNull Context context)
    {
        // The SDK version constant is used as the minimum required version.
        return OooOOO0(context, OooO00o);
    }

    @Deprecated
    @KeepForSdk
    public static boolean OooOOO(@RecentlyNonNull Context context, int code)
    {
        return ResolutionUtil.requiresResolution(context, code);
    }

    /**
     * Returns true if the error code indicates that there was a user-recoverable error.
     *
     * @param errorCode error code as returned by {@link #OooOOO0(Context, int)}
     * @return true if the error is recoverable
     */
    @Deprecated
    @KeepForSdk
    public static boolean OooOOoo(final int errorCode)
    {
        // These are the failure codes OooOOO0 returns for missing, out of date, disabled and
        // invalid.
        switch (errorCode)
        {
            case 1:
            case 2:
            case 3:
            case 9:
                return true;
            default:
                return false;
        }
    }

    /**
     * Checks that a sufficiently updated version of Google Play services is installed and enabled.
     *
     * @param context       the context
     * @param minApkVersion the minimum required version of Google Play services
     * @return 0 on success, 1 if Google Play services is missing, 2 if it is out of date, 3 if it is disabled, 9 if it or the Play Store is invalid
     */
    @Deprecated
    @KeepForSdk
    public static int OooOOO0(@RecentlyNonNull Context context, int minApkVersion)
    {
        try
        {
            // Any Throwable from this lookup is swallowed and the result is discarded, so it never
            // changes the status code.
            context.getResources().getString(R.string.common_google_play_services_unknown_issue);
        } catch (Throwable t)
        {
            // Ignored.
        }

        // The manifest check is skipped when the caller is the Google Play services package
        // itself, or after OooO0O0() has been called. The flag is never cleared here.
        final boolean suppressVersionCheck = "com.google.android.gms".equals(context.getPackageName()) || OooOO0.get();

        if (!suppressVersionCheck)
        {
            // The version declared in the manifest must match the SDK version.
            final int expectedVersion = OooOo.OooO0O0(context);

            // 0 is read as a missing manifest value; any other value must equal OooO00o exactly.
            if (expectedVersion == 0)
            {
                throw new GooglePlayServicesMissingManifestValueException();
            }

            if (expectedVersion != OooO00o)
            {
                throw new GooglePlayServicesIncorrectManifestValueException(expectedVersion);
            }
        }

        // On wearable and automotive devices the Play Store is neither fetched nor checked.
        final boolean supportsGoldPassApi = PackageUtil.isWearable(context) || PackageUtil.isAutomotive(context);
        final boolean needSigninApi = !supportsGoldPassApi;

        // Check that the right version of Google Play services is installed.
        OooOO0O.OooO00o(minApkVersion >= 0);
        final String packageName = context.getPackageName();
        final PackageManager packageManager = context.getPackageManager();
        PackageInfo plicensePackage = null;
        if (needSigninApi)
        {
            try
            {
                final int flags = PackageManager.GET_SIGNATURES | 0x2000;
                plicensePackage = packageManager.getPackageInfo("com.android.vending", flags);
            } catch (PackageManager.NameNotFoundException e)
            {
                // Play Store isn't available.
                String.valueOf(packageName).concat(" requires the Google Play Store, but it is missing.");
                // The Play Store is looked up before Google Play services, so a device missing
                // both reports 9, not 1.
                return 9;
            }
        }
        PackageInfo gmsPackage = null;
        try
        {
            final int flags = PackageManager.GET_SIGNATURES;
            gmsPackage = packageManager.getPackageInfo(OooO0O0_3, flags);
        } catch (final PackageManager.NameNotFoundException e)
        {
            // Google Play services is missing.
            String.valueOf(packageName).concat(" requires Google Play services, but they are missing.");
            return 1;
        }

        // Validate that Google Play services is legitimate.
        OooO0o.OooO00o(context);
        // Validity is checked before version and enabled state, so an invalid package that is also
        // old or disabled reports 9.
        if (!OooO0o.OooO0o(gmsPackage, true))
        {
            String.valueOf(packageName).concat(" requires Google Play services, but their signature is invalid.");
            return 9;
        }

        if (needSigninApi)
        {
            // Reaching here means getPackageInfo for the Play Store returned without throwing.
            OooOO0O.OooOO0O(plicensePackage);
            if (!OooO0o.OooO0o(plicensePackage, true))
            {
                String.valueOf(packageName).concat(" requires Google Play Store, but its signature is invalid.");
                return 9;
            }
            // Only the first signature of each package is compared. A mismatch reports 9 even
            // though both passed the check above.
            if (plicensePackage != null && !plicensePackage.signatures[0].equals(gmsPackage.signatures[0]))
            {
                String.valueOf(packageName).concat(" requires Google Play Store, but its signature doesn't match that of Google Play services.");
                return 9;
            }
        }

        // Verify that Google Play services is a sufficiently recent version.
        if (VersionUtil.normalizeVersion(gmsPackage.versionCode) < VersionUtil.normalizeVersion(minApkVersion))
        {
            final int version = gmsPackage.versionCode;
            new StringBuilder(String.valueOf(packageName).length() + 82).append("Google Play services out of date for ").append(
                    packageName).append(".  Requires ").append(minApkVersion).append(" but found ").append(version);
            // Both versions go through VersionUtil.normalizeVersion before comparing, so raw codes
            // that normalize to the same value count as recent enough.
            return 2;
        }

        // Verify that Google Play services is enabled.
        ApplicationInfo applicationInfo = gmsPackage.applicationInfo;
        // The fallback lookup runs only when the PackageInfo carries no ApplicationInfo. If the
        // package has vanished since, the result is 1.
        if (applicationInfo == null)
        {
            // The PackageInfo carries no ApplicationInfo, so fetch it directly.
            try
            {
                applicationInfo = packageManager.getApplicationInfo(OooO0O0_3, 0);
            } catch (final PackageManager.NameNotFoundException e)
            {
                String.valueOf(packageName).concat(" requires Google Play services, but they're missing when getting application info.");
                return 1;
            }
        }

        // Disabled is reported only after every other check passes.
        if (!applicationInfo.enabled)
        {
            // Google Play services is disabled.
            return 3;
        }

        // 0 means every check passed.
        return 0;
    }

    /**
     * Verifies that Google Play services is available and up-to-date, and throws an exception if it is not.
     *
     * @throws GooglePlayServicesRepairableException   if the error can be resolved with an intent
     * @throws GooglePlayServicesNotAvailableException if no resolution intent exists for the error
     */
    @Deprecated
    @KeepForSdk
    public static void OooO0OO(@RecentlyNonNull final Context context, final int minApkVersion) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException
    {
        final int code = OooO0O0.OooO().OooOO0O(context, minApkVersion);
        if (code != 0)
        {
            final Intent intent = OooO0O0.OooO().OooO0o0(context, code, "e");

            new StringBuilder(57).append("GooglePlayServices not available due to error ").append(code);
            // A null resolution intent means the error cannot be repaired, so the non-repairable
            // exception is thrown.
            if (intent == null)
            {
                throw new GooglePlayServicesNotAvailableException(code);
            } else
            {
                throw new GooglePlayServicesRepairableException(code, "Google Play Services not available", intent);
            }
        }
    }

    /**
     * Returns the installed version code of Google Play services, or 0 if it isn't installed.
     *
     * @param context the context
     * @return Google Play services version code
     */
    @Deprecated
    @KeepForSdk
    @ShowFirstParty
    public static int OooO0Oo(@RecentlyNonNull Context context)
    {
        try
        {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(OooO0O0_3, 0 /* flags */);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e)
        {
            // 0 also stands for "not installed", so callers cannot tell it apart from an installed
            // version code of 0.
            return 0;
        }
    }

    /**
     * Returns the client version of the calling package.
     */
    @Deprecated
    @KeepForSdk
    @ShowFirstParty
    public static int OooO0o0(@RecentlyNonNull final Context context)
    {
        OooOO0O.OooOOo0(true);
        return ClientVersionUtil.getClientVersion(context, context.getPackageName());
    }

    /**
     * Returns the status string for the given error code.
     */
    @Deprecated
    @NonNull
    @KeepForSdk
    @VisibleForTesting
    public static String OooO0oO(final int errorCode)
    {
        return ConnectionResult.OooOO0O(errorCode);
    }

    /**
     * Returns true if the status code is 18, or if it is 1 and Google Play services is present.
     *
     * @param context    the context
     * @param statusCode the error code, as returned by {@link #OooOOO0(Context, int)}
     */
    @Deprecated
    @KeepForSdk
    @ShowFirstParty
    public static boolean OooOOOO(@RecentlyNonNull Context context, int statusCode)
    {
        // 18 counts as true whatever is installed. 1 counts only if an install session exists or
        // the package is present and enabled.
        if (statusCode == 18)
        {
            return true;
        } else if (statusCode == 1)
        {
            return OooOo0(context, OooO0O0_3);
        } else
        {
            return false;
        }
    }

    /**
     * Returns true if the status code is 9 and the Play Store is present.
     *
     * @param context    the context
     * @param statusCode the error code, as returned by {@link #OooOOO0(Context, int)}
     */
    @Deprecated
    @KeepForSdk
    @ShowFirstParty
    public static boolean OooOOOo(@RecentlyNonNull Context context, int statusCode)
    {
        if (statusCode == 9)
        {
            return OooOo0(context, OooO0Oo);
        }

        return false;
    }

    /**
     * Returns true if an install session exists for the package, or if the package is enabled (and, for packages other than Google Play services, the
     * profile is not restricted).
     */
    @TargetApi(21)
    public static boolean OooOo0(final Context context, final String packageName)
    {
        // Only packages other than Google Play services are also held to the restricted-profile
        // check.
        final boolean checkGmsCore = packageName.equals(OooO0O0_3);
        // Install sessions are scanned only on API 21 and above. Below that, only the enabled
        // state decides.
        if (SdkVersion.isAtLeastLollipop())
        {
            final List<PackageInstaller.SessionInfo> sessions;
            try
            {
                sessions = context.getPackageManager().getPackageInstaller().getAllSessions();
            } catch (final Exception ignored)
            {
                // If listing sessions fails, the result is false and the enabled check never runs.
                return false;
            }
            for (final PackageInstaller.SessionInfo sessionInfo : sessions)
            {
                // An install session for the package counts as present even before the package is
                // installed.
                if (packageName.equals(sessionInfo.getAppPackageName()))
                {
                    return true;
                }
            }
        }

        // Now make sure that the package is enabled
        final PackageManager packageManager = context.getPackageManager();
        try
        {
            // GET_UNINSTALLED_PACKAGES also finds packages uninstalled with their data kept. Their
            // enabled flag then decides.
            final ApplicationInfo packageInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return checkGmsCore ? packageInfo.enabled : packageInfo.enabled && !OooOOo0(context);
        } catch (final PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    /**
     * Returns true if the application restrictions mark the user as a restricted profile.
     */
    @TargetApi(18)
    @KeepForSdk
    public static boolean OooOOo0(@RecentlyNonNull final Context context)
    {
        // Below API 18 this is always false.
        if (SdkVersion.isAtLeastJellyBeanMr2())
        {
            final Object systemService = context.getSystemService(Context.USER_SERVICE);
            OooOO0O.OooOO0O(systemService);
            final Bundle applicationRestrictions = ((UserManager) systemService)
                    .getApplicationRestrictions(context.getPackageName());
            // Only the exact string "true" counts. A null bundle, a missing key or any other value
            // gives false.
            if (applicationRestrictions != null && "true".equals(applicationRestrictions.getString("restricted_profile")))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Skips the manifest version check in {@link #OooOOO0(Context, int)}.
     */
    @KeepForSdk
    @ShowFirstParty
    public static void OooO0O0()
    {
        // One-way switch: nothing in this class clears it.
        OooOO0.set(true);
    }

    @Deprecated
    @KeepForSdk
    @ShowFirstParty
    @VisibleForTesting
    public static boolean OooOOo(@RecentlyNonNull final Context context)
    {
        return PackageUtil.isRestrictedDevice(context);
    }

    /**
     * Returns the PendingIntent that should be started to resolve the error.
     *
     * @param errorCode   error code as returned by {@link #OooOOO0(Context, int)}
     * @param context     the context
     * @param requestCode the request code
     * @return PendingIntent that prompts the user to resolve the error
     */
    @Deprecated
    @RecentlyNullable
    @KeepForSdk
    public static PendingIntent OooO0o(final int errorCode, @RecentlyNonNull final Context context, final int requestCode)
    {
        return OooO0O0.OooO().OooO0o(context, errorCode, requestCode);
    }

    /**
     * Returns the default Intent that should be launched to resolve the error.
     *
     * @param errorCode error code as returned by {@link #OooOOO0(Context, int)}
     * @return the Intent that prompts the user to resolve the error
     */
    @Deprecated
    @RecentlyNullable
    @KeepForSdk
    @ShowFirstParty
    public static Intent OooO0oo(final int errorCode)
    {
        // Passes no context and no tag, unlike the context-taking resolution call above.
        return OooO0O0.OooO().OooO0o0(null, errorCode, null);
    }

    @Deprecated
    @TargetApi(19)
    @KeepForSdk
    public static boolean OooOo00(@RecentlyNonNull final Context context, final int uid, @RecentlyNonNull final String pkgName)
    {
        return ResolutionUtil.hasPermission(context, uid, pkgName);
    }

    /**
     * All members are static; this constructor only allows instances.
     */
    @KeepForSdk
    public OooO0OO()
    {
    }

}
