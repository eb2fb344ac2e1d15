// Stands in for BackgroundLibrary's DrawableCreator (com.noober.background.drawable, not served on
// Maven Central): builds a rounded GradientDrawable with fill and stroke.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Only fill, stroke and corners exist here; the library's builder also makes gradients and state
 * lists.
 */
public class DrawableCreator {
    public static class Builder {
        private final GradientDrawable drawable = new GradientDrawable();
        private int strokeColor;
        private int strokeWidth;

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Builder setStrokeWidth(int width) {
            strokeWidth = width;
            return this;
        }

        public Builder setCornersRadius(int radius) {
            drawable.setCornerRadius(radius);
            return this;
        }

        public Builder setSolidColor(int color) {
            drawable.setColor(color);
            return this;
        }

        public Drawable build() {
            drawable.setStroke(strokeWidth, strokeColor);
            return drawable;
        }
    }
}
