/*
 * Holds the constant code string and one shared instance; construction elsewhere is blocked.
 */
package app.config3;

import org.jetbrains.annotations.NotNull;

public final class AppConfig {
    @NotNull
    public static final String UNSET_CODE = "99999";
    @NotNull
    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }
}
