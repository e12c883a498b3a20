/*
 * Category with the fixed title "setting" and message "/moresetting". Its button text is the app
 * name from DeepLinkConfig.
 */
package one.adconnection.sdk.internal;

public final class SettingConfig extends BaseCategory {
   @Override
   public String getTitle() {
      return "setting";
   }

   @Override
   public String getMessage() {
      return "/moresetting";
   }

   @Override
   public String getButtonText() {
      return DeepLinkConfig.INSTANCE.getAppName();
   }
}
