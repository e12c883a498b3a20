/*
 * Category with a fixed title, an empty message and the app name from DeepLinkConfig as button
 * text.
 */
package one.adconnection.sdk.internal;

public final class InterceptOutgoingTracker extends BaseCategory {

    @Override
    public String getTitle() {
        return "interceptoutgoing";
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
