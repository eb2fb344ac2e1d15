/*
 * Static helpers for null-tolerant equality, array-based hashing, Bundle comparison, and a builder
 * that renders an object as SimpleName{k=v, ...}. areBundlesEqual reuses areObjectsEqual for each
 * value. toStringHelper returns a fresh ToStringHelper whose chained add calls collect entries
 * until toString joins them.
 */
package app.connection;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@KeepForSdk
public final class ObjectUtils {
    private ObjectUtils() {
        // Throws even when reached through reflection, keeping the class uninstantiable.
        throw new AssertionError("Uninstantiable");
    }

    @KeepForSdk
    public static boolean areBundlesEqual(@RecentlyNonNull Bundle bundle, @RecentlyNonNull Bundle bundle2) {
        // Both null gives true; exactly one null gives false.
        if (bundle == null || bundle2 == null) {
            return bundle == bundle2;
        } else if (bundle.size() != bundle2.size()) {
            return false;
        } else {
            Set<String> keySet = bundle.keySet();
            // Equal sizes plus this containment mean the key sets are identical, so the loop only
            // has to compare values.
            if (!keySet.containsAll(bundle2.keySet())) {
                return false;
            }
            for (String next : keySet) {
                // Values compare with equals rather than deeply, so two distinct arrays with the
                // same contents count as unequal.
                if (!areObjectsEqual(bundle.get(next), bundle2.get(next))) {
                    return false;
                }
            }
            return true;
        }
    }

    @KeepForSdk
    public static boolean areObjectsEqual(@Nullable Object a, @Nullable Object b) {
        // The same reference, including both null, is equal; otherwise a.equals(b) decides, so a
        // null a with a non-null b gives false.
        return a == b || (a != null && a.equals(b));
    }

    @KeepForSdk
    public static int hash(@RecentlyNonNull Object... values) {
        // Element order matters, and a null element contributes 0 to the hash.
        return Arrays.hashCode(values);
    }

    @RecentlyNonNull
    @KeepForSdk
    public static ToStringHelper toStringHelper(@RecentlyNonNull Object subject) {
        return new ToStringHelper(subject, null);
    }

    @KeepForSdk
    public static final class ToStringHelper {
        private final List<String> values;
        private final Object subject;

        public ToStringHelper(Object subject, Placeholder placeholder) {
            Preconditions.checkNotNull(subject);
            this.subject = subject;
            // Entries keep insertion order for toString.
            this.values = new ArrayList<>();
        }

        @RecentlyNonNull
        @KeepForSdk
        public ToStringHelper add(@RecentlyNonNull String name, @Nullable Object value) {
            Preconditions.checkNotNull(name);
            String valueOf = String.valueOf(value);
            // A null value renders as "null" through String.valueOf; add("id", 7) stores "id=7".
            this.values.add(new StringBuilder(name.length() + 1 + valueOf.length()).append(name).append("=").append(valueOf).toString());
            return this;
        }

        @Override
        @RecentlyNonNull
        @KeepForSdk
        public String toString() {
            // Uses the runtime class's simple name, which is empty for an anonymous class.
            StringBuilder sb = new StringBuilder(100).append(this.subject.getClass().getSimpleName()).append('{');
            int size = this.values.size();
            for (int i = 0; i < size; i++) {
                sb.append(this.values.get(i));
                // The separator goes only between entries: two entries give "Foo{a=1, b=2}" and
                // none gives "Foo{}".
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            return sb.append('}').toString();
        }
    }
}
