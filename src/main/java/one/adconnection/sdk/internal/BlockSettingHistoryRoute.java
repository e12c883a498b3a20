/*
 * Fills the BaseCategory slots with fixed route parts: title blocksetting, message /history, and
 * the app name from DeepLinkConfig.
 */
package one.adconnection.sdk.internal;

public final class BlockSettingHistoryRoute extends BaseCategory {
    @Override
    public String getTitle() {
        return "blocksetting";
    }

    @Override
    public String getMessage() {
        return "/history";
    }

    @Override
    public String getButtonText() {
        return DeepLinkConfig.INSTANCE.getAppName();
    }
}
