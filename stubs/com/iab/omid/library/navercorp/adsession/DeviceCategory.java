// Stand-in for the OMID copy's DeviceCategory (package navercorp; not served by any registry).
package com.iab.omid.library.navercorp.adsession;

/**
 * The kind of device the ad runs on; the app only asks whether it is a connected TV.
 */
public enum DeviceCategory {
    CTV
}
