/*
 * Abstract class whose only method, init, does nothing.
 */
package one.adconnection.sdk.internal;

abstract public class LayoutUtils {


    public static void init() {
    }

}
