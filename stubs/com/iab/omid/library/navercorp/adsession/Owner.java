// Stand-in for the OMID copy's Owner (package navercorp; not served by any registry): who reports an event.
package com.iab.omid.library.navercorp.adsession;

public enum Owner {
    NATIVE,
    NONE
}
