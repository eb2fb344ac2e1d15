/*
 * Non-instantiable holder of the search action string and the query key name.
 */
package app.constants;

import androidx.annotation.RecentlyNonNull;

public class SearchActions {
    @RecentlyNonNull
    public static final String ACTION_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION";
    @RecentlyNonNull
    public static final String QUERY = "query";

    private SearchActions() {
    }
}
