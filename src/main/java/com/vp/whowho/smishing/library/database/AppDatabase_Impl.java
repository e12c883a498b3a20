/*
 * Implements the Room database over six tables. It supplies the SQLite open helper whose callback
 * creates, drops, validates and opens the schema at version 2, an invalidation tracker over the
 * same tables, a bulk delete of every row, and one lazily built DAO instance. Room calls
 * createOpenHelper and createInvalidationTracker while it initializes. When the helper opens the
 * file, onOpen stores the connection and starts the tracker, and DAO calls then run on it. The six
 * table names are repeated in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a rename must reach every one of them.
 */
package com.vp.whowho.smishing.library.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import one.adconnection.sdk.internal.SmishingDao;
import one.adconnection.sdk.internal.SmishingDaoImpl;

/**
 * Concrete database class that wires the six table definitions to Room's open, validation and
 * invalidation machinery and hands out the single SmishingDao.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the DAO built by the first dao() call. It is volatile so that a thread reading it
   * outside the synchronized block sees a fully constructed instance.
   */
  private volatile SmishingDao _dao;

  /**
   * Builds the helper Room uses for every connection. The RoomOpenHelper callback wraps the
   * delegate below, and the two hash strings let it decide whether an existing file matches this
   * schema before it creates, migrates or validates.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 2 is the schema version. If the file on disk has another version, RoomOpenHelper looks
    // for migrations in the configuration, and dropAllTables followed by createAllTables comes
    // into play only when destructive migration is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs only on a file with no schema yet. IF NOT EXISTS keeps a rerun harmless, and each
        // integer id is NOT NULL because it is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TableDangerGrade` (`id` INTEGER NOT NULL, `dangerGradeItem` TEXT NOT NULL, `dangerGrade` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TableBlackKeyword` (`id` INTEGER NOT NULL, `regEx` TEXT, `keywordName` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TablePhoneNumber` (`id` INTEGER NOT NULL, `regEx` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TableLinkUrl` (`id` INTEGER NOT NULL, `regEx` TEXT, PRIMARY KEY(`id`))");
        // Rows are keyed by the text appMessageId, so inserting an existing id targets the same
        // row. isExecutedPatternDetection is the only integer column allowed to hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TableResultInfo` (`appMessageId` TEXT NOT NULL, `appMessageIds` TEXT NOT NULL, `appMessageInfo` TEXT NOT NULL, `snsSender` TEXT, `keyword` TEXT NOT NULL, `collectedUrl` TEXT NOT NULL, `remainCollectedUrlCount` INTEGER NOT NULL, `isRetryRequired` INTEGER NOT NULL, `isExecutedPatternDetection` INTEGER, `phoneNumberList` TEXT NOT NULL, `messageGrade` TEXT NOT NULL, `keywordCategoryList` TEXT NOT NULL, `generateTime` INTEGER NOT NULL, PRIMARY KEY(`appMessageId`))");
        // Keyed by linkUrl, so each URL has at most one stored res value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TableCollectedUrl` (`linkUrl` TEXT NOT NULL, `res` TEXT NOT NULL, PRIMARY KEY(`linkUrl`))");
        // Room's bookkeeping table holds one row with id 42. Its identity_hash must equal the
        // first hash passed to RoomOpenHelper, or a later open rejects the file as a different
        // schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da5e7edb6cf5e331cc308203941be02f')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // No table declares foreign keys (every foreign key set in onValidateSchema is empty), so
        // the drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `TableDangerGrade`");
        db.execSQL("DROP TABLE IF EXISTS `TableBlackKeyword`");
        db.execSQL("DROP TABLE IF EXISTS `TablePhoneNumber`");
        db.execSQL("DROP TABLE IF EXISTS `TableLinkUrl`");
        db.execSQL("DROP TABLE IF EXISTS `TableResultInfo`");
        db.execSQL("DROP TABLE IF EXISTS `TableCollectedUrl`");
        // Callbacks hear about the destructive migration only after all six tables are gone, so
        // they see the emptied state.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Forwards creation to the callbacks registered on the builder, after createAllTables has
        // already built the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is initialized, because the tracker and the
        // base class query methods both use mDatabase.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrations alter tables. No FTS table is declared
        // here, so onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each table is checked the same way. The expected TableInfo is built from column
        // definitions, the live layout is read with TableInfo.read, the two are compared, and the
        // first mismatch returns false with both layouts in the message. Column arguments are
        // name, type, notNull, primary key position (1 for the key column, 0 otherwise) and
        // default value.
        final HashMap<String, TableInfo.Column> _columnsTableDangerGrade = new HashMap<String, TableInfo.Column>(3);
        _columnsTableDangerGrade.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDangerGrade.put("dangerGradeItem", new TableInfo.Column("dangerGradeItem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDangerGrade.put("dangerGrade", new TableInfo.Column("dangerGrade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableDangerGrade = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableDangerGrade = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableDangerGrade = new TableInfo("TableDangerGrade", _columnsTableDangerGrade, _foreignKeysTableDangerGrade, _indicesTableDangerGrade);
        final TableInfo _existingTableDangerGrade = TableInfo.read(db, "TableDangerGrade");
        // Equality covers columns, foreign keys and indices. A column added to the CREATE
        // statement but not to this map, or the reverse, fails here.
        if (!_infoTableDangerGrade.equals(_existingTableDangerGrade)) {
          return new RoomOpenHelper.ValidationResult(false, "TableDangerGrade(com.vp.whowho.smishing.library.database.tables.base.grade.TableDangerGrade).\n"
                  + " Expected:\n" + _infoTableDangerGrade + "\n"
                  + " Found:\n" + _existingTableDangerGrade);
        }
        final HashMap<String, TableInfo.Column> _columnsTableBlackKeyword = new HashMap<String, TableInfo.Column>(3);
        _columnsTableBlackKeyword.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false because regEx has no NOT NULL clause in createAllTables. Changing only
        // one side breaks validation.
        _columnsTableBlackKeyword.put("regEx", new TableInfo.Column("regEx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBlackKeyword.put("keywordName", new TableInfo.Column("keywordName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBlackKeyword = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBlackKeyword = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBlackKeyword = new TableInfo("TableBlackKeyword", _columnsTableBlackKeyword, _foreignKeysTableBlackKeyword, _indicesTableBlackKeyword);
        final TableInfo _existingTableBlackKeyword = TableInfo.read(db, "TableBlackKeyword");
        if (!_infoTableBlackKeyword.equals(_existingTableBlackKeyword)) {
          return new RoomOpenHelper.ValidationResult(false, "TableBlackKeyword(com.vp.whowho.smishing.library.database.tables.base.regex.TableBlackKeyword).\n"
                  + " Expected:\n" + _infoTableBlackKeyword + "\n"
                  + " Found:\n" + _existingTableBlackKeyword);
        }
        final HashMap<String, TableInfo.Column> _columnsTablePhoneNumber = new HashMap<String, TableInfo.Column>(2);
        _columnsTablePhoneNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePhoneNumber.put("regEx", new TableInfo.Column("regEx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePhoneNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePhoneNumber = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePhoneNumber = new TableInfo("TablePhoneNumber", _columnsTablePhoneNumber, _foreignKeysTablePhoneNumber, _indicesTablePhoneNumber);
        final TableInfo _existingTablePhoneNumber = TableInfo.read(db, "TablePhoneNumber");
        if (!_infoTablePhoneNumber.equals(_existingTablePhoneNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "TablePhoneNumber(com.vp.whowho.smishing.library.database.tables.base.regex.TablePhoneNumber).\n"
                  + " Expected:\n" + _infoTablePhoneNumber + "\n"
                  + " Found:\n" + _existingTablePhoneNumber);
        }
        final HashMap<String, TableInfo.Column> _columnsTableLinkUrl = new HashMap<String, TableInfo.Column>(2);
        _columnsTableLinkUrl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLinkUrl.put("regEx", new TableInfo.Column("regEx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLinkUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableLinkUrl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLinkUrl = new TableInfo("TableLinkUrl", _columnsTableLinkUrl, _foreignKeysTableLinkUrl, _indicesTableLinkUrl);
        final TableInfo _existingTableLinkUrl = TableInfo.read(db, "TableLinkUrl");
        if (!_infoTableLinkUrl.equals(_existingTableLinkUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "TableLinkUrl(com.vp.whowho.smishing.library.database.tables.base.regex.TableLinkUrl).\n"
                  + " Expected:\n" + _infoTableLinkUrl + "\n"
                  + " Found:\n" + _existingTableLinkUrl);
        }
        // The map is sized for the 13 columns listed in the CREATE statement for this table.
        // appMessageId is the only one with primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsTableResultInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsTableResultInfo.put("appMessageId", new TableInfo.Column("appMessageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableResultInfo.put("appMessageIds", new TableInfo.Column("appMessageIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableResultInfo.put("appMessageInfo", new TableInfo.Column("appMessageInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableResultInfo.put("snsSender", new TableInfo.Column("snsSender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableResultInfo.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableResultInfo.put("collectedUrl", new TableInfo.Column("collectedUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableResultInfo.put("remainCollectedUrlCount", new TableInfo.Column("remainCollectedUrlCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableResultInfo.put("isRetryRequired", new TableInfo.Column("isRetryRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Declared nullable to match the bare INTEGER column in createAllTables.
        _columnsTableResultInfo.put("isExecutedPatternDetection", new TableInfo.Column("isExecutedPatternDetection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableResultInfo.put("phoneNumberList", new TableInfo.Column("phoneNumberList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableResultInfo.put("messageGrade", new TableInfo.Column("messageGrade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableResultInfo.put("keywordCategoryList", new TableInfo.Column("keywordCategoryList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableResultInfo.put("generateTime", new TableInfo.Column("generateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableResultInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableResultInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableResultInfo = new TableInfo("TableResultInfo", _columnsTableResultInfo, _foreignKeysTableResultInfo, _indicesTableResultInfo);
        final TableInfo _existingTableResultInfo = TableInfo.read(db, "TableResultInfo");
        if (!_infoTableResultInfo.equals(_existingTableResultInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TableResultInfo(com.vp.whowho.smishing.library.database.tables.result.TableResultInfo).\n"
                  + " Expected:\n" + _infoTableResultInfo + "\n"
                  + " Found:\n" + _existingTableResultInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsTableCollectedUrl = new HashMap<String, TableInfo.Column>(2);
        // linkUrl carries primary key position 1, matching PRIMARY KEY(`linkUrl`).
        _columnsTableCollectedUrl.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCollectedUrl.put("res", new TableInfo.Column("res", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCollectedUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableCollectedUrl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableCollectedUrl = new TableInfo("TableCollectedUrl", _columnsTableCollectedUrl, _foreignKeysTableCollectedUrl, _indicesTableCollectedUrl);
        final TableInfo _existingTableCollectedUrl = TableInfo.read(db, "TableCollectedUrl");
        if (!_infoTableCollectedUrl.equals(_existingTableCollectedUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "TableCollectedUrl(com.vp.whowho.smishing.library.database.tables.collect.TableCollectedUrl).\n"
                  + " Expected:\n" + _infoTableCollectedUrl + "\n"
                  + " Found:\n" + _existingTableCollectedUrl);
        }
        // Reached only when all six tables matched, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "da5e7edb6cf5e331cc308203941be02f", "e1b222d0ee4a8d5f6cad6861040403fc");
    // The file name and context come from the builder configuration, so one factory call serves
    // whatever database name the caller chose.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory also comes from the configuration, so the caller decides which SQLite
    // implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. The tracker
    // observes only the six names passed after them, so a table left off this list would never
    // notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TableDangerGrade","TableBlackKeyword","TablePhoneNumber","TableLinkUrl","TableResultInfo","TableCollectedUrl");
  }

  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so they commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TableDangerGrade`");
      _db.execSQL("DELETE FROM `TableBlackKeyword`");
      _db.execSQL("DELETE FROM `TablePhoneNumber`");
      _db.execSQL("DELETE FROM `TableLinkUrl`");
      _db.execSQL("DELETE FROM `TableResultInfo`");
      _db.execSQL("DELETE FROM `TableCollectedUrl`");
      super.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was never reached, for example because a DELETE threw, ending
      // the transaction rolls the deletes back.
      super.endTransaction();
      // Flush the WAL and reclaim space once no transaction is open anymore
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. This check skips it when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * There are no auto-migrations, so the list is always empty and migrations come only from the
   * builder.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * No AutoMigrationSpec classes are required, so the builder needs none.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps the DAO class to the converters it needs, so Room can check that the builder supplied
   * them.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The list comes from SmishingDaoImpl itself, which keeps it in step with the DAO's own
    // conversions.
    _typeConvertersMap.put(SmishingDao.class, SmishingDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns the same DAO on every call and builds it lazily with double-checked locking.
   */
  @Override
  public SmishingDao dao() {
    // Fast path without the lock once the instance exists.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited. Without the check, two instances could be built.
        if(_dao == null) {
          _dao = new SmishingDaoImpl(this);
        }
        return _dao;
      }
    }
  }
}
