package one.adconnection.sdk.internal;

/**
 * A menu entry with a fixed title, the default deep link scheme as its message, and no button
 * text.
 */
public final class NoticeMenuItem extends BaseCategory {

    @Override
    public String getTitle() {
        return "notice";
    }

    @Override
    public String getMessage() {
        // DeepLinkConfig holds one value, the deep link scheme, under getAppName.
        return DeepLinkConfig.INSTANCE.getAppName();
    }

    @Override
    public String getButtonText() {
        return "";
    }
}
