/*
 * Defines tracking events usable as BaseEventTracker keys, each with a key string, its own
 * one-time flag and a mutable enabled flag shared by every user of the constant.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

public enum TrackingEvent implements BaseEventTracker.Key {
    ACK_IMPRESSION("ackImpressions", true),
    /**
     * CLICKED and START_ERROR are the only constants with oneTime false.
     */
    CLICKED("clicks", false),
    COMPLETED("completions", true),
    MUTED("mute", true),
    ATTACHED("attached", true),
    RENDERED_IMPRESSION("renderedImpressions", true),
    VIEWABLE_IMPRESSION("viewableImpressions", true),
    LOAD_ERROR("loadErrors", true),
    START_ERROR("startErrors", false),
    CLOSED("close", true);

    /**
     * Not set by the constructor, so it starts false until some caller assigns it.
     */
    public boolean enabled;
    public final String key;
    public final boolean oneTime;

    private TrackingEvent(String key, boolean oneTime) {
        this.key = key;
        this.oneTime = oneTime;
    }

    /**
     * Matches the constant name, not the key string; an unknown name throws
     * IllegalArgumentException.
     */
    public static TrackingEvent fromName(String name) {
        return Enum.valueOf(TrackingEvent.class, name);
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

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static final TrackingEvent[] getAll() {
        return new TrackingEvent[]{ACK_IMPRESSION, CLICKED, COMPLETED, MUTED, ATTACHED, RENDERED_IMPRESSION, VIEWABLE_IMPRESSION, LOAD_ERROR, START_ERROR, CLOSED};
    }
}
