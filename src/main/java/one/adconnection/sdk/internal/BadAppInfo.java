/*
 * Category with the fixed title "badapp", an empty message, and a button labelled with the app
 * name from DeepLinkConfig.
 */
package one.adconnection.sdk.internal;

public final class BadAppInfo extends
    BaseCategory {

    @Override
    public String getTitle() {
        return "badapp";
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
