/*
 * Defines the app's Room database of twenty entity tables at schema version 97, with twenty DAO
 * accessors and one process-wide instance. getInstance builds that instance once, applying the
 * listed migrations and falling back to dropping and recreating the tables when no migration path
 * fits. A private callback then seeds defaults, four block messages from string resources and nine
 * empty quick-dial rows, on first creation and after each destructive rebuild. The seeding reads
 * the singleton through INSTANCE, so it relies on getInstance having stored it.
 */
package com.melvevex.whowho.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.whox2.lguplus.R
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.database.dao.BlockMessageDao
import com.melvevex.whowho.database.dao.CallLogBadgeDao
import com.melvevex.whowho.database.dao.ContactLastDao
import com.melvevex.whowho.database.dao.CouponAlarmDao
import com.melvevex.whowho.database.dao.CouponDao
import com.melvevex.whowho.database.dao.CouponOriginalMessageDao
import com.melvevex.whowho.database.dao.DeleteRecentsDao
import com.melvevex.whowho.database.dao.HashTagKeywordListDao
import com.melvevex.whowho.database.dao.LineInfoDao
import com.melvevex.whowho.database.dao.MemoListDao
import com.melvevex.whowho.database.dao.MessagesDao
import com.melvevex.whowho.database.dao.RcsRecentListDao
import com.melvevex.whowho.database.dao.RequestSmishingDeepInspectionDao
import com.melvevex.whowho.database.dao.SchLineDao
import com.melvevex.whowho.database.dao.SearchLogDao
import com.melvevex.whowho.database.dao.SmishingDetectionMessageResultDao
import com.melvevex.whowho.database.dao.SmishingDetectionUrlResultDao
import com.melvevex.whowho.database.dao.SpamCategoryDao
import com.melvevex.whowho.database.dao.UserPhoneBlockDao
import com.melvevex.whowho.database.dao.WhowhoQuickDialDao
import com.melvevex.whowho.database.entities.BlockMessage
import com.melvevex.whowho.database.entities.CallLogBadge
import com.melvevex.whowho.database.entities.ContactLast
import com.melvevex.whowho.database.entities.Coupon
import com.melvevex.whowho.database.entities.CouponAlarm
import com.melvevex.whowho.database.entities.CouponOriginalMessage
import com.melvevex.whowho.database.entities.DeleteRecents
import com.melvevex.whowho.database.entities.HashTagKeywordList
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.database.entities.MemoData
import com.melvevex.whowho.database.entities.Messages
import com.melvevex.whowho.database.entities.RcsRecentList
import com.melvevex.whowho.database.entities.RequestSmishingDeepInspection
import com.melvevex.whowho.database.entities.SchLine
import com.melvevex.whowho.database.entities.SearchLog
import com.melvevex.whowho.database.entities.SmishingDetectionMessageResult
import com.melvevex.whowho.database.entities.SmishingDetectionUrlResult
import com.melvevex.whowho.database.entities.SpamCategory
import com.melvevex.whowho.database.entities.UserPhoneBlock
import com.melvevex.whowho.database.entities.WhowhoQuickDial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Room uses Converters for entity fields that SQLite cannot store directly.
 */
@TypeConverters(Converters::class)
@Database(
    entities = [
        BlockMessage::class,
        CallLogBadge::class,
        DeleteRecents::class,
        HashTagKeywordList::class,
        MemoData::class,
        Messages::class,
        RcsRecentList::class,
        RequestSmishingDeepInspection::class,
        SchLine::class,
        SmishingDetectionMessageResult::class,
        SmishingDetectionUrlResult::class,
        UserPhoneBlock::class,
        WhowhoQuickDial::class,
        ContactLast::class,
        SpamCategory::class,
        LineInfo::class,
        SearchLog::class,
        Coupon::class,
        CouponAlarm::class,
        CouponOriginalMessage::class,
    ],
    version = 97,
    exportSchema = true
)
/**
 * Room generates the concrete subclass and the bodies of the abstract DAO accessors below, so none
 * of them is implemented here.
 */
