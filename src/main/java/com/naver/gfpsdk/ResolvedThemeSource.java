/*
 * Supplies a ResolvedTheme; DEFAULT.resolve maps a theme key to a constant through the
 * case-insensitive lookup, or returns null.
 */
package com.naver.gfpsdk;

public interface ResolvedThemeSource {
    public static final DefaultHolder DEFAULT = DefaultHolder.INSTANCE;

    ResolvedTheme getResolvedTheme();

    static final class DefaultHolder {
        public static final DefaultHolder INSTANCE = new DefaultHolder();

        public final ResolvedThemeSource resolve(String themeKey) {
            return ResolvedTheme.Companion.findByKey(themeKey);
        }
    }
}
