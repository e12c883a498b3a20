/*
 * Keeps a local SQLite record of titles and URLs in one IconInfo table, each row stamped with the
 * time it was inserted. insertInstallIcon adds rows, isInstallIconInfo checks for a match by URL
 * or title substring, and removeFirstIconInfo prunes rows older than a given number of days. Each
 * method opens the writable database itself and closes it in its own finally block, so callers
 * never hold a connection between calls.
 */
package com.fennera.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.fennera.manager.LogPrint;
import com.fennera.manager.Utils;

public class BaconDB extends SQLiteOpenHelper {

    private final Context context;
    //----------------------------- SQlite Manager -----------------------------
    public static final String INSTALL_ICON_INFO = "IconInfo";
    /**
     * Column names of the IconInfo table; COL_SEQ is its autoincrement key.
     */
    public static final String COL_TITLE = "TITLE";
    public static final String COL_DATE = "DATE";
    public static final String COL_URL = "URL";
    public static final String COL_ID = "ID";


    /**
     * File name and schema version handed to SQLiteOpenHelper; raising DB_VER makes the helper
     * call onUpgrade on an existing file.
     */
    private static final String DB_NAME = "mobonsdk.db";
    private static final int DB_VER = 1;
    public static final String COL_SEQ = "SEQ";

    /**
     * The database is not opened here; the first getWritableDatabase call creates the file and
     * runs onCreate if needed.
     */
    public BaconDB(Context context) {
        super(context, DB_NAME, null, DB_VER);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LogPrint.d("BaconDB Crete", "onCreate() was called!");

        try {
            // IF NOT EXISTS makes a repeat run harmless; if creation fails it is only logged, and
            // later queries then fail inside their own catch blocks.
            db.execSQL("create table IF NOT EXISTS IconInfo(" +
                    COL_SEQ + " integer primary key autoincrement, " +
                    COL_URL + " text default '', " +
                    COL_TITLE + " text default '', " +
                    COL_DATE + " text default '');");

        } catch (Exception e) {
            LogPrint.d("BaconDB : onCreate() - Exception" + e.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
        LogPrint.d("BaconDB :: onUpgrade() 실행");
        LogPrint.d("BaconDB :: onUpgrade()", "oldVer: " + oldVer);
        LogPrint.d("BaconDB :: onUpgrade()", "newVer: " + newVer);

        // An upgrade only writes log lines; no statement is run against the schema.
        if (db != null && newVer > oldVer) {
            LogPrint.d("BaconDB :: onUpgrade()", "DROP 실행!");
        }
    }

    //--------------------------------------------------------------------------db기록된 설치아이콘 Info 가져옴
    public boolean isInstallIconInfo(String forTitle, String url) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        boolean isInstallIcon = false;

        try {
            db = this.getWritableDatabase();

            String sql = null;
            String pattern = null;
            // A non-empty URL wins over the title, e.g. url "abc" gives pattern "%abc%". With an
            // empty url and a null title, concatenation yields "%null%". Any % or _ in the input
            // also acts as a LIKE wildcard.
            if (!TextUtils.isEmpty(url)) {//infoUrl
                sql = "SELECT * FROM " + INSTALL_ICON_INFO + " WHERE " + COL_URL + " LIKE ?";
                pattern = "%" + url + "%";
            } else {//타이틀
                sql = "SELECT * FROM " + INSTALL_ICON_INFO + " WHERE " + COL_TITLE + " LIKE ?";
                pattern = "%" + forTitle + "%";
            }

            cursor = db.rawQuery(sql, new String[]{pattern});

            // One or more matching rows gives true; any exception leaves the result false.
            if (cursor.getCount() > 0) {
                isInstallIcon = true;
            }

        } catch (Exception e) {
            LogPrint.e("isInstallIconInfo() Exception!", e);
        } finally {
            try {
                if (db != null) {
                    // No transaction is begun in this method, so this is only a guard.
                    if (db.inTransaction()) db.endTransaction();
                    db.close();
                }
                if (cursor != null) cursor.close();

            } catch (Exception e) {
                LogPrint.e("isInstallIconInfo() DB Close Exception!", e);
            }
        }

        return isInstallIcon;
    }



    /**
     * 기간이 지난 설치아이콘 정보 삭제
     *
     * @param cutDays 보관 기간(일)
     */
    public void removeFirstIconInfo(int cutDays) {
        LogPrint.d("Call BaconDB removeFirstIconInfo() limitDay : " + cutDays);
        SQLiteDatabase db = null;
        Cursor cursor = null;

        boolean cutDays_true = false;

        try {
            db = this.getWritableDatabase();
            String sql = "SELECT * FROM " + INSTALL_ICON_INFO + " ORDER BY " + COL_DATE + " ASC;";
            cursor = db.rawQuery(sql, null);

            if (cursor.getCount() <= 0) {
                cursor.close();
                return;
            }

            // The transaction groups all deletes: if an exception skips setTransactionSuccessful,
            // endTransaction in finally rolls every delete back.
            db.beginTransaction();

            while (cursor.moveToNext()) {

                String date = cursor.getString(cursor.getColumnIndex(COL_DATE));
                // isOverDays is called even for an empty date; only the delete below is guarded by
                // the emptiness check.
                cutDays_true = Utils.isOverDays(date, cutDays);

                if (!TextUtils.isEmpty(date) && cutDays_true) {
                    db = this.getWritableDatabase();
                    // Deleting by URL removes every row with that URL. For example, with cutDays
                    // 7, rows for the same URL aged 10 days and 0 days are both deleted.
                    db.execSQL("DELETE FROM " + INSTALL_ICON_INFO + " WHERE " + COL_URL + " = ?;",
                            new Object[]{cursor.getString(cursor.getColumnIndex(COL_URL))});
                }
            }//while

            db.setTransactionSuccessful();

        } catch (Exception e) {
            LogPrint.e("removeFirstIconInfo() Exception!", e);
        } finally {
            try {
                if (db != null) {
                    if (db.inTransaction()) db.endTransaction();
                    db.close();
                }
                if (cursor != null) cursor.close();
            } catch (Exception e) {
                LogPrint.e("removeFirstIconInfo() :: close() Exception!", e);
            }
        }

    }

    /**
     * Adds a row stamped with the current time without checking for duplicates. Inserting the same
     * URL twice gives two rows with different SEQ values.
     */
    public void insertInstallIcon(String title, String url) {
        SQLiteDatabase db = null;
        LogPrint.d("Call baconDB insertInstallIcon()");

        try {
            db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(COL_TITLE, title);
            values.put(COL_URL, url);
            // removeFirstIconInfo later passes this stored string to Utils.isOverDays.
            values.put(COL_DATE, Utils.getDateTime());

            db.beginTransaction();

            db.insert(INSTALL_ICON_INFO, null, values);
            // SQLiteDatabase.insert returns -1 on failure rather than throwing, so the transaction
            // is committed either way.
            db.setTransactionSuccessful();

        } catch (Exception e) {
            LogPrint.e("insertInstallIcon()", e);
        } finally {
            try {
                if (db != null) {
                    if (db.inTransaction()) db.endTransaction();
                    db.close();
                }

            } catch (Exception e) {
                LogPrint.e("insertInstallIcon() - DB Close Exception!", e);
            }
        }
    }

}
