// Stand-in for TNK's AdConfig (not served by any registry): the ids a TNK tracker sends with each event.
package com.tnkfactory.ad.pub;

/**
 * Values the TNK SDK reads when it sends an event. Nothing fills them in the project, so they stay
 * null until a caller sets them.
 */
public class AdConfig {
    public String appId;
    public String advertisingId;
    public String userId;
}
