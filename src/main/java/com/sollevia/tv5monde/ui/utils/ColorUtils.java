/*
 * Tints a drawable by painting the given color over its non-transparent pixels, keeping the
 * drawable's own alpha shape.
 */
package com.sollevia.tv5monde.ui.utils;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public class ColorUtils {

    public static void colorizeDrawable(Drawable drawable, int color) {
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }
}
