/*
 * Exposes one accessor that returns an untyped list of tracking events.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public interface TrackingEventsProvider {
    List getTrackingEvents();
}
