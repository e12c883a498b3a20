/*
 * Supplies dependencies to a MessageReceiver. An instance holds thirteen Provider references
 * handed to the constructor, one per dependency, while thirteen static methods each assign one
 * already-built object to one field of the receiver. The static methods share no state and can run
 * in any order; each call overwrites its field, and none checks for null.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.database.DBUtils;
import com.melvevex.whowho.layer.domains.FetchSpamCallLiveUseCase;
import com.melvevex.whowho.layer.domains.SyncRecentTimeUseCase;
import com.melvevex.whowho.layer.domains.TextSmishingCheckUseCase;
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase;
import com.melvevex.whowho.receiver.MessageReceiver;

public final class MessageReceiverInjector {
  private final Provider prefsProvider;

  private final Provider dbUtilsProvider;

  private final Provider analyticsProvider;

  private final Provider userPhoneBlockCountProvider;

  private final Provider spamCallLiveProvider;

  private final Provider cdrMessageProvider;

  private final Provider syncRecentTimeProvider;

  private final Provider fetchSpamCallLiveProvider;

  private final Provider textSmishingCheckProvider;

  private final Provider syncProvider;

  private final Provider callFdsProvider;

  private final Provider lastestSmishingUrlResultProvider;

  private final Provider urlCollectionProvider;

  /**
   * Parameter names differ from the fields they fill: for example
   * getUserPhoneBlockCountUseCaseProvider lands in userPhoneBlockCountProvider and
   * syncUseCaseProvider in syncProvider.
   */
  public MessageReceiverInjector(
      Provider prefsProvider,
      Provider dbUtilsProvider,
      Provider analyticsProvider,
      Provider getUserPhoneBlockCountUseCaseProvider,
      Provider getSpamCallLiveUseCaseProvider,
      Provider cdrMessageUseCaseProvider,
      Provider syncRecentTimeUseCaseProvider,
      Provider fetchSpamCallLiveUseCaseProvider,
      Provider textSmishingCheckUseCaseProvider,
      Provider syncUseCaseProvider,
      Provider callFdsUseCaseProvider,
      Provider getLastestSmishingUrlResultUseCaseProvider,
      Provider urlCollectionUseCaseProvider) {
    // Stores each provider without calling it, so building the injector creates no dependency.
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
  }

  public static void injectAnalytics(MessageReceiver messageReceiver, AnalyticsUtil analytics) {
    // Writes straight to the receiver's field; since MessageReceiver sits in another package, each
    // field these methods set must stay public.
    messageReceiver.analytics = analytics;
  }

  public static void injectCoordinator(MessageReceiver messageReceiver, WarningLevelReporter coordinator) {
    // Fills callFdsUseCase with the WarningLevelReporter passed in, whatever the method and
    // parameter names suggest.
    messageReceiver.callFdsUseCase = coordinator;
  }

  public static void injectCdrMessageUseCase(MessageReceiver messageReceiver,
      CdrMessageConverter cdrMessageUseCase) {
    // Sets cdrMessageUseCase to a CdrMessageConverter, whose process and processLog hand DTOs to
    // the service and return Flows.
    messageReceiver.cdrMessageUseCase = cdrMessageUseCase;
  }

  public static void injectDbUtils(MessageReceiver messageReceiver, DBUtils dbUtils) {
    messageReceiver.dbUtils = dbUtils;
  }

  public static void injectFetchSpamCallLive(MessageReceiver messageReceiver,
      FetchSpamCallLiveUseCase fetchSpamCallLiveUseCase) {
    messageReceiver.fetchSpamCallLiveUseCase = fetchSpamCallLiveUseCase;
  }

  /**
   * Despite its name, this method sets getLastestSmishingUrlResultUseCase.
   */
  public static void injectRequestPolicy(MessageReceiver messageReceiver,
      LastestSmishingUrlResultUseCase requestSmishingUrlResultUseCase) {
    messageReceiver.getLastestSmishingUrlResultUseCase = requestSmishingUrlResultUseCase;
  }

  public static void injectGetSpamCallLive(MessageReceiver messageReceiver,
      GetSpamCallLiveUseCase spamCallLiveUseCase) {
    // Sets getSpamCallLiveUseCase; fetchSpamCallLiveUseCase is a separate field set by
    // injectFetchSpamCallLive.
    messageReceiver.getSpamCallLiveUseCase = spamCallLiveUseCase;
  }

  public static void injectGetUserPhoneBlockCount(MessageReceiver messageReceiver,
      GetUserPhoneBlockCountUseCase userPhoneBlockCountUseCase) {
    messageReceiver.getUserPhoneBlockCountUseCase = userPhoneBlockCountUseCase;
  }

  public static void injectPrefs(MessageReceiver messageReceiver, AppSharedPreferences prefs) {
    messageReceiver.prefs = prefs;
  }

  public static void injectSyncRecentTime(MessageReceiver messageReceiver,
      SyncRecentTimeUseCase syncRecentTimeUseCase) {
    messageReceiver.syncRecentTimeUseCase = syncRecentTimeUseCase;
  }

  public static void injectNotifier(MessageReceiver messageReceiver, SyncUseCase syncUseCase)
  {
    // Sets syncUseCase; no field named after a notifier is touched.
    messageReceiver.syncUseCase = syncUseCase;
  }

  public static void injectTextSmishingCheck(MessageReceiver messageReceiver,
      TextSmishingCheckUseCase textSmishingCheckUseCase) {
    messageReceiver.textSmishingCheckUseCase = textSmishingCheckUseCase;
  }

  public static void injectUrlCollection(MessageReceiver messageReceiver,
      UrlCollectionUseCase urlCollectionUseCase) {
    messageReceiver.urlCollectionUseCase = urlCollectionUseCase;
  }
}
