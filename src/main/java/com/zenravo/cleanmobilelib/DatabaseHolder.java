package com.zenravo.cleanmobilelib;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns the library's cache database handle for one CacheTable: opened on demand by getDatabase and
 * given back with close(). The schema and its upgrades are CacheDao's.
 */
public abstract class DatabaseHolder {
  static final String DATABASE_NAME = "zenravo_cache.db";

  protected SQLiteDatabase database;
  protected DbHelper dbHelper;

  /**
   * Closes the handle opened by getDatabase; safe to call when nothing was opened.
   */
  protected void close() {
    if (dbHelper != null) {
      dbHelper.close();
      dbHelper = null;
    }
    database = null;
  }

  protected static class DbHelper extends SQLiteOpenHelper {
    private final Context context;

    protected DbHelper(Context context) {
      super(context, DATABASE_NAME, null, CacheDao.getDatabaseVersion());
      this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      CacheDao.createTables(context, db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      CacheDao.upgradeTables(context, db, oldVersion, newVersion);
    }
  }
}
