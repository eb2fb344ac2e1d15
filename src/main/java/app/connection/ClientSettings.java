/*
 * Immutable value holder for a client's name, optional account name, integer level and enabled
 * flag, set once in the constructor and read back through getters.
 */
package app.connection;

import androidx.annotation.Nullable;

public final class ClientSettings {
    private final String name;
    /**
     * May be null, and getAccountName returns it as is, so callers must handle null.
     */
    @Nullable
    private final String accountName;
    private final int level;
    private final boolean enabled;

    public ClientSettings(String name, @Nullable String accountName, boolean z, int level, boolean enabled) {
        this.name = name;
        this.accountName = accountName;
        this.level = level;
        this.enabled = enabled;
    }

    @Nullable
    public final String getAccountName() {
        return this.accountName;
    }

    public final String getName() {
        return this.name;
    }

    public final int getLevel() {
        return this.level;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
