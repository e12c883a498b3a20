package one.adconnection.sdk.internal;

import com.naver.ads.video.player.UiElementViewGroup;

/**
 * Implemented by UI elements that need a reference to their containing UiElementViewGroup.
 */
public interface UiElementParentAware {

    /**
     * Set {@link UiElementViewGroup} to parent view group.
     *
     * @param parentViewGroup parent view
     */
    void setParentUiElementViewGroup(UiElementViewGroup parentViewGroup);

}
