/*
 * Declares the per-fragment component, a child created through the activity component's fragment
 * builder. Dagger writes the concrete subclass, merging every implemented interface's methods into
 * one type. Each interface contributes methods that either inject one fragment type or return
 * bindings to code that looks them up by entry point. Two interfaces that declare the same method
 * signature with incompatible return types cannot both be implemented, so adding one can break
 * that merge. The component also supplies the default ViewModel factory for fragments and the
 * builder for views that need a fragment context.
 */
package com.melvevex.whowho;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

import one.adconnection.sdk.internal.FragmentInjectorEighteen;
import one.adconnection.sdk.internal.FragmentInjectorFiftySeven;
import one.adconnection.sdk.internal.FragmentInjectorSeventyNine;
import one.adconnection.sdk.internal.FragmentInjectorFifty;
import one.adconnection.sdk.internal.FragmentInjectorSixteen;
import one.adconnection.sdk.internal.FragmentInjectorFiftyTwo;
import one.adconnection.sdk.internal.FragmentInjectorTwentyEight;
import one.adconnection.sdk.internal.FragmentInjectorThirty;
import one.adconnection.sdk.internal.FragmentInjectorThirtyFour;
import one.adconnection.sdk.internal.AppScanSearchFragmentEntryPoint;
import one.adconnection.sdk.internal.QnATermsFragmentEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorFourteen;
import one.adconnection.sdk.internal.FragmentInjectorTwentyFour;
import one.adconnection.sdk.internal.FragmentInjectorNineteen;
import one.adconnection.sdk.internal.FragmentInjectorFortyFour;
import one.adconnection.sdk.internal.FragmentInjectorSixtyFour;
import one.adconnection.sdk.internal.FragmentInjectorTen;
import one.adconnection.sdk.internal.FragmentInjectorEightyThree;
import one.adconnection.sdk.internal.FragmentInjectorTwentyFive;
import one.adconnection.sdk.internal.FragmentInjectorEighty;
import one.adconnection.sdk.internal.FragmentInjectorSeventySix;
import one.adconnection.sdk.internal.FragmentInjectorSixty;
import one.adconnection.sdk.internal.QnaFragmentComponent;
import one.adconnection.sdk.internal.FragmentInjectorFortyEight;
import one.adconnection.sdk.internal.CouponImageFullscreenInjector;
import one.adconnection.sdk.internal.PointTermsFragmentEntryPoint;
import one.adconnection.sdk.internal.CouponNotificationDialogEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorTwentyThree;
import one.adconnection.sdk.internal.FragmentInjectorFiftyNine;
import one.adconnection.sdk.internal.FragmentInjectorFiftySix;
import one.adconnection.sdk.internal.FragmentInjectorSixtyNine;
import one.adconnection.sdk.internal.FragmentInjectorFive;
import one.adconnection.sdk.internal.FragmentInjectorEightySix;
import one.adconnection.sdk.internal.FragmentInjectorSixtyEight;
import one.adconnection.sdk.internal.FragmentInjectorThirtySix;
import one.adconnection.sdk.internal.FragmentInjectorTwelve;
import one.adconnection.sdk.internal.FragmentInjectorFour;
import one.adconnection.sdk.internal.FragmentInjectorThirtyNine;
import one.adconnection.sdk.internal.FragmentInjectorSeventyThree;
import one.adconnection.sdk.internal.MoveWalletFragmentComponent;
import one.adconnection.sdk.internal.SettingFragmentEntryPoint;
import one.adconnection.sdk.internal.PermissionFragmentEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorFifteen;
import one.adconnection.sdk.internal.FragmentInjectorTwenty;
import one.adconnection.sdk.internal.FragmentInjectorTwentySix;
import one.adconnection.sdk.internal.GmFragmentEntryPoint;
import one.adconnection.sdk.internal.SpamNumberFragmentComponent;
import one.adconnection.sdk.internal.FragmentInjectorEightyOne;
import one.adconnection.sdk.internal.FragmentInjectorThirteen;
import one.adconnection.sdk.internal.AppScanDetailFragmentEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorSixtySeven;
import one.adconnection.sdk.internal.CouponAvailableFragmentEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorSixtyOne;
import one.adconnection.sdk.internal.OemTutorialFragmentInjector;
import one.adconnection.sdk.internal.OutGoingSettingFragmentInjector;
import one.adconnection.sdk.internal.SmishingDetectionFragmentEntryPoint;
import one.adconnection.sdk.internal.LineDetailFragmentInjector;
import one.adconnection.sdk.internal.FragmentInjectorFortyOne;
import one.adconnection.sdk.internal.FragmentInjectorFortyFive;
import one.adconnection.sdk.internal.FragmentInjectorTwentyOne;
import one.adconnection.sdk.internal.FragmentInjectorThirtySeven;
import one.adconnection.sdk.internal.FragmentInjectorFortySix;
import one.adconnection.sdk.internal.DischargeDialogInjector;
import one.adconnection.sdk.internal.SelectBankInjector;
import one.adconnection.sdk.internal.ShareNumberEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorSixtyFive;
import one.adconnection.sdk.internal.FragmentInjectorFortySeven;
import one.adconnection.sdk.internal.SearchResultDetailFragmentEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorFiftyThree;
import one.adconnection.sdk.internal.FragmentInjectorFiftyOne;
import one.adconnection.sdk.internal.FragmentInjectorSeventyFive;
import one.adconnection.sdk.internal.MemoSummaryComponent;
import one.adconnection.sdk.internal.FragmentInjectorTwentySeven;
import one.adconnection.sdk.internal.FragmentInjectorSeventyOne;
import one.adconnection.sdk.internal.BankAccountEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorFortyTwo;
import one.adconnection.sdk.internal.FragmentInjectorThirtyEight;
import one.adconnection.sdk.internal.FragmentInjectorSixtySix;
import one.adconnection.sdk.internal.FragmentInjectorFortyThree;
import one.adconnection.sdk.internal.CommonBottomDialogEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorThree;
import one.adconnection.sdk.internal.SpamFragmentComponent;
import one.adconnection.sdk.internal.RegisterFragmentEntryPoint;
import one.adconnection.sdk.internal.BlockNumberSettingFragmentInjector;
import one.adconnection.sdk.internal.FragmentInjectorSeventeen;
import one.adconnection.sdk.internal.FragmentInjectorSeventyEight;
import one.adconnection.sdk.internal.AccessibilityDialogComponent;
import one.adconnection.sdk.internal.CouponSettingsFragmentEntryPoint;
import one.adconnection.sdk.internal.SpamTypeFragmentEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorThirtyThree;
import one.adconnection.sdk.internal.FragmentInjectorTwo;
import one.adconnection.sdk.internal.FragmentInjectorSixtyTwo;
import one.adconnection.sdk.internal.FragmentInjectorForty;
import one.adconnection.sdk.internal.FragmentInjectorTwentyNine;
import one.adconnection.sdk.internal.FragmentInjectorEightyTwo;
import one.adconnection.sdk.internal.NotifyPermissionFragmentInjector;
import one.adconnection.sdk.internal.FragmentInjectorEleven;
import one.adconnection.sdk.internal.FragmentInjectorEightyFour;
import one.adconnection.sdk.internal.DialerSettingEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorThirtyFive;
import one.adconnection.sdk.internal.FragmentInjectorThirtyOne;
import one.adconnection.sdk.internal.FragmentInjectorSeven;
import one.adconnection.sdk.internal.KeyPadFragmentEntryPoint;
import one.adconnection.sdk.internal.OutgoingDoubtDialogEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorOne;
import one.adconnection.sdk.internal.FragmentInjectorFiftyFour;
import one.adconnection.sdk.internal.ContactBottomDialog_GeneratedInjector;
import one.adconnection.sdk.internal.FragmentInjectorNine;
import one.adconnection.sdk.internal.FragmentInjectorFiftyEight;
import one.adconnection.sdk.internal.TextFragmentEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorSix;
import one.adconnection.sdk.internal.OutgoingSafeDialogFragmentInjector;
import one.adconnection.sdk.internal.PhishingDetailFragmentEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorSeventyFour;
import one.adconnection.sdk.internal.AppScanMainFragmentEntryPoint;
import one.adconnection.sdk.internal.RecommendCodeComponent;
import one.adconnection.sdk.internal.FragmentInjectorEight;
import one.adconnection.sdk.internal.CouponDetailComponent;
import one.adconnection.sdk.internal.FragmentInjectorSeventyTwo;
import one.adconnection.sdk.internal.FragmentInjectorThirtyTwo;
import one.adconnection.sdk.internal.FragmentInjectorFiftyFive;
import one.adconnection.sdk.internal.FragmentInjectorSeventy;
import one.adconnection.sdk.internal.ComponentHolder;
import one.adconnection.sdk.internal.SignLocationFragmentEntryPoint;
import one.adconnection.sdk.internal.FragmentInjectorFortyNine;
import one.adconnection.sdk.internal.FragmentInjectorSixtyThree;
import one.adconnection.sdk.internal.BlockNumberFragmentComponent;
import one.adconnection.sdk.internal.FragmentInjectorSeventySeven;
import one.adconnection.sdk.internal.ConfirmTermsCancelDialogInjector;
import one.adconnection.sdk.internal.FragmentInjectorEightyFive;
import one.adconnection.sdk.internal.FragmentInjectorTwentyTwo;

