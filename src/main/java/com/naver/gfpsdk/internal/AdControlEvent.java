/*
 * Defines ad control events usable as BaseEventTracker keys, each pairing a key string with a
 * one-time flag and a mutable enabled flag that starts false.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

public enum AdControlEvent implements BaseEventTracker.Key {
    COLLAPSE("collapse"),
    EXPAND("expand"),
    RESUME_BTN("resumeBtn"),
    PAUSE_BTN("pauseBtn");

    public boolean enabled;
    public final String key;
    public final boolean oneTime;

    private AdControlEvent(String key) {
        this.key = key;
        // Fixed to true for every constant, since the constructor takes no flag.
        this.oneTime = true;
    }

    /**
     * Looks up by constant name such as "EXPAND", not by key string; an unknown name throws
     * IllegalArgumentException.
     */
    public static AdControlEvent fromName(String name) {
        return Enum.valueOf(AdControlEvent.class, name);
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    @NonNull
    public String getKey() {
        return this.key;
    }

    @Override
    public boolean isOneTime() {
        return this.oneTime;
    }

    public static final AdControlEvent[] getAll() {
        return new AdControlEvent[]{COLLAPSE, EXPAND, RESUME_BTN, PAUSE_BTN};
    }
}
