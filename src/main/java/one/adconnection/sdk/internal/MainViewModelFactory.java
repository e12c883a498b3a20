package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.AppCheckEncUseCase;
import com.melvevex.whowho.layer.domains.FetchAppMemoUseCase;
import com.melvevex.whowho.layer.domains.UserDeleteUseCase;
import com.melvevex.whowho.layer.domains.UserResignUseCase;
import com.melvevex.whowho.layer.domains.database.spamcategory.InsertSpamCategoryUseCase;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;

/**
 * Builds a MainViewModel from twenty-seven providers. Each provider is read anew on every get(),
 * so whether a use case is shared or fresh depends on the provider, not on this factory.
 */
public final class MainViewModelFactory implements InstanceProvider {
  private final DependencyProvider adIdUseCaseProvider;

  private final DependencyProvider marketingPushUseCaseProvider;

  private final DependencyProvider appCheckEncUseCaseProvider;

  private final DependencyProvider userModeUseCaseProvider;

  private final DependencyProvider insertSpamCategoryUseCaseProvider;

  private final DependencyProvider termsUseCaseProvider;

  private final DependencyProvider gcmIdUseCaseProvider;

  private final DependencyProvider signUpUseCaseProvider;

  private final DependencyProvider smsRequestUseCaseProvider;

  private final DependencyProvider smsOtpUseCaseProvider;

  private final DependencyProvider resendUseCaseProvider;

  private final DependencyProvider pointTermsUseCaseProvider;

  private final DependencyProvider pointOptionTermsUseCaseProvider;

  private final DependencyProvider feedNewUseCaseProvider;

  private final DependencyProvider eventListUseCaseProvider;

  private final DependencyProvider wardRuleUseCaseProvider;

  private final DependencyProvider checkActiveUseCaseProvider;

  private final DependencyProvider userResignUseCaseProvider;

  private final DependencyProvider makeTokenUseCaseProvider;

  private final DependencyProvider tokenRefreshUseCaseProvider;

  private final DependencyProvider syncUseCaseProvider;

  private final DependencyProvider appMemoUseCaseProvider;

  private final DependencyProvider insertMemoListUseCaseProvider;

  private final DependencyProvider analyticsUtilProvider;

  private final DependencyProvider userDeleteUseCaseProvider;

  private final DependencyProvider fetchAppMemoUseCaseProvider;

  private final DependencyProvider prefsProvider;

  public MainViewModelFactory(DependencyProvider adIdUseCaseProvider,
      DependencyProvider marketingPushUseCaseProvider,
      DependencyProvider appCheckEncUseCaseProvider,
      DependencyProvider userModeUseCaseProvider,
      DependencyProvider insertSpamCategoryUseCaseProvider,
      DependencyProvider termsUseCaseProvider, DependencyProvider gcmIdUseCaseProvider,
      DependencyProvider signUpUseCaseProvider, DependencyProvider smsRequestUseCaseProvider,
      DependencyProvider smsOtpUseCaseProvider, DependencyProvider resendUseCaseProvider,
      DependencyProvider pointTermsUseCaseProvider,
      DependencyProvider pointOptionTermsUseCaseProvider,
      DependencyProvider feedNewUseCaseProvider, DependencyProvider eventListUseCaseProvider,
      DependencyProvider wardRuleUseCaseProvider, DependencyProvider checkActiveUseCaseProvider,
      DependencyProvider userResignUseCaseProvider, DependencyProvider makeTokenUseCaseProvider,
      DependencyProvider tokenRefreshUseCaseProvider, DependencyProvider syncUseCaseProvider,
      DependencyProvider appMemoUseCaseProvider,
      DependencyProvider insertMemoListUseCaseProvider,
      DependencyProvider analyticsUtilProvider, DependencyProvider userDeleteUseCaseProvider,
      DependencyProvider fetchAppMemoUseCaseProvider, DependencyProvider prefsProvider) {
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
    // Constructor arguments must stay in the same order as MainViewModel's constructor expects;
    // the casts fail at runtime if a provider is wired to the wrong type.
    MainViewModel instance = createMainViewModel((AdIdUseCase) adIdUseCaseProvider.get(), (MarketingPushUseCase) marketingPushUseCaseProvider.get(), (AppCheckEncUseCase) appCheckEncUseCaseProvider.get(), (UserModeUseCase) userModeUseCaseProvider.get(), (InsertSpamCategoryUseCase) insertSpamCategoryUseCaseProvider.get(), (TermsUseCase) termsUseCaseProvider.get(), (GcmIdUseCase) gcmIdUseCaseProvider.get(), (SignUpUseCase) signUpUseCaseProvider.get(), (SmsRequestUseCase) smsRequestUseCaseProvider.get(), (SmsOtpUseCase) smsOtpUseCaseProvider.get(), (ResendUseCase) resendUseCaseProvider.get(), (PointTermsUseCase) pointTermsUseCaseProvider.get(), (PointOptionTermsUseCase) pointOptionTermsUseCaseProvider.get(), (FeedNewUseCase) feedNewUseCaseProvider.get(), (EventListUseCase) eventListUseCaseProvider.get(), (WardRuleUseCase) wardRuleUseCaseProvider.get(), (CheckActiveUseCase) checkActiveUseCaseProvider.get(), (UserResignUseCase) userResignUseCaseProvider.get(), (MakeTokenUseCase) makeTokenUseCaseProvider.get(), (TokenRefreshUseCase) tokenRefreshUseCaseProvider.get(), (SyncUseCase) syncUseCaseProvider.get(), (AppMemoUseCase) appMemoUseCaseProvider.get(), (InsertMemoListUseCase) insertMemoListUseCaseProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (UserDeleteUseCase) userDeleteUseCaseProvider.get(), (FetchAppMemoUseCase) fetchAppMemoUseCaseProvider.get());
    // Prefs is set by member injection after construction, so it is not yet available inside the
    // MainViewModel constructor.
    MainViewModelInjector.injectPrefs(instance, (AppSharedPreferences) prefsProvider.get());
    return instance;
  }

  /**
   * Static so callers can build the view model without a factory instance; prefs is not set here
   * and must be injected separately.
   */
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
    return new MainViewModel(adIdUseCase, marketingPushUseCase, appCheckEncUseCase, userModeUseCase, insertSpamCategoryUseCase, termsUseCase, gcmIdUseCase, signUpUseCase, smsRequestUseCase, smsOtpUseCase, resendUseCase, pointTermsUseCase, pointOptionTermsUseCase, feedNewUseCase, eventListUseCase, wardRuleUseCase, checkActiveUseCase, userResignUseCase, makeTokenUseCase, tokenRefreshUseCase, syncUseCase, appMemoUseCase, insertMemoListUseCase, analyticsUtil, userDeleteUseCase, fetchAppMemoUseCase);
  }
}
