/*
 * Holds one javax.inject Provider per dependency of WorkBroadcastReceiver and offers one static
 * setter per receiver field, seventeen of each, each setter writing a single field of the given
 * receiver. The setters take already-resolved instances, so they can be called in any order and
 * each can be called separately; none checks for null or for a previous value. Several setter
 * names differ from the field they set and from the parameter type, so match them by field rather
 * than by name.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.App2WakeUseCase;
import com.melvevex.whowho.layer.domains.RegExModelUseCase;
import com.melvevex.whowho.layer.domains.SdmCycleUseCase;
import com.melvevex.whowho.layer.domains.SdmPeriodCycleUseCase;
import com.melvevex.whowho.receiver.WorkBroadcastReceiver;
import javax.inject.Provider;

public final class WorkBroadcastReceiverInjector {
    /**
     * Raw Provider types mean a provider of the wrong kind in any slot is not caught by the
     * compiler.
     */
    private final Provider preferencesProvider;
    private final Provider app2WakeUseCaseProvider;
    private final Provider analyticsUtilProvider;
    private final Provider wardRuleUseCaseProvider;
    private final Provider syncUseCaseProvider;
    private final Provider notiInfoUseCaseProvider;
    private final Provider regExModelUseCaseProvider;
    private final Provider textMessageLogUseCaseProvider;
    private final Provider installedAppCheckUseCaseProvider;
    private final Provider wirelessEventProvider;
    private final Provider sdmGpsFirstUseCaseProvider;
    private final Provider sdmGpsSecondToFourthUseCaseProvider;
    private final Provider sdmFileUploadUseCaseProvider;
    private final Provider sdmCycleUseCaseProvider;
    private final Provider sdmPeriodUseCaseProvider;
    private final Provider tokenRefreshUseCaseProvider;
    private final Provider makeTokenUseCaseProvider;

    /**
     * Seventeen providers arrive by position and are stored unchanged; their order must match the
     * parameter list, since all share the raw Provider type.
     */
    public WorkBroadcastReceiverInjector(Provider preferencesProvider, Provider app2WakeUseCaseProvider, Provider analyticsUtilProvider,
            Provider wardRuleUseCaseProvider, Provider syncUseCaseProvider, Provider notiInfoUseCaseProvider, Provider regExModelUseCaseProvider,
            Provider textMessageLogUseCaseProvider, Provider installedAppCheckUseCaseProvider, Provider wirelessEventProvider, Provider sdmGpsFirstUseCaseProvider,
            Provider sdmGpsSecondToFourthUseCaseProvider, Provider sdmFileUploadUseCaseProvider, Provider sdmCycleUseCaseProvider, Provider sdmPeriodUseCaseProvider,
            Provider tokenRefreshUseCaseProvider, Provider makeTokenUseCaseProvider) {
        this.preferencesProvider = preferencesProvider;
        this.app2WakeUseCaseProvider = app2WakeUseCaseProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.wardRuleUseCaseProvider = wardRuleUseCaseProvider;
        this.syncUseCaseProvider = syncUseCaseProvider;
        this.notiInfoUseCaseProvider = notiInfoUseCaseProvider;
        this.regExModelUseCaseProvider = regExModelUseCaseProvider;
        this.textMessageLogUseCaseProvider = textMessageLogUseCaseProvider;
        this.installedAppCheckUseCaseProvider = installedAppCheckUseCaseProvider;
        this.wirelessEventProvider = wirelessEventProvider;
        this.sdmGpsFirstUseCaseProvider = sdmGpsFirstUseCaseProvider;
        this.sdmGpsSecondToFourthUseCaseProvider = sdmGpsSecondToFourthUseCaseProvider;
        this.sdmFileUploadUseCaseProvider = sdmFileUploadUseCaseProvider;
        this.sdmCycleUseCaseProvider = sdmCycleUseCaseProvider;
        this.sdmPeriodUseCaseProvider = sdmPeriodUseCaseProvider;
        this.tokenRefreshUseCaseProvider = tokenRefreshUseCaseProvider;
        this.makeTokenUseCaseProvider = makeTokenUseCaseProvider;
    }

    /**
     * Each setter writes straight to the receiver from another package, so the target field must
     * be public; repeated calls simply overwrite and no null check is made.
     */
    public static void injectAnalyticsUtil(WorkBroadcastReceiver receiver, AnalyticsUtil analyticsUtil) {
        receiver.analyticsUtil = analyticsUtil;
    }

    public static void injectApp2WakeUseCase(WorkBroadcastReceiver receiver, App2WakeUseCase app2WakeUseCase) {
        receiver.app2WakeUseCase = app2WakeUseCase;
    }

    /**
     * The name follows the parameter's type, DependencyHolder, not the field;
     * installedAppCheckUseCaseProvider is the stored provider with the matching name.
     */
    public static void injectDependencyHolder(WorkBroadcastReceiver receiver, DependencyHolder installedAppCheckUseCase) {
        receiver.installedAppCheckUseCase = installedAppCheckUseCase;
    }

    /**
     * The method name says SessionManager, while the value is the receiver's MakeTokenUseCase.
     */
    public static void injectSessionManager(WorkBroadcastReceiver receiver, MakeTokenUseCase makeTokenUseCase) {
        receiver.makeTokenUseCase = makeTokenUseCase;
    }

    /**
     * Named after the MessageHandler type; the field it writes shares its name with
     * notiInfoUseCaseProvider.
     */
    public static void injectMessageHandler(WorkBroadcastReceiver receiver, MessageHandler notiInfoUseCase) {
        receiver.notiInfoUseCase = notiInfoUseCase;
    }

    public static void injectPreferences(WorkBroadcastReceiver receiver, AppSharedPreferences prefs) {
        receiver.prefs = prefs;
    }

    public static void injectRegExModelUseCase(WorkBroadcastReceiver receiver, RegExModelUseCase regExModelUseCase) {
        receiver.regExModelUseCase = regExModelUseCase;
    }

    public static void injectSdmCycleUseCase(WorkBroadcastReceiver receiver, SdmCycleUseCase sdmCycleUseCase) {
        receiver.sdmCycleUseCase = sdmCycleUseCase;
    }

    /**
     * Named for neither the field nor the type; the written field matches
     * sdmFileUploadUseCaseProvider by name.
     */
    public static void injectServiceDependency(WorkBroadcastReceiver receiver, SdmFileUploader sdmFileUploadUseCase) {
        receiver.sdmFileUploadUseCase = sdmFileUploadUseCase;
    }

    /**
     * Sets the first GPS step's field; the second to fourth steps go through
     * injectAlarmDependency.
     */
    public static void injectTaskDependency(WorkBroadcastReceiver receiver, GpsSdmUseCase sdmGpsFirstUseCase) {
        receiver.sdmGpsFirstUseCase = sdmGpsFirstUseCase;
    }

    /**
     * Writes the field that matches sdmGpsSecondToFourthUseCaseProvider by name, not one about
     * alarms.
     */
    public static void injectAlarmDependency(WorkBroadcastReceiver receiver, AlarmDependency sdmGpsSecondToFourthUseCase) {
        receiver.sdmGpsSecondToFourthUseCase = sdmGpsSecondToFourthUseCase;
    }

    public static void injectSdmPeriodCycleUseCase(WorkBroadcastReceiver receiver, SdmPeriodCycleUseCase sdmPeriodUseCase) {
        receiver.sdmPeriodUseCase = sdmPeriodUseCase;
    }

    /**
     * Resource appears in the name, but the value is the receiver's SyncUseCase.
     */
    public static void injectResourceDependency(WorkBroadcastReceiver receiver, SyncUseCase syncUseCase) {
        receiver.syncUseCase = syncUseCase;
    }

    /**
     * Despite Sync in the name, this writes textMessageLogUseCase; the SyncUseCase setter is
     * injectResourceDependency.
     */
    public static void injectSyncDependency(WorkBroadcastReceiver receiver, RepositoryBundle textMessageLogUseCase) {
        receiver.textMessageLogUseCase = textMessageLogUseCase;
    }

    /**
     * Writes tokenRefreshUseCase, not a rule field; wardRuleUseCase goes through
     * injectAnalyticsDependency.
     */
    public static void injectRuleDependency(WorkBroadcastReceiver receiver, RuleDependency tokenRefreshUseCase) {
        receiver.tokenRefreshUseCase = tokenRefreshUseCase;
    }

    /**
     * Writes wardRuleUseCase; the AnalyticsUtil field has its own setter, injectAnalyticsUtil.
     */
    public static void injectAnalyticsDependency(WorkBroadcastReceiver receiver, AnalyticsDependency wardRuleUseCase) {
        receiver.wardRuleUseCase = wardRuleUseCase;
    }

    /**
     * Writes wirelessEventNew, the field matching wirelessEventProvider by name apart from its
     * suffix.
     */
    public static void injectConfigDependency(WorkBroadcastReceiver receiver, ConfigDependency wirelessEventNew) {
        receiver.wirelessEventNew = wirelessEventNew;
    }
}
