/*
 * Holds providers for PopupCallService dependencies and sets those dependencies on a service. The
 * constructor only stores twelve Provider references. Each static inject method takes a ready
 * service and one value and writes that value straight into one field of the service, without a
 * null check. A null service therefore throws NullPointerException, and a null value is stored as
 * it is. Because these are direct field assignments, the target fields must stay non-private and
 * non-final, and their types must accept the parameter types. Some methods write to fields whose
 * names differ from the method name.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.SyncRecentTimeUseCase;
import com.melvevex.whowho.layer.domains.VpAdsForSpamUseCase;
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase;
import com.melvevex.whowho.manager.LineInfoManager;
import com.melvevex.whowho.service.callui.PopupCallService;
import com.melvevex.whowho.statics.StaticsUtil;
import javax.inject.Provider;

public final class PopupCallServiceInjector {

    private final Provider analyticsProvider;

    private final Provider staticsProvider;

    private final Provider getSpamCallLiveUseCaseProvider;

    private final Provider vpAdsForSpamUseCaseProvider;

    private final Provider syncRecentTimeUseCaseProvider;

    private final Provider callDataUseCaseProvider;

    private final Provider getNewsContentsUseCaseProvider;

    private final Provider spamDeleteUseCaseProvider;

    private final Provider getUserPhoneBlockCountUseCaseProvider;

    private final Provider deleteUserPhoneBlockUseCaseProvider;

    private final Provider lineInfoManagerProvider;

    private final Provider prefsProvider;

    /**
     * prefsProvider comes first in the argument list although its field is declared last. All
     * twelve providers are raw-typed, so swapping two arguments still compiles, and the caller
     * must catch that mistake.
     */
    public PopupCallServiceInjector(Provider prefsProvider, Provider analyticsProvider, Provider staticsProvider, Provider getSpamCallLiveUseCaseProvider, Provider vpAdsForSpamUseCaseProvider, Provider syncRecentTimeUseCaseProvider, Provider callDataUseCaseProvider, Provider getNewsContentsUseCaseProvider, Provider spamDeleteUseCaseProvider, Provider getUserPhoneBlockCountUseCaseProvider, Provider deleteUserPhoneBlockUseCaseProvider, Provider lineInfoManagerProvider) {
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
        this.staticsProvider = staticsProvider;
        this.getSpamCallLiveUseCaseProvider = getSpamCallLiveUseCaseProvider;
        this.vpAdsForSpamUseCaseProvider = vpAdsForSpamUseCaseProvider;
        this.syncRecentTimeUseCaseProvider = syncRecentTimeUseCaseProvider;
        this.callDataUseCaseProvider = callDataUseCaseProvider;
        this.getNewsContentsUseCaseProvider = getNewsContentsUseCaseProvider;
        this.spamDeleteUseCaseProvider = spamDeleteUseCaseProvider;
        this.getUserPhoneBlockCountUseCaseProvider = getUserPhoneBlockCountUseCaseProvider;
        this.deleteUserPhoneBlockUseCaseProvider = deleteUserPhoneBlockUseCaseProvider;
        this.lineInfoManagerProvider = lineInfoManagerProvider;
    }

    public static void injectAnalyticsUtil(com.melvevex.whowho.service.callui.PopupCallService instance, com.melvevex.whowho.analytics.AnalyticsUtil analyticsUtil) {
        // Both parameter types are written out in full here, and the value lands in the
        // analyticsUtil field.
        instance.analyticsUtil = analyticsUtil;
    }

    public static void injectCallServiceHelper(com.melvevex.whowho.service.callui.PopupCallService instance, CallServiceHelper callServiceHelper) {
        // The helper is stored in adRequestManager, not in a field named after the helper.
        instance.adRequestManager = callServiceHelper;
    }

    public static void injectPopupStateHolder(com.melvevex.whowho.service.callui.PopupCallService instance, CallerInfoLoader popupStateHolder) {
        // The loader is stored in callerInfoLoader. The parameter name popupStateHolder matches
        // neither the type nor the field.
        instance.callerInfoLoader = popupStateHolder;
    }

    /**
     * The second parameter is a controller despite its name; it goes to callStateHelper.
     */
    public static void injectCallPopupController(PopupCallService service, CallPopupController service2) {
        service.callStateHelper = service2;
    }

    public static void injectSpamCallLiveUseCase(PopupCallService service, GetSpamCallLiveUseCase useCase) {
        // Written to spamCallLiveUseCase, which drops the Get prefix of the type name.
        service.spamCallLiveUseCase = useCase;
    }
    public static void injectUserPhoneBlockCountUseCase(PopupCallService service, GetUserPhoneBlockCountUseCase useCase) {
        // Stored in getUserPhoneBlockCountUseCase, which keeps the get prefix that the method name
        // leaves out.
        service.getUserPhoneBlockCountUseCase = useCase;
    }
    public static void injectLineInfoManager(PopupCallService service, LineInfoManager lineInfo) {
        service.lineInfoManager = lineInfo;
    }
    public static void injectAppSharedPreferences(PopupCallService service, AppSharedPreferences pref) {
        service.appPreferences = pref;
    }

    /**
     * A SpamDeleteUseCase is stored in the adDisplayUseCase field; the parameter and field types
     * must stay compatible.
     */
    public static void injectCallEventSource(PopupCallService service, SpamDeleteUseCase useCase) {
        service.adDisplayUseCase = useCase;
    }
    public static void injectStaticsUtil(PopupCallService service, StaticsUtil util) {
        service.staticsUtil = util;
    }
    public static void injectSyncRecentTimeUseCase(PopupCallService service, SyncRecentTimeUseCase useCase) {
        service.syncRecentTimeUseCase = useCase;
    }
    public static void injectVpAdsForSpamUseCase(PopupCallService service, VpAdsForSpamUseCase useCase) {
        service.vpAdsForSpamUseCase = useCase;
    }
}
