package com.naver.ads.internal.video;

import android.view.ViewGroup;

import com.naver.ads.video.player.CompanionAdSlot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The slot CompanionAdSlot.Factory hands out: it keeps the requested size, container and rendering
 * type, the uptime it was made at, and the click listeners the controller calls when the companion
 * shown in it is clicked.
 */
public final class ClickableCompanionSlot implements CompanionAdSlot {
    private final int width;
    private final int height;
    private final ViewGroup container;
    private final RenderingType renderingType;
    private final long createdAtMillis;
    private final List<ClickListener> clickListeners = new ArrayList<>();

    public ClickableCompanionSlot(
            int width,
            int height,
            ViewGroup container,
            RenderingType renderingType,
            long createdAtMillis) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(renderingType, "renderingType");
        this.width = width;
        this.height = height;
        this.container = container;
        this.renderingType = renderingType;
        this.createdAtMillis = createdAtMillis;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public RenderingType getRenderingType() {
        return renderingType;
    }

    /**
     * A slot counts as filled once a companion view has been put into its container.
     */
    @Override
    public boolean isFilled() {
        return container.getChildCount() > 0;
    }

    @Override
    public void addClickListener(ClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        clickListeners.add(clickListener);
    }

    /**
     * A read-only view of the listeners, in the order they were added.
     */
    public List<ClickListener> clickListeners() {
        return Collections.unmodifiableList(clickListeners);
    }

    public long getCreatedAtMillis() {
        return createdAtMillis;
    }
}