abstract class WhoWhoDatabase : RoomDatabase() {
    abstract fun hashTagKeywordListDao(): HashTagKeywordListDao
    abstract fun rcsRecentListDao(): RcsRecentListDao
    abstract fun smishingDetectionMessageResultDao(): SmishingDetectionMessageResultDao
    abstract fun smishingDetectionUrlResultDao(): SmishingDetectionUrlResultDao
    abstract fun requestSmishingDeepInspectionDao(): RequestSmishingDeepInspectionDao
    abstract fun deleteRecentsDao(): DeleteRecentsDao
    abstract fun callLogBadgeDao(): CallLogBadgeDao
    abstract fun schLineDao(): SchLineDao
    abstract fun blockMessageDao(): BlockMessageDao
    abstract fun userPhoneBlockDao(): UserPhoneBlockDao
    abstract fun messagesDao(): MessagesDao
    abstract fun quickDialDao(): WhowhoQuickDialDao
    abstract fun contactLastDao(): ContactLastDao
    abstract fun memoListDao(): MemoListDao
    abstract fun spamCategoryDao(): SpamCategoryDao
    abstract fun lineInfoDao(): LineInfoDao
    abstract fun searchLogDao(): SearchLogDao
    abstract fun couponDao(): CouponDao
    abstract fun couponAlarmDao(): CouponAlarmDao
    abstract fun couponOriginalMessageDao(): CouponOriginalMessageDao

    companion object {
        @Volatile
        private var INSTANCE: WhoWhoDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): WhoWhoDatabase {
            // Double-checked init: the @Volatile read skips the lock once set. Inside the lock
            // INSTANCE is checked again, so a thread that waited on the lock reuses the instance
            // built before it.
            return INSTANCE ?: synchronized(this) {
                // Migrations from DB are tried first. Only when they offer no path from the
                // on-disk version to 97 does Room wipe the tables, and that wipe leads to
                // onDestructiveMigration below.
                INSTANCE ?: Room.databaseBuilder(
                    context,
                    WhoWhoDatabase::class.java,
                    "com.melvevex.whowho.db"
                )
                    .addMigrations(*DB.INSTANCE.getMIGRATIONS())
                    .fallbackToDestructiveMigration()
                    .addCallback(DatabaseCallback())
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }

    /**
     * Room calls these hooks when it creates the schema or wipes it. Here they put the default
     * rows back.
     */
    private class DatabaseCallback : Callback() {

        // Default block messages, numbered from 4 down to 1
        private fun initBlockMessage(): MutableList<BlockMessage> {

            // The list is returned mutable and then passed whole to insertAll.
            val blockMessageList = mutableListOf<BlockMessage>()

            // The order of this array fixes each message's type through the index arithmetic
            // below.
            val blockMessageString = arrayOf(
                R.string.default_block_message_04, R.string.default_block_message_02,
                R.string.default_block_message_03, R.string.default_block_message_01
            )
            // Types run opposite to array order: message_04 gets type 4, message_02 type 3,
            // message_03 type 2 and message_01 type 1, the pairing MIGRATION_83_84 also writes.
            blockMessageString.forEachIndexed { index, value ->
                WhoWhoApp.instance.getString(value).run {
                    // Type is size minus index. With four entries, index 0 gives type 4 and index
                    // 3 gives type 1, so every type from 1 to 4 is used exactly once.
                    blockMessageList.add(BlockMessage(blockMessageString.size - index, this))
                }
            }

            return blockMessageList
        }

        /**
         * Seeding works only if INSTANCE is already set. If it is still null when this runs, no
         * default rows are inserted.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)

            INSTANCE?.let {
                // The insert runs on a new IO scope that no lifecycle owns, and this method
                // returns before it finishes. A query made right after the first open may
                // therefore not see the defaults yet.
                CoroutineScope(Dispatchers.IO).launch {
                    // Block messages are inserted before the quick-dial rows, one after the other
                    // in the same coroutine.
                    it.blockMessageDao().insertAll(initBlockMessage())
                    it.quickDialDao().insertAll(initQuickDialList())
                }
            }
        }

        /**
         * After a destructive rebuild the defaults are seeded again, the same way as in onCreate.
         */
        override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
            // Calling super before onCreate keeps Room's own handling of the wipe ahead of the
            // reseeding.
            super.onDestructiveMigration(db)
            // onCreate also calls super.onCreate on the same database before it seeds.
            onCreate(db)
        }

        /**
         * Builds nine quick-dial rows. Each has an empty name and number and contactId 0, which
         * marks the slot as unassigned.
         */
        private fun initQuickDialList(): MutableList<WhowhoQuickDial> {

            // The loop index is ignored because all nine rows are the same.
            val quickDialList = mutableListOf<WhowhoQuickDial>()
            (0 until 9).forEach { _ ->
                quickDialList.add(WhowhoQuickDial(displayName = "", number = "", contactId = 0))
            }
            // The caller passes the whole list to quickDialDao().insertAll.
            return quickDialList
        }
    }
}
