package com.melvevex.whowho;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.melvevex.whowho.database.DaosModule;
import com.melvevex.whowho.database.DatabaseDataModule;
import com.melvevex.whowho.database.DatabaseModule;
import com.melvevex.whowho.di.entrypoint.MemoInterface;
import com.melvevex.whowho.di.module.ApiModule;
import com.melvevex.whowho.di.module.DataModule;
import com.melvevex.whowho.di.module.NetworkHelperModule;
import com.melvevex.whowho.di.module.SmishingModule;
import com.melvevex.whowho.di.module.UtilModule;
import com.melvevex.whowho.dialog.AdFreeEventViewModel_HiltModules;
import com.melvevex.whowho.dialog.FdsViewModel_HiltModules;
import com.melvevex.whowho.dialog.ShortCutViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.account.AccountViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.ad.AdFreeViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.agree.AgreeViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.main.MainViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.point.PointListViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.recent.PhishingViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.report.ReportViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.search.SearchResultDetailViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.search.SearchViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.setting.SettingViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.setting.dialer.DialerSettingViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.setting.general.GeneralViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.setting.qna.QnaViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.setting.question.QuestionListViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.setting.reject.RejectMessageViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.setting.spam.RealTimeSpamViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.setting.survey.SurveyViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.sms.SmsInputViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.sms.SmsOtpInputViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.wallet.BankAccountViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.wallet.NftSellViewModel_HiltModules;
import com.melvevex.whowho.layer.presenters.wallet.SelectBankViewModel_HiltModules;
import com.melvevex.whowho.workmanager.worker.NotificationDDayCouponWorker_HiltModule;
import com.melvevex.whowho.workmanager.worker.SyncWorker_HiltModule;
import one.adconnection.sdk.internal.AccessibilityServiceCheck_GeneratedInjector;
import one.adconnection.sdk.internal.AdFreeEventDialogFragment_GeneratedInjector;
import one.adconnection.sdk.internal.AdFreeFragmentInjector;
import one.adconnection.sdk.internal.AgreeFragmentEntryPoint;
import one.adconnection.sdk.internal.AiCapsFragmentInjector;
import one.adconnection.sdk.internal.AnotherDialogFragmentEntryPoint;
import one.adconnection.sdk.internal.AppScanDeleteDialogEntryPoint;
import one.adconnection.sdk.internal.AppScanSearchResultEntryPoint;
import one.adconnection.sdk.internal.ArmyGroupSettingDialogInjector;
import one.adconnection.sdk.internal.BlockNumberHistoryComponent;
import one.adconnection.sdk.internal.BootAndScreenBehaviorReceiverEntryPoint;
import one.adconnection.sdk.internal.CallAndPlayReceiverEntryPoint;
import one.adconnection.sdk.internal.CallReceiverEntryPoint;
import one.adconnection.sdk.internal.CallScreeningService_GeneratedInjector;
import one.adconnection.sdk.internal.CertFragmentComponent;
import one.adconnection.sdk.internal.ChangedDialogFragmentInjector;
import one.adconnection.sdk.internal.CheckBlockNumberDialogFragmentEntryPoint;
import one.adconnection.sdk.internal.CommonBottomDialogEntryPoint_GeneratedInjector;
import one.adconnection.sdk.internal.ContactFragmentComponent;
import one.adconnection.sdk.internal.CouponAddFragmentEntryPoint;
import one.adconnection.sdk.internal.CouponDatePickerDialogEntryPoint;
import one.adconnection.sdk.internal.CouponExpireFragmentEntryPoint;
import one.adconnection.sdk.internal.CouponMainFragmentComponent;
import one.adconnection.sdk.internal.CouponModifyFragmentEntryPoint;
import one.adconnection.sdk.internal.CouponSortDialogEntryPoint;
import one.adconnection.sdk.internal.CustomDialogEntryPoint;
import one.adconnection.sdk.internal.DefaultDialerTutorialFragmentEntryPoint;
import one.adconnection.sdk.internal.DetectedService_GeneratedInjector;
import one.adconnection.sdk.internal.DisableSettingEntryPoint;
import one.adconnection.sdk.internal.EmailFragmentInjector;
import one.adconnection.sdk.internal.EndUpdatePopupTheme_GeneratedInjector;
import one.adconnection.sdk.internal.EventWebViewEntryPoint;
import one.adconnection.sdk.internal.FdsDialogFragmentInjector;
import one.adconnection.sdk.internal.FeedFragmentEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorComponent;
import one.adconnection.sdk.internal.FragmentInjectorComponent2;
import one.adconnection.sdk.internal.FragmentSurveyEntryPoint;
import one.adconnection.sdk.internal.FrgEventPopUpComponent;
import one.adconnection.sdk.internal.FullWebViewFragmentInjector;
import one.adconnection.sdk.internal.GeneralFragmentInjector;
import one.adconnection.sdk.internal.HiddenLGMenuActivity_GeneratedInjector;
import one.adconnection.sdk.internal.HiltDialogFragment_GeneratedInjector;
import one.adconnection.sdk.internal.HomeComponent;
import one.adconnection.sdk.internal.HomeSearchFragmentEntryPoint;
import one.adconnection.sdk.internal.InterceptSettingFragmentEntryPoint;
import one.adconnection.sdk.internal.IntroFragmentEntryPoint_GeneratedInjector;
import one.adconnection.sdk.internal.LeaveMembershipInfoDialogFragment_GeneratedInjector;
import one.adconnection.sdk.internal.MainFragmentEntryPoint;
import one.adconnection.sdk.internal.MemoDialogComponent;
import one.adconnection.sdk.internal.MessageArrivedReceiverEntryPoint;
import one.adconnection.sdk.internal.MessageReceiverEntryPoint;
import one.adconnection.sdk.internal.NftSellFragmentEntryPoint;
import one.adconnection.sdk.internal.MmsReceiverEntryPoint;
import one.adconnection.sdk.internal.NavigationPopupCallReceiveService_GeneratedInjector;
import one.adconnection.sdk.internal.NavigationPopupCallService_GeneratedInjector;
import one.adconnection.sdk.internal.NavigationPopupNotificationService_GeneratedInjector;
import one.adconnection.sdk.internal.NotifySenderReceiverEntryPoint;
import one.adconnection.sdk.internal.OEMMessengerService_GeneratedInjector;
import one.adconnection.sdk.internal.OemEndCallDetectionEntryPoint;
import one.adconnection.sdk.internal.OutgoingDangerEntryPoint;
import one.adconnection.sdk.internal.OverlayPermissionFragmentInjector;
import one.adconnection.sdk.internal.PhishingFragmentEntryPoint;
import one.adconnection.sdk.internal.PhoneDetailFragmentEntryPoint;
import one.adconnection.sdk.internal.PhoneFragmentInjector;
import one.adconnection.sdk.internal.PointListEntryPoint;
import one.adconnection.sdk.internal.PointTermsFragment_GeneratedInjector;
import one.adconnection.sdk.internal.PopupCallDialogService_GeneratedInjector;
import one.adconnection.sdk.internal.PopupCallReceiveService_GeneratedInjector;
import one.adconnection.sdk.internal.PopupCallService_GeneratedInjector;
import one.adconnection.sdk.internal.PopupGuideActivityInjector;
import one.adconnection.sdk.internal.PopupNotificationService_GeneratedInjector;
import one.adconnection.sdk.internal.PrimaryTutorialFragmentInjector;
import one.adconnection.sdk.internal.ProfileEditFragmentInjector;
import one.adconnection.sdk.internal.ProfileFragmentInjector;
import one.adconnection.sdk.internal.ProtectInfoComponent;
import one.adconnection.sdk.internal.ProtectInviteFragmentEntryPoint;
import one.adconnection.sdk.internal.ProtectMainFragmentInjector;
import one.adconnection.sdk.internal.ProtectPeopleFragmentEntryPoint_GeneratedInjector;
import one.adconnection.sdk.internal.ProtectPeopleModifyFragmentEntryPoint;
import one.adconnection.sdk.internal.ProtectPermissionDialogInjector;
import one.adconnection.sdk.internal.ProtectSendBottomDialog_GeneratedInjector;
import one.adconnection.sdk.internal.ProtectServiceAgreeFragmentGeneratedInjector;
import one.adconnection.sdk.internal.ProtectServiceTermFragment_GeneratedInjector;
import one.adconnection.sdk.internal.PushMessagingServiceEntryPoint;
import one.adconnection.sdk.internal.QuestionListFragmentInjector;
import one.adconnection.sdk.internal.RcsReceiverEntryPoint;
import one.adconnection.sdk.internal.RecentFragmentEntryPoint;
import one.adconnection.sdk.internal.RecentMainFragmentEntryPoint;
import one.adconnection.sdk.internal.RecommendCodeEntryPoint;
import one.adconnection.sdk.internal.RecorderPluginBinderControllerEntryPoint;
import one.adconnection.sdk.internal.RejectCallNotifyService_GeneratedInjector;
import one.adconnection.sdk.internal.RejectMessageFragmentEntryPoint;
import one.adconnection.sdk.internal.ReportBottomDialogInjector;
import one.adconnection.sdk.internal.ReportNumberFragmentEntryPoint;
import one.adconnection.sdk.internal.ReportShareFragment_GeneratedInjector;
import one.adconnection.sdk.internal.ReportSpamFragmentInjector;
import one.adconnection.sdk.internal.RouterFragment_GeneratedInjector;
import one.adconnection.sdk.internal.SearchFragment_GeneratedInjector;
import one.adconnection.sdk.internal.SignUpFragmentInjector;
import one.adconnection.sdk.internal.SimStateReceiverEntryPoint;
import one.adconnection.sdk.internal.SmartPayJoinDialogInjector;
import one.adconnection.sdk.internal.SmsInputFragmentEntryPoint;
import one.adconnection.sdk.internal.SmsOtpInputFragmentEntryPoint;
import one.adconnection.sdk.internal.SmsReceiverEntryPoint;
import one.adconnection.sdk.internal.SoldierDialogFragmentEntryPoint;
import one.adconnection.sdk.internal.SpamDetailEntryPoint;
import one.adconnection.sdk.internal.SpamIndexFragmentEntryPoint;
import one.adconnection.sdk.internal.SpeedDialEntryPoint;
import one.adconnection.sdk.internal.SpeedDialSearchFragmentEntryPoint;
import one.adconnection.sdk.internal.TermsFragmentEntryPoint;
import one.adconnection.sdk.internal.TopScreenFragmentComponent;
import one.adconnection.sdk.internal.UserInviteAgreeEntryPoint;
import one.adconnection.sdk.internal.VoicePhishingEntryPoint;
import one.adconnection.sdk.internal.VoicePhishingFragmentEntryPoint;
import one.adconnection.sdk.internal.WardProtectAlarmTheme_GeneratedInjector;
import one.adconnection.sdk.internal.WebViewFragmentComponent;
import one.adconnection.sdk.internal.WhoWhoNotificationListenerService_GeneratedInjector;
import one.adconnection.sdk.internal.WhoWhoTutorialFragmentInjector;
import one.adconnection.sdk.internal.WriteQuestionEntryPoint;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;
/**
 * The Dagger component of the app, from which Dagger generates
 * DaggerWhoWhoApp_HiltComponents_SingletonC (the class Hilt_WhoWhoApp builds). Each component here
 * extends the matching WhoWhoApp_HiltComponents$X class, which lists the injectors and entry
 * points; the interfaces added here are the ones Hilt bases cast their component to that those
 * lists lack. A nested WhoWhoApp_HiltComponents.SingletonC would have the same binary name as the $
 * classes, so the component is this top-level class. Scope annotations are not inherited, so each
 * class repeats the scope of its $ class. Dagger is the only annotation processor that reads this
 * file (a javac step of its own, before the rest of the Java sources are compiled).
 */
