/*
 * Category entry with the fixed title "protectfamily", an empty message, and the app name from
 * DeepLinkConfig as its button text.
 */
package one.adconnection.sdk.internal;

public final class ProtectFamilyItem extends BaseCategory {
    @Override
    public String getButtonText() {
        return DeepLinkConfig.INSTANCE.getAppName();
    }

    @Override
    public String getMessage() {
        return "";
    }

    @Override
    public String getTitle() {
        return "protectfamily";
    }
}
