/*
 * Converts dp to pixels using the system display density, rounding half up: 10dp at density 2.75
 * gives 27.5 + 0.5, truncated to 28.
 */
package com.test.rommatch.util;

import android.content.res.Resources;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    /**
     * dp 转 px，按屏幕密度
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
