/*
 * BaseCategory with the fixed title "signemail", an empty message, and button text from
 * DeepLinkConfig's app name.
 */
package one.adconnection.sdk.internal;

public final class SignEmailCategory extends BaseCategory {
   @Override
   public String getTitle() {
      return "signemail";
   }

   @Override
   public String getMessage() {
      return "";
   }

   @Override
   public String getButtonText() {
      return DeepLinkConfig.INSTANCE.getAppName();
   }
}
