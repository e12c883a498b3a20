/*
 * Read-only view of one parsed VAST ad: duration, skip offset, media files, icons, tracking events
 * and video clicks.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public interface VastAdData {
   long getDuration();

   List getIcons();

   VastCreativeSource getMediaFiles();

   long getSkipOffset();

   List getTrackingEvents();

   VideoClickList getVideoClicks();
}
