/*
 * Defines Room schema migrations for the database, one Migration object per version step from 68
 * to 97, each held in a static final field and returned by a matching getter on the INSTANCE
 * singleton. Each migrate call logs an entry line and then runs raw SQL on the
 * SupportSQLiteDatabase it is given. That SQL rebuilds tables through a temporary copy, adds
 * unique indexes, or creates, drops and recreates whole tables. Many steps only log and change
 * nothing. Errors are caught inside every migrate method, so migrate returns normally either way.
 * Several tables are changed by more than one step: the memo list at 68, 86 and 90, the coupon
 * tables at 84, 85 and 91, spam category at 83 and 93, and line info at 90, 94 and 96. The schema
 * a device ends with therefore comes from the last step it runs.
 */
package com.melvevex.whowho.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melvevex.whowho.extension.ExtKt;
import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.SafeValueExtensionsKt;
import one.adconnection.sdk.internal.SafeValuesKt;

public final class DatabaseMigrations {
    /**
     * Single shared instance; the private constructor below means no other instance can be made,
     * and every field it exposes is built once when the class loads.
     */
    public static final DatabaseMigrations INSTANCE = new DatabaseMigrations();
    /**
     * Rebuilds three tables with the same pattern: drop any leftover temp table, create the temp
     * table with explicit columns, copy the rows, drop the original, then rename the temp table
     * into its place. Column names and order stay as listed, so this step sets each table's
     * definition without adding or removing data.
     */
    private static final Migration MIGRATION_68_69 = new Migration(68, 69) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_68_69 IN", "DatabaseMigrations");
            // All three rebuilds share one try that catches Exception and logs nothing. If the
            // memo list copy throws, neither smishing table is touched, and migrate still returns
            // normally.
            try {
                alterTableMemoList(db);
                alterTableSmishingDetectionMessageResult(db);
                alterTableRequestSmishingDeepInspection(db);
            } catch (Exception e) {
            }
        }

        // Keeps only MESSAGE_ID and REQUEST_DATE. MESSAGE_ID is NOT NULL PRIMARY KEY, so the copy
        // throws if the old table has a row with a null MESSAGE_ID or two rows sharing one.
        private final void alterTableRequestSmishingDeepInspection(SupportSQLiteDatabase database) {
            // Dropping first makes sure the CREATE IF NOT EXISTS below builds a fresh, empty temp
            // table rather than reusing one left with rows from an interrupted run.
            database.execSQL("DROP TABLE IF EXISTS TBL_REQUEST_SMISHING_DEEP_INSPECTION_TEMP");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_REQUEST_SMISHING_DEEP_INSPECTION_TEMP ") + " (MESSAGE_ID\t\t\tTEXT  NOT NULL PRIMARY KEY";
            String sql2 = (sql + " \t, REQUEST_DATE\t\t \tTEXT") + " ) ";
            database.execSQL(sql2);
            // The INSERT has no column list, so the SELECT must return exactly the temp table's
            // columns in their declared order: two here, MESSAGE_ID then REQUEST_DATE. Any other
            // columns of the old table are not carried over.
            database.execSQL("INSERT INTO TBL_REQUEST_SMISHING_DEEP_INSPECTION_TEMP  SELECT MESSAGE_ID, REQUEST_DATE FROM TBL_REQUEST_SMISHING_DEEP_INSPECTION;");
            // The original is dropped only after the copy has succeeded. If the INSERT throws, the
            // original table and its rows remain, and the temp table is cleared on the next
            // attempt by the DROP at the top.
            database.execSQL("DROP TABLE IF EXISTS TBL_REQUEST_SMISHING_DEEP_INSPECTION");
            database.execSQL("ALTER TABLE TBL_REQUEST_SMISHING_DEEP_INSPECTION_TEMP RENAME TO TBL_REQUEST_SMISHING_DEEP_INSPECTION");
        }

        // Same rebuild for the smishing result table, with nine columns and MESSAGE_ID as a NOT
        // NULL primary key. A null or repeated MESSAGE_ID in the old rows makes the copy throw
        // before anything is dropped.
        private final void alterTableSmishingDetectionMessageResult(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_SMISHING_DETECTION_MESSAGE_RESULT_TEMP");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_SMISHING_DETECTION_MESSAGE_RESULT_TEMP ") + " (MESSAGE_ID\t\t\tTEXT NOT NULL PRIMARY KEY ";
            // The nine column definitions are in the same order as the SELECT list in the INSERT
            // below, because that INSERT has no column list and matches columns by position.
            String sql2 = sql + " \t, RECEIVE_DATE\t\t \tTEXT" + " \t, USER_PH\t\t\tTEXT" + "\t, ROW_UPDATE_DATE\t\t\tTEXT" + " \t, TYPICAL_RESULT\t\t\tTEXT" + " \t, APP_TITLE\t\t\tTEXT" + "\t, MESSAGE_CONTENTS\t\t\tTEXT" + "\t, APP_ICON_PATH\t\t\tTEXT" + "\t, REMOVED\t\t\tTEXT" + " ) ";
            database.execSQL(sql2);
            database.execSQL("INSERT INTO TBL_SMISHING_DETECTION_MESSAGE_RESULT_TEMP SELECT MESSAGE_ID, RECEIVE_DATE, USER_PH, ROW_UPDATE_DATE, TYPICAL_RESULT, APP_TITLE, MESSAGE_CONTENTS, APP_ICON_PATH, REMOVED FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT;");
            database.execSQL("DROP TABLE IF EXISTS TBL_SMISHING_DETECTION_MESSAGE_RESULT");
            database.execSQL("ALTER TABLE TBL_SMISHING_DETECTION_MESSAGE_RESULT_TEMP RENAME TO TBL_SMISHING_DETECTION_MESSAGE_RESULT");
        }

        // Same rebuild for the memo list with twelve columns. Here _ID is listed in the SELECT, so
        // existing memo ids are kept.
        private final void alterTableMemoList(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_MEMO_LIST_TEMP");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_MEMO_LIST_TEMP ") + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT ";
            String sql2 = sql + " \t, USER_PH\t\t\tTEXT" + " \t, _DATE\t\t\t\tTEXT" + " \t, DATE\t\t\t\tINT" + " \t, DATES\t\t\t\tTEXT" + " \t, CONTACT_IDX\t\tINT" + " \t, CONTACT_IDX_TEMP\tINT" + " \t, MEMO\t\t\t\tTEXT" + " \t, HEADLINE\t\t\tTEXT" + " \t, ISSHOW\t\t\tINT" + " \t, VOICE_PATH\t\tTEXT" + " \t, REC_TIME\t\t\tINT" + " ) ";
            database.execSQL(sql2);
            // This copy keeps _ID, unlike the memo rebuilds in MIGRATION_86_87 and
            // MIGRATION_90_91, which let AUTOINCREMENT hand out new ids.
            database.execSQL("INSERT INTO TBL_MEMO_LIST_TEMP SELECT _ID, USER_PH, _DATE, DATE, DATES, CONTACT_IDX, CONTACT_IDX_TEMP, MEMO, HEADLINE, ISSHOW, VOICE_PATH, REC_TIME FROM TBL_MEMO_LIST;");
            database.execSQL("DROP TABLE IF EXISTS TBL_MEMO_LIST");
            database.execSQL("ALTER TABLE TBL_MEMO_LIST_TEMP RENAME TO TBL_MEMO_LIST");
        }
    };
    /**
     * Adds seven unique indexes to tables that already exist. No rows are changed, and each index
     * is attempted even if an earlier one fails.
     */
    private static final Migration MIGRATION_69_70 = new Migration(69, 70) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_69_70 IN", "DatabaseMigrations");
            // execIndexStatement already catches failures one statement at a time, so this outer
            // try only matters for something thrown outside those calls.
            try {
                createUniqueIndex(db);
            } catch (Exception e) {
            }
        }

        private final void createUniqueIndex(SupportSQLiteDatabase database) {
            // Each statement uses IF NOT EXISTS and runs on its own. If a table already holds
            // duplicate key values, that index is not created, but the indexes after it still are.
            execIndexStatement(database, "CREATE UNIQUE INDEX IF NOT EXISTS index_TBL_USER_PHONE_USER_PH ON TBL_USER_PHONE (USER_PH)");
            execIndexStatement(database, "CREATE UNIQUE INDEX IF NOT EXISTS index_TBL_MESSAGES_MSG_ID_LOG_TYPE ON TBL_MESSAGES (MSG_ID, LOG_TYPE)");
            execIndexStatement(database, "CREATE UNIQUE INDEX IF NOT EXISTS index_TBL_DELETE_RECENTS_CONTENT_ID_TYPE ON TBL_DELETE_RECENTS (CONTENT_ID, TYPE)");
            execIndexStatement(database, "CREATE UNIQUE INDEX IF NOT EXISTS index_TBL_CALLLOG_BADGE_CONTACT_IDX ON TBL_CALLLOG_BADGE (CONTACT_IDX)");
            execIndexStatement(database, "CREATE UNIQUE INDEX IF NOT EXISTS index_TBL_USER_PHONE_BLOCK_USER_PH_PRE_FLAG_USER_FLAG ON TBL_USER_PHONE_BLOCK (USER_PH, PRE_FLAG, USER_FLAG)");
            execIndexStatement(database, "CREATE UNIQUE INDEX IF NOT EXISTS index_TBL_CONTACT_LAST_USER_PH_DATE_CONTACT_IDX_LOG_TYPE ON TBL_CONTACT_LAST (USER_PH, DATE, CONTACT_IDX, LOG_TYPE)");
            execIndexStatement(database, "CREATE UNIQUE INDEX IF NOT EXISTS index_TBL_SCH_LINE_O_SCH_PH ON TBL_SCH_LINE (O_SCH_PH)");
        }

        // Runs one SQL statement and absorbs any Exception by logging its message, so
        // createUniqueIndex goes on to the next index. For example, if TBL_MESSAGES holds two rows
        // with MSG_ID 'a' and LOG_TYPE 1, that index fails and is logged, and the
        // TBL_DELETE_RECENTS index is still tried. A missing table is handled the same way.
        private final void execIndexStatement(SupportSQLiteDatabase database, String sql) {
            try {
                database.execSQL(sql);
            } catch (Exception e) {
                ExtKt.logInfo("MIGRATION_69_70 Exception errorMsg: " + SafeValuesKt.stringOrDefault(e.getMessage(), ""), "DatabaseMigrations");
            }
        }
    };
    /**
     * MIGRATION_70_71 through MIGRATION_82_83 each only write an entry log line and leave the
     * database untouched. They still give Room a step for every version from 70 to 83, so a device
     * on any of those versions can move forward.
     */
    private static final Migration MIGRATION_70_71 = new Migration(70, 71) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_70_71 IN", "DatabaseMigrations");
        }
    };
    private static final Migration MIGRATION_71_72 = new Migration(71, 72) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_71_72 IN", "DatabaseMigrations");
        }
    };
    private static final Migration MIGRATION_72_73 = new Migration(72, 73) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_72_73 IN", "DatabaseMigrations");
        }
    };
    private static final Migration MIGRATION_73_74 = new Migration(73, 74) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_73_74 IN", "DatabaseMigrations");
        }
    };
    private static final Migration MIGRATION_74_75 = new Migration(74, 75) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_74_75 IN", "DatabaseMigrations");
        }
    };
    private static final Migration MIGRATION_75_76 = new Migration(75, 76) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_75_76 IN", "DatabaseMigrations");
        }
    };
    private static final Migration MIGRATION_76_77 = new Migration(76, 77) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_76_77 IN", "DatabaseMigrations");
        }
    };
    private static final Migration MIGRATION_77_78 = new Migration(77, 78) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_77_78 IN", "DatabaseMigrations");
        }
    };
    private static final Migration MIGRATION_78_79 = new Migration(78, 79) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_78_79 IN", "DatabaseMigrations");
        }
    };
    private static final Migration MIGRATION_79_80 = new Migration(79, 80) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_79_80 IN", "DatabaseMigrations");
        }
    };
    private static final Migration MIGRATION_80_81 = new Migration(80, 81) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_80_81 IN", "DatabaseMigrations");
        }
    };
    private static final Migration MIGRATION_81_82 = new Migration(81, 82) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_81_82 IN", "DatabaseMigrations");
        }
    };
    private static final Migration MIGRATION_82_83 = new Migration(82, 83) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_82_83 IN", "DatabaseMigrations");
        }
    };
    /**
     * Creates the block message table with four default rows and an empty spam category table.
     * Both share one try, so a failure in any statement skips every statement after it, including
     * the whole spam category creation.
     */
    private static final Migration MIGRATION_83_84 = new Migration(83, 84) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_83_84 IN", "DatabaseMigrations");
            try {
                createTableBlockMessage(db);
                createTableSpamCategory(db);
            } catch (Exception e) {
            }
        }

        private final void createTableBlockMessage(SupportSQLiteDatabase database) {
            // Dropping first deletes any existing block messages, so after this step the table
            // holds only the four rows inserted below.
            database.execSQL("DROP TABLE IF EXISTS TBL_BLOCK_MESSAGE ");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_BLOCK_MESSAGE ") + " (_id INTEGER PRIMARY KEY AUTOINCREMENT ";
            // MESSAGE is UNIQUE. If two of the looked-up texts are equal, the later INSERT throws,
            // and the remaining inserts and createTableSpamCategory do not run.
            String sql2 = (sql + " \t, TYPE INTEGER NOT NULL") + " \t, MESSAGE TEXT NOT NULL UNIQUE";
            database.execSQL(sql2 + " );");
            // Passing null for _id lets AUTOINCREMENT assign ids, so in the freshly created table
            // these rows get 1 to 4. The TYPE values are paired with resources as follows: TYPE 1
            // with _01, 2 with _03, 3 with _02, and 4 with _04.
            database.execSQL("INSERT INTO TBL_BLOCK_MESSAGE(_id, TYPE,MESSAGE) VALUES(null, 1,'" + SafeValueExtensionsKt.stringResource(R.string.default_block_message_01) + "');");
            database.execSQL("INSERT INTO TBL_BLOCK_MESSAGE(_id, TYPE,MESSAGE) VALUES(null, 2,'" + SafeValueExtensionsKt.stringResource(R.string.default_block_message_03) + "');");
            database.execSQL("INSERT INTO TBL_BLOCK_MESSAGE(_id, TYPE,MESSAGE) VALUES(null, 3,'" + SafeValueExtensionsKt.stringResource(R.string.default_block_message_02) + "');");
            database.execSQL("INSERT INTO TBL_BLOCK_MESSAGE(_id, TYPE,MESSAGE) VALUES(null, 4,'" + SafeValueExtensionsKt.stringResource(R.string.default_block_message_04) + "');");
        }

        // Creates an empty spam category table with a unique index on CODE. The index statement
        // has no IF NOT EXISTS, but it cannot collide, because dropping the table also drops the
        // indexes on it.
        private final void createTableSpamCategory(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_SPAM_CATEGORY");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_SPAM_CATEGORY ") + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT ";
            String sql2 = sql + " \t, CODE\tINTEGER" + " \t, NAME\tTEXT" + " \t, SEQ\tINTEGER" + " ) ";
            database.execSQL(sql2);
            database.execSQL("CREATE UNIQUE INDEX index_TBL_SPAM_CATEGORY_CODE ON TBL_SPAM_CATEGORY (CODE)");
        }
    };
    /**
     * Creates three empty coupon tables. These are dropped again by MIGRATION_85_86 and recreated
     * with different constraints by MIGRATION_91_92. A single try covers all three, so if the
     * first throws, the other two are not created.
     */
    private static final Migration MIGRATION_84_85 = new Migration(84, 85) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_84_85 IN", "DatabaseMigrations");
            try {
                createTblCoupon(db);
                createTableCouponOriginalMessage(db);
                createTableCouponAlarm(db);
            } catch (Exception e) {
            }
        }

        private final void createTblCoupon(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_COUPON");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_COUPON ") + " (_ID                         INTEGER PRIMARY KEY AUTOINCREMENT ";
            // COUPON_STATUS defaults to the quoted text '0', which the INT column's affinity
            // stores as the integer 0. MEMO defaults to an empty string, so neither is null when
            // an insert leaves it out.
            String sql2 = sql + " , MSG_ID      \t\t          TEXT" + " , EXPIRY_DATE\t\t          TEXT" + " , IMAGE_PATH\t\t          TEXT" + " , GOODS_NAME\t\t          TEXT" + " , COUPON_NUMBER\t       \t  TEXT" + " , MEMO\t       \t              TEXT NOT NULL DEFAULT ''" + " , COUPON_STATUS\t       \t  INT NOT NULL DEFAULT '0'" + " , COUPON_USAGE_DATE          INTEGER " + " , REGISTRATION_DATE          INTEGER " + " )";
            database.execSQL(sql2);
        }

        private final void createTableCouponOriginalMessage(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_COUPON_ORIGINAL_MESSAGE");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_COUPON_ORIGINAL_MESSAGE ") + " (MSG_ID                      TEXT NOT NULL PRIMARY KEY ";
            // TEXT, SENDER and IMAGE_PATH are NOT NULL but default to an empty string, and
            // RECEIVED_TYPE defaults to 0, so an insert naming only MSG_ID succeeds.
            String sql2 = sql + " , TEXT      \t\t          TEXT NOT NULL DEFAULT ''" + " , SENDER   \t\t          TEXT NOT NULL DEFAULT ''" + " , IMAGE_PATH\t\t          TEXT NOT NULL DEFAULT ''" + " , RECEIVED_TYPE \t\t      INT NOT NULL DEFAULT '0'" + " , RECEIVED_DATE\t\t      INTEGER " + " )";
            database.execSQL(sql2);
        }

        private final void createTableCouponAlarm(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_COUPON_ALARM");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_COUPON_ALARM ") + " (_ID                         INTEGER PRIMARY KEY AUTOINCREMENT ";
            // D_DAY defaults to the quoted text '-1', which the INT affinity stores as the integer
            // -1, while ACTIVE defaults to 0.
            String sql2 = sql + " , MSG_ID      \t\t          TEXT NOT NULL DEFAULT ''" + " , ACTIVE      \t\t          INT NOT NULL DEFAULT '0'" + " , D_DAY                      INT NOT NULL DEFAULT '-1'" + " , ALARM_DATE  \t\t          INTEGER " + " )";
            database.execSQL(sql2);
        }
    };
    /**
     * Removes the three coupon tables created in MIGRATION_84_85, together with any rows they
     * hold. IF EXISTS keeps a missing table from throwing.
     */
    private static final Migration MIGRATION_85_86 = new Migration(85, 86) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_85_86 IN", "DatabaseMigrations");
            try {
                clearCouponBoxTables(db);
            } catch (Exception e) {
            }
        }

        private final void clearCouponBoxTables(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_COUPON");
            database.execSQL("DROP TABLE IF EXISTS TBL_COUPON_ORIGINAL_MESSAGE");
            database.execSQL("DROP TABLE IF EXISTS TBL_COUPON_ALARM");
        }
    };
    /**
     * Slims the memo list down to six data columns and adds two columns to TBL_SCH_LINE.
     * migrateCnt is 1 only when every statement has finished, so the exception log always shows 0.
     */
    private static final Migration MIGRATION_86_87 = new Migration(86, 87) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_86_87 IN", "DatabaseMigrations");
            int migrateCnt = 0;
            try {
                alterMemoTable(db);
                migrateCnt = 1;
                ExtKt.logDebug("MIGRATION_86_87 end", "DatabaseMigrations");
            } catch (Exception exp) {
                ExtKt.logInfo("MIGRATION_86_87 Exception migrateCnt: " + migrateCnt + ", errorMsg: " + SafeValuesKt.stringOrDefault(exp.getMessage(), ""), "DatabaseMigrations");
            }
        }

        private final void alterMemoTable(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_MEMO_LIST_DUMP");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_MEMO_LIST_DUMP ") + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT ";
            String sql2 = sql + " \t, USER_PH\t\t\tTEXT" + " \t, _DATE\t\t\t\tTEXT" + " \t, DATE\t\t\t\tINT" + " \t, DATES\t\t\t\tTEXT" + " \t, MEMO\t\t\t\tTEXT" + " \t, HEADLINE\t\t\tTEXT" + " ) ";
            database.execSQL(sql2);
            // The column list leaves out _ID, so AUTOINCREMENT gives each copied row a new id and
            // the old ids are not kept. CONTACT_IDX, CONTACT_IDX_TEMP, ISSHOW, VOICE_PATH and
            // REC_TIME are dropped along with their data.
            database.execSQL("INSERT INTO TBL_MEMO_LIST_DUMP (USER_PH, _DATE, DATE, DATES, MEMO, HEADLINE) SELECT USER_PH, _DATE, DATE, DATES, MEMO, HEADLINE FROM TBL_MEMO_LIST;");
            database.execSQL("DROP TABLE IF EXISTS TBL_MEMO_LIST");
            database.execSQL("ALTER TABLE TBL_MEMO_LIST_DUMP RENAME TO TBL_MEMO_LIST");
            // These run after the memo table has been swapped. If TBL_SCH_LINE is missing or
            // already has one of these columns, the ALTER throws and is logged, but the memo
            // change stays in place. Existing rows read NULL in the added columns.
            database.execSQL("ALTER TABLE TBL_SCH_LINE ADD COLUMN reportType INTEGER");
            database.execSQL("ALTER TABLE TBL_SCH_LINE ADD COLUMN lineType INTEGER");
        }
    };
    /**
     * MIGRATION_87_88 through MIGRATION_89_90 change nothing in the database and only write two
     * log lines each.
     */
    private static final Migration MIGRATION_87_88 = new Migration(87, 88) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_87_88 end", "DatabaseMigrations");
            ExtKt.logDebug("MIGRATION_87_88 IN", "DatabaseMigrations");
        }
    };
    private static final Migration MIGRATION_88_89 = new Migration(88, 89) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logInfo("MIGRATION_88_89 end", "DatabaseMigrations");
            ExtKt.logDebug("MIGRATION_88_89 IN", "DatabaseMigrations");
        }
    };
    private static final Migration MIGRATION_89_90 = new Migration(89, 90) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_89_90 end", "DatabaseMigrations");
            ExtKt.logDebug("MIGRATION_89_90 IN", "DatabaseMigrations");
        }
    };
    /**
     * Runs four independent steps, each in its own try catching Throwable, so a failure in one,
     * even an Error, does not stop the steps after it.
     */
    private static final Migration MIGRATION_90_91 = new Migration(90, 91) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_90_91 IN", "DatabaseMigrations");
            // each step runs on its own; migrateCnt counts the steps that completed
            int migrateCnt = 0;
            // Each failure log prints how many earlier steps succeeded, not which step this is.
            // For example, if copyMemoListTable throws and copyTableUserPhoneBlock then throws
            // too, the second log prints 0. If only the second throws, it prints 1.
            try {
                copyMemoListTable(db);
                migrateCnt = 1;
            } catch (Throwable exp) {
                ExtKt.logInfo("MIGRATION_90_91 Exception copyMemoListTable: " + migrateCnt + ", errorMsg: " + SafeValuesKt.stringOrDefault(exp.getMessage(), ""), "DatabaseMigrations");
            }
            try {
                copyTableUserPhoneBlock(db);
                migrateCnt++;
            } catch (Throwable exp2) {
                ExtKt.logInfo("MIGRATION_90_91 Exception copyTableUserPhoneBlock: " + migrateCnt + ", errorMsg: " + SafeValuesKt.stringOrDefault(exp2.getMessage(), ""), "DatabaseMigrations");
            }
            try {
                createTableLineInfo(db);
                migrateCnt++;
            } catch (Throwable exp3) {
                ExtKt.logInfo("MIGRATION_90_91 Exception createTableLineInfo: " + migrateCnt + ", errorMsg: " + SafeValuesKt.stringOrDefault(exp3.getMessage(), ""), "DatabaseMigrations");
            }
            try {
                createTableSearchLog(db);
                migrateCnt++;
            } catch (Throwable exp4) {
                ExtKt.logInfo("MIGRATION_90_91 Exception createTableSearchLog: " + migrateCnt + ", errorMsg: " + SafeValuesKt.stringOrDefault(exp4.getMessage(), ""), "DatabaseMigrations");
            }
        }

        // Repeats the six-column memo rebuild from MIGRATION_86_87 without the TBL_SCH_LINE
        // changes. _ID is again left out of the copy, so ids are renumbered once more.
        public final void copyMemoListTable(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS TBL_MEMO_LIST_DUMP");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_MEMO_LIST_DUMP ") + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT ";
            String sql2 = sql + " \t, USER_PH\t\t\tTEXT" + " \t, _DATE\t\t\t\tTEXT" + " \t, DATE\t\t\t\tINT" + " \t, DATES\t\t\t\tTEXT" + " \t, MEMO\t\t\t\tTEXT" + " \t, HEADLINE\t\t\tTEXT" + " ) ";
            db.execSQL(sql2);
            db.execSQL("INSERT INTO TBL_MEMO_LIST_DUMP (USER_PH, _DATE, DATE, DATES, MEMO, HEADLINE) SELECT USER_PH, _DATE, DATE, DATES, MEMO, HEADLINE FROM TBL_MEMO_LIST;");
            db.execSQL("DROP TABLE IF EXISTS TBL_MEMO_LIST");
            db.execSQL("ALTER TABLE TBL_MEMO_LIST_DUMP RENAME TO TBL_MEMO_LIST");
        }

        private final void createTableSearchLog(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_SEARCH_LOG");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_SEARCH_LOG ") + "(_ID                   \t\t\t   INTEGER PRIMARY KEY AUTOINCREMENT";
            String sql2 = (sql + " \t, SEARCH_TEXT\t\t           TEXT NOT NULL") + " \t, SEARCH_DATE\t\t\t       TEXT NOT NULL";
            database.execSQL(sql2 + " ) ;");
        }

        // Rebuilds the blocked-number table with five columns and then restores its unique index.
        private final void copyTableUserPhoneBlock(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_USER_PHONE_BLOCK_DUMP");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_USER_PHONE_BLOCK_DUMP ") + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT ";
            String sql2 = sql + " \t, USER_PH\t\t\tTEXT" + " \t, PRE_FLAG\t\t\tTEXT" + " \t, USER_FLAG\t\t\tTEXT" + " \t, DATE\t\t\t\tINTEGER" + " ) ;";
            database.execSQL(sql2);
            // SELECT * relies on the old table having exactly these five columns in this order. A
            // different column count makes the INSERT throw before the original is dropped, so the
            // old table survives.
            database.execSQL("INSERT INTO TBL_USER_PHONE_BLOCK_DUMP SELECT * FROM TBL_USER_PHONE_BLOCK;");
            database.execSQL("DROP TABLE IF EXISTS TBL_USER_PHONE_BLOCK;");
            database.execSQL("ALTER TABLE TBL_USER_PHONE_BLOCK_DUMP RENAME TO TBL_USER_PHONE_BLOCK;");
            // Dropping the old table also removed the index MIGRATION_69_70 created, so IF NOT
            // EXISTS recreates it here. If the copied rows repeat a (USER_PH, PRE_FLAG, USER_FLAG)
            // triple, this statement throws after the swap, and the rebuilt table is left without
            // the index.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_TBL_USER_PHONE_BLOCK_USER_PH_PRE_FLAG_USER_FLAG ON TBL_USER_PHONE_BLOCK (USER_PH ASC, PRE_FLAG ASC, USER_FLAG ASC) ;");
        }

        // Creates line info from scratch, and the DROP discards any existing rows. spamLevel and
        // profileLevel default to the same fixed text, and likeCnt and dislikeCnt default to 0.
        private final void createTableLineInfo(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_LINE_INFO");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_LINE_INFO") + "(phoneNumber           \t\t\t   TEXT NOT NULL PRIMARY KEY";
            String sql2 = sql + " \t, updateDate\t\t           INTEGER" + " \t, brandlogoType\t\t\t       TEXT" + " \t, spamTypeCode\t\t\t       TEXT" + " \t, spamLevel\t\t\t           TEXT NOT NULL DEFAULT '\ubbf8\ubd84\ub958'" + " \t, greeting\t\t\t           TEXT" + " \t, dislikeCnt\t\t\t       INTEGER NOT NULL DEFAULT 0" + " \t, O_NB_STATE\t\t\t\t   TEXT" + " \t, likeCnt   \t\t\t\t   INTEGER NOT NULL DEFAULT 0" + " \t, name   \t\t\t           TEXT" + " \t, O_NB_INFO   \t\t\t       TEXT" + " \t, profileLevel   \t\t\t   TEXT NOT NULL DEFAULT '\ubbf8\ubd84\ub958'" + " \t, iconUrl   \t\t\t       TEXT" + " \t, info   \t\t\t           TEXT" + " \t, createDate   \t\t\t       INTEGER" + " ) ;";
            database.execSQL(sql2);
            // Adds a named unique index on phoneNumber next to the primary key on the same column.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_TBL_LINE_INFO_phoneNumber ON TBL_LINE_INFO (phoneNumber ASC) ;");
        }
    };
    /**
     * Recreates the three coupon tables, each in its own try. The final log gives the number of
     * tables created, for example 3 when all succeed, or 2 when only the second fails.
     */
    private static final Migration MIGRATION_91_92 = new Migration(91, 92) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_91_92 IN", "DatabaseMigrations");
            int migrateCnt = 0;
            try {
                createTblCoupon(db);
                migrateCnt = 1;
            } catch (Throwable exp) {
                ExtKt.logInfo("MIGRATION_91_92 Exception createTblCoupon: " + migrateCnt + ", errorMsg: " + SafeValuesKt.stringOrDefault(exp.getMessage(), ""), "DatabaseMigrations");
            }
            try {
                createTableCouponOriginalMessage(db);
                migrateCnt++;
            } catch (Throwable exp2) {
                ExtKt.logInfo("MIGRATION_91_92 Exception createTableCouponOriginalMessage: " + migrateCnt + ", errorMsg: " + SafeValuesKt.stringOrDefault(exp2.getMessage(), ""), "DatabaseMigrations");
            }
            try {
                createTableCouponAlarm(db);
                migrateCnt++;
            } catch (Throwable exp3) {
                ExtKt.logInfo("MIGRATION_91_92 Exception createTableCouponAlarm: " + migrateCnt + ", errorMsg: " + SafeValuesKt.stringOrDefault(exp3.getMessage(), ""), "DatabaseMigrations");
            }
            ExtKt.logInfo("MIGRATION_91_92 complete migrateCnt: " + migrateCnt, "DatabaseMigrations");
        }

        private final void createTblCoupon(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_COUPON");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_COUPON ") + " (_ID                         INTEGER PRIMARY KEY AUTOINCREMENT ";
            // Unlike the MIGRATION_84_85 version, most columns here are NOT NULL with no default.
            // An insert that leaves out MSG_ID, EXPIRY_DATE, IMAGE_PATH, GOODS_NAME, COUPON_STATUS
            // or REGISTRATION_DATE fails, while MEMO and COUPON_NUMBER may be null.
            String sql2 = sql + " , MSG_ID      \t\t          TEXT NOT NULL" + " , EXPIRY_DATE\t\t          TEXT NOT NULL" + " , IMAGE_PATH\t\t          TEXT NOT NULL" + " , GOODS_NAME\t\t          TEXT NOT NULL" + " , COUPON_NUMBER\t       \t  TEXT" + " , MEMO\t       \t              TEXT" + " , COUPON_STATUS\t       \t  INTEGER NOT NULL" + " , COUPON_USAGE_DATE          INTEGER " + " , REGISTRATION_DATE          INTEGER NOT NULL" + " )";
            database.execSQL(sql2);
        }

        private final void createTableCouponOriginalMessage(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_COUPON_ORIGINAL_MESSAGE");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_COUPON_ORIGINAL_MESSAGE ") + " (MSG_ID                      TEXT NOT NULL PRIMARY KEY ";
            // TEXT, SENDER and IMAGE_PATH lose their empty-string defaults and must be supplied,
            // and RECEIVED_TYPE keeps a default of 0.
            String sql2 = sql + " , TEXT      \t\t          TEXT NOT NULL" + " , SENDER   \t\t          TEXT NOT NULL" + " , IMAGE_PATH\t\t          TEXT NOT NULL" + " , RECEIVED_TYPE \t\t      INTEGER NOT NULL DEFAULT 0" + " , RECEIVED_DATE\t\t      INTEGER" + " )";
            database.execSQL(sql2);
        }

        private final void createTableCouponAlarm(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_COUPON_ALARM");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_COUPON_ALARM ") + " (_ID                         INTEGER PRIMARY KEY AUTOINCREMENT ";
            // Every column except _ID is NOT NULL with no default, so each insert must supply all
            // four values.
            String sql2 = sql + " , MSG_ID      \t\t          TEXT NOT NULL" + " , ACTIVE      \t\t          INTEGER NOT NULL" + " , D_DAY                      INTEGER NOT NULL" + " , ALARM_DATE  \t\t          INTEGER NOT NULL" + " )";
            database.execSQL(sql2);
        }
    };
    /**
     * Runs no SQL and logs a completion count that is always 0.
     */
    private static final Migration MIGRATION_92_93 = new Migration(92, 93) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logInfo("MIGRATION_92_93 complete migrateCnt: " + 0, "DatabaseMigrations");
        }
    };
    /**
     * Recreates the spam category table empty, so any rows stored since MIGRATION_83_84 are
     * discarded. The unique index on CODE is rebuilt along with it.
     */
    private static final Migration MIGRATION_93_94 = new Migration(93, 94) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_93_94 IN", "DatabaseMigrations");
            int migrateCnt = 0;
            try {
                createTableSpamCategory(db);
                migrateCnt = 1;
            } catch (Throwable exp) {
                ExtKt.logInfo("MIGRATION_93_94 Exception createTableSpamCategory: " + migrateCnt + ", errorMsg: " + SafeValuesKt.stringOrDefault(exp.getMessage(), ""), "DatabaseMigrations");
            }
            ExtKt.logInfo("MIGRATION_93_94 complete migrateCnt: " + migrateCnt, "DatabaseMigrations");
        }

        private final void createTableSpamCategory(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_SPAM_CATEGORY");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_SPAM_CATEGORY ") + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT ";
            String sql2 = sql + " \t, CODE\tINTEGER" + " \t, NAME\tTEXT" + " \t, SEQ\tINTEGER" + " ) ";
            database.execSQL(sql2);
            database.execSQL("CREATE UNIQUE INDEX index_TBL_SPAM_CATEGORY_CODE ON TBL_SPAM_CATEGORY (CODE)");
        }
    };
    /**
     * Replaces line info once more, discarding its rows. The final log shows 1 only when the drop,
     * the create and the index all succeed.
     */
    private static final Migration MIGRATION_94_95 = new Migration(94, 95) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_94_95 IN", "DatabaseMigrations");
            int migrateCnt = 0;
            try {
                alertLineInfo(db);
                migrateCnt = 1;
            } catch (Throwable exp) {
                ExtKt.logInfo("MIGRATION_94_95 Exception alertLineInfo: " + migrateCnt + ", errorMsg: " + SafeValuesKt.stringOrDefault(exp.getMessage(), ""), "DatabaseMigrations");
            }
            ExtKt.logInfo("MIGRATION_94_95 complete migrateCnt: " + migrateCnt, "DatabaseMigrations");
        }

        private final void alertLineInfo(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_LINE_INFO");
            // Compared with the MIGRATION_90_91 table, this one adds a spamType column and
            // declares the primary key as a table constraint, with every name quoted in backticks.
            // Both level columns keep the same fixed default text.
            database.execSQL("CREATE TABLE IF NOT EXISTS `TBL_LINE_INFO` (`phoneNumber` TEXT NOT NULL, `spamLevel` TEXT NOT NULL DEFAULT '\ubbf8\ubd84\ub958', `profileLevel` TEXT NOT NULL DEFAULT '\ubbf8\ubd84\ub958', `name` TEXT, `iconUrl` TEXT, `info` TEXT, `greeting` TEXT, `likeCnt` INTEGER NOT NULL DEFAULT 0, `dislikeCnt` INTEGER NOT NULL DEFAULT 0, `spamTypeCode` TEXT, `spamType` TEXT, `brandlogoType` TEXT, `O_NB_INFO` TEXT, `O_NB_STATE` TEXT, `updateDate` INTEGER, `createDate` INTEGER, PRIMARY KEY(`phoneNumber`))");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TBL_LINE_INFO_phoneNumber` ON `TBL_LINE_INFO` (`phoneNumber`)");
        }
    };
    /**
     * Removes the notification message table and its rows. IF EXISTS means a device that never had
     * this table passes without error.
     */
    private static final Migration MIGRATION_95_96 = new Migration(95, 96) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_95_96 IN", "DatabaseMigrations");
            int migrateCnt = 0;
            try {
                dropTableNotificationMessage(db);
                migrateCnt = 1;
            } catch (Throwable exp) {
                ExtKt.logInfo("MIGRATION_95_96 Exception alertLineInfo: " + migrateCnt + ", errorMsg: " + SafeValuesKt.stringOrDefault(exp.getMessage(), ""), "DatabaseMigrations");
            }
            ExtKt.logInfo("MIGRATION_95_96 complete migrateCnt: " + migrateCnt, "DatabaseMigrations");
        }

        private final void dropTableNotificationMessage(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_NOTIFICATION_MESSAGE");
        }
    };
    /**
     * Replaces TBL_LINE_INFO with a wider definition, inside a single try that catches Throwable.
     */
    private static final Migration MIGRATION_96_97 = new Migration(96, 97) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase db) {
            ExtKt.logDebug("MIGRATION_96_97 IN", "DatabaseMigrations");
            int migrateCnt = 0;
            try {
                copyTableSpamCallLive(db);
                migrateCnt = 1;
            } catch (Throwable exp) {
                ExtKt.logInfo("MIGRATION_96_97 Exception " + migrateCnt + ", errorMsg: " + SafeValuesKt.stringOrDefault(exp.getMessage(), ""), "DatabaseMigrations");
            }
            ExtKt.logInfo("MIGRATION_96_97 complete migrateCnt: " + migrateCnt, "DatabaseMigrations");
        }

        // Drops TBL_SPAM_CALL_LIVE and rebuilds TBL_LINE_INFO through a copy table with the new columns.
        private final void copyTableSpamCallLive(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS TBL_SPAM_CALL_LIVE");
            String sql = ("" + "CREATE TABLE IF NOT EXISTS TBL_LINE_INFO_COPY ") + " (phoneNumber\t\t        TEXT NOT NULL PRIMARY KEY";
            // Adds, among others, backgroundColorType, userId, spamId, spamIndex, the premium and
            // mode columns, dislikeFlag and exposureTime. The integer ones default to 0, and
            // updateDate and createDate now default to 0 while still allowing null.
            String sql2 = sql + " , spamLevel\t\t        TEXT NOT NULL DEFAULT '\ubbf8\ubd84\ub958'" + " , profileLevel\t\t        TEXT NOT NULL DEFAULT '\ubbf8\ubd84\ub958'" + " , name\t\t                TEXT" + " , iconUrl\t       \t        TEXT" + " , info\t                    TEXT" + " , greeting                 TEXT" + " , likeCnt      \t        INTEGER NOT NULL DEFAULT 0" + " , dislikeCnt               INTEGER NOT NULL DEFAULT 0" + " , spamTypeCode             TEXT" + " , spamType                 TEXT" + " , brandlogoType            TEXT" + " , backgroundColorType      TEXT" + " , userId       \t        INTEGER NOT NULL DEFAULT 0" + " , spamId                   INTEGER NOT NULL DEFAULT 0" + " , spamIndex      \t        INTEGER NOT NULL DEFAULT 0" + " , phoneTypeExposureName    TEXT" + " , modeGroup                TEXT" + " , modeDivision             TEXT" + " , premiumEnd               TEXT" + " , premiumPhone             TEXT" + " , premiumMessage           TEXT" + " , advertisementFlagType    TEXT" + " , dislikeFlag              INTEGER NOT NULL DEFAULT 0" + " , exposureTime             INTEGER NOT NULL DEFAULT 0" + " , O_NB_INFO                TEXT" + " , O_NB_STATE               TEXT" + " , updateDate               INTEGER DEFAULT 0" + " , createDate               INTEGER DEFAULT 0" + " ) ";
            database.execSQL(sql2);
            // The index is built on the copy before the rename, and renaming a table in SQLite
            // does not rename its indexes, so it keeps the _COPY name. The old
            // index_TBL_LINE_INFO_phoneNumber goes away with the dropped table.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TBL_LINE_INFO_COPY_phoneNumber` ON `TBL_LINE_INFO_COPY` (`phoneNumber`)");
            // No rows are copied from the old table before it is dropped, so TBL_LINE_INFO is
            // empty after this step.
            database.execSQL("DROP TABLE IF EXISTS TBL_LINE_INFO");
            database.execSQL("ALTER TABLE TBL_LINE_INFO_COPY RENAME TO TBL_LINE_INFO");
        }
    };

    private DatabaseMigrations() {
    }

    /**
     * Each getter returns the same static instance on every call. The class offers the migrations
     * one at a time, with no combined array.
     */
    public final Migration getMIGRATION_68_69() {
        return MIGRATION_68_69;
    }

    public final Migration getMIGRATION_69_70() {
        return MIGRATION_69_70;
    }

    public final Migration getMIGRATION_70_71() {
        return MIGRATION_70_71;
    }

    public final Migration getMIGRATION_71_72() {
        return MIGRATION_71_72;
    }

    public final Migration getMIGRATION_72_73() {
        return MIGRATION_72_73;
    }

    public final Migration getMIGRATION_73_74() {
        return MIGRATION_73_74;
    }

    public final Migration getMIGRATION_74_75() {
        return MIGRATION_74_75;
    }

    public final Migration getMIGRATION_75_76() {
        return MIGRATION_75_76;
    }

    public final Migration getMIGRATION_76_77() {
        return MIGRATION_76_77;
    }

    public final Migration getMIGRATION_77_78() {
        return MIGRATION_77_78;
    }

    public final Migration getMIGRATION_78_79() {
        return MIGRATION_78_79;
    }

    public final Migration getMIGRATION_79_80() {
        return MIGRATION_79_80;
    }

    public final Migration getMIGRATION_80_81() {
        return MIGRATION_80_81;
    }

    public final Migration getMIGRATION_81_82() {
        return MIGRATION_81_82;
    }

    public final Migration getMIGRATION_82_83() {
        return MIGRATION_82_83;
    }

    public final Migration getMIGRATION_83_84() {
        return MIGRATION_83_84;
    }

    public final Migration getMIGRATION_84_85() {
        return MIGRATION_84_85;
    }

    public final Migration getMIGRATION_85_86() {
        return MIGRATION_85_86;
    }

    public final Migration getMIGRATION_86_87() {
        return MIGRATION_86_87;
    }

    public final Migration getMIGRATION_87_88() {
        return MIGRATION_87_88;
    }

    public final Migration getMIGRATION_88_89() {
        return MIGRATION_88_89;
    }

    public final Migration getMIGRATION_89_90() {
        return MIGRATION_89_90;
    }

    public final Migration getMIGRATION_90_91() {
        return MIGRATION_90_91;
    }

    public final Migration getMIGRATION_91_92() {
        return MIGRATION_91_92;
    }

    public final Migration getMIGRATION_92_93() {
        return MIGRATION_92_93;
    }

    public final Migration getMIGRATION_93_94() {
        return MIGRATION_93_94;
    }

    public final Migration getMIGRATION_94_95() {
        return MIGRATION_94_95;
    }

    public final Migration getMIGRATION_95_96() {
        return MIGRATION_95_96;
    }

    /**
     * Returns the step whose end version, 97, is the highest any migration here reaches.
     */
    public final Migration getMIGRATION_96_97() {
        return MIGRATION_96_97;
    }
}
