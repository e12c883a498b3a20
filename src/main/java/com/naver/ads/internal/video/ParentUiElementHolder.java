/*
 * Remembers the UiElementViewGroup an element is attached to and forwards events to that group's
 * view manager. dispatchEvent delivers only when both the parent group and its
 * UiElementViewManager are present; otherwise it drops the event without error. The setter can
 * replace the parent or clear it with null at any time.
 */
package com.naver.ads.internal.video;

import com.naver.ads.video.player.UiElementViewGroup;

import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.Listener;
import one.adconnection.sdk.internal.UiElementParentAware;

public class ParentUiElementHolder implements UiElementParentAware {

    public UiElementViewGroup parentUiElementViewGroup;

    public void dispatchEvent(Listener eventProvider) {
        Intrinsics.checkNotNullParameter(eventProvider, "eventProvider");
        UiElementViewManager uiElementViewManager = null;
        UiElementViewGroup parentUiElementViewGroup = getParentUiElementViewGroup();
        if (parentUiElementViewGroup != null && (uiElementViewManager = parentUiElementViewGroup.getUiElementViewManager()) != null) {
            uiElementViewManager.dispatchEvent(eventProvider);
        }
    }

    public UiElementViewGroup getParentUiElementViewGroup() {
        return this.parentUiElementViewGroup;
    }

    @Override // one.adconnection.sdk.internal.UiElementParentAware
    public void setParentUiElementViewGroup(UiElementViewGroup uiElementViewGroup) {
        this.parentUiElementViewGroup = uiElementViewGroup;
    }
}
