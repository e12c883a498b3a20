/*
 * Three theme choices keyed by lowercase strings; each constant is its own ResolvedThemeSource,
 * and parse or findByKey turns a key back into a constant.
 */
package com.naver.gfpsdk;

import kotlin.text.StringsKt;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

public enum ResolvedTheme implements ResolvedThemeSource {
    SYSTEM("system"),
    LIGHT("light"),
    DARK("dark");

    public final String key;

    public static final Companion Companion = new Companion(null);

    public String getKey() {
        return this.key;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ResolvedTheme findByKey(String key) {
            for (ResolvedTheme theme : ResolvedTheme.values()) {
                // The comparison ignores case, so "Dark" or "DARK" gives DARK; a key matching
                // nothing, null included, returns null.
                if (StringsKt.equals(theme.getKey(), key, true)) {
                    return theme;
                }
            }
            return null;
        }

        public Companion() {
        }
    }

    public static final ResolvedTheme[] getAll() {
        // Returns a new array on each call, so changing it does not affect other callers.
        return new ResolvedTheme[]{SYSTEM, LIGHT, DARK};
    }

    public static final ResolvedTheme parse(String key) {
        return Companion.findByKey(key);
    }

    ResolvedTheme(String key) {
        this.key = key;
    }

    @Override
    public ResolvedTheme getResolvedTheme() {
        return this;
    }
}
