// Stand-in for the OMID copy's view-type enum of its tree walker (obfuscated name c; not served by any registry).
package com.iab.omid.library.mmadbridge.walking;

/**
 * The role a view plays while the viewability walker visits the view tree.
 */
public enum c {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW
}
