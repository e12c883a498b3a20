/*
 * Maps each repository or data-source interface that callers inject to the class that implements
 * it, so injecting the interface from the app-wide Hilt component yields that implementation.
 * Dagger resolves these by each method's return type and parameter type only. Method and parameter
 * names play no part, which is why several names below differ from the types they bind. Each
 * implementation must itself be obtainable from the graph, for example through an injectable
 * constructor.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.layer.datas.repository.database.LineInfoRepositoryImpl;
import com.melvevex.whowho.layer.datas.repository.database.SpamCategoryRepositoryImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.BlockMessageRepository;
import one.adconnection.sdk.internal.BlockMessageRepositoryImpl;
import one.adconnection.sdk.internal.Cache;
import one.adconnection.sdk.internal.CallerInfoRemoteRepository;
import one.adconnection.sdk.internal.CouponAlarmRepository;
import one.adconnection.sdk.internal.CouponAlarmRepositoryImpl;
import one.adconnection.sdk.internal.CouponDataSource;
import one.adconnection.sdk.internal.CouponDataSourceImpl;
import one.adconnection.sdk.internal.CouponMessageStore;
import one.adconnection.sdk.internal.ContactLastRepository;
import one.adconnection.sdk.internal.ContactLastRepositoryImpl;
import one.adconnection.sdk.internal.DeleteRecentsRepository;
import one.adconnection.sdk.internal.DeleteRecentsRepositoryImpl;
import one.adconnection.sdk.internal.HashtagKeywordListRepository;
import one.adconnection.sdk.internal.HashtagKeywordListRepositoryImpl;
import one.adconnection.sdk.internal.ItemRepository;
import one.adconnection.sdk.internal.ItemRepositoryImpl;
import one.adconnection.sdk.internal.LineInfoRepository;
import one.adconnection.sdk.internal.MemoListRepository;
import one.adconnection.sdk.internal.MemoListRepositoryImpl;
import one.adconnection.sdk.internal.RcsRecentRepository;
import one.adconnection.sdk.internal.RecentListDataSource;
import one.adconnection.sdk.internal.RequestSmishingDeepInspectionRepository;
import one.adconnection.sdk.internal.RequestSmishingDeepInspectionStore;
import one.adconnection.sdk.internal.SchLineDataSource;
import one.adconnection.sdk.internal.SchLineRepositoryImpl;
import one.adconnection.sdk.internal.SearchLogDataSource;
import one.adconnection.sdk.internal.SearchLogRepository;
import one.adconnection.sdk.internal.SmishingDetectionMessageResultRepository;
import one.adconnection.sdk.internal.SmishingDetectionMessageResultRepositoryImpl;
import one.adconnection.sdk.internal.SmishingDetectionUrlResultRepository;
import one.adconnection.sdk.internal.SmishingDetectionUrlResultRepositoryImpl;
import one.adconnection.sdk.internal.SpamCategoryUpdater;
import one.adconnection.sdk.internal.UserPhoneBlockRepositoryImpl;
import one.adconnection.sdk.internal.QuickDialRepository;
import one.adconnection.sdk.internal.QuickDialRepositoryImpl;

@Module
@InstallIn(SingletonComponent.class)
public interface DatabaseDataModule {

    @Binds
    ContactLastRepository bindsContactLastRepository(ContactLastRepositoryImpl request);

    /**
     * Requests for CallerInfoRemoteRepository are served by UserPhoneBlockRepositoryImpl. When
     * tracing where callers land, search for the interface type here rather than by the method
     * name.
     */
    @Binds
    CallerInfoRemoteRepository bindsUserPhoneBlockRepository(UserPhoneBlockRepositoryImpl request);

    @Binds
    BlockMessageRepository bindsBlockMessageRepository(BlockMessageRepositoryImpl request);

    /**
     * The RCS recent list is served by RcsRecentRepository under the interface RecentListDataSource;
     * the method name keeps the repository wording.
     */
    @Binds
    RecentListDataSource bindsRcsRecentListRepository(RcsRecentRepository request);

    /**
     * ItemRepository is satisfied by ItemRepositoryImpl even though the method name says messages.
     * Renaming the method changes nothing, while changing either type changes what callers
     * receive.
     */
    @Binds
    ItemRepository bindsMessagesRepository(ItemRepositoryImpl request);

    @Binds
    HashtagKeywordListRepository bindsHashtagKeywordListRepository(HashtagKeywordListRepositoryImpl request);

    @Binds
    MemoListRepository bindsMemoListRepository(MemoListRepositoryImpl request);

    @Binds
    DeleteRecentsRepository bindsDeleteRecentsRepository(DeleteRecentsRepositoryImpl request);

    @Binds
    SmishingDetectionMessageResultRepository bindsSmishingDetectionMessageResultRepository(SmishingDetectionMessageResultRepositoryImpl request);

    @Binds
    CouponAlarmRepository bindsCouponAlarmRepository(CouponAlarmRepositoryImpl request);

    @Binds
    CouponDataSource bindsCouponRepository(CouponDataSourceImpl request);

    /**
     * Here the class named Repository is the implementation, and the Store is the interface that
     * callers inject.
     */
    @Binds
    RequestSmishingDeepInspectionStore bindsRequestSmishingDeepInspectionRepository(RequestSmishingDeepInspectionRepository request);

    @Binds
    SmishingDetectionUrlResultRepository bindsSmishingDetectionUrlResultRepository(SmishingDetectionUrlResultRepositoryImpl request);

    /**
     * Callers asking for CouponMessageStore receive the Cache class.
     */
    @Binds
    CouponMessageStore bindsCouponOriginalMessageRepository(Cache request);

    /**
     * The naming is reversed again: SearchLogDataSource implements the type, and
     * SearchLogRepository is what gets injected.
     */
    @Binds
    SearchLogRepository bindsSearchLogRepository(SearchLogDataSource request);

    /**
     * SchLineDataSource is the injected type, and SchLineRepositoryImpl supplies it.
     */
    @Binds
    SchLineDataSource bindsSchLineRepository(SchLineRepositoryImpl request);

    @Binds
    SpamCategoryUpdater bindsSpamCategoryRepository(SpamCategoryRepositoryImpl request);

    /**
     * The interface comes from the SDK internal package while the implementation sits in the app's
     * repository layer, so this binding is what connects the two.
     */
    @Binds
    LineInfoRepository bindsLineInfoRepository(LineInfoRepositoryImpl request);

    @Binds
    QuickDialRepository bindsWhowhoQuickDialRepository(QuickDialRepositoryImpl repository);
}
