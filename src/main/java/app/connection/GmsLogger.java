/*
 * Wraps a log tag and an optional message prefix. The constructor checks that the tag is non-null
 * and at most 23 characters long. Each level method first asks Log.isLoggable for the tag at its
 * own level, and only when that check passes does it build the prefixed text through decorate or
 * decorateFormat. isEnabled returns a constant false, and the two NoOp verbose methods have empty
 * bodies.
 */
package app.connection;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

// The logging methods build the prefixed message but do not write it anywhere.
@KeepForSdk
public final class GmsLogger {
    /**
     * Passed to Log.isLoggable on every level check.
     */
    private final String tag;

    /**
     * Null whenever the constructor got null or an empty string, so decorate only has to test for
     * null.
     */
    @Nullable
    private final String prefix;

    @KeepForSdk
    public GmsLogger(@RecentlyNonNull String tag) {
        // Delegates with a null prefix, so messages stay unprefixed.
        this(tag, null);
    }

    /**
     * Prepends the prefix when present: prefix "[A] " with message "x" gives "[A] x".
     */
    private final String decorate(String message) {
        return prefix == null ? message : prefix.concat(message);
    }

    /**
     * Formats first and then prefixes, so a % inside the prefix is never read as a format
     * specifier. For example, "n=%d" with 5 and prefix "p:" gives "p:n=5".
     */
    private final String decorateFormat(String format, Object... args) {
        String formatted = String.format(format, args);
        return prefix == null ? formatted : prefix.concat(formatted);
    }

    @KeepForSdk
    public void info(@RecentlyNonNull String str, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(Log.INFO)) {
            decorate(message);
        }
    }

    @KeepForSdk
    public boolean isEnabled() {
        // Returns false whatever the tag or level, so it does not agree with isLoggable.
        return false;
    }

    @KeepForSdk
    public boolean isLoggable(int level) {
        // Every level method calls this with its own Log constant before doing any string work.
        return Log.isLoggable(this.tag, level);
    }

    @KeepForSdk
    public void verboseNoOp(@RecentlyNonNull String str, @RecentlyNonNull String message) {
    }

    @KeepForSdk
    public void verboseNoOpThrowable(@RecentlyNonNull String str, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
    }

    @KeepForSdk
    public void debug(@RecentlyNonNull String str, @RecentlyNonNull String message) {
        if (isLoggable(Log.DEBUG)) {
            decorate(message);
        }
    }

    @KeepForSdk
    public void debug(@RecentlyNonNull String str, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(Log.DEBUG)) {
            decorate(message);
        }
    }

    @KeepForSdk
    public void error(@RecentlyNonNull String str, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            decorate(message);
        }
    }

    @KeepForSdk
    public void error(@RecentlyNonNull String str, @RecentlyNonNull String message) {
        if (isLoggable(Log.ERROR)) {
            decorate(message);
        }
    }

    @KeepForSdk
    public void error(@RecentlyNonNull String str, @RecentlyNonNull String message, @RecentlyNonNull Object... args) {
        // String.format runs only after the level check, so its cost, and any exception from a bad
        // format, arise only when ERROR is loggable for the tag.
        if (isLoggable(Log.ERROR)) {
            decorateFormat(message, args);
        }
    }

    @KeepForSdk
    public void info(@RecentlyNonNull String str, @RecentlyNonNull String message) {
        if (isLoggable(Log.INFO)) {
            decorate(message);
        }
    }

    @KeepForSdk
    public void verbose(@RecentlyNonNull String str, @RecentlyNonNull String message) {
        if (isLoggable(Log.VERBOSE)) {
            decorate(message);
        }
    }

    @KeepForSdk
    public void warn(@RecentlyNonNull String str, @RecentlyNonNull String message) {
        if (isLoggable(Log.WARN)) {
            decorate(message);
        }
    }

    @KeepForSdk
    public void verbose(@RecentlyNonNull String str, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(Log.VERBOSE)) {
            decorate(message);
        }
    }

    @KeepForSdk
    public void warn(@RecentlyNonNull String str, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            decorate(message);
        }
    }

    @KeepForSdk
    public void warn(@RecentlyNonNull String str, @RecentlyNonNull String message, @RecentlyNonNull Object... args) {
        if (isLoggable(Log.WARN)) {
            decorateFormat(message, args);
        }
    }

    @KeepForSdk
    public void wtf(@RecentlyNonNull String str, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        // ASSERT is the level checked for wtf, rather than ERROR.
        if (isLoggable(Log.ASSERT)) {
            decorate(message);
            decorate(message);
        }
    }

    @KeepForSdk
    public GmsLogger(@RecentlyNonNull String tag, @Nullable String prefix) {
        // Both checks run before any field is set, so a null tag, or a 24-character tag, fails
        // construction outright.
        Preconditions.checkNotNull(tag, "log tag cannot be null");
        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.tag = tag;
        // An empty prefix is normalised to null, which gives the same output as no prefix at all.
        if (prefix == null || prefix.length() <= 0) {
            this.prefix = null;
        } else {
            this.prefix = prefix;
        }
    }
}
