package app.connection;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

// The logging methods build the prefixed message but do not write it anywhere.
@KeepForSdk
public final class GmsLogger {
    private final String tag;

    @Nullable
    private final String prefix;

    @KeepForSdk
    public GmsLogger(@RecentlyNonNull String str) {
        // No prefix, so messages are left as given.
        this(str, null);
    }

    private final String decorate(String str) {
        String str2 = this.prefix;
        // With prefix "Conn: " and message "bound", the result is "Conn: bound".
        return str2 == null ? str : str2.concat(str);
    }

    private final String decorateFormat(String str, Object... objArr) {
        // Formatting runs before the prefix is prepended, so '%' in the prefix is never read as a
        // format specifier. With prefix "[a] ", "%d left" and 3, the result is "[a] 3 left".
        String formatted = String.format(str, objArr);
        String str2 = this.prefix;
        return str2 == null ? formatted : str2.concat(formatted);
    }

    @KeepForSdk
    public void info(@RecentlyNonNull String str, @RecentlyNonNull String str2, @RecentlyNonNull Throwable th) {
        // Levels are android.util.Log constants: 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN, 6 ERROR, 7
        // ASSERT.
        if (isLoggable(4)) {
            decorate(str2);
        }
    }

    @KeepForSdk
    public boolean isEnabled() {
        // Returns false for every tag, whatever level isLoggable reports.
        return false;
    }

    @KeepForSdk
    public boolean isLoggable(int i) {
        // Depends only on the tag; the prefix has no effect on whether a level is enabled.
        return Log.isLoggable(this.tag, i);
    }

    @KeepForSdk
    public void verboseNoOp(@RecentlyNonNull String str, @RecentlyNonNull String str2) {
    }

    @KeepForSdk
    public void verboseNoOpThrowable(@RecentlyNonNull String str, @RecentlyNonNull String str2, @RecentlyNonNull Throwable th) {
    }

    @KeepForSdk
    public void debug(@RecentlyNonNull String str, @RecentlyNonNull String str2) {
        if (isLoggable(3)) {
            decorate(str2);
        }
    }

    @KeepForSdk
    public void debug(@RecentlyNonNull String str, @RecentlyNonNull String str2, @RecentlyNonNull Throwable th) {
        if (isLoggable(3)) {
            decorate(str2);
        }
    }

    @KeepForSdk
    public void error(@RecentlyNonNull String str, @RecentlyNonNull String str2, @RecentlyNonNull Throwable th) {
        if (isLoggable(6)) {
            decorate(str2);
        }
    }

    @KeepForSdk
    public void error(@RecentlyNonNull String str, @RecentlyNonNull String str2) {
        if (isLoggable(6)) {
            decorate(str2);
        }
    }

    @KeepForSdk
    public void error(@RecentlyNonNull String str, @RecentlyNonNull String str2, @RecentlyNonNull Object... objArr) {
        if (isLoggable(6)) {
            decorateFormat(str2, objArr);
        }
    }

    @KeepForSdk
    public void info(@RecentlyNonNull String str, @RecentlyNonNull String str2) {
        if (isLoggable(4)) {
            decorate(str2);
        }
    }

    @KeepForSdk
    public void verbose(@RecentlyNonNull String str, @RecentlyNonNull String str2) {
        if (isLoggable(2)) {
            decorate(str2);
        }
    }

    @KeepForSdk
    public void warn(@RecentlyNonNull String str, @RecentlyNonNull String str2) {
        if (isLoggable(5)) {
            decorate(str2);
        }
    }

    @KeepForSdk
    public void verbose(@RecentlyNonNull String str, @RecentlyNonNull String str2, @RecentlyNonNull Throwable th) {
        if (isLoggable(2)) {
            decorate(str2);
        }
    }

    @KeepForSdk
    public void warn(@RecentlyNonNull String str, @RecentlyNonNull String str2, @RecentlyNonNull Throwable th) {
        if (isLoggable(5)) {
            decorate(str2);
        }
    }

    @KeepForSdk
    public void warn(@RecentlyNonNull String str, @RecentlyNonNull String str2, @RecentlyNonNull Object... objArr) {
        if (isLoggable(5)) {
            decorateFormat(str2, objArr);
        }
    }

    @KeepForSdk
    public void wtf(@RecentlyNonNull String str, @RecentlyNonNull String str2, @RecentlyNonNull Throwable th) {
        if (isLoggable(7)) {
            decorate(str2);
            decorate(str2);
        }
    }

    @KeepForSdk
    public GmsLogger(@RecentlyNonNull String str, @Nullable String str2) {
        Preconditions.checkNotNull(str, "log tag cannot be null");
        // Tags over 23 characters are refused here, when the logger is built, rather than on the
        // first isLoggable call.
        Preconditions.checkArgument(str.length() <= 23, "tag \"%s\" is longer than the %d character maximum", str, 23);
        this.tag = str;
        // An empty prefix is stored as null, so decorate returns the message unchanged instead of
        // concatenating "".
        if (str2 == null || str2.length() <= 0) {
            this.prefix = null;
        } else {
            this.prefix = str2;
        }
    }
}
