package com.melvevex.whowho;

import com.melvevex.whowho.database.DBUtilsInterface;
import com.melvevex.whowho.database.DatabaseUseCaseInterface;
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface;
import com.melvevex.whowho.di.entrypoint.BlockNumberInterface;
import com.melvevex.whowho.di.entrypoint.CDRInterface;
import com.melvevex.whowho.di.entrypoint.CallLogInterface;
import com.melvevex.whowho.di.entrypoint.CallSnatchLogInterface;
import com.melvevex.whowho.di.entrypoint.CheckSnatchInterface;
import com.melvevex.whowho.di.entrypoint.CommonStatsInterface;
import com.melvevex.whowho.di.entrypoint.DangerCallUseInterface;
import com.melvevex.whowho.di.entrypoint.DeleteLineInfoInterface;
import com.melvevex.whowho.di.entrypoint.DeleteUserPhoneBlockInterface;
import com.melvevex.whowho.di.entrypoint.GetUserPhoneBlockPatternUseCaseInterface;
import com.melvevex.whowho.di.entrypoint.GetUserPhoneBlockPrefixUseCaseInterface;
import com.melvevex.whowho.di.entrypoint.InsertUserPhoneBlockInterface;
import com.melvevex.whowho.di.entrypoint.LineInfoCacheInterface;
import com.melvevex.whowho.di.entrypoint.NetworkHelperInterface;
import com.melvevex.whowho.di.entrypoint.NewWirelessEventLogger;
import com.melvevex.whowho.di.entrypoint.NumberBlackwordInitialInterface;
import com.melvevex.whowho.di.entrypoint.PreferenceInterface;
import com.melvevex.whowho.di.entrypoint.ProfileInterface;
import com.melvevex.whowho.di.entrypoint.ProtectInterface;
import com.melvevex.whowho.di.entrypoint.PurchaseInfoInterface;
import com.melvevex.whowho.di.entrypoint.PushCollectInterface;
import com.melvevex.whowho.di.entrypoint.SafeDeleteInterface;
import com.melvevex.whowho.di.entrypoint.SafeRequestInterface;
import com.melvevex.whowho.di.entrypoint.SchLineInfoInterface;
import com.melvevex.whowho.di.entrypoint.ShareRequestEncInterface;
import com.melvevex.whowho.di.entrypoint.SpamDeleteInterface;
import com.melvevex.whowho.di.entrypoint.SpamShareBlockInterface;
import com.melvevex.whowho.di.entrypoint.StaticsInterface;
import com.melvevex.whowho.di.entrypoint.StatusInterface;
import com.melvevex.whowho.di.entrypoint.SyncInterface;
import com.melvevex.whowho.di.entrypoint.UseCaseInterface;
import com.melvevex.whowho.di.entrypoint.UserAppConfigANDInterface;
import com.melvevex.whowho.di.entrypoint.UserAppConfigInterface;
import com.melvevex.whowho.di.entrypoint.UserPhoneBlockCntInterface;
import com.melvevex.whowho.di.entrypoint.WalletUseCase;
import com.melvevex.whowho.di.entrypoint.WirelessEventInterface;
import com.melvevex.whowho.di.entrypoint.WirelessEventNewInterface;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import one.adconnection.sdk.internal.SingletonEntryPointFour;
import one.adconnection.sdk.internal.SingletonEntryPointThree;
import one.adconnection.sdk.internal.SingletonEntryPointFive;
import one.adconnection.sdk.internal.SingletonEntryPointTen;
import one.adconnection.sdk.internal.SingletonEntryPointNine;
import one.adconnection.sdk.internal.DisableSettingNotiReceiverEntryPoint;
import one.adconnection.sdk.internal.PackageReplacedReceiverEntryPoint;
import one.adconnection.sdk.internal.SingletonEntryPointOne;
import one.adconnection.sdk.internal.NotificationReceiverInjector;
import one.adconnection.sdk.internal.WorkReceiverInjector;
import one.adconnection.sdk.internal.SingletonEntryPointSix;
import one.adconnection.sdk.internal.SingletonEntryPointTwo;
import one.adconnection.sdk.internal.SingletonEntryPointSeven;
import one.adconnection.sdk.internal.SingletonEntryPointEight;

/**
 * Application-wide root component carrying the singleton scope annotation; singleton
 * bindings live for the whole process. WhoWhoApp_GeneratedInjector lets the application object be
 * injected from here. The many interface types are entry points that code outside injection uses
 * to fetch singleton dependencies directly, so dropping one breaks every caller that casts the
 * component to it. The receiver injectors and entry points follow the same pattern for broadcast
 * receivers. It also exposes builders for the activity-retained and service components, making it
 * the parent of both. FragmentGetContextFix's entry point is read by Hilt at runtime to decide
 * fragment context behaviour, so it has to stay on the root component.
 */
@Singleton
public abstract class WhoWhoApp_HiltComponents$SingletonC implements WhoWhoApp_GeneratedInjector, DBUtilsInterface,
        DatabaseUseCaseInterface, AnalyticsInterface, BlockNumberInterface,
        CDRInterface, CallLogInterface, CallSnatchLogInterface, CheckSnatchInterface, CommonStatsInterface,
        DangerCallUseInterface, DeleteLineInfoInterface, DeleteUserPhoneBlockInterface,
        GetUserPhoneBlockPatternUseCaseInterface, GetUserPhoneBlockPrefixUseCaseInterface,
        InsertUserPhoneBlockInterface, LineInfoCacheInterface, NetworkHelperInterface, NewWirelessEventLogger,
        NumberBlackwordInitialInterface, PreferenceInterface, ProfileInterface, ProtectInterface,
        PurchaseInfoInterface, PushCollectInterface, SafeDeleteInterface, SafeRequestInterface,
        SchLineInfoInterface, ShareRequestEncInterface, SpamDeleteInterface, SpamShareBlockInterface, StaticsInterface,
        StatusInterface, SyncInterface, UseCaseInterface, UserAppConfigANDInterface,
        UserAppConfigInterface, UserPhoneBlockCntInterface, WalletUseCase, WirelessEventInterface,
        WirelessEventNewInterface, SingletonEntryPointOne, SingletonEntryPointTwo, SingletonEntryPointThree,
        DisableSettingNotiReceiverEntryPoint,
        SingletonEntryPointFour, SingletonEntryPointFive, SingletonEntryPointSix, NotificationReceiverInjector,
        SingletonEntryPointSeven, PackageReplacedReceiverEntryPoint, SingletonEntryPointEight,
        SingletonEntryPointNine, SingletonEntryPointTen, WorkReceiverInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
