/*
 * Category with fixed route values: title "main", message path "/recentlist", and the app name
 * from DeepLinkConfig as its button text.
 */
package one.adconnection.sdk.internal;

public final class RecentListRoute extends BaseCategory {
    @Override
    public String getTitle() {
        return "main";
    }

    @Override
    public String getMessage() {
        return "/recentlist";
    }

    @Override
    public String getButtonText() {
        return DeepLinkConfig.INSTANCE.getAppName();
    }
}
