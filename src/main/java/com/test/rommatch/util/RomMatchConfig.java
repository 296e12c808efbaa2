/*
 * Exposes one eagerly built shared configuration whose single value is a fixed highlight colour
 * string, returned unchanged by its getter.
 */
package com.test.rommatch.util;

/**
 * 适配配置
 */
public final class RomMatchConfig {
    private static final RomMatchConfig INSTANCE = new RomMatchConfig();

    /** 提示文字高亮色 */
    private final String highlightColor = "#FF6A00";

    private RomMatchConfig() {
    }

    public static RomMatchConfig getInstance() {
        return INSTANCE;
    }

    public String getHighlightColor() {
        return highlightColor;
    }
}
