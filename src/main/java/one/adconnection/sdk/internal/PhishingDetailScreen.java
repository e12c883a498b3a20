/*
 * Supplies fixed category text: a constant title, an empty message, and button text read from
 * DeepLinkConfig's app name on each call.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

public final class PhishingDetailScreen extends BaseCategory {

    @NonNull
    @Override
    public String getTitle() {
        return "phishingdetail";
    }

    @NonNull
    @Override
    public String getMessage() {
        return "";
    }

    @NonNull
    @Override
    public String getButtonText() {
        return DeepLinkConfig.INSTANCE.getAppName();
    }
}
