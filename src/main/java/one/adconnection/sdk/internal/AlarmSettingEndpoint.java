package one.adconnection.sdk.internal;

/**
 * Category whose title and message are fixed strings and whose button text is the default deep
 * link URL.
 */
public final class AlarmSettingEndpoint extends BaseCategory {

    @Override
    public String getTitle() {
        return "alarmsetting";
    }

    @Override
    public String getMessage() {
        return "/sms";
    }

    @Override
    public String getButtonText() {
        // Same shared button text as the other categories (DeepLinkConfig has one value).
        return DeepLinkConfig.INSTANCE.getAppName();
    }
}
