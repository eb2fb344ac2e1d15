package app.ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public final class ThemeAttrs {
    /**
     * One instance shared by every method and overwritten on each call. The recursive lookups read
     * typedValue.data into the argument before recursing, so the reuse doesn't lose it.
     */
    private static TypedValue typedValue;

    /**
     * Retrieves a string value from the current theme.
     */
    @Nullable
    public static String resolveThemeString(Context context, int attr) {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        // Passing true follows resource references. The result is null when the attribute is
        // missing or holds no string.
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return null;
        }
        return typedValue.string != null ? typedValue.string.toString() : null;
    }

    /**
     * Retrieves an integer value from the current theme.
     */
    public static int resolveThemeInt(Context context, int attrResId) {
        return resolveThemeInt(context.getTheme(), attrResId);
    }

    /**
     * Retrieves an integer value from the {@code theme}.
     *
     * <p>When the {@code attrResId} references another theme attribute, it will be resolved
     * recursively.</p>
     */
    public static int resolveThemeInt(Resources.Theme theme, int attrResId) {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        if (!theme.resolveAttribute(attrResId, typedValue, true)) {
            return 0;
        }
        // The attribute points at another attribute. Follow the chain to a concrete value; any
        // missing link yields 0.
        if (typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            return resolveThemeInt(theme, typedValue.data);
        }
        return typedValue.data;
    }

    /**
     * Retrieves a ColorStateList from the current theme.
     */
    @Nullable
    public static ColorStateList resolveThemeColorStateList(Context context, int attrResId) {
        return resolveThemeColorStateList(context, context.getTheme(), attrResId);
    }

    /**
     * Retrieves a ColorStateList from the {@code theme}.
     *
     * <p>When the {@code attrResId} references another theme attribute, it will be resolved
     * recursively.</p>
     */
    @Nullable
    public static ColorStateList resolveThemeColorStateList(
            Context context, Resources.Theme theme, int attrResId) {
        // 0 is never a valid attribute id, so the lookup is skipped.
        if (attrResId == 0) {
            return null;
        }
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        if (!theme.resolveAttribute(attrResId, typedValue, true)) {
            return null;
        }
        // A ColorStateList from a single color.
        if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return ColorStateList.valueOf(typedValue.data);
        }
        // When the resolved type is another theme attribute, just resolve it recursively.
        if (typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            return resolveThemeColorStateList(context, theme, typedValue.data);
        }
        // A ColorStateList from a color state list file.
        int resourceId = typedValue.resourceId;
        // A value that is neither a color, an attribute nor a resource reference has no resource
        // id. Return null rather than load id 0.
        if (resourceId == 0) {
            return null;
        }
        return ContextCompat.getColorStateList(context, resourceId);
    }

    /**
     * Retrieves a float value from the current theme.
     */
    public static float resolveThemeFloat(Context context, int attrResId) {
        return resolveThemeFloat(context.getTheme(), attrResId);
    }

    /**
     * Retrieves a dimension in pixels from the current theme. Return 0 if the
     * attribute cannot be resolved.
     */
    public static int resolveThemeDimensionPixelSize(Context context, int attrResId) {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        if (!context.getTheme().resolveAttribute(attrResId, typedValue, true)) {
            return 0;
        }

        // data is a packed dimension; for example, 16dp at density 2.0 gives 32 px. The size is
        // rounded, and any nonzero size gives at least 1 px.
        return TypedValue.complexToDimensionPixelSize(typedValue.data,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Retrieves a float value from the {@code theme}. Return 0 if the attribute cannot be
     * resolved.
     */
    public static float resolveThemeFloat(Resources.Theme theme, int attrResId) {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }

        if (!theme.resolveAttribute(attrResId, typedValue, true)) {
            return 0;
        }
        // getFloat reinterprets data's bits as a float, so the result is only meaningful for
        // TYPE_FLOAT values.
        return typedValue.getFloat();
    }

    // Returns the attribute's data without checking whether it was resolved.
    public static int resolveThemeValue(Context context, int attrId) {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        return typedValue.data;
    }
}
