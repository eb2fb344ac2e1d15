/*
 * Toggles whether a view changes alpha when disabled or pressed.
 */
package app.ui.theme;

public interface AlphaChangeable {
    void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable);

    void setChangeAlphaWhenPress(boolean changeAlphaWhenPress);
}
