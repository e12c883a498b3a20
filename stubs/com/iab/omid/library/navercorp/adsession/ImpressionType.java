// Stand-in for the OMID copy's ImpressionType (package navercorp; not served by any registry).
package com.iab.omid.library.navercorp.adsession;

public enum ImpressionType {
    VIEWABLE
}