@Component(modules = {
    ApiModule.class,
    DataModule.class,
    NetworkHelperModule.class,
    SmishingModule.class,
    UtilModule.class,
    DaosModule.class,
    DatabaseModule.class,
    DatabaseDataModule.class,
    NotificationDDayCouponWorker_HiltModule.class,
    SyncWorker_HiltModule.class,
    ApplicationContextModule.class,
    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
    HiltWrapper_WorkerFactoryModule.class,
    WhoWhoApp_HiltComponents_SingletonC.ActivityRetainedCBuilderModule.class,
    WhoWhoApp_HiltComponents_SingletonC.ServiceCBuilderModule.class
})
@Singleton
public abstract class WhoWhoApp_HiltComponents_SingletonC extends WhoWhoApp_HiltComponents$SingletonC
    implements BootAndScreenBehaviorReceiverEntryPoint,
        CallAndPlayReceiverEntryPoint,
        CallReceiverEntryPoint,
        MessageArrivedReceiverEntryPoint,
        MessageReceiverEntryPoint,
        MmsReceiverEntryPoint,
        NotifySenderReceiverEntryPoint,
        RcsReceiverEntryPoint,
        SimStateReceiverEntryPoint,
        SmsReceiverEntryPoint,
        MemoInterface {
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Lives as long as an activity across configuration changes; parent of the activity and
   * view-model components. The KeyModules mark which view-model classes Hilt provides.
   */
  @Subcomponent(modules = {
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      AdFreeEventViewModel_HiltModules.KeyModule.class,
      FdsViewModel_HiltModules.KeyModule.class,
      ShortCutViewModel_HiltModules.KeyModule.class,
      AccountViewModel_HiltModules.KeyModule.class,
      com.melvevex.whowho.layer.presenters.account.term.PointTermsViewModel_HiltModules.KeyModule.class,
      com.melvevex.whowho.layer.presenters.account.term.TermsViewModel_HiltModules.KeyModule.class,
      AdFreeViewModel_HiltModules.KeyModule.class,
      AgreeViewModel_HiltModules.KeyModule.class,
      com.melvevex.whowho.layer.presenters.feed.FeedViewModel_HiltModules.KeyModule.class,
      HomeViewModel_HiltModules.KeyModule.class,
      HomeSearchViewModel_HiltModules.KeyModule.class,
      KeyPadViewModel_HiltModules.KeyModule.class,
      MainViewModel_HiltModules.KeyModule.class,
      PointListViewModel_HiltModules.KeyModule.class,
      ProfileViewModel_HiltModules.KeyModule.class,
      PhishingViewModel_HiltModules.KeyModule.class,
      ReportViewModel_HiltModules.KeyModule.class,
      SearchResultDetailViewModel_HiltModules.KeyModule.class,
      SearchViewModel_HiltModules.KeyModule.class,
      SettingViewModel_HiltModules.KeyModule.class,
      AppScanViewModel_HiltModules.KeyModule.class,
      CouponViewModel_HiltModules.KeyModule.class,
      DialerSettingViewModel_HiltModules.KeyModule.class,
      GeneralViewModel_HiltModules.KeyModule.class,
      MemoViewModel_HiltModules.KeyModule.class,
      ProtectViewModel_HiltModules.KeyModule.class,
      QnaViewModel_HiltModules.KeyModule.class,
      QuestionListViewModel_HiltModules.KeyModule.class,
      NumberMangeViewModel_HiltModules.KeyModule.class,
      RejectMessageViewModel_HiltModules.KeyModule.class,
      RealTimeSpamViewModel_HiltModules.KeyModule.class,
      SurveyViewModel_HiltModules.KeyModule.class,
      com.melvevex.whowho.layer.presenters.setting.term.TermsViewModel_HiltModules.KeyModule.class,
      com.melvevex.whowho.layer.presenters.setting.term.point.PointTermsViewModel_HiltModules.KeyModule.class,
      SmsInputViewModel_HiltModules.KeyModule.class,
      SmsOtpInputViewModel_HiltModules.KeyModule.class,
      com.melvevex.whowho.layer.presenters.viewmodels.FeedViewModel_HiltModules.KeyModule.class,
      BankAccountViewModel_HiltModules.KeyModule.class,
      NftSellViewModel_HiltModules.KeyModule.class,
      SelectBankViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC extends WhoWhoApp_HiltComponents$ActivityRetainedC {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(modules = {
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  @ActivityScoped
  public abstract static class ActivityC extends WhoWhoApp_HiltComponents$ActivityC
      implements HiddenLGMenuActivity_GeneratedInjector,
          PopupGuideActivityInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One per view model; its BindsModules map each view-model class to its provider.
   */
  @Subcomponent(modules = {
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      AdFreeEventViewModel_HiltModules.BindsModule.class,
      FdsViewModel_HiltModules.BindsModule.class,
      ShortCutViewModel_HiltModules.BindsModule.class,
      AccountViewModel_HiltModules.BindsModule.class,
      com.melvevex.whowho.layer.presenters.account.term.PointTermsViewModel_HiltModules.BindsModule.class,
      com.melvevex.whowho.layer.presenters.account.term.TermsViewModel_HiltModules.BindsModule.class,
      AdFreeViewModel_HiltModules.BindsModule.class,
      AgreeViewModel_HiltModules.BindsModule.class,
      com.melvevex.whowho.layer.presenters.feed.FeedViewModel_HiltModules.BindsModule.class,
      HomeViewModel_HiltModules.BindsModule.class,
      HomeSearchViewModel_HiltModules.BindsModule.class,
      KeyPadViewModel_HiltModules.BindsModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      PointListViewModel_HiltModules.BindsModule.class,
      ProfileViewModel_HiltModules.BindsModule.class,
      PhishingViewModel_HiltModules.BindsModule.class,
      ReportViewModel_HiltModules.BindsModule.class,
      SearchResultDetailViewModel_HiltModules.BindsModule.class,
      SearchViewModel_HiltModules.BindsModule.class,
      SettingViewModel_HiltModules.BindsModule.class,
      AppScanViewModel_HiltModules.BindsModule.class,
      CouponViewModel_HiltModules.BindsModule.class,
      DialerSettingViewModel_HiltModules.BindsModule.class,
      GeneralViewModel_HiltModules.BindsModule.class,
      MemoViewModel_HiltModules.BindsModule.class,
      ProtectViewModel_HiltModules.BindsModule.class,
      QnaViewModel_HiltModules.BindsModule.class,
      QuestionListViewModel_HiltModules.BindsModule.class,
      NumberMangeViewModel_HiltModules.BindsModule.class,
      RejectMessageViewModel_HiltModules.BindsModule.class,
      RealTimeSpamViewModel_HiltModules.BindsModule.class,
      SurveyViewModel_HiltModules.BindsModule.class,
      com.melvevex.whowho.layer.presenters.setting.term.TermsViewModel_HiltModules.BindsModule.class,
      com.melvevex.whowho.layer.presenters.setting.term.point.PointTermsViewModel_HiltModules.BindsModule.class,
      SmsInputViewModel_HiltModules.BindsModule.class,
      SmsOtpInputViewModel_HiltModules.BindsModule.class,
      com.melvevex.whowho.layer.presenters.viewmodels.FeedViewModel_HiltModules.BindsModule.class,
      BankAccountViewModel_HiltModules.BindsModule.class,
      NftSellViewModel_HiltModules.BindsModule.class,
      SelectBankViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public abstract static class ViewModelC extends WhoWhoApp_HiltComponents$ViewModelC {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC extends WhoWhoApp_HiltComponents$ViewC {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC extends WhoWhoApp_HiltComponents$FragmentC
      implements AdFreeEventDialogFragment_GeneratedInjector,
          AdFreeFragmentInjector,
          AgreeFragmentEntryPoint,
          AiCapsFragmentInjector,
          AnotherDialogFragmentEntryPoint,
          AppScanDeleteDialogEntryPoint,
          AppScanSearchResultEntryPoint,
          ArmyGroupSettingDialogInjector,
          BlockNumberHistoryComponent,
          CertFragmentComponent,
          ChangedDialogFragmentInjector,
          CheckBlockNumberDialogFragmentEntryPoint,
          CommonBottomDialogEntryPoint_GeneratedInjector,
          ContactFragmentComponent,
          CouponAddFragmentEntryPoint,
          CouponDatePickerDialogEntryPoint,
          CouponExpireFragmentEntryPoint,
          CouponMainFragmentComponent,
          CouponModifyFragmentEntryPoint,
          CouponSortDialogEntryPoint,
          CustomDialogEntryPoint,
          DefaultDialerTutorialFragmentEntryPoint,
          DisableSettingEntryPoint,
          EmailFragmentInjector,
          EventWebViewEntryPoint,
          FdsDialogFragmentInjector,
          FeedFragmentEntryPoint,
          FragmentInjectorComponent,
          FragmentInjectorComponent2,
          FragmentSurveyEntryPoint,
          FrgEventPopUpComponent,
          FullWebViewFragmentInjector,
          GeneralFragmentInjector,
          HiltDialogFragment_GeneratedInjector,
          HomeComponent,
          HomeSearchFragmentEntryPoint,
          InterceptSettingFragmentEntryPoint,
          IntroFragmentEntryPoint_GeneratedInjector,
          LeaveMembershipInfoDialogFragment_GeneratedInjector,
          MainFragmentEntryPoint,
          MemoDialogComponent,
          NftSellFragmentEntryPoint,
          OutgoingDangerEntryPoint,
          OverlayPermissionFragmentInjector,
          PhishingFragmentEntryPoint,
          PhoneDetailFragmentEntryPoint,
          PhoneFragmentInjector,
          PointListEntryPoint,
          PointTermsFragment_GeneratedInjector,
          PrimaryTutorialFragmentInjector,
          ProfileEditFragmentInjector,
          ProfileFragmentInjector,
          ProtectInfoComponent,
          ProtectInviteFragmentEntryPoint,
          ProtectMainFragmentInjector,
          ProtectPeopleFragmentEntryPoint_GeneratedInjector,
          ProtectPeopleModifyFragmentEntryPoint,
          ProtectPermissionDialogInjector,
          ProtectSendBottomDialog_GeneratedInjector,
          ProtectServiceAgreeFragmentGeneratedInjector,
          ProtectServiceTermFragment_GeneratedInjector,
          QuestionListFragmentInjector,
          RecentFragmentEntryPoint,
          RecentMainFragmentEntryPoint,
          RecommendCodeEntryPoint,
          RejectMessageFragmentEntryPoint,
          ReportBottomDialogInjector,
          ReportNumberFragmentEntryPoint,
          ReportShareFragment_GeneratedInjector,
          ReportSpamFragmentInjector,
          RouterFragment_GeneratedInjector,
          SearchFragment_GeneratedInjector,
          SignUpFragmentInjector,
          SmartPayJoinDialogInjector,
          SmsInputFragmentEntryPoint,
          SmsOtpInputFragmentEntryPoint,
          SoldierDialogFragmentEntryPoint,
          SpamDetailEntryPoint,
          SpamIndexFragmentEntryPoint,
          SpeedDialEntryPoint,
          SpeedDialSearchFragmentEntryPoint,
          TermsFragmentEntryPoint,
          TopScreenFragmentComponent,
          UserInviteAgreeEntryPoint,
          VoicePhishingFragmentEntryPoint,
          WebViewFragmentComponent,
          WhoWhoTutorialFragmentInjector,
          WriteQuestionEntryPoint {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC extends WhoWhoApp_HiltComponents$ViewWithFragmentC {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC extends WhoWhoApp_HiltComponents$ServiceC
      implements AccessibilityServiceCheck_GeneratedInjector,
          CallScreeningService_GeneratedInjector,
          DetectedService_GeneratedInjector,
          EndUpdatePopupTheme_GeneratedInjector,
          NavigationPopupCallReceiveService_GeneratedInjector,
          NavigationPopupCallService_GeneratedInjector,
          NavigationPopupNotificationService_GeneratedInjector,
          OEMMessengerService_GeneratedInjector,
          OemEndCallDetectionEntryPoint,
          PopupCallDialogService_GeneratedInjector,
          PopupCallReceiveService_GeneratedInjector,
          PopupCallService_GeneratedInjector,
          PopupNotificationService_GeneratedInjector,
          PushMessagingServiceEntryPoint,
          RecorderPluginBinderControllerEntryPoint,
          RejectCallNotifyService_GeneratedInjector,
          VoicePhishingEntryPoint,
          WardProtectAlarmTheme_GeneratedInjector,
          WhoWhoNotificationListenerService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
