// Stand-in for the OMID copy's CreativeType (package navercorp; not served by any registry).
package com.iab.omid.library.navercorp.adsession;

public enum CreativeType {
    HTML_DISPLAY
}
