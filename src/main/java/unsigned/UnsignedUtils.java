/*
 * Exposes UnsignedBase's members through a class whose private constructor blocks instantiation.
 */
package unsigned;

public final class UnsignedUtils extends UnsignedBase {
    private UnsignedUtils() {
    }
}
