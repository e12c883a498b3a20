/*
 * Category with fixed values: title "alarmsetting", message "/qna", and button text read from
 * DeepLinkConfig's app name on every call.
 */
package one.adconnection.sdk.internal;

public final class QnaConfig extends BaseCategory {
    @Override
    public String getTitle() {
        return "alarmsetting";
    }

    @Override
    public String getMessage() {
        return "/qna";
    }

    @Override
    public String getButtonText() {
        return DeepLinkConfig.INSTANCE.getAppName();
    }
}
