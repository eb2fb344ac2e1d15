/*
 * Non-instantiable holder of the action string for reserving a taxi.
 */
package app.constants;

import androidx.annotation.RecentlyNonNull;

public class TaxiActions {
    @RecentlyNonNull
    public static final String ACTION_RESERVE_TAXI = "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";

    private TaxiActions() {
    }
}
