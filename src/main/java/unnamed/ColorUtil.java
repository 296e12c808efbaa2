/*
 * Parses a colour string with Color.parseColor, which throws IllegalArgumentException on text it
 * cannot parse.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtil {
    private ColorUtil() {
    }

    /**
     * "#RRGGBB" 或 "#AARRGGBB" 转颜色值
     */
    public static int toColor(String color) {
        return Color.parseColor(color);
    }
}
