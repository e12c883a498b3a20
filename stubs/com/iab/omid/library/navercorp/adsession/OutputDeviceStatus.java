// Stand-in for the OMID copy's OutputDeviceStatus (package navercorp; not served by any registry).
package com.iab.omid.library.navercorp.adsession;

/**
 * Whether an external audio/video output was found.
 */
public enum OutputDeviceStatus {
    UNKNOWN,
    NOT_DETECTED
}
