/*
 * Collects OAuth scope strings as public constants for callers to pass when requesting access.
 * Most are full scope URLs, while PROFILE, EMAIL and OPENID use the short scope names of OpenID
 * Connect. Each is a compile-time constant, so callers compile the text into their own classes and
 * must be rebuilt to see a change. The class holds no state and cannot be instantiated.
 */
package app.auth;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

/**
 * OAuth scope strings for Google services.
 */
public final class Scopes {

  @RecentlyNonNull
  public static final String APP_STATE = "https://www.googleapis.com/auth/appstate";

  /**
   * Short names, not URLs; together with OPENID they are the standard OpenID Connect scopes for
   * profile and email claims.
   */
  @RecentlyNonNull
  public static final String PROFILE = "profile";

  @RecentlyNonNull
  public static final String EMAIL = "email";

  @RecentlyNonNull
  @KeepForSdk
  public static final String OPENID = "openid";

  /**
   * Deprecated constants still compile and keep their values, but each use raises a deprecation
   * warning.
   */
  @RecentlyNonNull
  @Deprecated
  public static final String PLUS_LOGIN = "https://www.googleapis.com/auth/plus.login";

  /**
   * GAMES_LITE begins with the whole GAMES string, so a prefix test for GAMES would also match
   * GAMES_LITE; scopes need whole-string comparison.
   */
  @RecentlyNonNull
  public static final String GAMES = "https://www.googleapis.com/auth/games";

  @RecentlyNonNull
  public static final String PLUS_ME = "https://www.googleapis.com/auth/plus.me";

  @RecentlyNonNull
  @KeepForSdk
  public static final String GAMES_LITE = "https://www.googleapis.com/auth/games_lite";

  @RecentlyNonNull
  public static final String DATASTORE_MOBILE = "https://www.googleapis.com/auth/datastoremobile";

  @RecentlyNonNull
  public static final String DRIVE_FILE = "https://www.googleapis.com/auth/drive.file";

  @RecentlyNonNull
  public static final String DRIVE_APPDATA = "https://www.googleapis.com/auth/drive.appdata";

  /**
   * DRIVE is likewise a prefix of DRIVE_FILE, DRIVE_APPDATA and DRIVE_APPS, so a startsWith check
   * on DRIVE would accept all four.
   */
  @RecentlyNonNull
  @KeepForSdk
  public static final String DRIVE = "https://www.googleapis.com/auth/drive";

  /**
   * The fitness scopes come in read and write pairs per data type, each its own constant.
   */
  @RecentlyNonNull
  @Deprecated
  public static final String FITNESS_ACTIVITY_READ =
      "https://www.googleapis.com/auth/fitness.activity.read";

  @RecentlyNonNull
  @KeepForSdk
  public static final String DRIVE_APPS = "https://www.googleapis.com/auth/drive.apps";

  @RecentlyNonNull
  @Deprecated
  public static final String FITNESS_ACTIVITY_WRITE =
      "https://www.googleapis.com/auth/fitness.activity.write";

  @RecentlyNonNull
  @Deprecated
  public static final String FITNESS_LOCATION_READ =
      "https://www.googleapis.com/auth/fitness.location.read";

  @RecentlyNonNull
  @Deprecated
  public static final String FITNESS_BODY_READ =
      "https://www.googleapis.com/auth/fitness.body.read";

  @RecentlyNonNull
  @Deprecated
  public static final String FITNESS_LOCATION_WRITE =
      "https://www.googleapis.com/auth/fitness.location.write";

  @RecentlyNonNull
  @Deprecated
  public static final String FITNESS_BODY_WRITE =
      "https://www.googleapis.com/auth/fitness.body.write";

  @RecentlyNonNull
  @KeepForSdk
  @ShowFirstParty
  public static final String FITNESS_BLOOD_GLUCOSE_READ =
      "https://www.googleapis.com/auth/fitness.blood_glucose.read";

  @RecentlyNonNull
  @Deprecated
  public static final String FITNESS_NUTRITION_WRITE =
      "https://www.googleapis.com/auth/fitness.nutrition.write";

  @RecentlyNonNull
  @Deprecated
  public static final String FITNESS_NUTRITION_READ =
      "https://www.googleapis.com/auth/fitness.nutrition.read";

  @RecentlyNonNull
  @KeepForSdk
  @ShowFirstParty
  public static final String FITNESS_BLOOD_PRESSURE_READ =
      "https://www.googleapis.com/auth/fitness.blood_pressure.read";

  @RecentlyNonNull
  @KeepForSdk
  @ShowFirstParty
  public static final String FITNESS_BLOOD_PRESSURE_WRITE =
      "https://www.googleapis.com/auth/fitness.blood_pressure.write";

  @RecentlyNonNull
  @KeepForSdk
  @ShowFirstParty
  public static final String FITNESS_OXYGEN_SATURATION_READ =
      "https://www.googleapis.com/auth/fitness.oxygen_saturation.read";

  @RecentlyNonNull
  @KeepForSdk
  @ShowFirstParty
  public static final String FITNESS_BLOOD_GLUCOSE_WRITE =
      "https://www.googleapis.com/auth/fitness.blood_glucose.write";

  @RecentlyNonNull
  @KeepForSdk
  @ShowFirstParty
  public static final String FITNESS_OXYGEN_SATURATION_WRITE =
      "https://www.googleapis.com/auth/fitness.oxygen_saturation.write";

  @RecentlyNonNull
  @KeepForSdk
  @ShowFirstParty
  public static final String FITNESS_BODY_TEMPERATURE_WRITE =
      "https://www.googleapis.com/auth/fitness.body_temperature.write";

  @RecentlyNonNull
  @KeepForSdk
  @ShowFirstParty
  public static final String FITNESS_BODY_TEMPERATURE_READ =
      "https://www.googleapis.com/auth/fitness.body_temperature.read";

  @RecentlyNonNull
  @KeepForSdk
  @ShowFirstParty
  public static final String FITNESS_REPRODUCTIVE_HEALTH_READ =
      "https://www.googleapis.com/auth/fitness.reproductive_health.read";

  @RecentlyNonNull
  @KeepForSdk
  @ShowFirstParty
  public static final String FITNESS_REPRODUCTIVE_HEALTH_WRITE =
      "https://www.googleapis.com/auth/fitness.reproductive_health.write";

  /**
   * Do not instantiate.
   */
  private Scopes() {}
}
