/*
 * Holds fourteen providers for RcsReceiver dependencies and offers a static helper that writes an
 * RcsUseCase into a receiver. The constructor only stores the providers in fields of the same
 * names. injectRcsUseCase needs no instance of this class: it takes the receiver and the use case
 * from its caller and assigns the field directly.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.receiver.RcsReceiver;

public final class RcsReceiverMembersInjector {
  private final Provider prefsProvider;

  private final Provider dbUtilsProvider;

  private final Provider analyticsProvider;

  private final Provider getUserPhoneBlockCountUseCaseProvider;

  private final Provider getSpamCallLiveUseCaseProvider;

  private final Provider cdrMessageUseCaseProvider;

  private final Provider syncRecentTimeUseCaseProvider;

  private final Provider fetchSpamCallLiveUseCaseProvider;

  private final Provider textSmishingCheckUseCaseProvider;

  private final Provider syncUseCaseProvider;

  private final Provider callFdsUseCaseProvider;

  private final Provider getLastestSmishingUrlResultUseCaseProvider;

  private final Provider urlCollectionUseCaseProvider;

  private final Provider getRcsUseCaseProvider;

  /**
   * Every parameter is a raw Provider, so swapping two arguments at a call site still compiles but
   * stores a provider in the wrong field. Order matters.
   */
  public RcsReceiverMembersInjector(Provider prefsProvider,
      Provider dbUtilsProvider, Provider analyticsProvider,
      Provider getUserPhoneBlockCountUseCaseProvider,
      Provider getSpamCallLiveUseCaseProvider,
      Provider cdrMessageUseCaseProvider,
      Provider syncRecentTimeUseCaseProvider,
      Provider fetchSpamCallLiveUseCaseProvider,
      Provider textSmishingCheckUseCaseProvider,
      Provider syncUseCaseProvider, Provider callFdsUseCaseProvider,
      Provider getLastestSmishingUrlResultUseCaseProvider,
      Provider urlCollectionUseCaseProvider,
      Provider getRcsUseCaseProvider) {
    this.prefsProvider = prefsProvider;
    this.dbUtilsProvider = dbUtilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.getUserPhoneBlockCountUseCaseProvider = getUserPhoneBlockCountUseCaseProvider;
    this.getSpamCallLiveUseCaseProvider = getSpamCallLiveUseCaseProvider;
    this.cdrMessageUseCaseProvider = cdrMessageUseCaseProvider;
    this.syncRecentTimeUseCaseProvider = syncRecentTimeUseCaseProvider;
    this.fetchSpamCallLiveUseCaseProvider = fetchSpamCallLiveUseCaseProvider;
    this.textSmishingCheckUseCaseProvider = textSmishingCheckUseCaseProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.callFdsUseCaseProvider = callFdsUseCaseProvider;
    this.getLastestSmishingUrlResultUseCaseProvider = getLastestSmishingUrlResultUseCaseProvider;
    this.urlCollectionUseCaseProvider = urlCollectionUseCaseProvider;
    this.getRcsUseCaseProvider = getRcsUseCaseProvider;
  }

  /**
   * Writes the field directly, so getRcsUseCase must stay public on RcsReceiver, which lives in
   * another package. A null use case is stored as given.
   */
  public static void injectRcsUseCase(RcsReceiver instance, RcsUseCase rcsUseCase) {
    instance.getRcsUseCase = rcsUseCase;
  }
}
