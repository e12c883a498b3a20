/*
 * Describes a companion ad slot: a container view with a size, a rendering type, a fill state and
 * click listeners. The nested Factory creates slot instances: createSlot checks that container and
 * renderingType are non-null, then builds a ClickableCompanionSlot, passing
 * SystemClock.uptimeMillis() taken at the moment of the call.
 */
package com.naver.ads.video.player;

import android.os.SystemClock;
import android.view.ViewGroup;

import com.naver.ads.internal.video.ClickableCompanionSlot;

import kotlin.jvm.internal.Intrinsics;

public interface CompanionAdSlot {

    int getWidth();

    int getHeight();

    ViewGroup getContainer();

    RenderingType getRenderingType();

    boolean isFilled();

    void addClickListener(ClickListener clickListener);

    /**
     * Lets callers reach the single Factory as CompanionAdSlot.factory.
     */
    public static final Factory factory = Factory.INSTANCE;

    public enum RenderingType {
        ALLOW_ONLY_CONCURRENT, ALLOW_ONLY_END_CARD
    }

    public interface ClickListener {
        void onClick();
    }

    final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final CompanionAdSlot createSlot(
                int width,
                int height,
                ViewGroup container,
                RenderingType renderingType) {
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(renderingType, "renderingType");
            // Width and height are passed on without range checks; the last argument is the uptime
            // at creation.
            return new ClickableCompanionSlot(
                    width,
                    height,
                    container,
                    renderingType,
                    SystemClock.uptimeMillis());
        }
    }
}
