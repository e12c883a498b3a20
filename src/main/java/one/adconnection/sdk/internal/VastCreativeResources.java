/*
 * Read-only view of a VAST creative: sizes, scaling flags, minimum suggested duration, HTML,
 * iframe and static resources, and non-linear click tracking and click-through.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public interface VastCreativeResources {

    Integer getExpandedWidth();

    Integer getExpandedHeight();

    Boolean getMaintainAspectRatio();

    Boolean getScalable();

    long getMinSuggestedDuration();

    List getHtmlResources();

    List getIFrameResources();

    List getStaticResources();

    List getNonLinearClickTrackings();

    String getNonLinearClickThrough();

    Integer getWidth();

    Integer getHeight();
}
