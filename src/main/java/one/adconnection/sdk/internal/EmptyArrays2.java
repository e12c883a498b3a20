/*
 * Holds one shared zero-length ArrayItem array in a static constant.
 */
package one.adconnection.sdk.internal;

public abstract class EmptyArrays2 {
   public static final ArrayItem[] EMPTY_ITEMS = new ArrayItem[0];
}
