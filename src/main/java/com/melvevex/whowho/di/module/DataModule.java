package com.melvevex.whowho.di.module;

import android.content.Context;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.appflow.InitFlowManager;
import com.melvevex.whowho.common.TelephonyInfo;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.database.DBUtils;
import com.melvevex.whowho.db.CallLogResolver;
import com.melvevex.whowho.layer.datas.repository.LocalRepositoryImpl;
import com.melvevex.whowho.layer.datas.repository.RemoteRepositoryImpl;
import com.melvevex.whowho.layer.datas.source.CallLogLocalDataSourceImpl;
import com.melvevex.whowho.layer.datas.source.IBKDataSourceImpl;
import com.melvevex.whowho.layer.datas.source.NewsPicDataSourceImpl;
import com.melvevex.whowho.layer.datas.source.RemoteDataSourceImpl;
import com.melvevex.whowho.layer.domains.SdmCycleUseCase;
import com.melvevex.whowho.layer.domains.SdmPeriodCycleUseCase;
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockPatternUseCase;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockPrefixUseCase;
import com.melvevex.whowho.manager.NotiDrawerWidgetManager;
import com.melvevex.whowho.statics.StaticsUtil;
import com.melvevex.whowho.util.NetworkHelper;
import com.melvevex.whowho.util.calllog.MessageNumberCache;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import kotlinx.coroutines.CoroutineDispatcher;

import one.adconnection.sdk.internal.WirelessEventLogger;
import one.adconnection.sdk.internal.AdapterRepository;
import one.adconnection.sdk.internal.AlarmDependency;
import one.adconnection.sdk.internal.AlarmScheduler2;
import one.adconnection.sdk.internal.AlarmUtils;
import one.adconnection.sdk.internal.AnalyticsUseCase;
import one.adconnection.sdk.internal.AppDispatchers;
import one.adconnection.sdk.internal.BaseSupplier;
import one.adconnection.sdk.internal.CallLogLocalDataSource;
import one.adconnection.sdk.internal.CallerInfoLocalRepository;
import one.adconnection.sdk.internal.ConfigDependency;
import one.adconnection.sdk.internal.ContactCache;
import one.adconnection.sdk.internal.DeleteRecentCache;
import one.adconnection.sdk.internal.DeleteRecentsRepository;
import one.adconnection.sdk.internal.GeocodeService;
import one.adconnection.sdk.internal.GpsSdmUseCase;
import one.adconnection.sdk.internal.IBKApi;
import one.adconnection.sdk.internal.IBKDataSource;
import one.adconnection.sdk.internal.IBKRepository;
import one.adconnection.sdk.internal.IBKRepositoryImpl;
import one.adconnection.sdk.internal.IaApiService;
import one.adconnection.sdk.internal.PopupApi;
import one.adconnection.sdk.internal.LocationProviderImpl;
import one.adconnection.sdk.internal.CollectionApi;
import one.adconnection.sdk.internal.NewsApi;
import one.adconnection.sdk.internal.NewsPicGateway;
import one.adconnection.sdk.internal.NewsPicRepository;
import one.adconnection.sdk.internal.PushApi;
import one.adconnection.sdk.internal.ResultMapper;
import one.adconnection.sdk.internal.SdkMarker;
import one.adconnection.sdk.internal.SdmFileUploader;
import one.adconnection.sdk.internal.SearchService;
import one.adconnection.sdk.internal.StaticsUseCase;
import one.adconnection.sdk.internal.URLCollectionApi;
import one.adconnection.sdk.internal.WhoWhoApiService;
import one.adconnection.sdk.internal.WhoWhoV5Api;
import one.adconnection.sdk.internal.WhoWhoApi;
import one.adconnection.sdk.internal.WhoWhoService;
import one.adconnection.sdk.internal.RemoteDataFetcher;
import one.adconnection.sdk.internal.WirelessQualityReporter;

import javax.inject.Singleton;

