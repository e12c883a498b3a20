package com.melvevex.whowho.database;

import com.melvevex.whowho.database.dao.BlockMessageDao;
import com.melvevex.whowho.database.dao.CallLogBadgeDao;
import com.melvevex.whowho.database.dao.ContactLastDao;
import com.melvevex.whowho.database.dao.CouponAlarmDao;
import com.melvevex.whowho.database.dao.CouponDao;
import com.melvevex.whowho.database.dao.CouponOriginalMessageDao;
import com.melvevex.whowho.database.dao.DeleteRecentsDao;
import com.melvevex.whowho.database.dao.HashTagKeywordListDao;
import com.melvevex.whowho.database.dao.LineInfoDao;
import com.melvevex.whowho.database.dao.MemoListDao;
import com.melvevex.whowho.database.dao.MessagesDao;
import com.melvevex.whowho.database.dao.RcsRecentListDao;
import com.melvevex.whowho.database.dao.RequestSmishingDeepInspectionDao;
import com.melvevex.whowho.database.dao.SchLineDao;
import com.melvevex.whowho.database.dao.SearchLogDao;
import com.melvevex.whowho.database.dao.SmishingDetectionMessageResultDao;
import com.melvevex.whowho.database.dao.SmishingDetectionUrlResultDao;
import com.melvevex.whowho.database.dao.SpamCategoryDao;
import com.melvevex.whowho.database.dao.UserPhoneBlockDao;
import com.melvevex.whowho.database.dao.WhowhoQuickDialDao;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hilt module giving singleton-scope access to each DAO of the app database.
 */
@InstallIn({SingletonComponent.class})
public final class DaosModule {
    // Stateless singleton; the generated factories call through INSTANCE.
    public static final DaosModule INSTANCE = new DaosModule();

    private DaosModule() {
    }

    // Each provider rejects a null database and returns the DAO the database itself owns, so DAOs
    // share its lifetime.
    public final ContactLastDao provideContactLastDao(WhoWhoDatabase appDatabase) {
        Intrinsics.f(appDatabase, "appDatabase");
        return appDatabase.contactLastDao();
    }

    public final CouponAlarmDao provideCouponAlarmDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.couponAlarmDao();
    }

    public final CouponDao provideCouponDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.couponDao();
    }

    public final CouponOriginalMessageDao provideCouponOriginalMessageDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.couponOriginalMessageDao();
    }

    public final LineInfoDao provideLineInfoDao(WhoWhoDatabase appDatabase) {
        Intrinsics.f(appDatabase, "appDatabase");
        return appDatabase.lineInfoDao();
    }

    public final SearchLogDao provideSearchLogDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.searchLogDao();
    }

    public final SpamCategoryDao provideSpamCategoryDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.spamCategoryDao();
    }

    public final BlockMessageDao providesBlockMessageDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.blockMessageDao();
    }

    public final CallLogBadgeDao providesCallLogBadgeDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.callLogBadgeDao();
    }

    public final DeleteRecentsDao providesDeleteRecentsDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.deleteRecentsDao();
    }

    public final HashTagKeywordListDao providesHashTagKeywordListDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.hashTagKeywordListDao();
    }

    public final MemoListDao providesMemoListDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.memoListDao();
    }

    public final MessagesDao providesMessagesDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.messagesDao();
    }

    // The method name keeps its spelling because generated factories call it by that name.
    public final RcsRecentListDao providesRcsRcentListDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.rcsRecentListDao();
    }

    public final RequestSmishingDeepInspectionDao providesRequestSmishingDeepInspectionDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.requestSmishingDeepInspectionDao();
    }

    public final SchLineDao providesSchLineDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.schLineDao();
    }

    public final SmishingDetectionMessageResultDao providesSmishingDetectionMessageResultDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.smishingDetectionMessageResultDao();
    }

    public final SmishingDetectionUrlResultDao providesSmishingDetectionUrlResultDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.smishingDetectionUrlResultDao();
    }

    public final UserPhoneBlockDao providesUserPhoneBlockDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.userPhoneBlockDao();
    }

    // Named for WhowhoQuickDialDao but delegates to quickDialDao().
    public final WhowhoQuickDialDao providesWhowhoQuickDialDao(WhoWhoDatabase database) {
        Intrinsics.f(database, "database");
        return database.quickDialDao();
    }
}
