/*
 * Fills a BaseCategory with constant title and message strings. The button text is read from
 * DeepLinkConfig on each call.
 */
package one.adconnection.sdk.internal;

public final class BlockSettingEndpoint extends BaseCategory {
   @Override
   public String getTitle() {
      return "blocksetting";
   }

   @Override
   public String getMessage() {
      return "/number";
   }

   @Override
   public String getButtonText() {
      return DeepLinkConfig.INSTANCE.getAppName();
   }
}
