/*
 * Thin table wrapper over the database and helper fields it inherits from DatabaseHolder.
 * openTable or getDatabase must run before insertRow, deleteRows or queryRows, or they throw
 * SQLiteException. The first open mode wins for an instance, because an open database is reused.
 * Writes retry up to 20 times and skip any attempt while the database reports a lock.
 */
package com.zenravo.cleanmobilelib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;

/**
 * Table name and default columns are held per instance, so each instance's inserts, deletes and
 * queries act on the table that instance opened last.
 */
public class CacheTable extends DatabaseHolder {
  private String tableName;
  private String[] defaultColumns;

  protected long insertRow(ContentValues col) {
    if (database == null)
      throw new SQLiteException("You must call open() before insert()");
    long nRet = -2;

    // Returns -2 if every one of the 20 attempts is skipped for a lock or throws; otherwise it
    // returns what the last insert returned.
    for (int i = 0; i < 20; i++) {
      if (database.isDbLockedByCurrentThread() || database.isDbLockedByOtherThreads()) {
        continue;
      }
      try {
        nRet = database.insert(tableName, null, col);
        if (nRet != -2L) {
          break;
        }
      } catch (Exception e) {
        continue;
      }
    }
    return nRet;
  }

  protected long deleteRows(String sWhere) {
    if (database == null)
      throw new SQLiteException("You must call open() before delete()");
    long nRet = -1;
    // Same retry scheme as insertRow; -1 comes back if no delete completes.
    for (int i = 0; i < 20; i++) {
      if (database.isDbLockedByCurrentThread() || database.isDbLockedByOtherThreads()) {
        continue;
      }
      try {
        nRet = database.delete(tableName, sWhere, null);
        if (nRet != -1L) {
          break;
        }
      } catch (Exception e) {
        continue;
      }
    }
    return nRet;
  }

  protected Cursor queryRows(String[] sColumn, String sWhere, String sOrderBy, String sGroup) {
    if (database == null)
      throw new SQLiteException("You must call open() before query()");

    SQLiteQueryBuilder b = new SQLiteQueryBuilder();
    b.setTables(tableName);
    // defaultColumns is set only for tbl_cache_defend_list; for other tables a null list is passed
    // through, and SQLiteQueryBuilder then selects all columns.
    if (sColumn == null)
      sColumn = defaultColumns;

    // The builder's argument order is groupBy then orderBy, so sGroup and sOrderBy are swapped
    // from this method's parameter order.
    return b.query(database, sColumn, sWhere, null, sGroup, null, sOrderBy);
  }

  protected SQLiteDatabase getDatabase(Context context, int nOption) {
    // 0: getWritableDatabase,
    // 1: getReadableDatabase
    if (nOption == 1) {
      // An already open database is returned as is, so a table first opened for reading stays
      // readable even if option 0 is asked for later.
      if (database == null) {
        if (dbHelper == null) {
          dbHelper = new DbHelper(context);
        }
        database = dbHelper.getReadableDatabase();
      }
    } else if (nOption == 0) {
      if (database == null) {
        if (dbHelper == null) {
          dbHelper = new DbHelper(context);
        }
        database = dbHelper.getWritableDatabase();
      }
    }
    // An option other than 0 or 1 opens nothing and returns the current database, which may be
    // null.
    return database;
  }

  protected SQLiteDatabase openTable(Context context, int nOption, String sTableName) {
    SQLiteDatabase cacheDb = getDatabase(context, nOption);
    tableName = sTableName;

    if (sTableName.equalsIgnoreCase("tbl_cache_defend_list"))
      defaultColumns = new String[] { "id", "_name", "s_flag", "_type" };

    return cacheDb;
  }

}
