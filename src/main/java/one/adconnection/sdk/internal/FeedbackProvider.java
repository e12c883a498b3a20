package one.adconnection.sdk.internal;

import java.util.List;

/**
 * Ad choices data that offers reasons a user can pick when muting the ad.
 */
public interface FeedbackProvider {
    List<MuteFeedbackItem> getFeedbacks();
}
