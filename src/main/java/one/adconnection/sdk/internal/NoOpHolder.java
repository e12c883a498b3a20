/*
 * Package-private class with only an empty public constructor and no state.
 */
package one.adconnection.sdk.internal;

class NoOpHolder {
   public NoOpHolder() {
   }
}
