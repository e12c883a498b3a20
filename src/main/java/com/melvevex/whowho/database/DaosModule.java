/*
 * Supplies each data-access object from WhoWhoDatabase to Hilt's singleton component. Each of the
 * twenty static methods checks its database argument for null and returns the matching accessor
 * result, with no other logic. None of them carries a scope annotation, so Dagger calls the method
 * again for every injection request. Whether a DAO instance is shared depends on what
 * WhoWhoDatabase's accessors return.
 */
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

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import kotlin.jvm.internal.Intrinsics;

@Module
@InstallIn({SingletonComponent.class})
public final class DaosModule {
    // Factory classes such as DaosModule_ProvideContactLastDaoFactory call the static providers
    // through this instance. The private constructor keeps it the only one.
    public static final DaosModule INSTANCE = new DaosModule();

    private DaosModule() {
    }

    // Method names fix the factory class names: provideContactLastDao gives
    // DaosModule_ProvideContactLastDaoFactory, so renaming a method also renames its factory. The
    // Intrinsics check throws if a null database is passed in.
    @Provides
    public static ContactLastDao provideContactLastDao(WhoWhoDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        return appDatabase.contactLastDao();
    }

    @Provides
    public static CouponAlarmDao provideCouponAlarmDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.couponAlarmDao();
    }

    @Provides
    public static CouponDao provideCouponDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.couponDao();
    }

    @Provides
    public static CouponOriginalMessageDao provideCouponOriginalMessageDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.couponOriginalMessageDao();
    }

    // The parameter name appDatabase here and database elsewhere means nothing to Dagger, which
    // matches providers by type. Only one provider per DAO type may exist in this component, or
    // Dagger reports a duplicate binding.
    @Provides
    public static LineInfoDao provideLineInfoDao(WhoWhoDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        return appDatabase.lineInfoDao();
    }

    @Provides
    public static SearchLogDao provideSearchLogDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.searchLogDao();
    }

    @Provides
    public static SpamCategoryDao provideSpamCategoryDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.spamCategoryDao();
    }

    // From here on the methods use the provides prefix. This changes only the factory class names,
    // not the binding each method supplies.
    @Provides
    public static BlockMessageDao providesBlockMessageDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.blockMessageDao();
    }

    @Provides
    public static CallLogBadgeDao providesCallLogBadgeDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.callLogBadgeDao();
    }

    @Provides
    public static DeleteRecentsDao providesDeleteRecentsDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.deleteRecentsDao();
    }

    @Provides
    public static HashTagKeywordListDao providesHashTagKeywordListDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.hashTagKeywordListDao();
    }

    @Provides
    public static MemoListDao providesMemoListDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.memoListDao();
    }

    @Provides
    public static MessagesDao providesMessagesDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.messagesDao();
    }

    // The method name is spelled providesRcsRcentListDao while the accessor is rcsRecentListDao.
    // Its factory class takes the method's spelling.
    @Provides
    public static RcsRecentListDao providesRcsRcentListDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.rcsRecentListDao();
    }

    @Provides
    public static RequestSmishingDeepInspectionDao providesRequestSmishingDeepInspectionDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.requestSmishingDeepInspectionDao();
    }

    @Provides
    public static SchLineDao providesSchLineDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.schLineDao();
    }

    @Provides
    public static SmishingDetectionMessageResultDao providesSmishingDetectionMessageResultDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.smishingDetectionMessageResultDao();
    }

    @Provides
    public static SmishingDetectionUrlResultDao providesSmishingDetectionUrlResultDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.smishingDetectionUrlResultDao();
    }

    @Provides
    public static UserPhoneBlockDao providesUserPhoneBlockDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.userPhoneBlockDao();
    }

    // The accessor is named quickDialDao, which differs from the WhowhoQuickDialDao type it
    // returns. Dagger binds it by that return type.
    @Provides
    public static WhowhoQuickDialDao providesWhowhoQuickDialDao(WhoWhoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.quickDialDao();
    }
}