/**
 * Fragment scope caches each annotated binding once per component instance, so every fragment gets
 * its own copy, while unscoped bindings are rebuilt on each request. The order of the implemented
 * interfaces carries no meaning in Java and can be rearranged freely. Each interface must stay,
 * though: Hilt reaches a fragment's injection method by casting this component to that interface,
 * so removing one breaks the cast for that fragment. Interfaces are added here, rather than
 * written as methods, so that each fragment's injection method has a distinct type.
 */
@FragmentScoped
public abstract class WhoWhoApp_HiltComponents$FragmentC implements AccessibilityDialogComponent, FragmentInjectorOne,
        FragmentInjectorTwo, FragmentInjectorThree, FragmentInjectorFour, FragmentInjectorFive, FragmentInjectorSix,
        CommonBottomDialogEntryPoint, ContactBottomDialog_GeneratedInjector, FragmentInjectorSeven,
        DischargeDialogInjector, FragmentInjectorEight, FragmentInjectorNine,
        FragmentInjectorTen, FragmentInjectorEleven, OutgoingDoubtDialogEntryPoint,
        OutgoingSafeDialogFragmentInjector, FragmentInjectorTwelve, FragmentInjectorThirteen,
        RecommendCodeComponent, FragmentInjectorFourteen, ComponentHolder, FragmentInjectorFifteen,
        FragmentInjectorSixteen, FragmentInjectorSeventeen, FragmentInjectorEighteen, FragmentInjectorNineteen,
        PointTermsFragmentEntryPoint, FragmentInjectorTwenty, FragmentInjectorTwentyOne, FragmentInjectorTwentyTwo,
        FragmentInjectorTwentyThree, FragmentInjectorTwentyFour, FragmentInjectorTwentyFive,
        FragmentInjectorTwentySix, FragmentInjectorTwentySeven, FragmentInjectorTwentyEight,
        FragmentInjectorTwentyNine, FragmentInjectorThirty, KeyPadFragmentEntryPoint, FragmentInjectorThirtyOne,
        FragmentInjectorThirtyTwo, LineDetailFragmentInjector, FragmentInjectorThirtyThree,
        NotifyPermissionFragmentInjector, OemTutorialFragmentInjector, FragmentInjectorThirtyFour,
        PermissionFragmentEntryPoint, SignLocationFragmentEntryPoint, FragmentInjectorThirtyFive,
        FragmentInjectorThirtySix, FragmentInjectorThirtySeven,
        PhishingDetailFragmentEntryPoint, FragmentInjectorThirtyEight, FragmentInjectorThirtyNine,
        FragmentInjectorForty, FragmentInjectorFortyOne, FragmentInjectorFortyTwo, FragmentInjectorFortyThree,
        FragmentInjectorFortyFour,
        SearchResultDetailFragmentEntryPoint, OutGoingSettingFragmentInjector, SettingFragmentEntryPoint,
        FragmentInjectorFortyFive,
        AppScanMainFragmentEntryPoint, AppScanSearchFragmentEntryPoint, AppScanDetailFragmentEntryPoint,
        FragmentInjectorFortySix, FragmentInjectorFortySeven,
        FragmentInjectorFortyEight, BlockNumberFragmentComponent, BlockNumberSettingFragmentInjector,
        FragmentInjectorFortyNine,
        CouponAvailableFragmentEntryPoint, CouponDetailComponent, FragmentInjectorFifty,
        CouponImageFullscreenInjector, FragmentInjectorFiftyOne, FragmentInjectorFiftyTwo,
        CouponSettingsFragmentEntryPoint, FragmentInjectorFiftyThree, CouponNotificationDialogEntryPoint,
        FragmentInjectorFiftyFour, GmFragmentEntryPoint,
        DialerSettingEntryPoint, FragmentInjectorFiftyFive, FragmentInjectorFiftySix, MemoSummaryComponent,
        FragmentInjectorFiftySeven, FragmentInjectorFiftyEight,
        FragmentInjectorFiftyNine, FragmentInjectorSixty, FragmentInjectorSixtyOne, FragmentInjectorSixtyTwo,
        FragmentInjectorSixtyThree, FragmentInjectorSixtyFour, FragmentInjectorSixtyFive, FragmentInjectorSixtySix,
        QnaFragmentComponent, FragmentInjectorSixtySeven, FragmentInjectorSixtyEight,
        RegisterFragmentEntryPoint, FragmentInjectorSixtyNine, ShareNumberEntryPoint, SpamNumberFragmentComponent,
        FragmentInjectorSeventy,
        SmishingDetectionFragmentEntryPoint, SpamFragmentComponent, FragmentInjectorSeventyOne,
        FragmentInjectorSeventyTwo, FragmentInjectorSeventyThree, SpamTypeFragmentEntryPoint,
        FragmentInjectorSeventyFour,
        QnATermsFragmentEntryPoint, FragmentInjectorSeventyFive, ConfirmTermsCancelDialogInjector,
        FragmentInjectorSeventySix, TextFragmentEntryPoint, FragmentInjectorSeventySeven,
        FragmentInjectorSeventyEight, FragmentInjectorSeventyNine, FragmentInjectorEighty, FragmentInjectorEightyOne,
        BankAccountEntryPoint, MoveWalletFragmentComponent, FragmentInjectorEightyTwo,
        SelectBankInjector, FragmentInjectorEightyThree, FragmentInjectorEightyFour, FragmentInjectorEightyFive,
        FragmentInjectorEightySix, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
