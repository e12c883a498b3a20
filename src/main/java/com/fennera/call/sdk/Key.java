/*
 * Preference key for the AUID and the no-fill failure message.
 */
package com.fennera.call.sdk;

public class Key {
    public static final String AUID = "Key.AUID";
    public static final String NOFILL= "No fill";
}
