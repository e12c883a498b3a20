/*
 * Holds one shared Boolean constant whose value is false.
 */
package one.adconnection.sdk.internal;

public abstract class Flags {

    public static final Boolean defaultFlag = false;
}