/**
 * The type Data module.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DataModule {


    /**
     * Provide preference app shared preferences.
     *
     * @param context the context
     * @return the app shared preferences
     */
    @Provides
    @Singleton
    public final AppSharedPreferences providePreference(@ApplicationContext Context context) {
        // Every AppSharedPreferences injected app-wide reads and writes this one store name, so
        // renaming it would leave values saved under the old name unread.
        return new AppSharedPreferences(context, "com.melvevex.whowho2");
    }

    /**
     * Provide location provider sdk marker.
     *
     * @param context the context
     * @return the sdk marker
     */
    @Provides
    @Singleton
    public final SdkMarker provideLocationProvider(@ApplicationContext Context context) {
        return new LocationProviderImpl(context);
    }

    /**
     * Provide adapter repository adapter repository. One per screen, not one for the app: its row
     * events go to one observer each, so a shared one handed a tab's events to the tab opened first.
     *
     * @return the adapter repository
     */
    @Provides
    public final AdapterRepository provideAdapterRepository() {
        return new AdapterRepository();
    }

    /**
     * Provide telepony info telephony info.
     *
     * @param context the context
     * @return the telephony info
     */
    @Provides
    @Singleton
    public final TelephonyInfo provideTeleponyInfo(@ApplicationContext Context context) {
        return new TelephonyInfo(context);
    }


    /**
     * Provide callLog local data source call log local data source.
     *
     * @param callLogResolver         the call log resolver
     * @param deleteRecentsRepository the delete recents repository
     * @param deleteRecentCache       the delete recent cache
     * @param ioDispatcher            the io dispatcher
     * @return the call log local data source
     */
    @Provides
    @Singleton
    public final CallLogLocalDataSource provideCallLogLocalDataSource(
            CallLogResolver callLogResolver,
            DeleteRecentsRepository deleteRecentsRepository,
            DeleteRecentCache deleteRecentCache,
            CoroutineDispatcher ioDispatcher) {
        // The call log data source is built from the resolver below, so a CallLogResolver binding
        // must exist for this one to resolve.
        return new CallLogLocalDataSourceImpl(
                callLogResolver,
                deleteRecentsRepository,
                deleteRecentCache,
                ioDispatcher
        );

    }

    /**
     * Provide callLog resolver call log resolver.
     *
     * @param context            the context
     * @param messageNumberCache the message number cache
     * @param contactCache       the contact cache
     * @param ioDispatcher       the io dispatcher
     * @return the call log resolver
     */
    @Provides
    @Singleton
    public final CallLogResolver provideCallLogResolver(
            @ApplicationContext Context context,
            MessageNumberCache messageNumberCache,
            ContactCache contactCache,
            CoroutineDispatcher ioDispatcher) {
        return new CallLogResolver(context, messageNumberCache, contactCache, ioDispatcher);
    }

    /**
     * Provide remote datasource remote data source.
     *
     * @param apiService         the api service
     * @param apiV5Service       the api v 5 service
     * @param staticService      the static service
     * @param pushService        the push service
     * @param kdealService       the kdeal service
     * @param logService         the log service
     * @param ibkService         the ibk service
     * @param gpsApiService      the gps api service
     * @param searchService      the search service
     * @param iaApiService       the ia api service
     * @param iaV5ApiService     the ia v 5 api service
     * @param ioDispatcher       the io dispatcher
     * @return the remote data source
     */
    @Provides
    @Singleton
    public final WhoWhoApi provideRemoteDataSource(
            WhoWhoApiService apiService,
            WhoWhoV5Api apiV5Service,
            BaseSupplier staticService,
            PushApi pushService,
            PopupApi kdealService,
            CollectionApi logService,
            IBKApi ibkService,
            GeocodeService gpsApiService,
            SearchService searchService,
            IaApiService iaApiService,
            URLCollectionApi iaV5ApiService,
            CoroutineDispatcher ioDispatcher
    ) {
        // The order here differs from the parameter list: searchService is passed before
        // gpsApiService. Any change to the RemoteDataSourceImpl constructor must keep the
        // arguments matched to its parameter order, since swapping two arguments of different
        // types would not compile but swapping same-typed ones would.
        return new RemoteDataSourceImpl(
                apiService,
                apiV5Service,
                staticService,
                pushService,
                kdealService,
                logService,
                ibkService,
                searchService,
                gpsApiService,
                iaApiService,
                iaV5ApiService,
                ioDispatcher
        );
    }

    /**
     * Provides io dispatcher.
     *
     * @return the dispatcher
     */
    @Provides
    @Singleton
    public final CoroutineDispatcher provideCoroutineDispatcher() {
        // The same dispatcher instance from AppDispatchers backs every ioDispatcher parameter in
        // this module, including the call log, NewsPic and IBK data sources.
        return AppDispatchers.getIoDispatcher();
    }

    /**
     * Provide localRepository local repository.
     *
     * @param callLogLocalDataSource the callLog local data source
     * @return the local repository
     */
    @Provides
    @Singleton
    public final CallerInfoLocalRepository provideLocalRepository(CallLogLocalDataSource callLogLocalDataSource) {
        // The local repository wraps only the call log data source, with no other inputs.
        return new LocalRepositoryImpl(callLogLocalDataSource);
    }

    /**
     * Provide remoteRepository remote repository.
     *
     * @param remoteDataSource the remote data source
     * @return the remote repository
     */
    @Provides
    @Singleton
    public final WhoWhoService provideRemoteRepository(WhoWhoApi remoteDataSource) {
        // StaticsUseCase, AnalyticsUseCase and RemoteDataFetcher all reach the network through
        // this one WhoWhoService binding.
        return new RemoteRepositoryImpl(remoteDataSource);
    }

    /**
     * Provide statics statics
     *
     * @param preferences  the preferences
     * @param staticsUseCase the statics use case
     * @return the statics
     */
    @Provides
    @Singleton
    public final StaticsUtil provideStatics(AppSharedPreferences preferences, StaticsUseCase staticsUseCase) {
        // StaticsUtil depends on StaticsUseCase, which in turn depends on WhoWhoService, so this
        // chain resolves only once the remote repository is bound.
        return new StaticsUtil(preferences, staticsUseCase);
    }

    /**
     * Provide analytics analytics
     *
     * @param context      the context
     * @param preferences  the preferences
     * @param analyticsUseCase the analytics use case
     * @return the analytics
     */
    @Provides
    @Singleton
    public final AnalyticsUtil provideAnalytics(
            @ApplicationContext Context context,
            AppSharedPreferences preferences,
            AnalyticsUseCase analyticsUseCase) {
        // NotiDrawerWidgetManager, GpsSdmUseCase, AlarmDependency and ConfigDependency all take
        // this AnalyticsUtil.
        return new AnalyticsUtil(context, preferences, analyticsUseCase);
    }

    /**
     * Provide notiDrawer widget manager noti drawer widget manager
     *
     * @param analyticsUtil     the analytics util
     * @param widgetInfoUseCase the widget info use case
     * @return the noti drawer widget manager
     */
    @Provides
    @Singleton
    public final NotiDrawerWidgetManager provideNotiDrawerWidgetManager(AnalyticsUtil analyticsUtil, RemoteDataFetcher widgetInfoUseCase) {
        return new NotiDrawerWidgetManager(analyticsUtil, widgetInfoUseCase);
    }

    /**
     * Provide sdm file upload sdm file uploader
     *
     * @return the sdm file uploader
     */
    @Provides
    @Singleton
    public final SdmFileUploader provideSdmFileUpload() {
        return new SdmFileUploader();
    }

    /**
     * Provide sdmCycle use case sdm cycle use case
     *
     * @param prefs               the prefs
     * @param wirelessEventLogger the wireless event logger
     * @return the sdm cycle use case
     */
    @Provides
    @Singleton
    public final SdmCycleUseCase provideSdmCycleUseCase(
            AppSharedPreferences prefs,
            WirelessEventLogger wirelessEventLogger) {
        return new SdmCycleUseCase(prefs, wirelessEventLogger);
    }

    /**
     * Provide sdm period cycle use case sdm period cycle use case
     *
     * @param prefs               the prefs
     * @param wirelessEventLogger the wireless event logger
     * @param alarmUtils          the alarm utils
     * @return the sdm period cycle use case
     */
    @Provides
    @Singleton
    public final SdmPeriodCycleUseCase provideSdmPeriodCycleUseCase(
            AppSharedPreferences prefs,
            WirelessEventLogger wirelessEventLogger,
            AlarmScheduler2 alarmUtils) {
        return new SdmPeriodCycleUseCase(prefs, wirelessEventLogger, alarmUtils);
    }

    /**
     * Provide gps sdm use case 1 gps sdm use case
     *
     * @param alarmUtils     the alarm utils
     * @param gaLogger       the ga logger
     * @param networkHelper  the network helper
     * @param analyticsUtil  the analytics util
     * @param preferences    the preferences
     * @return the gps sdm use case
     */
    @Provides
    @Singleton
    public final GpsSdmUseCase provideSdmGps1(
            AlarmUtils alarmUtils,
            WirelessEventLogger gaLogger,
            NetworkHelper networkHelper,
            AnalyticsUtil analyticsUtil,
            AppSharedPreferences preferences
    ) {
        // GpsSdmUseCase takes the logger first and the alarm scheduler second, the reverse of this
        // method's parameter order.
        return new GpsSdmUseCase(gaLogger, alarmUtils, networkHelper, analyticsUtil, preferences);
    }

    /**
     * Provide alarm dependency 2 alarm dependency
     *
     * @param alarmUtils    the alarm utils
     * @param gaLogger      the ga logger
     * @param analyticsUtil the analytics util
     * @param preferences   the preferences
     * @return the alarm dependency
     */
    @Provides
    @Singleton
    public final AlarmDependency provideSdmGps2(
            AlarmUtils alarmUtils,
            WirelessEventLogger gaLogger,
            AnalyticsUtil analyticsUtil,
            AppSharedPreferences preferences
    ) {
        // AlarmDependency takes the same inputs as GpsSdmUseCase except NetworkHelper, and in the
        // scheduler-first order.
        return new AlarmDependency(alarmUtils, gaLogger, analyticsUtil, preferences);
    }

    /**
     * Provide statics use case statics use case
     *
     * @param remoteRepository the remote repository
     * @return the statics use case
     */
    @Provides
    @Singleton
    public final StaticsUseCase provideStaticsUseCase(WhoWhoService remoteRepository) {
        return new StaticsUseCase(remoteRepository);
    }

    /**
     * Provide analytics use case analytics use case
     *
     * @param remoteRepository the remote repository
     * @return the analytics use case
     */
    @Provides
    @Singleton
    public final AnalyticsUseCase provideAnalyticsUseCase(WhoWhoService remoteRepository) {
        return new AnalyticsUseCase(remoteRepository);
    }

    /**
     * Provide widgetInfo use case widget info use case
     *
     * @param remoteRepository the remote repository
     * @return the widget info use case
     */
    @Provides
    @Singleton
    public final RemoteDataFetcher provideWidgetInfoUseCase(WhoWhoService remoteRepository) {
        return new RemoteDataFetcher(remoteRepository);
    }

    /**
     * Provide db utils db utils
     *
     * @param getSpamCallLiveUseCase          the use case
     * @param getUserPhoneBlockCountUseCase   the get use case
     * @param getUserPhoneBlockPrefixUseCase  the get use case
     * @param getUserPhoneBlockPatternUseCase the get use case
     * @return the db utils
     */
    @Provides
    @Singleton
    public final DBUtils provideDBUtils(
            GetSpamCallLiveUseCase getSpamCallLiveUseCase,
            GetUserPhoneBlockCountUseCase getUserPhoneBlockCountUseCase,
            GetUserPhoneBlockPrefixUseCase getUserPhoneBlockPrefixUseCase,
            GetUserPhoneBlockPatternUseCase getUserPhoneBlockPatternUseCase
    ) {
        return new DBUtils(
                getSpamCallLiveUseCase,
                getUserPhoneBlockCountUseCase,
                getUserPhoneBlockPrefixUseCase,
                getUserPhoneBlockPatternUseCase
        );
    }

    /**
     * Provide newsPic data source
     *
     * @param apiService  the api service
     * @param ioDispatcher the io dispatcher
     * @return the newsPic data source
     */
    @Provides
    @Singleton
    public final ResultMapper provideNewsPicDataSource(
            NewsApi apiService,
            CoroutineDispatcher ioDispatcher) {
        // The NewsPic data source is exposed under the ResultMapper type, and the NewsPic
        // repository requests it by that type.
        return new NewsPicDataSourceImpl(apiService, ioDispatcher);
    }

    /**
     * Provide newsPic repository
     *
     * @param dataSource the newsPic data source
     * @return the newsPic repository
     */
    @Provides
    @Singleton
    public final NewsPicGateway provideNewsPicRepository(ResultMapper dataSource) {
        return new NewsPicRepository(dataSource);
    }

    /**
     * Provides iBKRemoteDataSource
     *
     * @param apiService    @IBKApi
     * @param ioDispatchers the io dispatcher
     * @return IBKDataSource
     */
    @Provides
    @Singleton
    public final IBKDataSource provideIBKDatasource(
            IBKApi apiService,
            CoroutineDispatcher ioDispatchers
    ) {
        // The same IBKApi type is also injected into provideRemoteDataSource as ibkService.
        return new IBKDataSourceImpl(apiService, ioDispatchers);
    }

    /**
     * Provides iBKRepository
     *
     * @param ibkDataSource the IBK data source
     * @return the IBKRepository
     */
    @Provides
    @Singleton
    public final IBKRepository provideIBKRepository(
            IBKDataSource ibkDataSource
    ) {
        return new IBKRepositoryImpl(ibkDataSource);
    }

    /**
     * Provides initFlow data
     *
     * @param context the context
     * @return the InitFlowManager
     */
    @Provides
    @Singleton
    public final InitFlowManager provideInitFlowManager(@ApplicationContext Context context) {
        // Only the context is supplied by this module; the step callback keeps its default (none).
        return new InitFlowManager(context, null);
    }

    /**
     * ConfigDependency is built from the analytics helper.
     */
    @Provides
    @Singleton
    public final ConfigDependency provideWirelessEventNew(AnalyticsUtil analyticsUtil) {
        return new ConfigDependency(analyticsUtil);
    }

    /**
     * WirelessQualityReporter is built from the statics helper.
     */
    @Provides
    @Singleton
    public final WirelessQualityReporter provideWirelessEvent(StaticsUtil staticsUtil) {
        return new WirelessQualityReporter(staticsUtil);
    }

}
