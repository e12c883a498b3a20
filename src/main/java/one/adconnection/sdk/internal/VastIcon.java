/*
 * Read-only view of a VAST ad icon: size, position, timing, resources, tracking and click data.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public interface VastIcon {
    Integer getHeight();
    Integer getWidth();
    String getXPosition();
    String getYPosition();
    /**
     * Duration and offset are primitive longs, while width and height are boxed and may be null.
     */
    long getDuration();
    long getOffset();
    String getApiFramework();

    List getStaticResources();

    List getHtmlResources();

    List getIFrameResources();

    String getIconViewTracking();

    String getProgram();

    IconClicks getIconClicks();
}
