package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.SmsReceiver;

/**
 * Holds providers for every SmsReceiver dependency; only the SMS use case has an injection method
 * here.
 */
public final class SmsReceiverInjector {
    private final DependencyProvider analyticsProvider;
    private final DependencyProvider callFdsProvider;
    private final DependencyProvider cdrMessageProvider;
    private final DependencyProvider dbUtilsProvider;
    private final DependencyProvider fetchSpamCallLiveProvider;
    private final DependencyProvider lastestSmishingUrlResultProvider;
    private final DependencyProvider prefsProvider;
    private final DependencyProvider smsProvider;
    private final DependencyProvider spamCallLiveProvider;
    private final DependencyProvider syncProvider;
    private final DependencyProvider syncRecentTimeProvider;
    private final DependencyProvider textSmishingCheckProvider;
    private final DependencyProvider urlCollectionProvider;
    private final DependencyProvider userPhoneBlockCountProvider;

    /**
     * Parameter order sets which provider fills which field, so the caller must pass them in
     * exactly this order.
     */
    public SmsReceiverInjector(DependencyProvider prefsProvider, DependencyProvider dbUtilsProvider,
                               DependencyProvider analyticsProvider, DependencyProvider getUserPhoneBlockCountUseCaseProvider,
                               DependencyProvider getSpamCallLiveUseCaseProvider, DependencyProvider cdrMessageUseCaseProvider,
                               DependencyProvider syncRecentTimeUseCaseProvider, DependencyProvider fetchSpamCallLiveUseCaseProvider,
                               DependencyProvider textSmishingCheckUseCaseProvider, DependencyProvider syncUseCaseProvider,
                               DependencyProvider callFdsUseCaseProvider, DependencyProvider getLastestSmishingUrlResultUseCaseProvider,
                               DependencyProvider urlCollectionUseCaseProvider, DependencyProvider getSmsUseCaseProvider) {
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
        smsReceiverInstance.smsUseCase = smsUseCaseInstance;
    }
}
