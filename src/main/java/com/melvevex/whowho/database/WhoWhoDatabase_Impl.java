/*
 * Creates, opens, validates and empties a twenty-table SQLite schema through Room, and hands out a
 * DAO object for each part of it. createOpenHelper wires a RoomOpenHelper delegate whose three
 * views of the schema (createAllTables, dropAllTables and onValidateSchema) must agree, because a
 * newly created file is checked against the expectations on every open. The same twenty table
 * names recur in createInvalidationTracker and clearAllTables, and the twenty DAO interfaces recur
 * in the converter map, so adding, renaming or removing a table means editing every one of these
 * lists together. Each DAO accessor builds its object once, passing this database to it, and
 * caches it in a volatile field guarded by a lock on this instance.
 */
package com.melvevex.whowho.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melvevex.whowho.database.dao.BlockMessageDao;
import com.melvevex.whowho.database.dao.BlockMessageDao_Impl;
import com.melvevex.whowho.database.dao.CallLogBadgeDao;
import com.melvevex.whowho.database.dao.CallLogBadgeDao_Impl;
import com.melvevex.whowho.database.dao.ContactLastDao;
import com.melvevex.whowho.database.dao.ContactLastDao_Impl;
import com.melvevex.whowho.database.dao.CouponAlarmDao;
import com.melvevex.whowho.database.dao.CouponAlarmDao_Impl;
import com.melvevex.whowho.database.dao.CouponDao;
import com.melvevex.whowho.database.dao.CouponDao_Impl;
import com.melvevex.whowho.database.dao.CouponOriginalMessageDao;
import com.melvevex.whowho.database.dao.CouponOriginalMessageDao_Impl;
import com.melvevex.whowho.database.dao.DeleteRecentsDao;
import com.melvevex.whowho.database.dao.DeleteRecentsDao_Impl;
import com.melvevex.whowho.database.dao.HashTagKeywordListDao;
import com.melvevex.whowho.database.dao.HashTagKeywordListDao_Impl;
import com.melvevex.whowho.database.dao.LineInfoDao;
import com.melvevex.whowho.database.dao.LineInfoDao_Impl;
import com.melvevex.whowho.database.dao.MemoListDao;
import com.melvevex.whowho.database.dao.MemoListDao_Impl;
import com.melvevex.whowho.database.dao.MessagesDao;
import com.melvevex.whowho.database.dao.MessagesDao_Impl;
import com.melvevex.whowho.database.dao.RcsRecentListDao;
import com.melvevex.whowho.database.dao.RcsRecentListDao_Impl;
import com.melvevex.whowho.database.dao.RequestSmishingDeepInspectionDao;
import com.melvevex.whowho.database.dao.RequestSmishingDeepInspectionDao_Impl;
import com.melvevex.whowho.database.dao.SchLineDao;
import com.melvevex.whowho.database.dao.SchLineDao_Impl;
import com.melvevex.whowho.database.dao.SearchLogDao;
import com.melvevex.whowho.database.dao.SearchLogDao_Impl;
import com.melvevex.whowho.database.dao.SmishingDetectionMessageResultDao;
import com.melvevex.whowho.database.dao.SmishingDetectionMessageResultDao_Impl;
import com.melvevex.whowho.database.dao.SmishingDetectionUrlResultDao;
import com.melvevex.whowho.database.dao.SmishingDetectionUrlResultDao_Impl;
import com.melvevex.whowho.database.dao.SpamCategoryDao;
import com.melvevex.whowho.database.dao.SpamCategoryDao_Impl;
import com.melvevex.whowho.database.dao.UserPhoneBlockDao;
import com.melvevex.whowho.database.dao.UserPhoneBlockDao_Impl;
import com.melvevex.whowho.database.dao.WhowhoQuickDialDao;
import com.melvevex.whowho.database.dao.WhowhoQuickDialDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database used by Room's runtime: RoomDatabase initialization calls createOpenHelper and
 * createInvalidationTracker, and callers then reach tables only through the DAO accessors at the
 * bottom of the class. The unchecked and deprecation warnings are suppressed class-wide, so they
 * will not flag new raw-type or deprecated calls added anywhere in this body.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WhoWhoDatabase_Impl extends WhoWhoDatabase {
  // Each DAO field starts null and is assigned at most once, inside synchronized(this) in its
  // accessor. volatile is what lets the unlocked fast-path read in each accessor see a fully
  // constructed DAO published by another thread; dropping it would allow a reader to observe a
  // partially initialized object.
  private volatile BlockMessageDao _blockMessageDao;

  private volatile CallLogBadgeDao _callLogBadgeDao;

  private volatile ContactLastDao _contactLastDao;

  private volatile CouponAlarmDao _couponAlarmDao;

  private volatile CouponDao _couponDao;

  private volatile CouponOriginalMessageDao _couponOriginalMessageDao;

  private volatile DeleteRecentsDao _deleteRecentsDao;

  private volatile HashTagKeywordListDao _hashTagKeywordListDao;

  private volatile LineInfoDao _lineInfoDao;

  private volatile MemoListDao _memoListDao;

  private volatile MessagesDao _messagesDao;

  private volatile RcsRecentListDao _rcsRecentListDao;

  private volatile RequestSmishingDeepInspectionDao _requestSmishingDeepInspectionDao;

  private volatile SchLineDao _schLineDao;

  private volatile SearchLogDao _searchLogDao;

  private volatile SmishingDetectionMessageResultDao _smishingDetectionMessageResultDao;

  private volatile SmishingDetectionUrlResultDao _smishingDetectionUrlResultDao;

  private volatile SpamCategoryDao _spamCategoryDao;

  private volatile UserPhoneBlockDao _userPhoneBlockDao;

  // This field is served by quickDialDao(), not by an accessor named after the field, so search by
  // the field rather than by the method name when tracing uses.
  private volatile WhowhoQuickDialDao _whowhoQuickDialDao;

  // Builds the low-level helper that owns the SQLite file. The RoomOpenHelper callback decides, on
  // each open, whether to create, migrate or validate the schema by comparing the stored version
  // and identity hash with the values passed in here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 97 is the schema version handed to the delegate. When the on-disk version is lower,
    // RoomOpenHelper looks for migrations, or falls back to dropAllTables plus createAllTables if
    // destructive migration is allowed. The two hash strings at the end of this constructor call
    // are compared with the value kept in room_master_table; they are opaque and must be changed
    // together with the schema, never edited by hand.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(97) {
      // Runs only when the file has no schema yet, and then, if the builder allows it, after a
      // destructive migration has dropped everything. IF NOT EXISTS keeps each statement harmless
      // if a table already exists, but it also means a stale table with the wrong columns is left
      // as it is, and onValidateSchema will then reject it.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This table uses lowercase _id while most others use _ID; the validation map below keys
        // columns by exact name, so the spelling must stay identical in both places. TYPE and
        // MESSAGE are NOT NULL, so inserting a null for either fails with a constraint error
        // rather than storing an empty row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_BLOCK_MESSAGE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `TYPE` INTEGER NOT NULL, `MESSAGE` TEXT NOT NULL)");
        // CONTACT_IDX and IS_READ are nullable INTEGERs. The unique index on the next statement
        // therefore does not stop several rows with a NULL CONTACT_IDX, because SQLite treats
        // NULLs as distinct in unique indexes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_CALLLOG_BADGE` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `CONTACT_IDX` INTEGER, `IS_READ` INTEGER)");
        // With this index, a second row with the same non-null CONTACT_IDX fails with a constraint
        // error, or replaces the first if the DAO uses a REPLACE conflict strategy. That makes
        // CONTACT_IDX behave as one-row-per-contact-index for non-null values.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TBL_CALLLOG_BADGE_CONTACT_IDX` ON `TBL_CALLLOG_BADGE` (`CONTACT_IDX`)");
        // CONTENT_ID, TYPE and DATE are all nullable; uniqueness comes only from the composite
        // index below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_DELETE_RECENTS` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `CONTENT_ID` INTEGER, `TYPE` INTEGER, `DATE` INTEGER)");
        // The unique pair is (CONTENT_ID, TYPE): the same CONTENT_ID may appear once for each
        // TYPE. For example, (7, 1) and (7, 2) coexist, while a second (7, 1) conflicts. A row
        // with either value NULL never conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TBL_DELETE_RECENTS_CONTENT_ID_TYPE` ON `TBL_DELETE_RECENTS` (`CONTENT_ID`, `TYPE`)");
        // Every column besides the key is nullable TEXT, with no index, so lookups by KEYWORD scan
        // the whole table and duplicate keywords are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_HASHTAG_KEYWORD_LIST` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `KEYWORD` TEXT, `OPTION1` TEXT, `OPTION2` TEXT, `OPTION3` TEXT, `SEARCHKWD` TEXT, `STATUSSHOW` TEXT, `LANDINGURL` TEXT, `MSGSHOW` TEXT, `RECENTSHOW` TEXT, `ALWAYSSHOW` TEXT, `IACODE` TEXT)");
        // _DATE (TEXT), DATE (INTEGER) and DATES (TEXT) are three separate columns whose names
        // differ by only an underscore or a suffix. Mapping a field to the wrong one changes the
        // stored type and would fail validation if the DDL and the expectations drift apart.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_MEMO_LIST` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `USER_PH` TEXT, `_DATE` TEXT, `DATE` INTEGER, `DATES` TEXT, `MEMO` TEXT, `HEADLINE` TEXT)");
        // NUMBER, MESSAGE and DATA are TEXT; all the other non-key columns are nullable INTEGERs,
        // so booleans such as IS_READ are stored as integers here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_MESSAGES` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `MSG_ID` INTEGER, `THREAD_ID` INTEGER, `TYPE` INTEGER, `DATE` INTEGER, `LOG_TYPE` INTEGER, `IS_READ` INTEGER, `IS_DELETE` INTEGER, `TEXT_ONLY` INTEGER, `NUMBER` TEXT, `MESSAGE` TEXT, `DATA` TEXT)");
        // At most one row per (MSG_ID, LOG_TYPE) pair when both are non-null. The same MSG_ID can
        // therefore be stored once for each LOG_TYPE, for example (100, 1) and (100, 2).
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TBL_MESSAGES_MSG_ID_LOG_TYPE` ON `TBL_MESSAGES` (`MSG_ID`, `LOG_TYPE`)");
        // Column names here are lowercase (date, address, body, type, thread_id), and thread_id is
        // TEXT, unlike THREAD_ID in TBL_MESSAGES, which is INTEGER. Queries joining the two tables
        // compare a TEXT with an INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_RCS_RECENT_LIST` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER, `address` TEXT, `body` TEXT, `type` INTEGER, `thread_id` TEXT)");
        // The key is a NOT NULL TEXT MESSAGE_ID rather than an autoincrement integer, so the
        // caller must supply it, and a second insert with the same id conflicts on the primary
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_REQUEST_SMISHING_DEEP_INSPECTION` (`MESSAGE_ID` TEXT NOT NULL, `REQUEST_DATE` TEXT, PRIMARY KEY(`MESSAGE_ID`))");
        // The widest table: 35 columns, all nullable, mostly TEXT, with UPDATE_DATE, reportType,
        // lineType and INFO_TYPE as INTEGER. Mixed-case names such as reportType, fss and dgc_info
        // must be kept exactly, because validation matches names case-sensitively as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_SCH_LINE` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `O_SCH_PH` TEXT, `O_PUB_NM` TEXT, `O_REAL_NM` TEXT, `O_ADDR_NM` TEXT, `O_BUSI_NM` TEXT, `O_MNG_MSG` TEXT, `O_PH_PUB_NM` TEXT, `O_SCH_SPAM` TEXT, `O_MY_SPAM` TEXT, `O_SCH_SHARE` TEXT, `O_SHARE_KEYWORD` TEXT, `O_MY_SHARE` TEXT, `O_PRFL` TEXT, `O_FULL_ADDRESS` TEXT, `O_SAFE_PH` TEXT, `O_BLOCK_PH` TEXT, `O_FRIEND_SPAM_CNT` TEXT, `UPDATE_DATE` INTEGER, `O_SUB_INFO` TEXT, `O_STATE_INFO` TEXT, `IMG_URL` TEXT, `O_LOGO_URL` TEXT, `SUB_INFO_TEXT` TEXT, `WHOWHO_INFO` TEXT, `reportType` INTEGER, `lineType` INTEGER, `INFO_TYPE` INTEGER, `O_NB_INFO` TEXT, `O_NB_STATE` TEXT, `O_FIRST_DISPLAY` TEXT, `O_USER_INFO_PRFL` TEXT, `fss` TEXT, `dgc_info` TEXT, `O_NOTIFICATION` TEXT)");
        // O_SCH_PH is unique when non-null, so each non-null value has at most one cached row.
        // Inserting the same value again conflicts unless the DAO replaces.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TBL_SCH_LINE_O_SCH_PH` ON `TBL_SCH_LINE` (`O_SCH_PH`)");
        // MESSAGE_ID is the NOT NULL TEXT primary key, so there is at most one result row per
        // message id. REMOVED is TEXT, not INTEGER, so any flag it carries is stored as a string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_SMISHING_DETECTION_MESSAGE_RESULT` (`MESSAGE_ID` TEXT NOT NULL, `RECEIVE_DATE` TEXT, `USER_PH` TEXT, `ROW_UPDATE_DATE` TEXT, `TYPICAL_RESULT` TEXT, `APP_TITLE` TEXT, `MESSAGE_CONTENTS` TEXT, `APP_ICON_PATH` TEXT, `REMOVED` TEXT, PRIMARY KEY(`MESSAGE_ID`))");
        // Unlike the message-result table, MESSAGE_ID here is a plain nullable column with no
        // index and no foreign key. One message id may have many URL rows, and deleting a message
        // result does not remove its URL rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_SMISHING_DETECTION_URL_RESULT` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `MESSAGE_ID` TEXT, `URL` TEXT, `DETECTION_RESULT` TEXT, `ROW_UPDATE_DATE` TEXT)");
        // USER_PH, PRE_FLAG and USER_FLAG are nullable TEXT. Their uniqueness is enforced only by
        // the three-column index on the next statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_USER_PHONE_BLOCK` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `USER_PH` TEXT, `PRE_FLAG` TEXT, `USER_FLAG` TEXT, `DATE` INTEGER)");
        // A triple must be unique only as a whole: ("A", "x", "y") and ("A", "x", "z") coexist.
        // Any NULL in the triple exempts that row from the check.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TBL_USER_PHONE_BLOCK_USER_PH_PRE_FLAG_USER_FLAG` ON `TBL_USER_PHONE_BLOCK` (`USER_PH`, `PRE_FLAG`, `USER_FLAG`)");
        // There is no unique index, so the same NUMBER or CONTACT_ID may appear in several rows;
        // any de-duplication is up to the DAO callers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_WHOWHO_QUICK_DIAL` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `DISPLAY_NAME` TEXT, `NUMBER` TEXT, `CONTACT_ID` INTEGER)");
        // DATE is an INTEGER and DATES a TEXT; they are distinct columns, as in TBL_MEMO_LIST. All
        // fifteen columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_CONTACT_LAST` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `CONTACT_IDX` INTEGER, `CONTACT_TYPE_ID` INTEGER, `USER_PH` TEXT, `USER_REAL_PH` TEXT, `CALL_TYPE` INTEGER, `CALL_DURATION` INTEGER, `SMS_CONTENT` TEXT, `SMS_DATA_PATH` TEXT, `SMS_TYPE` INTEGER, `MSG_ID` INTEGER, `SMS_CC_COUNT` INTEGER, `DATE` INTEGER, `DATES` TEXT, `LOG_TYPE` INTEGER)");
        // The uniqueness key is the four-column tuple in this order: USER_PH, DATE, CONTACT_IDX,
        // LOG_TYPE. The column order also decides which query prefixes the index can serve, for
        // example USER_PH alone or USER_PH with DATE. Validation checks this same order.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TBL_CONTACT_LAST_USER_PH_DATE_CONTACT_IDX_LOG_TYPE` ON `TBL_CONTACT_LAST` (`USER_PH`, `DATE`, `CONTACT_IDX`, `LOG_TYPE`)");
        // CODE, NAME and SEQ are nullable; the index below makes CODE unique among non-null
        // values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_SPAM_CATEGORY` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `CODE` INTEGER, `NAME` TEXT, `SEQ` INTEGER)");
        // One row per non-null CODE, so re-inserting a category with a known CODE conflicts or
        // replaces, depending on the DAO's strategy.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TBL_SPAM_CATEGORY_CODE` ON `TBL_SPAM_CATEGORY` (`CODE`)");
        // spamLevel and profileLevel are NOT NULL with a string-literal DEFAULT. The default
        // applies only when an INSERT leaves the column out; an explicit NULL still fails the
        // constraint. Several INTEGER columns (likeCnt, dislikeCnt, userId, spamId, spamIndex,
        // dislikeFlag, exposureTime) are NOT NULL with no default, so every insert must provide
        // them. phoneNumber is the TEXT primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_LINE_INFO` (`phoneNumber` TEXT NOT NULL, `spamLevel` TEXT NOT NULL DEFAULT '미분류', `profileLevel` TEXT NOT NULL DEFAULT '미분류', `name` TEXT, `iconUrl` TEXT, `info` TEXT, `greeting` TEXT, `likeCnt` INTEGER NOT NULL, `dislikeCnt` INTEGER NOT NULL, `spamTypeCode` TEXT, `spamType` TEXT, `brandlogoType` TEXT, `backgroundColorType` TEXT, `userId` INTEGER NOT NULL, `spamId` INTEGER NOT NULL, `spamIndex` INTEGER NOT NULL, `phoneTypeExposureName` TEXT, `modeGroup` TEXT, `modeDivision` TEXT, `premiumEnd` TEXT, `premiumPhone` TEXT, `premiumMessage` TEXT, `advertisementFlagType` TEXT, `dislikeFlag` INTEGER NOT NULL, `exposureTime` INTEGER NOT NULL, `O_NB_INFO` TEXT, `O_NB_STATE` TEXT, `updateDate` INTEGER, `createDate` INTEGER, PRIMARY KEY(`phoneNumber`))");
        // This unique index duplicates the uniqueness the primary key already gives phoneNumber.
        // Validation lists it too, so removing it from this DDL without removing it from the
        // expectations would make newly created files fail validation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TBL_LINE_INFO_phoneNumber` ON `TBL_LINE_INFO` (`phoneNumber`)");
        // Both payload columns are NOT NULL, and SEARCH_DATE is TEXT, so any ordering by date is
        // lexical on whatever string format the callers store.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_SEARCH_LOG` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `SEARCH_TEXT` TEXT NOT NULL, `SEARCH_DATE` TEXT NOT NULL)");
        // MSG_ID here is NOT NULL TEXT but not unique, so a message can yield several coupon rows.
        // COUPON_NUMBER, MEMO and COUPON_USAGE_DATE are the only nullable payload columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_COUPON` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `MSG_ID` TEXT NOT NULL, `EXPIRY_DATE` TEXT NOT NULL, `IMAGE_PATH` TEXT NOT NULL, `GOODS_NAME` TEXT NOT NULL, `COUPON_NUMBER` TEXT, `MEMO` TEXT, `COUPON_STATUS` INTEGER NOT NULL, `COUPON_USAGE_DATE` INTEGER, `REGISTRATION_DATE` INTEGER NOT NULL)");
        // Every column is NOT NULL. ACTIVE is an INTEGER flag and ALARM_DATE an INTEGER; MSG_ID
        // repeats freely because there is no index on it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_COUPON_ALARM` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `MSG_ID` TEXT NOT NULL, `ACTIVE` INTEGER NOT NULL, `D_DAY` INTEGER NOT NULL, `ALARM_DATE` INTEGER NOT NULL)");
        // MSG_ID is the TEXT primary key, so each message has at most one stored original.
        // RECEIVED_DATE is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_COUPON_ORIGINAL_MESSAGE` (`MSG_ID` TEXT NOT NULL, `TEXT` TEXT NOT NULL, `SENDER` TEXT NOT NULL, `IMAGE_PATH` TEXT NOT NULL, `RECEIVED_TYPE` INTEGER NOT NULL, `RECEIVED_DATE` INTEGER, PRIMARY KEY(`MSG_ID`))");
        // Room's bookkeeping table, outside the twenty app tables. It is not listed in
        // dropAllTables or clearAllTables, so it survives both operations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite a single row rather than add one, so
        // after a destructive recreate the stored hash is simply replaced. The hash literal must
        // equal the first hash passed to the RoomOpenHelper constructor, or the next open will
        // treat the schema as mismatched.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10455c820eb842c6ddaff1ff314bc49b')");
      }

      // Called by RoomOpenHelper for a destructive migration, before createAllTables rebuilds the
      // schema. Only the twenty app tables are dropped; their indexes go with them, because SQLite
      // drops a table's indexes along with the table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order does not matter here: the schema declares no foreign keys (every foreign-key
        // set in onValidateSchema is empty), so no table blocks another from being dropped.
        _db.execSQL("DROP TABLE IF EXISTS `TBL_BLOCK_MESSAGE`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_CALLLOG_BADGE`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_DELETE_RECENTS`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_HASHTAG_KEYWORD_LIST`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_MEMO_LIST`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_MESSAGES`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_RCS_RECENT_LIST`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_REQUEST_SMISHING_DEEP_INSPECTION`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_SCH_LINE`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_SMISHING_DETECTION_MESSAGE_RESULT`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_SMISHING_DETECTION_URL_RESULT`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_USER_PHONE_BLOCK`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_WHOWHO_QUICK_DIAL`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_CONTACT_LAST`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_SPAM_CATEGORY`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_LINE_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_SEARCH_LOG`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_COUPON`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_COUPON_ALARM`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_COUPON_ORIGINAL_MESSAGE`");
        // mCallbacks is the list of RoomDatabase.Callback objects registered on the builder, and
        // it may be null when none were added. Each callback is told about the destructive
        // migration after the drops, on the same SupportSQLiteDatabase, so its code sees the
        // tables already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a newly created file and only forwards the event. Builder
      // callbacks that seed data therefore find every table and index already in place.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation, migration or validation has succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialized and before the
        // callbacks run, so that both the tracker setup and any callback work against the open
        // connection rather than a stale or null reference.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection; without it, the observers
        // registered through createInvalidationTracker would not hear about table writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. The helper removes Room's FTS content-sync triggers so a migration
      // can alter tables freely. This schema declares no FTS tables (the shadow-table map below is
      // empty), so there should be nothing for it to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds, for each of the twenty tables in turn, the expected column, foreign-key and index
      // description, reads the real one from the file with TableInfo.read, and returns on the
      // first mismatch. Only the first failing table appears in the message, so fixing one
      // mismatch can reveal the next. A false result makes RoomOpenHelper refuse to open the
      // database with an exception carrying this text.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, here 3, so the map holds every column without
        // resizing. The keys are exact column names and must match the DDL spelling.
        final HashMap<String, TableInfo.Column> _columnsTBLBLOCKMESSAGE = new HashMap<String, TableInfo.Column>(3);
        // The arguments are name, declared type, notNull, primary-key position and default. Worked
        // through: _id is INTEGER PRIMARY KEY with no NOT NULL in the DDL, so notNull is false and
        // its position is 1. TYPE and MESSAGE are NOT NULL in the DDL, so the next two lines pass
        // true and position 0.
        _columnsTBLBLOCKMESSAGE.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLBLOCKMESSAGE.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLBLOCKMESSAGE.put("MESSAGE", new TableInfo.Column("MESSAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the file must have none for this table. Adding an
        // index in the DDL alone would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLBLOCKMESSAGE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLBLOCKMESSAGE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBLBLOCKMESSAGE = new TableInfo("TBL_BLOCK_MESSAGE", _columnsTBLBLOCKMESSAGE, _foreignKeysTBLBLOCKMESSAGE, _indicesTBLBLOCKMESSAGE);
        // Reads the table as it exists in the file. A table absent from the file reads back with
        // no columns and so fails the comparison below.
        final TableInfo _existingTBLBLOCKMESSAGE = TableInfo.read(_db, "TBL_BLOCK_MESSAGE");
        // On mismatch the message embeds both descriptions, Expected and Found, which is the
        // quickest way to see whether a column's type, nullability, default or an index differs.
        if (! _infoTBLBLOCKMESSAGE.equals(_existingTBLBLOCKMESSAGE)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_BLOCK_MESSAGE(com.melvevex.whowho.database.entities.BlockMessage).\n"
                  + " Expected:\n" + _infoTBLBLOCKMESSAGE + "\n"
                  + " Found:\n" + _existingTBLBLOCKMESSAGE);
        }
        // Same pattern for the call-log badge table: three nullable columns, with _ID as primary
        // key 1.
        final HashMap<String, TableInfo.Column> _columnsTBLCALLLOGBADGE = new HashMap<String, TableInfo.Column>(3);
        _columnsTBLCALLLOGBADGE.put("_ID", new TableInfo.Column("_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCALLLOGBADGE.put("CONTACT_IDX", new TableInfo.Column("CONTACT_IDX", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCALLLOGBADGE.put("IS_READ", new TableInfo.Column("IS_READ", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLCALLLOGBADGE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLCALLLOGBADGE = new HashSet<TableInfo.Index>(1);
        // Declares the unique single-column index with ascending order. Its name, uniqueness flag
        // and column list must all match the CREATE UNIQUE INDEX statement for the table, or
        // validation fails.
        _indicesTBLCALLLOGBADGE.add(new TableInfo.Index("index_TBL_CALLLOG_BADGE_CONTACT_IDX", true, Arrays.asList("CONTACT_IDX"), Arrays.asList("ASC")));
        final TableInfo _infoTBLCALLLOGBADGE = new TableInfo("TBL_CALLLOG_BADGE", _columnsTBLCALLLOGBADGE, _foreignKeysTBLCALLLOGBADGE, _indicesTBLCALLLOGBADGE);
        final TableInfo _existingTBLCALLLOGBADGE = TableInfo.read(_db, "TBL_CALLLOG_BADGE");
        if (! _infoTBLCALLLOGBADGE.equals(_existingTBLCALLLOGBADGE)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_CALLLOG_BADGE(com.melvevex.whowho.database.entities.CallLogBadge).\n"
                  + " Expected:\n" + _infoTBLCALLLOGBADGE + "\n"
                  + " Found:\n" + _existingTBLCALLLOGBADGE);
        }
        // Four columns; only _ID carries a primary-key position.
        final HashMap<String, TableInfo.Column> _columnsTBLDELETERECENTS = new HashMap<String, TableInfo.Column>(4);
        _columnsTBLDELETERECENTS.put("_ID", new TableInfo.Column("_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLDELETERECENTS.put("CONTENT_ID", new TableInfo.Column("CONTENT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLDELETERECENTS.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLDELETERECENTS.put("DATE", new TableInfo.Column("DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLDELETERECENTS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLDELETERECENTS = new HashSet<TableInfo.Index>(1);
        // Column order in both lists matters: CONTENT_ID then TYPE, each ASC. Swapping them here
        // without changing the DDL would fail validation even though the same columns are covered.
        _indicesTBLDELETERECENTS.add(new TableInfo.Index("index_TBL_DELETE_RECENTS_CONTENT_ID_TYPE", true, Arrays.asList("CONTENT_ID", "TYPE"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTBLDELETERECENTS = new TableInfo("TBL_DELETE_RECENTS", _columnsTBLDELETERECENTS, _foreignKeysTBLDELETERECENTS, _indicesTBLDELETERECENTS);
        final TableInfo _existingTBLDELETERECENTS = TableInfo.read(_db, "TBL_DELETE_RECENTS");
        if (! _infoTBLDELETERECENTS.equals(_existingTBLDELETERECENTS)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_DELETE_RECENTS(com.melvevex.whowho.database.entities.DeleteRecents).\n"
                  + " Expected:\n" + _infoTBLDELETERECENTS + "\n"
                  + " Found:\n" + _existingTBLDELETERECENTS);
        }
        // Twelve columns, all nullable; the key is spelled lowercase _id, as in the DDL.
        final HashMap<String, TableInfo.Column> _columnsTBLHASHTAGKEYWORDLIST = new HashMap<String, TableInfo.Column>(12);
        _columnsTBLHASHTAGKEYWORDLIST.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLHASHTAGKEYWORDLIST.put("KEYWORD", new TableInfo.Column("KEYWORD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLHASHTAGKEYWORDLIST.put("OPTION1", new TableInfo.Column("OPTION1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLHASHTAGKEYWORDLIST.put("OPTION2", new TableInfo.Column("OPTION2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLHASHTAGKEYWORDLIST.put("OPTION3", new TableInfo.Column("OPTION3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLHASHTAGKEYWORDLIST.put("SEARCHKWD", new TableInfo.Column("SEARCHKWD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLHASHTAGKEYWORDLIST.put("STATUSSHOW", new TableInfo.Column("STATUSSHOW", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLHASHTAGKEYWORDLIST.put("LANDINGURL", new TableInfo.Column("LANDINGURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLHASHTAGKEYWORDLIST.put("MSGSHOW", new TableInfo.Column("MSGSHOW", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLHASHTAGKEYWORDLIST.put("RECENTSHOW", new TableInfo.Column("RECENTSHOW", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLHASHTAGKEYWORDLIST.put("ALWAYSSHOW", new TableInfo.Column("ALWAYSSHOW", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLHASHTAGKEYWORDLIST.put("IACODE", new TableInfo.Column("IACODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLHASHTAGKEYWORDLIST = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected, matching the DDL, which creates none for this table.
        final HashSet<TableInfo.Index> _indicesTBLHASHTAGKEYWORDLIST = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBLHASHTAGKEYWORDLIST = new TableInfo("TBL_HASHTAG_KEYWORD_LIST", _columnsTBLHASHTAGKEYWORDLIST, _foreignKeysTBLHASHTAGKEYWORDLIST, _indicesTBLHASHTAGKEYWORDLIST);
        final TableInfo _existingTBLHASHTAGKEYWORDLIST = TableInfo.read(_db, "TBL_HASHTAG_KEYWORD_LIST");
        if (! _infoTBLHASHTAGKEYWORDLIST.equals(_existingTBLHASHTAGKEYWORDLIST)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_HASHTAG_KEYWORD_LIST(com.melvevex.whowho.database.entities.HashTagKeywordList).\n"
                  + " Expected:\n" + _infoTBLHASHTAGKEYWORDLIST + "\n"
                  + " Found:\n" + _existingTBLHASHTAGKEYWORDLIST);
        }
        // Seven columns. _DATE and DATE are separate keys here with different types (TEXT and
        // INTEGER), as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTBLMEMOLIST = new HashMap<String, TableInfo.Column>(7);
        _columnsTBLMEMOLIST.put("_ID", new TableInfo.Column("_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMEMOLIST.put("USER_PH", new TableInfo.Column("USER_PH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMEMOLIST.put("_DATE", new TableInfo.Column("_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMEMOLIST.put("DATE", new TableInfo.Column("DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMEMOLIST.put("DATES", new TableInfo.Column("DATES", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMEMOLIST.put("MEMO", new TableInfo.Column("MEMO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMEMOLIST.put("HEADLINE", new TableInfo.Column("HEADLINE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLMEMOLIST = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLMEMOLIST = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBLMEMOLIST = new TableInfo("TBL_MEMO_LIST", _columnsTBLMEMOLIST, _foreignKeysTBLMEMOLIST, _indicesTBLMEMOLIST);
        final TableInfo _existingTBLMEMOLIST = TableInfo.read(_db, "TBL_MEMO_LIST");
        if (! _infoTBLMEMOLIST.equals(_existingTBLMEMOLIST)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_MEMO_LIST(com.melvevex.whowho.database.entities.MemoData).\n"
                  + " Expected:\n" + _infoTBLMEMOLIST + "\n"
                  + " Found:\n" + _existingTBLMEMOLIST);
        }
        // Twelve columns; the composite unique index is declared a few lines below.
        final HashMap<String, TableInfo.Column> _columnsTBLMESSAGES = new HashMap<String, TableInfo.Column>(12);
        _columnsTBLMESSAGES.put("_ID", new TableInfo.Column("_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMESSAGES.put("MSG_ID", new TableInfo.Column("MSG_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMESSAGES.put("THREAD_ID", new TableInfo.Column("THREAD_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMESSAGES.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMESSAGES.put("DATE", new TableInfo.Column("DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMESSAGES.put("LOG_TYPE", new TableInfo.Column("LOG_TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMESSAGES.put("IS_READ", new TableInfo.Column("IS_READ", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMESSAGES.put("IS_DELETE", new TableInfo.Column("IS_DELETE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMESSAGES.put("TEXT_ONLY", new TableInfo.Column("TEXT_ONLY", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMESSAGES.put("NUMBER", new TableInfo.Column("NUMBER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMESSAGES.put("MESSAGE", new TableInfo.Column("MESSAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLMESSAGES.put("DATA", new TableInfo.Column("DATA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLMESSAGES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLMESSAGES = new HashSet<TableInfo.Index>(1);
        // The expected index covers MSG_ID then LOG_TYPE, both ASC and unique, matching the CREATE
        // UNIQUE INDEX for TBL_MESSAGES.
        _indicesTBLMESSAGES.add(new TableInfo.Index("index_TBL_MESSAGES_MSG_ID_LOG_TYPE", true, Arrays.asList("MSG_ID", "LOG_TYPE"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTBLMESSAGES = new TableInfo("TBL_MESSAGES", _columnsTBLMESSAGES, _foreignKeysTBLMESSAGES, _indicesTBLMESSAGES);
        final TableInfo _existingTBLMESSAGES = TableInfo.read(_db, "TBL_MESSAGES");
        if (! _infoTBLMESSAGES.equals(_existingTBLMESSAGES)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_MESSAGES(com.melvevex.whowho.database.entities.Messages).\n"
                  + " Expected:\n" + _infoTBLMESSAGES + "\n"
                  + " Found:\n" + _existingTBLMESSAGES);
        }
        // Six lowercase columns; thread_id is expected as TEXT, the same as the DDL.
        final HashMap<String, TableInfo.Column> _columnsTBLRCSRECENTLIST = new HashMap<String, TableInfo.Column>(6);
        _columnsTBLRCSRECENTLIST.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLRCSRECENTLIST.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLRCSRECENTLIST.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLRCSRECENTLIST.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLRCSRECENTLIST.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLRCSRECENTLIST.put("thread_id", new TableInfo.Column("thread_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLRCSRECENTLIST = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLRCSRECENTLIST = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBLRCSRECENTLIST = new TableInfo("TBL_RCS_RECENT_LIST", _columnsTBLRCSRECENTLIST, _foreignKeysTBLRCSRECENTLIST, _indicesTBLRCSRECENTLIST);
        final TableInfo _existingTBLRCSRECENTLIST = TableInfo.read(_db, "TBL_RCS_RECENT_LIST");
        if (! _infoTBLRCSRECENTLIST.equals(_existingTBLRCSRECENTLIST)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_RCS_RECENT_LIST(com.melvevex.whowho.database.entities.RcsRecentList).\n"
                  + " Expected:\n" + _infoTBLRCSRECENTLIST + "\n"
                  + " Found:\n" + _existingTBLRCSRECENTLIST);
        }
        // Two columns. MESSAGE_ID is notNull true with position 1, matching its NOT NULL TEXT
        // declaration and PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsTBLREQUESTSMISHINGDEEPINSPECTION = new HashMap<String, TableInfo.Column>(2);
        _columnsTBLREQUESTSMISHINGDEEPINSPECTION.put("MESSAGE_ID", new TableInfo.Column("MESSAGE_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLREQUESTSMISHINGDEEPINSPECTION.put("REQUEST_DATE", new TableInfo.Column("REQUEST_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLREQUESTSMISHINGDEEPINSPECTION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLREQUESTSMISHINGDEEPINSPECTION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBLREQUESTSMISHINGDEEPINSPECTION = new TableInfo("TBL_REQUEST_SMISHING_DEEP_INSPECTION", _columnsTBLREQUESTSMISHINGDEEPINSPECTION, _foreignKeysTBLREQUESTSMISHINGDEEPINSPECTION, _indicesTBLREQUESTSMISHINGDEEPINSPECTION);
        final TableInfo _existingTBLREQUESTSMISHINGDEEPINSPECTION = TableInfo.read(_db, "TBL_REQUEST_SMISHING_DEEP_INSPECTION");
        if (! _infoTBLREQUESTSMISHINGDEEPINSPECTION.equals(_existingTBLREQUESTSMISHINGDEEPINSPECTION)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_REQUEST_SMISHING_DEEP_INSPECTION(com.melvevex.whowho.database.entities.RequestSmishingDeepInspection).\n"
                  + " Expected:\n" + _infoTBLREQUESTSMISHINGDEEPINSPECTION + "\n"
                  + " Found:\n" + _existingTBLREQUESTSMISHINGDEEPINSPECTION);
        }
        // Capacity 35 matches the 35 columns put below, from _ID through O_NOTIFICATION.
        final HashMap<String, TableInfo.Column> _columnsTBLSCHLINE = new HashMap<String, TableInfo.Column>(35);
        _columnsTBLSCHLINE.put("_ID", new TableInfo.Column("_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_SCH_PH", new TableInfo.Column("O_SCH_PH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_PUB_NM", new TableInfo.Column("O_PUB_NM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_REAL_NM", new TableInfo.Column("O_REAL_NM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_ADDR_NM", new TableInfo.Column("O_ADDR_NM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_BUSI_NM", new TableInfo.Column("O_BUSI_NM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_MNG_MSG", new TableInfo.Column("O_MNG_MSG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_PH_PUB_NM", new TableInfo.Column("O_PH_PUB_NM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_SCH_SPAM", new TableInfo.Column("O_SCH_SPAM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_MY_SPAM", new TableInfo.Column("O_MY_SPAM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_SCH_SHARE", new TableInfo.Column("O_SCH_SHARE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_SHARE_KEYWORD", new TableInfo.Column("O_SHARE_KEYWORD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_MY_SHARE", new TableInfo.Column("O_MY_SHARE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_PRFL", new TableInfo.Column("O_PRFL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_FULL_ADDRESS", new TableInfo.Column("O_FULL_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_SAFE_PH", new TableInfo.Column("O_SAFE_PH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_BLOCK_PH", new TableInfo.Column("O_BLOCK_PH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_FRIEND_SPAM_CNT", new TableInfo.Column("O_FRIEND_SPAM_CNT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("UPDATE_DATE", new TableInfo.Column("UPDATE_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_SUB_INFO", new TableInfo.Column("O_SUB_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_STATE_INFO", new TableInfo.Column("O_STATE_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("IMG_URL", new TableInfo.Column("IMG_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_LOGO_URL", new TableInfo.Column("O_LOGO_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("SUB_INFO_TEXT", new TableInfo.Column("SUB_INFO_TEXT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("WHOWHO_INFO", new TableInfo.Column("WHOWHO_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("reportType", new TableInfo.Column("reportType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("lineType", new TableInfo.Column("lineType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("INFO_TYPE", new TableInfo.Column("INFO_TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_NB_INFO", new TableInfo.Column("O_NB_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_NB_STATE", new TableInfo.Column("O_NB_STATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_FIRST_DISPLAY", new TableInfo.Column("O_FIRST_DISPLAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_USER_INFO_PRFL", new TableInfo.Column("O_USER_INFO_PRFL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("fss", new TableInfo.Column("fss", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("dgc_info", new TableInfo.Column("dgc_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSCHLINE.put("O_NOTIFICATION", new TableInfo.Column("O_NOTIFICATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLSCHLINE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLSCHLINE = new HashSet<TableInfo.Index>(1);
        // One unique index on O_SCH_PH is expected, so dropping or renaming that index in the file
        // fails validation for this table.
        _indicesTBLSCHLINE.add(new TableInfo.Index("index_TBL_SCH_LINE_O_SCH_PH", true, Arrays.asList("O_SCH_PH"), Arrays.asList("ASC")));
        final TableInfo _infoTBLSCHLINE = new TableInfo("TBL_SCH_LINE", _columnsTBLSCHLINE, _foreignKeysTBLSCHLINE, _indicesTBLSCHLINE);
        final TableInfo _existingTBLSCHLINE = TableInfo.read(_db, "TBL_SCH_LINE");
        if (! _infoTBLSCHLINE.equals(_existingTBLSCHLINE)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_SCH_LINE(com.melvevex.whowho.database.entities.SchLine).\n"
                  + " Expected:\n" + _infoTBLSCHLINE + "\n"
                  + " Found:\n" + _existingTBLSCHLINE);
        }
        // Nine columns; MESSAGE_ID is the NOT NULL primary key and everything else is nullable
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsTBLSMISHINGDETECTIONMESSAGERESULT = new HashMap<String, TableInfo.Column>(9);
        _columnsTBLSMISHINGDETECTIONMESSAGERESULT.put("MESSAGE_ID", new TableInfo.Column("MESSAGE_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSMISHINGDETECTIONMESSAGERESULT.put("RECEIVE_DATE", new TableInfo.Column("RECEIVE_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSMISHINGDETECTIONMESSAGERESULT.put("USER_PH", new TableInfo.Column("USER_PH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSMISHINGDETECTIONMESSAGERESULT.put("ROW_UPDATE_DATE", new TableInfo.Column("ROW_UPDATE_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSMISHINGDETECTIONMESSAGERESULT.put("TYPICAL_RESULT", new TableInfo.Column("TYPICAL_RESULT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSMISHINGDETECTIONMESSAGERESULT.put("APP_TITLE", new TableInfo.Column("APP_TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSMISHINGDETECTIONMESSAGERESULT.put("MESSAGE_CONTENTS", new TableInfo.Column("MESSAGE_CONTENTS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSMISHINGDETECTIONMESSAGERESULT.put("APP_ICON_PATH", new TableInfo.Column("APP_ICON_PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSMISHINGDETECTIONMESSAGERESULT.put("REMOVED", new TableInfo.Column("REMOVED", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLSMISHINGDETECTIONMESSAGERESULT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLSMISHINGDETECTIONMESSAGERESULT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBLSMISHINGDETECTIONMESSAGERESULT = new TableInfo("TBL_SMISHING_DETECTION_MESSAGE_RESULT", _columnsTBLSMISHINGDETECTIONMESSAGERESULT, _foreignKeysTBLSMISHINGDETECTIONMESSAGERESULT, _indicesTBLSMISHINGDETECTIONMESSAGERESULT);
        final TableInfo _existingTBLSMISHINGDETECTIONMESSAGERESULT = TableInfo.read(_db, "TBL_SMISHING_DETECTION_MESSAGE_RESULT");
        if (! _infoTBLSMISHINGDETECTIONMESSAGERESULT.equals(_existingTBLSMISHINGDETECTIONMESSAGERESULT)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_SMISHING_DETECTION_MESSAGE_RESULT(com.melvevex.whowho.database.entities.SmishingDetectionMessageResult).\n"
                  + " Expected:\n" + _infoTBLSMISHINGDETECTIONMESSAGERESULT + "\n"
                  + " Found:\n" + _existingTBLSMISHINGDETECTIONMESSAGERESULT);
        }
        // Five columns, with no indexes, so lookups by MESSAGE_ID in this table are not
        // index-backed.
        final HashMap<String, TableInfo.Column> _columnsTBLSMISHINGDETECTIONURLRESULT = new HashMap<String, TableInfo.Column>(5);
        _columnsTBLSMISHINGDETECTIONURLRESULT.put("_ID", new TableInfo.Column("_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSMISHINGDETECTIONURLRESULT.put("MESSAGE_ID", new TableInfo.Column("MESSAGE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSMISHINGDETECTIONURLRESULT.put("URL", new TableInfo.Column("URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSMISHINGDETECTIONURLRESULT.put("DETECTION_RESULT", new TableInfo.Column("DETECTION_RESULT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSMISHINGDETECTIONURLRESULT.put("ROW_UPDATE_DATE", new TableInfo.Column("ROW_UPDATE_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLSMISHINGDETECTIONURLRESULT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLSMISHINGDETECTIONURLRESULT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBLSMISHINGDETECTIONURLRESULT = new TableInfo("TBL_SMISHING_DETECTION_URL_RESULT", _columnsTBLSMISHINGDETECTIONURLRESULT, _foreignKeysTBLSMISHINGDETECTIONURLRESULT, _indicesTBLSMISHINGDETECTIONURLRESULT);
        final TableInfo _existingTBLSMISHINGDETECTIONURLRESULT = TableInfo.read(_db, "TBL_SMISHING_DETECTION_URL_RESULT");
        if (! _infoTBLSMISHINGDETECTIONURLRESULT.equals(_existingTBLSMISHINGDETECTIONURLRESULT)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_SMISHING_DETECTION_URL_RESULT(com.melvevex.whowho.database.entities.SmishingDetectionUrlResult).\n"
                  + " Expected:\n" + _infoTBLSMISHINGDETECTIONURLRESULT + "\n"
                  + " Found:\n" + _existingTBLSMISHINGDETECTIONURLRESULT);
        }
        // Five columns; the index below is the three-column unique key.
        final HashMap<String, TableInfo.Column> _columnsTBLUSERPHONEBLOCK = new HashMap<String, TableInfo.Column>(5);
        _columnsTBLUSERPHONEBLOCK.put("_ID", new TableInfo.Column("_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLUSERPHONEBLOCK.put("USER_PH", new TableInfo.Column("USER_PH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLUSERPHONEBLOCK.put("PRE_FLAG", new TableInfo.Column("PRE_FLAG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLUSERPHONEBLOCK.put("USER_FLAG", new TableInfo.Column("USER_FLAG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLUSERPHONEBLOCK.put("DATE", new TableInfo.Column("DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLUSERPHONEBLOCK = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLUSERPHONEBLOCK = new HashSet<TableInfo.Index>(1);
        // Three columns, all ASC, in the order USER_PH, PRE_FLAG, USER_FLAG, the same order as the
        // index DDL.
        _indicesTBLUSERPHONEBLOCK.add(new TableInfo.Index("index_TBL_USER_PHONE_BLOCK_USER_PH_PRE_FLAG_USER_FLAG", true, Arrays.asList("USER_PH", "PRE_FLAG", "USER_FLAG"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoTBLUSERPHONEBLOCK = new TableInfo("TBL_USER_PHONE_BLOCK", _columnsTBLUSERPHONEBLOCK, _foreignKeysTBLUSERPHONEBLOCK, _indicesTBLUSERPHONEBLOCK);
        final TableInfo _existingTBLUSERPHONEBLOCK = TableInfo.read(_db, "TBL_USER_PHONE_BLOCK");
        if (! _infoTBLUSERPHONEBLOCK.equals(_existingTBLUSERPHONEBLOCK)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_USER_PHONE_BLOCK(com.melvevex.whowho.database.entities.UserPhoneBlock).\n"
                  + " Expected:\n" + _infoTBLUSERPHONEBLOCK + "\n"
                  + " Found:\n" + _existingTBLUSERPHONEBLOCK);
        }
        // Four nullable columns with no indexes, the same as the quick-dial DDL.
        final HashMap<String, TableInfo.Column> _columnsTBLWHOWHOQUICKDIAL = new HashMap<String, TableInfo.Column>(4);
        _columnsTBLWHOWHOQUICKDIAL.put("_ID", new TableInfo.Column("_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLWHOWHOQUICKDIAL.put("DISPLAY_NAME", new TableInfo.Column("DISPLAY_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLWHOWHOQUICKDIAL.put("NUMBER", new TableInfo.Column("NUMBER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLWHOWHOQUICKDIAL.put("CONTACT_ID", new TableInfo.Column("CONTACT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLWHOWHOQUICKDIAL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLWHOWHOQUICKDIAL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBLWHOWHOQUICKDIAL = new TableInfo("TBL_WHOWHO_QUICK_DIAL", _columnsTBLWHOWHOQUICKDIAL, _foreignKeysTBLWHOWHOQUICKDIAL, _indicesTBLWHOWHOQUICKDIAL);
        final TableInfo _existingTBLWHOWHOQUICKDIAL = TableInfo.read(_db, "TBL_WHOWHO_QUICK_DIAL");
        if (! _infoTBLWHOWHOQUICKDIAL.equals(_existingTBLWHOWHOQUICKDIAL)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_WHOWHO_QUICK_DIAL(com.melvevex.whowho.database.entities.WhowhoQuickDial).\n"
                  + " Expected:\n" + _infoTBLWHOWHOQUICKDIAL + "\n"
                  + " Found:\n" + _existingTBLWHOWHOQUICKDIAL);
        }
        // Fifteen columns, matching the CREATE statement for TBL_CONTACT_LAST.
        final HashMap<String, TableInfo.Column> _columnsTBLCONTACTLAST = new HashMap<String, TableInfo.Column>(15);
        _columnsTBLCONTACTLAST.put("_ID", new TableInfo.Column("_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCONTACTLAST.put("CONTACT_IDX", new TableInfo.Column("CONTACT_IDX", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCONTACTLAST.put("CONTACT_TYPE_ID", new TableInfo.Column("CONTACT_TYPE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCONTACTLAST.put("USER_PH", new TableInfo.Column("USER_PH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCONTACTLAST.put("USER_REAL_PH", new TableInfo.Column("USER_REAL_PH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCONTACTLAST.put("CALL_TYPE", new TableInfo.Column("CALL_TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCONTACTLAST.put("CALL_DURATION", new TableInfo.Column("CALL_DURATION", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCONTACTLAST.put("SMS_CONTENT", new TableInfo.Column("SMS_CONTENT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCONTACTLAST.put("SMS_DATA_PATH", new TableInfo.Column("SMS_DATA_PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCONTACTLAST.put("SMS_TYPE", new TableInfo.Column("SMS_TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCONTACTLAST.put("MSG_ID", new TableInfo.Column("MSG_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCONTACTLAST.put("SMS_CC_COUNT", new TableInfo.Column("SMS_CC_COUNT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCONTACTLAST.put("DATE", new TableInfo.Column("DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCONTACTLAST.put("DATES", new TableInfo.Column("DATES", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCONTACTLAST.put("LOG_TYPE", new TableInfo.Column("LOG_TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLCONTACTLAST = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLCONTACTLAST = new HashSet<TableInfo.Index>(1);
        // Four ASC columns in a fixed order. Changing the order in either the DDL or this list
        // without the other fails validation.
        _indicesTBLCONTACTLAST.add(new TableInfo.Index("index_TBL_CONTACT_LAST_USER_PH_DATE_CONTACT_IDX_LOG_TYPE", true, Arrays.asList("USER_PH", "DATE", "CONTACT_IDX", "LOG_TYPE"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoTBLCONTACTLAST = new TableInfo("TBL_CONTACT_LAST", _columnsTBLCONTACTLAST, _foreignKeysTBLCONTACTLAST, _indicesTBLCONTACTLAST);
        final TableInfo _existingTBLCONTACTLAST = TableInfo.read(_db, "TBL_CONTACT_LAST");
        if (! _infoTBLCONTACTLAST.equals(_existingTBLCONTACTLAST)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_CONTACT_LAST(com.melvevex.whowho.database.entities.ContactLast).\n"
                  + " Expected:\n" + _infoTBLCONTACTLAST + "\n"
                  + " Found:\n" + _existingTBLCONTACTLAST);
        }
        // Four columns, plus a unique index on CODE.
        final HashMap<String, TableInfo.Column> _columnsTBLSPAMCATEGORY = new HashMap<String, TableInfo.Column>(4);
        _columnsTBLSPAMCATEGORY.put("_ID", new TableInfo.Column("_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSPAMCATEGORY.put("CODE", new TableInfo.Column("CODE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSPAMCATEGORY.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSPAMCATEGORY.put("SEQ", new TableInfo.Column("SEQ", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLSPAMCATEGORY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLSPAMCATEGORY = new HashSet<TableInfo.Index>(1);
        _indicesTBLSPAMCATEGORY.add(new TableInfo.Index("index_TBL_SPAM_CATEGORY_CODE", true, Arrays.asList("CODE"), Arrays.asList("ASC")));
        final TableInfo _infoTBLSPAMCATEGORY = new TableInfo("TBL_SPAM_CATEGORY", _columnsTBLSPAMCATEGORY, _foreignKeysTBLSPAMCATEGORY, _indicesTBLSPAMCATEGORY);
        final TableInfo _existingTBLSPAMCATEGORY = TableInfo.read(_db, "TBL_SPAM_CATEGORY");
        if (! _infoTBLSPAMCATEGORY.equals(_existingTBLSPAMCATEGORY)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_SPAM_CATEGORY(com.melvevex.whowho.database.entities.SpamCategory).\n"
                  + " Expected:\n" + _infoTBLSPAMCATEGORY + "\n"
                  + " Found:\n" + _existingTBLSPAMCATEGORY);
        }
        // Twenty-nine columns; phoneNumber is notNull with primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsTBLLINEINFO = new HashMap<String, TableInfo.Column>(29);
        _columnsTBLLINEINFO.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the quoted SQL literal exactly as it appears in the DDL, quotes
        // included. Any change to the DEFAULT clause must be copied here character for character.
        _columnsTBLLINEINFO.put("spamLevel", new TableInfo.Column("spamLevel", "TEXT", true, 0, "'미분류'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("profileLevel", new TableInfo.Column("profileLevel", "TEXT", true, 0, "'미분류'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("greeting", new TableInfo.Column("greeting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // likeCnt, and the other NOT NULL INTEGER columns that follow, pass notNull true with no
        // default. A file whose column allows NULL or has a default would not match.
        _columnsTBLLINEINFO.put("likeCnt", new TableInfo.Column("likeCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("dislikeCnt", new TableInfo.Column("dislikeCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("spamTypeCode", new TableInfo.Column("spamTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("spamType", new TableInfo.Column("spamType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("brandlogoType", new TableInfo.Column("brandlogoType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("backgroundColorType", new TableInfo.Column("backgroundColorType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("spamId", new TableInfo.Column("spamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("spamIndex", new TableInfo.Column("spamIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("phoneTypeExposureName", new TableInfo.Column("phoneTypeExposureName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("modeGroup", new TableInfo.Column("modeGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("modeDivision", new TableInfo.Column("modeDivision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("premiumEnd", new TableInfo.Column("premiumEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("premiumPhone", new TableInfo.Column("premiumPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("premiumMessage", new TableInfo.Column("premiumMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("advertisementFlagType", new TableInfo.Column("advertisementFlagType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("dislikeFlag", new TableInfo.Column("dislikeFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("exposureTime", new TableInfo.Column("exposureTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("O_NB_INFO", new TableInfo.Column("O_NB_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("O_NB_STATE", new TableInfo.Column("O_NB_STATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLLINEINFO.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLLINEINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLLINEINFO = new HashSet<TableInfo.Index>(1);
        // The unique index on phoneNumber is expected alongside the primary key, mirroring both
        // CREATE statements.
        _indicesTBLLINEINFO.add(new TableInfo.Index("index_TBL_LINE_INFO_phoneNumber", true, Arrays.asList("phoneNumber"), Arrays.asList("ASC")));
        final TableInfo _infoTBLLINEINFO = new TableInfo("TBL_LINE_INFO", _columnsTBLLINEINFO, _foreignKeysTBLLINEINFO, _indicesTBLLINEINFO);
        final TableInfo _existingTBLLINEINFO = TableInfo.read(_db, "TBL_LINE_INFO");
        if (! _infoTBLLINEINFO.equals(_existingTBLLINEINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_LINE_INFO(com.melvevex.whowho.database.entities.LineInfo).\n"
                  + " Expected:\n" + _infoTBLLINEINFO + "\n"
                  + " Found:\n" + _existingTBLLINEINFO);
        }
        // Three columns; both payload columns are notNull true.
        final HashMap<String, TableInfo.Column> _columnsTBLSEARCHLOG = new HashMap<String, TableInfo.Column>(3);
        _columnsTBLSEARCHLOG.put("_ID", new TableInfo.Column("_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSEARCHLOG.put("SEARCH_TEXT", new TableInfo.Column("SEARCH_TEXT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLSEARCHLOG.put("SEARCH_DATE", new TableInfo.Column("SEARCH_DATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLSEARCHLOG = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLSEARCHLOG = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBLSEARCHLOG = new TableInfo("TBL_SEARCH_LOG", _columnsTBLSEARCHLOG, _foreignKeysTBLSEARCHLOG, _indicesTBLSEARCHLOG);
        final TableInfo _existingTBLSEARCHLOG = TableInfo.read(_db, "TBL_SEARCH_LOG");
        if (! _infoTBLSEARCHLOG.equals(_existingTBLSEARCHLOG)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_SEARCH_LOG(com.melvevex.whowho.database.entities.SearchLog).\n"
                  + " Expected:\n" + _infoTBLSEARCHLOG + "\n"
                  + " Found:\n" + _existingTBLSEARCHLOG);
        }
        // Ten columns: notNull is true for MSG_ID, EXPIRY_DATE, IMAGE_PATH, GOODS_NAME,
        // COUPON_STATUS and REGISTRATION_DATE, and false for the rest.
        final HashMap<String, TableInfo.Column> _columnsTBLCOUPON = new HashMap<String, TableInfo.Column>(10);
        _columnsTBLCOUPON.put("_ID", new TableInfo.Column("_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPON.put("MSG_ID", new TableInfo.Column("MSG_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPON.put("EXPIRY_DATE", new TableInfo.Column("EXPIRY_DATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPON.put("IMAGE_PATH", new TableInfo.Column("IMAGE_PATH", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPON.put("GOODS_NAME", new TableInfo.Column("GOODS_NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPON.put("COUPON_NUMBER", new TableInfo.Column("COUPON_NUMBER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPON.put("MEMO", new TableInfo.Column("MEMO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPON.put("COUPON_STATUS", new TableInfo.Column("COUPON_STATUS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPON.put("COUPON_USAGE_DATE", new TableInfo.Column("COUPON_USAGE_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPON.put("REGISTRATION_DATE", new TableInfo.Column("REGISTRATION_DATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLCOUPON = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLCOUPON = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBLCOUPON = new TableInfo("TBL_COUPON", _columnsTBLCOUPON, _foreignKeysTBLCOUPON, _indicesTBLCOUPON);
        final TableInfo _existingTBLCOUPON = TableInfo.read(_db, "TBL_COUPON");
        if (! _infoTBLCOUPON.equals(_existingTBLCOUPON)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_COUPON(com.melvevex.whowho.database.entities.Coupon).\n"
                  + " Expected:\n" + _infoTBLCOUPON + "\n"
                  + " Found:\n" + _existingTBLCOUPON);
        }
        // Five columns, all NOT NULL apart from the autoincrement key, which reads back as
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsTBLCOUPONALARM = new HashMap<String, TableInfo.Column>(5);
        _columnsTBLCOUPONALARM.put("_ID", new TableInfo.Column("_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPONALARM.put("MSG_ID", new TableInfo.Column("MSG_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPONALARM.put("ACTIVE", new TableInfo.Column("ACTIVE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPONALARM.put("D_DAY", new TableInfo.Column("D_DAY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPONALARM.put("ALARM_DATE", new TableInfo.Column("ALARM_DATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLCOUPONALARM = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLCOUPONALARM = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBLCOUPONALARM = new TableInfo("TBL_COUPON_ALARM", _columnsTBLCOUPONALARM, _foreignKeysTBLCOUPONALARM, _indicesTBLCOUPONALARM);
        final TableInfo _existingTBLCOUPONALARM = TableInfo.read(_db, "TBL_COUPON_ALARM");
        if (! _infoTBLCOUPONALARM.equals(_existingTBLCOUPONALARM)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_COUPON_ALARM(com.melvevex.whowho.database.entities.CouponAlarm).\n"
                  + " Expected:\n" + _infoTBLCOUPONALARM + "\n"
                  + " Found:\n" + _existingTBLCOUPONALARM);
        }
        // Six columns; MSG_ID is the TEXT primary key with notNull true, and only RECEIVED_DATE is
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsTBLCOUPONORIGINALMESSAGE = new HashMap<String, TableInfo.Column>(6);
        _columnsTBLCOUPONORIGINALMESSAGE.put("MSG_ID", new TableInfo.Column("MSG_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPONORIGINALMESSAGE.put("TEXT", new TableInfo.Column("TEXT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPONORIGINALMESSAGE.put("SENDER", new TableInfo.Column("SENDER", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPONORIGINALMESSAGE.put("IMAGE_PATH", new TableInfo.Column("IMAGE_PATH", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPONORIGINALMESSAGE.put("RECEIVED_TYPE", new TableInfo.Column("RECEIVED_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBLCOUPONORIGINALMESSAGE.put("RECEIVED_DATE", new TableInfo.Column("RECEIVED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLCOUPONORIGINALMESSAGE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLCOUPONORIGINALMESSAGE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBLCOUPONORIGINALMESSAGE = new TableInfo("TBL_COUPON_ORIGINAL_MESSAGE", _columnsTBLCOUPONORIGINALMESSAGE, _foreignKeysTBLCOUPONORIGINALMESSAGE, _indicesTBLCOUPONORIGINALMESSAGE);
        final TableInfo _existingTBLCOUPONORIGINALMESSAGE = TableInfo.read(_db, "TBL_COUPON_ORIGINAL_MESSAGE");
        if (! _infoTBLCOUPONORIGINALMESSAGE.equals(_existingTBLCOUPONORIGINALMESSAGE)) {
          return new RoomOpenHelper.ValidationResult(false, "TBL_COUPON_ORIGINAL_MESSAGE(com.melvevex.whowho.database.entities.CouponOriginalMessage).\n"
                  + " Expected:\n" + _infoTBLCOUPONORIGINALMESSAGE + "\n"
                  + " Found:\n" + _existingTBLCOUPONORIGINALMESSAGE);
        }
        // Reached only if all twenty tables matched. Tables in the file that are not listed above
        // are not checked at all.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after migrations; any post-migration work has to live in the Migration
      // objects or in builder callbacks.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "10455c820eb842c6ddaff1ff314bc49b", "5650338d8d1d71bde2f6d179be0fec93");
    // The helper is configured with the app context, the file name from the builder (null for an
    // in-memory database), and the RoomOpenHelper callback that carries all the create, validate
    // and migrate logic above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the concrete SQLite driver is chosen
    // there; this method does not construct a particular implementation itself.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Returns the tracker that maps table writes to observers, such as LiveData or Flow queries in
  // DAOs.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views that would need
    // their base tables tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can only be registered for names in this list. A new table left out here would
    // still work for reads and writes, but queries that observe it would never be notified of
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TBL_BLOCK_MESSAGE","TBL_CALLLOG_BADGE","TBL_DELETE_RECENTS","TBL_HASHTAG_KEYWORD_LIST","TBL_MEMO_LIST","TBL_MESSAGES","TBL_RCS_RECENT_LIST","TBL_REQUEST_SMISHING_DEEP_INSPECTION","TBL_SCH_LINE","TBL_SMISHING_DETECTION_MESSAGE_RESULT","TBL_SMISHING_DETECTION_URL_RESULT","TBL_USER_PHONE_BLOCK","TBL_WHOWHO_QUICK_DIAL","TBL_CONTACT_LAST","TBL_SPAM_CATEGORY","TBL_LINE_INFO","TBL_SEARCH_LOG","TBL_COUPON","TBL_COUPON_ALARM","TBL_COUPON_ORIGINAL_MESSAGE");
  }

  // Deletes every row from all twenty tables in one transaction, then compacts the file.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes, checkpoint and VACUUM can all take a
    // long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The superclass transaction methods are used rather than calling _db directly, so Room's
      // own transaction handling and invalidation bookkeeping wrap the deletes.
      super.beginTransaction();
      // DELETE FROM empties each table but does not reset the AUTOINCREMENT counters SQLite keeps
      // in sqlite_sequence, so new rows continue numbering after the old highest _ID. With no
      // foreign keys, the delete order has no effect.
      _db.execSQL("DELETE FROM `TBL_BLOCK_MESSAGE`");
      _db.execSQL("DELETE FROM `TBL_CALLLOG_BADGE`");
      _db.execSQL("DELETE FROM `TBL_DELETE_RECENTS`");
      _db.execSQL("DELETE FROM `TBL_HASHTAG_KEYWORD_LIST`");
      _db.execSQL("DELETE FROM `TBL_MEMO_LIST`");
      _db.execSQL("DELETE FROM `TBL_MESSAGES`");
      _db.execSQL("DELETE FROM `TBL_RCS_RECENT_LIST`");
      _db.execSQL("DELETE FROM `TBL_REQUEST_SMISHING_DEEP_INSPECTION`");
      _db.execSQL("DELETE FROM `TBL_SCH_LINE`");
      _db.execSQL("DELETE FROM `TBL_SMISHING_DETECTION_MESSAGE_RESULT`");
      _db.execSQL("DELETE FROM `TBL_SMISHING_DETECTION_URL_RESULT`");
      _db.execSQL("DELETE FROM `TBL_USER_PHONE_BLOCK`");
      _db.execSQL("DELETE FROM `TBL_WHOWHO_QUICK_DIAL`");
      _db.execSQL("DELETE FROM `TBL_CONTACT_LAST`");
      _db.execSQL("DELETE FROM `TBL_SPAM_CATEGORY`");
      _db.execSQL("DELETE FROM `TBL_LINE_INFO`");
      _db.execSQL("DELETE FROM `TBL_SEARCH_LOG`");
      _db.execSQL("DELETE FROM `TBL_COUPON`");
      _db.execSQL("DELETE FROM `TBL_COUPON_ALARM`");
      _db.execSQL("DELETE FROM `TBL_COUPON_ORIGINAL_MESSAGE`");
      // Reached only if all twenty deletes succeeded. If any throws, this is skipped,
      // endTransaction rolls back every delete, and the exception propagates after the finally
      // block.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint moves write-ahead-log pages into the main file so the following VACUUM
      // can reclaim space. The returned cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had opened an outer transaction,
      // endTransaction above leaves it open, so compaction is skipped, and the deletes become
      // permanent only when that outer transaction commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells RoomDatabase which type-converter classes each DAO implementation needs, keyed by DAO
  // interface. RoomDatabase checks these against the converters it was given, so a DAO whose list
  // names a converter that is not available fails during database initialization rather than at
  // query time.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value is whatever list the matching _Impl reports. Adding a DAO means adding its entry
    // here and a matching accessor below.
    _typeConvertersMap.put(BlockMessageDao.class, BlockMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallLogBadgeDao.class, CallLogBadgeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeleteRecentsDao.class, DeleteRecentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HashTagKeywordListDao.class, HashTagKeywordListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemoListDao.class, MemoListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessagesDao.class, MessagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RcsRecentListDao.class, RcsRecentListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequestSmishingDeepInspectionDao.class, RequestSmishingDeepInspectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchLineDao.class, SchLineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SmishingDetectionMessageResultDao.class, SmishingDetectionMessageResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SmishingDetectionUrlResultDao.class, SmishingDetectionUrlResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserPhoneBlockDao.class, UserPhoneBlockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WhowhoQuickDialDao.class, WhowhoQuickDialDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactLastDao.class, ContactLastDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LineInfoDao.class, LineInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpamCategoryDao.class, SpamCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchLogDao.class, SearchLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CouponDao.class, CouponDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CouponAlarmDao.class, CouponAlarmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CouponOriginalMessageDao.class, CouponOriginalMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the builder needs none supplied. An empty set is
  // returned on every call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The spec map is ignored and the list is always empty: every version step up to 97 must come
  // from Migration objects added on the builder, or from the destructive fallback through
  // dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read returns at once once the DAO exists; otherwise
  // the thread locks this database and checks again. Example: two threads both see null, the first
  // builds the DAO inside the lock, and the second then finds it non-null and returns the same
  // instance, so only one object is ever created.
  @Override
  public BlockMessageDao blockMessageDao() {
    if (_blockMessageDao != null) {
      return _blockMessageDao;
    } else {
      // The lock is this database object, shared by all twenty accessors. A first call to one
      // accessor can therefore briefly block a first call to another, but never a later cached
      // read.
      synchronized(this) {
        if(_blockMessageDao == null) {
          // The DAO receives this database, through which it runs its queries and uses the shared
          // open helper and invalidation tracker.
          _blockMessageDao = new BlockMessageDao_Impl(this);
        }
        return _blockMessageDao;
      }
    }
  }

  // Same lazy pattern, for the call-log badge DAO.
  @Override
  public CallLogBadgeDao callLogBadgeDao() {
    if (_callLogBadgeDao != null) {
      return _callLogBadgeDao;
    } else {
      synchronized(this) {
        if(_callLogBadgeDao == null) {
          _callLogBadgeDao = new CallLogBadgeDao_Impl(this);
        }
        return _callLogBadgeDao;
      }
    }
  }

  // Same lazy pattern, for the delete-recents DAO.
  @Override
  public DeleteRecentsDao deleteRecentsDao() {
    if (_deleteRecentsDao != null) {
      return _deleteRecentsDao;
    } else {
      synchronized(this) {
        if(_deleteRecentsDao == null) {
          _deleteRecentsDao = new DeleteRecentsDao_Impl(this);
        }
        return _deleteRecentsDao;
      }
    }
  }

  // Same lazy pattern, for the hashtag keyword list DAO.
  @Override
  public HashTagKeywordListDao hashTagKeywordListDao() {
    if (_hashTagKeywordListDao != null) {
      return _hashTagKeywordListDao;
    } else {
      synchronized(this) {
        if(_hashTagKeywordListDao == null) {
          _hashTagKeywordListDao = new HashTagKeywordListDao_Impl(this);
        }
        return _hashTagKeywordListDao;
      }
    }
  }

  // Same lazy pattern, for the line-info DAO that works against the phoneNumber-keyed table.
  @Override
  public LineInfoDao lineInfoDao() {
    if (_lineInfoDao != null) {
      return _lineInfoDao;
    } else {
      synchronized(this) {
        if(_lineInfoDao == null) {
          _lineInfoDao = new LineInfoDao_Impl(this);
        }
        return _lineInfoDao;
      }
    }
  }

  // Same lazy pattern, for the memo list DAO.
  @Override
  public MemoListDao memoListDao() {
    if (_memoListDao != null) {
      return _memoListDao;
    } else {
      synchronized(this) {
        if(_memoListDao == null) {
          _memoListDao = new MemoListDao_Impl(this);
        }
        return _memoListDao;
      }
    }
  }

  // Same lazy pattern, for the messages DAO.
  @Override
  public MessagesDao messagesDao() {
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          _messagesDao = new MessagesDao_Impl(this);
        }
        return _messagesDao;
      }
    }
  }

  // The accessor name differs from the interface and field names, but it follows the same pattern
  // and caches into the quick-dial field declared last among the fields.
  @Override
  public WhowhoQuickDialDao quickDialDao() {
    if (_whowhoQuickDialDao != null) {
      return _whowhoQuickDialDao;
    } else {
      synchronized(this) {
        if(_whowhoQuickDialDao == null) {
          _whowhoQuickDialDao = new WhowhoQuickDialDao_Impl(this);
        }
        return _whowhoQuickDialDao;
      }
    }
  }

  // Same lazy pattern, for the RCS recent-list DAO.
  @Override
  public RcsRecentListDao rcsRecentListDao() {
    if (_rcsRecentListDao != null) {
      return _rcsRecentListDao;
    } else {
      synchronized(this) {
        if(_rcsRecentListDao == null) {
          _rcsRecentListDao = new RcsRecentListDao_Impl(this);
        }
        return _rcsRecentListDao;
      }
    }
  }

  // Same lazy pattern, for the deep-inspection request DAO.
  @Override
  public RequestSmishingDeepInspectionDao requestSmishingDeepInspectionDao() {
    if (_requestSmishingDeepInspectionDao != null) {
      return _requestSmishingDeepInspectionDao;
    } else {
      synchronized(this) {
        if(_requestSmishingDeepInspectionDao == null) {
          _requestSmishingDeepInspectionDao = new RequestSmishingDeepInspectionDao_Impl(this);
        }
        return _requestSmishingDeepInspectionDao;
      }
    }
  }

  // Same lazy pattern, for the DAO over the 35-column table.
  @Override
  public SchLineDao schLineDao() {
    if (_schLineDao != null) {
      return _schLineDao;
    } else {
      synchronized(this) {
        if(_schLineDao == null) {
          _schLineDao = new SchLineDao_Impl(this);
        }
        return _schLineDao;
      }
    }
  }

  // Same lazy pattern, for the search log DAO.
  @Override
  public SearchLogDao searchLogDao() {
    if (_searchLogDao != null) {
      return _searchLogDao;
    } else {
      synchronized(this) {
        if(_searchLogDao == null) {
          _searchLogDao = new SearchLogDao_Impl(this);
        }
        return _searchLogDao;
      }
    }
  }

  // Same lazy pattern, for the message-result DAO.
  @Override
  public SmishingDetectionMessageResultDao smishingDetectionMessageResultDao() {
    if (_smishingDetectionMessageResultDao != null) {
      return _smishingDetectionMessageResultDao;
    } else {
      synchronized(this) {
        if(_smishingDetectionMessageResultDao == null) {
          _smishingDetectionMessageResultDao = new SmishingDetectionMessageResultDao_Impl(this);
        }
        return _smishingDetectionMessageResultDao;
      }
    }
  }

  // Same lazy pattern, for the URL-result DAO.
  @Override
  public SmishingDetectionUrlResultDao smishingDetectionUrlResultDao() {
    if (_smishingDetectionUrlResultDao != null) {
      return _smishingDetectionUrlResultDao;
    } else {
      synchronized(this) {
        if(_smishingDetectionUrlResultDao == null) {
          _smishingDetectionUrlResultDao = new SmishingDetectionUrlResultDao_Impl(this);
        }
        return _smishingDetectionUrlResultDao;
      }
    }
  }

  // Same lazy pattern, for the spam category DAO.
  @Override
  public SpamCategoryDao spamCategoryDao() {
    if (_spamCategoryDao != null) {
      return _spamCategoryDao;
    } else {
      synchronized(this) {
        if(_spamCategoryDao == null) {
          _spamCategoryDao = new SpamCategoryDao_Impl(this);
        }
        return _spamCategoryDao;
      }
    }
  }

  // Same lazy pattern, for the user phone block DAO.
  @Override
  public UserPhoneBlockDao userPhoneBlockDao() {
    if (_userPhoneBlockDao != null) {
      return _userPhoneBlockDao;
    } else {
      synchronized(this) {
        if(_userPhoneBlockDao == null) {
          _userPhoneBlockDao = new UserPhoneBlockDao_Impl(this);
        }
        return _userPhoneBlockDao;
      }
    }
  }

  // Same lazy pattern, for the contact-last DAO.
  @Override
  public ContactLastDao contactLastDao() {
    if (_contactLastDao != null) {
      return _contactLastDao;
    } else {
      synchronized(this) {
        if(_contactLastDao == null) {
          _contactLastDao = new ContactLastDao_Impl(this);
        }
        return _contactLastDao;
      }
    }
  }

  // Same lazy pattern, for the coupon DAO.
  @Override
  public CouponDao couponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }

  // Same lazy pattern, for the coupon alarm DAO.
  @Override
  public CouponAlarmDao couponAlarmDao() {
    if (_couponAlarmDao != null) {
      return _couponAlarmDao;
    } else {
      synchronized(this) {
        if(_couponAlarmDao == null) {
          _couponAlarmDao = new CouponAlarmDao_Impl(this);
        }
        return _couponAlarmDao;
      }
    }
  }

  // Same lazy pattern, for the coupon original-message DAO, the last of the twenty accessors.
  @Override
  public CouponOriginalMessageDao couponOriginalMessageDao() {
    if (_couponOriginalMessageDao != null) {
      return _couponOriginalMessageDao;
    } else {
      synchronized(this) {
        if(_couponOriginalMessageDao == null) {
          _couponOriginalMessageDao = new CouponOriginalMessageDao_Impl(this);
        }
        return _couponOriginalMessageDao;
      }
    }
  }
}
