/*
 * Has no members, and the private constructor blocks instantiation.
 */
package app.asr.api;

public final class AsrUtils {

    private AsrUtils() {
    }
}
