package one.adconnection.sdk.internal;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the ad choices icon of an ad leads to: muting it with a reason, the privacy page, or both
 * (opt-out). The ad mute view picks its icon and panels by the kind.
 */
public abstract class AdChoicesData {
    private AdChoicesData() {
    }

    /**
     * Muting only: the icon opens the confirm panel, then the list of reasons.
     */
    public static final class AdMute extends AdChoicesData implements FeedbackProvider {
        private final List<MuteFeedbackItem> feedbacks;

        public AdMute(List<MuteFeedbackItem> feedbacks) {
            Intrinsics.checkNotNullParameter(feedbacks, "feedbacks");
            this.feedbacks = feedbacks;
        }

        @Override
        public List<MuteFeedbackItem> getFeedbacks() {
            return feedbacks;
        }
    }

    /**
     * Privacy only: the icon opens the privacy page at once.
     */
    public static final class Privacy extends AdChoicesData {
        private final String privacyUrl;

        public Privacy(String privacyUrl) {
            Intrinsics.checkNotNullParameter(privacyUrl, "privacyUrl");
            this.privacyUrl = privacyUrl;
        }

        public String getPrivacyUrl() {
            return privacyUrl;
        }
    }

    /**
     * Muting with a way to the privacy page from the confirm panel.
     */
    public static final class OptOut extends AdChoicesData implements FeedbackProvider {
        private final String privacyUrl;
        private final List<MuteFeedbackItem> feedbacks;

        public OptOut(String privacyUrl, List<MuteFeedbackItem> feedbacks) {
            Intrinsics.checkNotNullParameter(privacyUrl, "privacyUrl");
            Intrinsics.checkNotNullParameter(feedbacks, "feedbacks");
            this.privacyUrl = privacyUrl;
            this.feedbacks = feedbacks;
        }

        public String getPrivacyUrl() {
            return privacyUrl;
        }

        @Override
        public List<MuteFeedbackItem> getFeedbacks() {
            return feedbacks;
        }
    }
}
