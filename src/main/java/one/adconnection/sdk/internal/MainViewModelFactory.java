/*
 * Provider for MainViewModel that holds one Provider per dependency. Each get call pulls a value
 * from every provider, builds the view model through createMainViewModel with twenty-six of them,
 * and then sets the preferences through MainViewModelInjector. prefsProvider is the only provider
 * not passed to the constructor; its value is applied by member injection after construction. All
 * providers are raw types, so each value is cast at get time, and a provider bound to the wrong
 * type fails there with a ClassCastException.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.AppCheckEncUseCase;
import com.melvevex.whowho.layer.domains.FetchAppMemoUseCase;
import com.melvevex.whowho.layer.domains.UserDeleteUseCase;
import com.melvevex.whowho.layer.domains.UserResignUseCase;
import com.melvevex.whowho.layer.domains.database.spamcategory.InsertSpamCategoryUseCase;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;
import javax.inject.Provider;

public final class MainViewModelFactory implements Provider {
  /**
   * Fields hold providers, not values; whether get returns a new or a shared instance depends on
   * each provider's own scope.
   */
  private final Provider adIdUseCaseProvider;

  private final Provider marketingPushUseCaseProvider;

  private final Provider appCheckEncUseCaseProvider;

  private final Provider userModeUseCaseProvider;

  private final Provider insertSpamCategoryUseCaseProvider;

  private final Provider termsUseCaseProvider;

  private final Provider gcmIdUseCaseProvider;

  private final Provider signUpUseCaseProvider;

  private final Provider smsRequestUseCaseProvider;

  private final Provider smsOtpUseCaseProvider;

  private final Provider resendUseCaseProvider;

  private final Provider pointTermsUseCaseProvider;

  private final Provider pointOptionTermsUseCaseProvider;

  private final Provider feedNewUseCaseProvider;

  private final Provider eventListUseCaseProvider;

  private final Provider wardRuleUseCaseProvider;

  private final Provider checkActiveUseCaseProvider;

  private final Provider userResignUseCaseProvider;

  private final Provider makeTokenUseCaseProvider;

  private final Provider tokenRefreshUseCaseProvider;

  private final Provider syncUseCaseProvider;

  private final Provider appMemoUseCaseProvider;

  private final Provider insertMemoListUseCaseProvider;

  private final Provider analyticsUtilProvider;

  private final Provider userDeleteUseCaseProvider;

  private final Provider fetchAppMemoUseCaseProvider;

  private final Provider prefsProvider;

  /**
   * Every parameter is a raw Provider, so the compiler cannot catch two arguments passed in the
   * wrong order; the mistake only shows up as a ClassCastException in get.
   */
  public MainViewModelFactory(Provider adIdUseCaseProvider,
      Provider marketingPushUseCaseProvider,
      Provider appCheckEncUseCaseProvider,
      Provider userModeUseCaseProvider,
      Provider insertSpamCategoryUseCaseProvider,
      Provider termsUseCaseProvider, Provider gcmIdUseCaseProvider,
      Provider signUpUseCaseProvider, Provider smsRequestUseCaseProvider,
      Provider smsOtpUseCaseProvider, Provider resendUseCaseProvider,
      Provider pointTermsUseCaseProvider,
      Provider pointOptionTermsUseCaseProvider,
      Provider feedNewUseCaseProvider, Provider eventListUseCaseProvider,
      Provider wardRuleUseCaseProvider, Provider checkActiveUseCaseProvider,
      Provider userResignUseCaseProvider, Provider makeTokenUseCaseProvider,
      Provider tokenRefreshUseCaseProvider, Provider syncUseCaseProvider,
      Provider appMemoUseCaseProvider,
      Provider insertMemoListUseCaseProvider,
      Provider analyticsUtilProvider, Provider userDeleteUseCaseProvider,
      Provider fetchAppMemoUseCaseProvider, Provider prefsProvider) {
    // Each parameter is stored in the field of the same name, and get reads them by field name, so
    // the two orders must stay in step.
    this.adIdUseCaseProvider = adIdUseCaseProvider;
    this.marketingPushUseCaseProvider = marketingPushUseCaseProvider;
    this.appCheckEncUseCaseProvider = appCheckEncUseCaseProvider;
    this.userModeUseCaseProvider = userModeUseCaseProvider;
    this.insertSpamCategoryUseCaseProvider = insertSpamCategoryUseCaseProvider;
    this.termsUseCaseProvider = termsUseCaseProvider;
    this.gcmIdUseCaseProvider = gcmIdUseCaseProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.smsRequestUseCaseProvider = smsRequestUseCaseProvider;
    this.smsOtpUseCaseProvider = smsOtpUseCaseProvider;
    this.resendUseCaseProvider = resendUseCaseProvider;
    this.pointTermsUseCaseProvider = pointTermsUseCaseProvider;
    this.pointOptionTermsUseCaseProvider = pointOptionTermsUseCaseProvider;
    this.feedNewUseCaseProvider = feedNewUseCaseProvider;
    this.eventListUseCaseProvider = eventListUseCaseProvider;
    this.wardRuleUseCaseProvider = wardRuleUseCaseProvider;
    this.checkActiveUseCaseProvider = checkActiveUseCaseProvider;
    this.userResignUseCaseProvider = userResignUseCaseProvider;
    this.makeTokenUseCaseProvider = makeTokenUseCaseProvider;
    this.tokenRefreshUseCaseProvider = tokenRefreshUseCaseProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.appMemoUseCaseProvider = appMemoUseCaseProvider;
    this.insertMemoListUseCaseProvider = insertMemoListUseCaseProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userDeleteUseCaseProvider = userDeleteUseCaseProvider;
    this.fetchAppMemoUseCaseProvider = fetchAppMemoUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MainViewModel get() {
    // Each provider's get is called once per call to this get, in the order written, before the
    // view model is constructed.
    MainViewModel instance = createMainViewModel((AdIdUseCase) adIdUseCaseProvider.get(), (MarketingPushUseCase) marketingPushUseCaseProvider.get(), (AppCheckEncUseCase) appCheckEncUseCaseProvider.get(), (UserModeUseCase) userModeUseCaseProvider.get(), (InsertSpamCategoryUseCase) insertSpamCategoryUseCaseProvider.get(), (TermsUseCase) termsUseCaseProvider.get(), (GcmIdUseCase) gcmIdUseCaseProvider.get(), (SignUpUseCase) signUpUseCaseProvider.get(), (SmsRequestUseCase) smsRequestUseCaseProvider.get(), (SmsOtpUseCase) smsOtpUseCaseProvider.get(), (ResendUseCase) resendUseCaseProvider.get(), (PointTermsUseCase) pointTermsUseCaseProvider.get(), (PointOptionTermsUseCase) pointOptionTermsUseCaseProvider.get(), (FeedNewUseCase) feedNewUseCaseProvider.get(), (EventListUseCase) eventListUseCaseProvider.get(), (WardRuleUseCase) wardRuleUseCaseProvider.get(), (CheckActiveUseCase) checkActiveUseCaseProvider.get(), (UserResignUseCase) userResignUseCaseProvider.get(), (MakeTokenUseCase) makeTokenUseCaseProvider.get(), (TokenRefreshUseCase) tokenRefreshUseCaseProvider.get(), (SyncUseCase) syncUseCaseProvider.get(), (AppMemoUseCase) appMemoUseCaseProvider.get(), (InsertMemoListUseCase) insertMemoListUseCaseProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (UserDeleteUseCase) userDeleteUseCaseProvider.get(), (FetchAppMemoUseCase) fetchAppMemoUseCaseProvider.get());
    // prefs is set after the constructor returns, so MainViewModel's constructor cannot read it.
    MainViewModelInjector.injectPrefs(instance, (AppSharedPreferences) prefsProvider.get());
    return instance;
  }

  public static MainViewModel createMainViewModel(AdIdUseCase adIdUseCase,
      MarketingPushUseCase marketingPushUseCase, AppCheckEncUseCase appCheckEncUseCase,
      UserModeUseCase userModeUseCase, InsertSpamCategoryUseCase insertSpamCategoryUseCase,
      TermsUseCase termsUseCase, GcmIdUseCase gcmIdUseCase, SignUpUseCase signUpUseCase,
      SmsRequestUseCase smsRequestUseCase, SmsOtpUseCase smsOtpUseCase,
      ResendUseCase resendUseCase, PointTermsUseCase pointTermsUseCase,
      PointOptionTermsUseCase pointOptionTermsUseCase, FeedNewUseCase feedNewUseCase,
      EventListUseCase eventListUseCase, WardRuleUseCase wardRuleUseCase,
      CheckActiveUseCase checkActiveUseCase, UserResignUseCase userResignUseCase,
      MakeTokenUseCase makeTokenUseCase, TokenRefreshUseCase tokenRefreshUseCase,
      SyncUseCase syncUseCase, AppMemoUseCase appMemoUseCase,
      InsertMemoListUseCase insertMemoListUseCase, AnalyticsUtil analyticsUtil,
      UserDeleteUseCase userDeleteUseCase, FetchAppMemoUseCase fetchAppMemoUseCase) {
    // The arguments follow MainViewModel's constructor order, and prefs is not among them.
    return new MainViewModel(adIdUseCase, marketingPushUseCase, appCheckEncUseCase, userModeUseCase, insertSpamCategoryUseCase, termsUseCase, gcmIdUseCase, signUpUseCase, smsRequestUseCase, smsOtpUseCase, resendUseCase, pointTermsUseCase, pointOptionTermsUseCase, feedNewUseCase, eventListUseCase, wardRuleUseCase, checkActiveUseCase, userResignUseCase, makeTokenUseCase, tokenRefreshUseCase, syncUseCase, appMemoUseCase, insertMemoListUseCase, analyticsUtil, userDeleteUseCase, fetchAppMemoUseCase);
  }
}
