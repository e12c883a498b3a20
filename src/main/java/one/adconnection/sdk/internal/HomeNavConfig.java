/*
 * Category for the home screen: its title is "main", its message is "/home", and its button text
 * is the app name from DeepLinkConfig.
 */
package one.adconnection.sdk.internal;

public final class HomeNavConfig extends BaseCategory {
    @Override
    public String getTitle() {
        return "main";
    }

    @Override
    public String getMessage() {
        return "/home";
    }

    @Override
    public String getButtonText() {
        return DeepLinkConfig.INSTANCE.getAppName();
    }
}
