package com.naver.gfpsdk.internal;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

/**
 * Base for trackers; fire only marks the tracker as fired and sends nothing.
 */
public abstract class BaseEventTracker {
    public String trackerId;

    /**
     * An event a tracker can be registered for, with its key in the ad server's tracking map.
     */
    public interface Key {
        String getKey();

        boolean isEnabled();

        boolean isOneTime();
    }

    public abstract String getPostfixPath();

    public abstract String getUri();

    public abstract boolean isFired();

    public abstract boolean isOneTime();

    public abstract void setFired(boolean fired);

    public BaseEventTracker() {
    }

    public BaseEventTracker(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Sets the fired flag through the subclass, which holds the state.
     */
    public final void fire() {
        setFired(true);
    }

    public final String getTrackerId() {
        return this.trackerId;
    }
}
