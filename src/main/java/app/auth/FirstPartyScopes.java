package app.auth;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

/**
 * First party scopes for Google services.
 */
@KeepForSdk
@ShowFirstParty
public class FirstPartyScopes {
  /**
   * A compile-time constant, copied into calling classes when they are compiled.
   */
  @RecentlyNonNull
  @KeepForSdk
  public static final String GAMES_FIRST_PARTY = "https://www.googleapis.com/auth/games.firstparty";

  /** Do not instantiate. */
  private FirstPartyScopes() {}
}
