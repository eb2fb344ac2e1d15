/*
 * Holds three limits: an int default of 0, and bounds of 10000 and 99999 stored as strings.
 * Callers must parse the bounds before comparing them as numbers.
 */
package config2;

import org.jetbrains.annotations.NotNull;

public final class LimitConstants {
    @NotNull
    public final static LimitConstants INSTANCE = new LimitConstants();
    public final static int DEFAULT_CODE = 0;
    @NotNull
    public final static String MIN_CODE = "10000";
    @NotNull
    public final static String MAX_CODE = "99999";

    private LimitConstants() {
    }
}
