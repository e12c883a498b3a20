/*
 * Sets dependencies into an AtvCallTest screen, one field per static method. The constructor
 * stores five untyped providers in the order given. Each static inject method needs no injector
 * instance and writes its argument straight into the matching field of the target. AtvCallTest
 * lives in another package, so every field these methods assign must be public there.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.domains.FetchSpamCallLiveUseCase;
import com.melvevex.whowho.layer.domains.TextSmishingCheckUseCase;
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase;
import com.melvevex.whowho.layer.presenters.home.AtvCallTest;
import javax.inject.Provider;

/**
 * The providers use the raw Provider type, so unchecked and raw-type warnings are silenced for the
 * whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtvCallTestMembersInjector {
  // This and the four provider fields below are final and are set once by the constructor.
  private final Provider callFdsUseCaseProvider;

  private final Provider getSpamCallLiveUseCaseProvider;

  private final Provider fetchSpamCallLiveUseCaseProvider;

  private final Provider textSmishingCheckUseCaseProvider;

  private final Provider getLatestSmishingUrlResultUseCaseProvider;

  // All five parameters share the Provider type, so swapped arguments still compile.
  // Keep the order matching the fields.
  public AtvCallTestMembersInjector(
      Provider callFdsUseCaseProvider,
      Provider getSpamCallLiveUseCaseProvider,
      Provider fetchSpamCallLiveUseCaseProvider,
      Provider textSmishingCheckUseCaseProvider,
      Provider getLastestSmishingUrlResultUseCaseProvider) {
    this.callFdsUseCaseProvider = callFdsUseCaseProvider;
    this.getSpamCallLiveUseCaseProvider = getSpamCallLiveUseCaseProvider;
    this.fetchSpamCallLiveUseCaseProvider = fetchSpamCallLiveUseCaseProvider;
    this.textSmishingCheckUseCaseProvider = textSmishingCheckUseCaseProvider;
    // The parameter name is spelled differently from the field it fills, so match them by
    // position, not by name.
    this.getLatestSmishingUrlResultUseCaseProvider = getLastestSmishingUrlResultUseCaseProvider;
  }

  // The callFdsUseCase field is filled with a WarningLevelReporter, so this method's parameter
  // type must stay assignable to that field's type.
  public static void injectCallFdsUseCase(AtvCallTest instance, WarningLevelReporter callFdsUseCase) {
    instance.callFdsUseCase = callFdsUseCase;
  }

  public static void injectFetchSpamCallLiveUseCase(AtvCallTest instance,
      FetchSpamCallLiveUseCase fetchSpamCallLiveUseCase) {
    instance.fetchSpamCallLiveUseCase = fetchSpamCallLiveUseCase;
  }

  // Writes the field getLastestSmishingUrlResultUseCase; the method name and field name differ.
  public static void injectSmishingUrlResultUseCase(AtvCallTest instance,
      LastestSmishingUrlResultUseCase smishingUrlResultUseCase) {
    instance.getLastestSmishingUrlResultUseCase = smishingUrlResultUseCase;
  }

  // Like the other static injectors, this does no null check, so passing null simply clears the
  // field.
  public static void injectGetSpamCallLiveUseCase(AtvCallTest instance,
      GetSpamCallLiveUseCase getSpamCallLiveUseCase) {
    instance.getSpamCallLiveUseCase = getSpamCallLiveUseCase;
  }

  public static void injectTextSmishingCheckUseCase(AtvCallTest instance,
      TextSmishingCheckUseCase textSmishingCheckUseCase) {
    instance.textSmishingCheckUseCase = textSmishingCheckUseCase;
  }
}
