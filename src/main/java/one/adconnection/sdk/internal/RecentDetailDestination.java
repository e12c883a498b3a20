/*
 * Category with the fixed title recentdetail, an empty message and a button text taken from
 * DeepLinkConfig's app name.
 */
package one.adconnection.sdk.internal;

public final class RecentDetailDestination extends BaseCategory {
   @Override
   public String getTitle() {
      return "recentdetail";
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
