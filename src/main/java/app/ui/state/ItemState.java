/*
 * Contract for a list item's selection state: its position, its checked flag and an optional,
 * nullable list of items.
 */
package app.ui.state;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface ItemState {
    void setPosition(int position);

    boolean isChecked();

    int getPosition();

    void setItems(@Nullable List<? extends Object> items);

    @Nullable
    List<Object> getItems();

    void setChecked(boolean checked);
}
