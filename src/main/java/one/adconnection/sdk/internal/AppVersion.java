/*
 * Holds one shared instance; getVersion builds a new SemanticVersion 1.9.22 on each call.
 */
package one.adconnection.sdk.internal;

final class AppVersion {
   public static final AppVersion instance = new AppVersion();

   private AppVersion() {
   }

   public static final SemanticVersion getVersion() {
      return new SemanticVersion(1, 9, 22);
   }
}
