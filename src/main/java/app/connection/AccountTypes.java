/*
 * Holds account-type string constants: one primary type and an array of three accepted types.
 */
package app.connection;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class AccountTypes {
    @RecentlyNonNull
    @KeepForSdk
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";
    /**
     * Its first entry equals GOOGLE_ACCOUNT_TYPE.
     */
    @RecentlyNonNull
    public static final String[] GOOGLE_ACCOUNT_TYPES = {"com.google", "com.google.work", "cn.google"};

    /**
     * The private constructor keeps the class constants-only.
     */
    private AccountTypes() {
    }
}
