/*
 * Holds fourteen dependency providers for SmsReceiver and offers a static helper that assigns the
 * SMS use case directly to a receiver's getSmsUseCase field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.SmsReceiver;
import javax.inject.Provider;

public final class SmsReceiverInjector {
    /**
     * Each field keeps the provider passed in its constructor slot; the field names drop the get
     * and UseCase parts of the parameter names.
     */
    private final Provider analyticsProvider;
    private final Provider callFdsProvider;
    private final Provider cdrMessageProvider;
    private final Provider dbUtilsProvider;
    private final Provider fetchSpamCallLiveProvider;
    private final Provider lastestSmishingUrlResultProvider;
    private final Provider prefsProvider;
    private final Provider smsProvider;
    private final Provider spamCallLiveProvider;
    private final Provider syncProvider;
    private final Provider syncRecentTimeProvider;
    private final Provider textSmishingCheckProvider;
    private final Provider urlCollectionProvider;
    private final Provider userPhoneBlockCountProvider;

    /**
     * Arguments are matched by position, so a caller must pass the fourteen providers in exactly
     * this order. For example, the fourth argument, getUserPhoneBlockCountUseCaseProvider, becomes
     * userPhoneBlockCountProvider.
     */
    public SmsReceiverInjector(Provider prefsProvider, Provider dbUtilsProvider,
                               Provider analyticsProvider, Provider getUserPhoneBlockCountUseCaseProvider,
                               Provider getSpamCallLiveUseCaseProvider, Provider cdrMessageUseCaseProvider,
                               Provider syncRecentTimeUseCaseProvider, Provider fetchSpamCallLiveUseCaseProvider,
                               Provider textSmishingCheckUseCaseProvider, Provider syncUseCaseProvider,
                               Provider callFdsUseCaseProvider, Provider getLastestSmishingUrlResultUseCaseProvider,
                               Provider urlCollectionUseCaseProvider, Provider getSmsUseCaseProvider) {
        this.prefsProvider = prefsProvider;
        this.dbUtilsProvider = dbUtilsProvider;
        this.analyticsProvider = analyticsProvider;
        this.userPhoneBlockCountProvider = getUserPhoneBlockCountUseCaseProvider;
        this.spamCallLiveProvider = getSpamCallLiveUseCaseProvider;
        this.cdrMessageProvider = cdrMessageUseCaseProvider;
        this.syncRecentTimeProvider = syncRecentTimeUseCaseProvider;
        this.fetchSpamCallLiveProvider = fetchSpamCallLiveUseCaseProvider;
        this.textSmishingCheckProvider = textSmishingCheckUseCaseProvider;
        this.syncProvider = syncUseCaseProvider;
        this.callFdsProvider = callFdsUseCaseProvider;
        this.lastestSmishingUrlResultProvider = getLastestSmishingUrlResultUseCaseProvider;
        this.urlCollectionProvider = urlCollectionUseCaseProvider;
        this.smsProvider = getSmsUseCaseProvider;
    }

    public static void injectSmsUseCase(SmsReceiver smsReceiverInstance, SmsUseCase smsUseCaseInstance) {
        // Plain field assignment with no null check: whatever instance is passed, including null,
        // replaces the receiver's current use case.
        smsReceiverInstance.getSmsUseCase = smsUseCaseInstance;
    }
}
