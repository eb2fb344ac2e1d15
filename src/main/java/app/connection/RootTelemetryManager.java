/*
 * Process-wide singleton holding the current root telemetry configuration. setConfiguration keeps
 * only newer versions, or resets to a fixed default when given null. getConfiguration returns null
 * until the first set.
 */
package app.connection;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.util.VisibleForTesting;

@KeepForSdk
public final class RootTelemetryManager {
    /**
     * Version 0 default, installed whenever null is set.
     */
    private static final RootTelemetryConfiguration DEFAULT_CONFIGURATION = new RootTelemetryConfiguration(0, false, false, 0, 0);
    @Nullable
    private static RootTelemetryManager INSTANCE = null;
    @Nullable
    private RootTelemetryConfiguration configuration;

    private RootTelemetryManager() {
    }

    @RecentlyNonNull
    @KeepForSdk
    public static synchronized RootTelemetryManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RootTelemetryManager();
        }
        return INSTANCE;
    }

    @VisibleForTesting
    public final synchronized void setConfiguration(@Nullable RootTelemetryConfiguration rootTelemetryConfiguration) {
        if (rootTelemetryConfiguration == null) {
            this.configuration = DEFAULT_CONFIGURATION;
        } else if (this.configuration == null || this.configuration.getVersion() < rootTelemetryConfiguration.getVersion()) {
            this.configuration = rootTelemetryConfiguration;
        }
    }

    @RecentlyNullable
    @KeepForSdk
    public RootTelemetryConfiguration getConfiguration() {
        return this.configuration;
    }
}
