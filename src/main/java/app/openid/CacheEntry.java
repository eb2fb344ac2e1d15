/*
 * Mutable record of a key with a code, a token and an expiry timestamp in milliseconds, filled
 * through setters after construction.
 */
package app.openid;

public class CacheEntry {
    public String key;
    public int code;
    public String token;
    public long expiresAt;

    public CacheEntry(String key) {
        this.key = key;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setToken(String token) {
        this.token = token;
    }

    // True while the expiry time still lies in the future.
    public boolean isExpired() {
        return this.expiresAt > System.currentTimeMillis();
    }

    /**
     * With expiresAt at 0, isExpired returns false, because the current time is never below zero.
     */
    public void clearExpiry() {
        this.expiresAt = 0L;
    }
}
