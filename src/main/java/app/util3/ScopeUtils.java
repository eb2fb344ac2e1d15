/*
 * Converts between scope strings and Scope objects in both directions. The collection and set
 * entry points copy into arrays and delegate to the array-based methods, which do the per-element
 * work.
 */
package app.util3;

import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * 认证域（Scope）相关的实用方法。
 */
@KeepForSdk
public final class ScopeUtils {

    private ScopeUtils() {
    }

    /**
     * 将范围字符串集合转换为 Scope 集合。
     *
     * @param scopeStrings 范围字符串集合
     * @return Set<Scope>
     */
    @RecentlyNonNull
    @KeepForSdk
    public static Set<Scope> toScopes(@RecentlyNonNull final Collection<String> scopeStrings) {
        Preconditions.checkNotNull(scopeStrings, "scopeStrings can't be null.");
        // Hands a copy of the collection over as an array, so empty and null strings are dropped
        // on this path too.
        return toScopeSet(scopeStrings.toArray(new String[scopeStrings.size()]));
    }

    /**
     * 将范围字符串数组转换为 Scope 集合，忽略空字符串。
     *
     * @param scopeStrings 范围字符串数组
     * @return Set<Scope>
     */
    @RecentlyNonNull
    @KeepForSdk
    public static Set<Scope> toScopeSet(@RecentlyNonNull final String... scopeStrings) {
        Preconditions.checkNotNull(scopeStrings, "scopeStrings can't be null.");
        // Sized to the input length. The result can be smaller, because null and empty strings are
        // skipped and a set keeps no duplicate elements.
        final Set<Scope> scopes = new HashSet<>(scopeStrings.length);
        for (final String scopeString : scopeStrings) {
            if (!TextUtils.isEmpty(scopeString)) {
                scopes.add(new Scope(scopeString));
            }
        }
        return scopes;
    }

    /**
     * 将 scopes 转换为范围字符串数组。
     *
     * @param scopes Scope 集合
     * @return string[]
     */
    @RecentlyNonNull
    @KeepForSdk
    public static String[] toScopeStrings(@RecentlyNonNull final Set<Scope> scopes) {
        Preconditions.checkNotNull(scopes, "scopes can't be null.");
        // The order of the resulting array follows the set's iteration order, which a HashSet does
        // not define.
        return toScopeStringArray(scopes.toArray(new Scope[scopes.size()]));
    }

    /**
     * 将 scope array 转换为范围字符串数组。
     *
     * @param scopes Scope 数组
     * @return string[]
     */
    @RecentlyNonNull
    @KeepForSdk
    public static String[] toScopeStringArray(@RecentlyNonNull final Scope[] scopes) {
        Preconditions.checkNotNull(scopes, "scopes can't be null.");
        // Output length and positions match the input; a null element throws NullPointerException
        // when getScopeUri is called.
        final String[] scopeStrings = new String[scopes.length];
        for (int i = 0; i < scopes.length; i++) {
            scopeStrings[i] = scopes[i].getScopeUri();
        }
        return scopeStrings;
    }
}
