/*
 * Members injector for VoicePhishingService. It stores four providers for preferences, analytics,
 * stats and phishing-stop detection. Each static method assigns one ready dependency straight into
 * the matching field of the given service, and the stored providers play no part in that.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.ibkvoicephishing.service.VoicePhishingService;
import javax.inject.Provider;

public final class VoicePhishingServiceInjector {

    private final Provider analyticsProvider;

    private final Provider commonStatsUseCaseProvider;

    private final Provider prefsProvider;

    private final Provider requestPhishingStopDetectUseCaseProvider;

    /**
     * The parameter order differs from the field order: preferences come first, then analytics,
     * stats and detection.
     */
    public VoicePhishingServiceInjector(final Provider prefsProvider, final Provider analyticsProvider, final Provider commonStatsUseCaseProvider, final Provider requestPhishingStopDetectUseCaseProvider) {
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
        this.commonStatsUseCaseProvider = commonStatsUseCaseProvider;
        this.requestPhishingStopDetectUseCaseProvider = requestPhishingStopDetectUseCaseProvider;
    }

    public static void injectAnalyticsUtil(final VoicePhishingService voicePhishingService, final AnalyticsUtil analyticsUtil) {
        // The field is written directly, so the service must be non-null, or NullPointerException
        // is thrown.
        voicePhishingService.analytics = analyticsUtil;
    }

    public static void injectCommonStats(final VoicePhishingService voicePhishingService, final SubmitStatsUseCase commonStatsUseCase) {
        // Like the other injectors, this one overwrites any earlier value without checking it.
        voicePhishingService.commonStatsUseCase = commonStatsUseCase;
    }

    public static void injectPreferences(final VoicePhishingService voicePhishingService, final AppSharedPreferences prefs) {
        // A null argument is stored as is, with no check.
        voicePhishingService.prefs = prefs;
    }

    public static void injectRequestDetectUseCase(final VoicePhishingService voicePhishingService, final PhishingStopDetectUseCase requestPhishingStopDetectUseCase) {
        voicePhishingService.requestPhishingStopDetectUseCase = requestPhishingStopDetectUseCase;
    }
}
