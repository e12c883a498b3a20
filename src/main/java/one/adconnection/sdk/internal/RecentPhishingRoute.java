/*
 * Category that supplies fixed strings: the app name as button text, the recent phishing list path
 * as message, and "main" as title.
 */
package one.adconnection.sdk.internal;

public final class RecentPhishingRoute extends BaseCategory {
   @Override
   public String getButtonText() {
      return DeepLinkConfig.INSTANCE.getAppName();
   }

   @Override
   public String getMessage() {
      return "/recentlist/phishing";
   }

   @Override
   public String getTitle() {
      return "main";
   }
}
