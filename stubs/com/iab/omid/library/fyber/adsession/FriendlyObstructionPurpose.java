// Stand-in for the OMID copy's FriendlyObstructionPurpose (package fyber; not served by any registry).
package com.iab.omid.library.fyber.adsession;

/**
 * Why a view over an ad is not counted as hiding it. The app only passes the value through its
 * obstruction records and names no purpose, so none is declared.
 */
public enum FriendlyObstructionPurpose {
}
