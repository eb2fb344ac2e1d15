/*
 * Non-instantiable class with a private constructor and no other members.
 */
package ui.style;

public final class StyleUtils {

    private StyleUtils() {

    }
}
