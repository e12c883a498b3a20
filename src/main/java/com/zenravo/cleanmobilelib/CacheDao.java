/*
 * Static helpers over a local SQLite cache that holds defend lists, pending message inspections,
 * per-mode block policies and the similar-browser list. Each read or write helper makes a fresh
 * CacheTable, opens it for reading (1) or writing (0), runs its query, and closes the cursor and
 * table in finally. Errors are swallowed and reported as -1, null, an empty list or false.
 * createTables builds the schema, and upgradeTables adds the user_id and message_type columns on
 * the way to version 2. Inspection rows are read by buildInspectionJson while req_fl is 'N', and
 * markInspectionsRead later sets them to 'Y'.
 */
package com.zenravo.cleanmobilelib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;

import one.adconnection.sdk.internal.BrowserInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CacheDao {

  /**
   * 해당 테이블의 전체 데이터를 삭제하는 함수
   * 
   * @param c
   *          context
   * @param strTableName
   *          삭제할 테이블 명
   * @return long
   */
  protected static final long clearTable(Context c, String strTableName) {
    // A null context or a blank table name returns -1 without touching the database.
    if (c == null)
      return -1;
    if (TextUtils.isEmpty(strTableName))
      return -1;

    CacheTable table = null;
    long count = -1;
    try {
      table = new CacheTable();
      table.openTable(c, 0, strTableName);
      // A null where clause deletes every row, so count is the number of rows removed; it stays -1
      // if opening or deleting throws.
      count = table.deleteRows(null);
    } catch (Throwable e) {
    } finally {
      if (table != null) {
        table.close();
      }
    }
    return count;
  }

  /**
   * 방어대상리스트 insert
   * 
   * @param c
   *          context
   * @param appPackageName
   *          앱패키지네임
   * @param ArrayObject
   *          insert할 데이터 리스트
   * @param type
   *          요청유형
   * @return long
   */
  @SuppressWarnings("rawtypes")
  protected static final long insertDefendEntries(Context c, String appPackageName,
      ArrayList ArrayObject, String type) {
    if (c == null)
      return -1;
    // Rejects a blank package name and a null or empty list before any database work, each with
    // -1.
    if (TextUtils.isEmpty(appPackageName))
      return -1;
    if (ArrayObject == null || ArrayObject.isEmpty())
      return -1;

    CacheTable table = null;
    CacheTable writeTable = null;
    Cursor cursor = null;
    long ret = -1;
    try {
      table = new CacheTable();
      table.openTable(c, 1, "tbl_cache_defend_list");
      cursor = table.queryRows(null, "_name = " + DatabaseUtils.sqlEscapeString(appPackageName), null, null);
      // A package is written only once: if any row already exists for it, or the query gives no
      // cursor, nothing is inserted and -1 comes back.
      if (cursor == null || cursor.getCount() > 0)
        return ret;
      writeTable = new CacheTable();
      writeTable.openTable(c, 0, "tbl_cache_defend_list");
      // Each element becomes one row with the same _name and _type, and ret ends as the row id of
      // the last insert; for "p" with ["A","B"] that is two rows and the id of the "B" row.
      for (String sFlag : (ArrayList<String>) ArrayObject) {
        ContentValues values = new ContentValues();
        values.put("_name", appPackageName);
        values.put("s_flag", sFlag);
        values.put("_type", type);
        ret = writeTable.insertRow(values);
      }
    } catch (Throwable e) {
    } finally {
      if (cursor != null)
        cursor.close();
      if (writeTable != null)
        writeTable.close();
      if (table != null)
        table.close();
    }
    return ret;
  }

  /**
   * 미전송 검사대상 JSONData Build
   * 
   * @param c
   *          context
   * @return String
   */
  protected static final String buildInspectionJson(Context c) {
    if (c == null)
      return null;

    CacheTable table = null;
    Cursor cursor = null;
    String retData = null;
    // FCM TOKEN
    String tokenData = null;
    // PackageName Value
    String pn = null;
    try {
      table = new CacheTable();
      table.openTable(c, 1, "tbl_deep_content_inspection_list");
      // Only rows with req_fl 'N' are selected; the column order here fixes the indexes 0 to 7
      // read below.
      cursor = table.queryRows(
          new String[] { "fcmtoken", "contentID", "content", "urls", "check_result",
              "packagename", "user_id", "message_type" }, "req_fl='N'", null, null);
      JSONObject obj = new JSONObject();
      JSONArray arr = new JSONArray();
      while (cursor != null && cursor.moveToNext()) {
        // The FCM token and package name for the whole payload come from the first row with a
        // value; later rows only add entries to data.
        if (tokenData == null) {
          tokenData = cursor.getString(0);
        }
        JSONObject obj_tmp = new JSONObject();
        obj_tmp.put("contentID", cursor.getString(1));
        obj_tmp.put("content", cursor.getString(2));
        // The urls column holds JSON array text; text that does not parse throws, the catch skips
        // the rest, and the method returns null.
        obj_tmp.put("urls", new JSONArray(cursor.getString(3)));
        obj_tmp.put("checkResult", cursor.getInt(4));
        obj_tmp.put("userID", cursor.getString(6));
        obj_tmp.put("messageType", cursor.getInt(7));
        arr.put(obj_tmp);
        if (TextUtils.isEmpty(pn)) {
          pn = cursor.getString(5);
        }
      }
      // With no pending rows the result is null, not an empty payload.
      if (arr.length() == 0) {
        return retData;
      }
      obj.put("packageName", pn);
      obj.put("fcmToken", tokenData);
      obj.put("data", arr);
      // Produces {"packageName":..,"fcmToken":..,"data":[{contentID, content, urls, checkResult,
      // userID, messageType}, ...]}.
      retData = obj.toString();
    } catch (Throwable e) {
    } finally {
      if (cursor != null)
        cursor.close();
      if (table != null)
        table.close();
    }
    return retData;
  }

  /**
   * 방어대상 리스트 검색 함수
   * 
   * @param c
   *          context
   * @param appPackageName
   *          appPackageName
   * @param flag
   *          Y:전체, U : 인입분 전용
   * @return ArrayList
   */
  protected static final ArrayList getDefendList(Context c, String appPackageName,
      String flag) {
    if (c == null)
      return null;
    if (TextUtils.isEmpty(appPackageName))
      return null;
    ArrayList defArrayList = new ArrayList();
    CacheTable table = null;
    Cursor cursor = null;
    try {
      table = new CacheTable();
      table.openTable(c, 1, "tbl_cache_defend_list");
      // Flag "U" limits the result to rows whose _type is "U"; any other flag returns every row
      // for the package, and a null flag throws inside the try, leaving an empty list.
      if (flag.equals("U"))
        cursor = table.queryRows(null, "_name = " + DatabaseUtils.sqlEscapeString(appPackageName)
            + " and _type = " + DatabaseUtils.sqlEscapeString(flag), null, null);
      else
        cursor = table.queryRows(null, "_name = " + DatabaseUtils.sqlEscapeString(appPackageName), null, null);
      while (cursor != null && cursor.moveToNext()) {
        // Index 2 is s_flag, because a null column list makes queryRows use this table's default
        // columns id, _name, s_flag, _type.
        defArrayList.add(cursor.getString(2));
      }
    } catch (Throwable e) {
    } finally {
      if (cursor != null)
        cursor.close();
      if (table != null)
        table.close();
    }
    // Bad arguments give null, but a database error gives the list read so far, which may be
    // empty.
    return defArrayList;
  }

  /**
   * CacheDatabase 생성
   * 
   * @param context
   *          context
   * @param db
   *          SQLite Database
   */
  protected static void createTables(Context context, SQLiteDatabase db) {
    // 방어대상리스트
    db.execSQL("CREATE TABLE  IF NOT EXISTS tbl_cache_defend_list(id integer primary key autoincrement, _name string, s_flag string, _type string);");
    db.execSQL("CREATE TABLE  IF NOT EXISTS tbl_similar_browser_list(id integer primary key autoincrement, packagename string, flag string);");
    // 문자메세지검토대상 tbl_deep_content_inspection_list
    db.execSQL("CREATE TABLE IF NOT EXISTS tbl_deep_content_inspection_list(id integer primary key autoincrement, fcmtoken string, contentID string, content string, urls string, check_result integer, packagename string, req_ymd string, req_fl string);");
    // 정책차단리스트
    db.execSQL("CREATE TABLE  IF NOT EXISTS tbl_block_policy(mode_name string, category_info string);");
    // 스미싱 필터
    db.execSQL("CREATE TABLE  IF NOT EXISTS tbl_smishing_policy(mode_name string, category_info string, type string, priority integer);");
    // filter 검색 로그
    db.execSQL("CREATE TABLE  IF NOT EXISTS tbl_smishing_log(req_data string, req_ymd string, res_result integer, req_type string);");

    // These two columns are the same ones the version-2 step of upgradeTables adds.
    db.execSQL("ALTER TABLE tbl_deep_content_inspection_list ADD COLUMN user_id string");
    db.execSQL("ALTER TABLE tbl_deep_content_inspection_list ADD COLUMN message_type integer");

  }

  /**
   * The schema version; upgradeTables has a matching case for each step up to this number.
   */
  protected static final int getDatabaseVersion() {
    int version = 2;
    return version;
  }

  protected static void upgradeTables(Context context, SQLiteDatabase db,
      int oldVersion, int newVersion) {
    if (oldVersion < newVersion) {
      // Loop starts after oldVersion, so each case runs only for versions the database has not
      // reached yet.
      for (int i = oldVersion + 1; i <= newVersion; i++) {
        switch (i) {
          // Step 2 adds user_id and message_type to the inspection table; going from version 1 to
          // 2 runs only this case.
          case 2:
            db.execSQL("ALTER TABLE tbl_deep_content_inspection_list ADD COLUMN user_id string");
            db.execSQL("ALTER TABLE tbl_deep_content_inspection_list ADD COLUMN message_type integer");
          break;
        };
      }
    } else {
      // When oldVersion is not below newVersion, the schema statements are run again; the CREATE
      // statements use IF NOT EXISTS.
      createTables(context, db);
    }
  }

  /**
   * 정책차단 리스트 insert 함수
   * 
   * @param ContextData
   *          Context
   * @param modeName
   *          modeName값
   * @param CatList
   *          카테고리 리스트
   * @return Boolean
   */
  @SuppressWarnings("rawtypes")
  protected static final boolean insertBlockPolicy(Context ContextData, String modeName,
      ArrayList CatList) {
    if (ContextData == null)
      return false;
    if (TextUtils.isEmpty(modeName))
      return false;
    if (CatList == null || CatList.isEmpty())
      return false;
    SQLiteDatabase database = null;
    CacheTable table = null;
    try {
      table = new CacheTable();
      database = table.getDatabase(ContextData, 0);
      // All rows for the mode go in one transaction, so they are committed together or not at all;
      // existing rows for the mode are kept, not replaced.
      database.beginTransaction();
      for (String catinfo : (ArrayList<String>) CatList) {
        ContentValues values = new ContentValues();
        values.put("mode_name", modeName);
        values.put("category_info", catinfo);
        database.insert("tbl_block_policy", null, values);
      }
      database.setTransactionSuccessful();
    } catch (Exception e) {
      // finally still runs after this return, and endTransaction without setTransactionSuccessful
      // rolls back any rows already inserted.
      return false;
    } finally {
      if (database != null)
        database.endTransaction();
      if (table != null)
        table.close();
    }
    return true;
  }

  /**
   * 유사 브라우저 정보 insert 함수
   * 
   * @param context
   *          Context Data
   * @param CatList
   *          유사 브라우저 정보
   * @return boolean
   */
  @SuppressWarnings("rawtypes")
  protected static final boolean insertSimilarBrowsers(Context context, ArrayList CatList) {
    if (context == null)
      return false;
    if (CatList == null || CatList.size() == 0)
      return false;
    SQLiteDatabase database = null;
    CacheTable table = null;
    try {
      table = new CacheTable();
      database = table.getDatabase(context, 0);
      database.beginTransaction();
      // Each BrowserInfo is stored as its package name and its block flag; SimilarBrowserSync
      // clears the table before calling this.
      for (BrowserInfo data : (ArrayList<BrowserInfo>) CatList) {
        ContentValues values = new ContentValues();
        values.put("packagename", data.getPackageName());
        values.put("flag", data.getBlockYn());
        database.insert("tbl_similar_browser_list", null, values);
      }
      database.setTransactionSuccessful();
    } catch (Throwable e) {
      return false;
    } finally {
      if (database != null)
        database.endTransaction();
      if (table != null)
        table.close();
    }
    return true;
  }

  /**
   * 정책차단리스트 검색 함수
   * 
   * @param c
   *          context
   * @param modeName
   *          modeName
   * @return ArrayList
   */
  protected static final ArrayList getBlockPolicy(Context c, String modeName) {
    if (c == null)
      return null;
    if (TextUtils.isEmpty(modeName))
      return null;

    CacheTable table = null;
    Cursor cursor = null;
    ArrayList<String> data = null;
    try {
      table = new CacheTable();
      table.openTable(c, 1, "tbl_block_policy");
      cursor = table.queryRows(new String[] { "category_info" }, "mode_name="
          + DatabaseUtils.sqlEscapeString(modeName), null, null);
      data = new ArrayList<String>();
      while (cursor != null && cursor.moveToNext()) {
        data.add(cursor.getString(0));
      }
    } catch (Exception e) {
    } finally {
      if (cursor != null)
        cursor.close();
      if (table != null)
        table.close();
    }
    return data;
  }

  /**
   * 스캔완료처리 함수
   * 
   * @param ContextData
   *          Context 값
   * @param ScanList
   *          스캔완료리스트
   * @return boolean
   */
  @SuppressWarnings("rawtypes")
  protected static final boolean markInspectionsRead(Context ContextData, ArrayList ScanList) {

    if (ContextData == null)
      return false;
    if (ScanList == null)
      return false;

    SQLiteDatabase database = null;
    CacheTable table = null;
    try {
      table = new CacheTable();
      database = table.getDatabase(ContextData, 0);
      database.beginTransaction();
      // Marking by contentID removes those rows from the next buildInspectionJson payload; an
      // empty list commits nothing and still returns true.
      for (String scanid : (ArrayList<String>) ScanList) {
        ContentValues values = new ContentValues();
        values.put("req_fl", "Y");
        database.update("tbl_deep_content_inspection_list", values, "contentID=?",
            new String[] { scanid });
      }
      database.setTransactionSuccessful();
    } catch (Throwable e) {
      return false;
    } finally {
      if (database != null)
        database.endTransaction();
      if (table != null)
        table.close();
    }
    return true;
  }

  /**
   * 유사 브라우저 조회함수
   * 
   * @param context
   *          Context
   * @param flag
   *          "Y" , "N"
   * @return ArrayList
   */
  protected static final ArrayList getSimilarBrowserPackages(Context context, String flag) {
    // Returns the package names whose stored flag equals flag; SimilarBrowserSync asks for "Y" and
    // passes the result on to PackageListSink.
    if (context == null)
      return null;
    if (flag == null || TextUtils.isEmpty(flag))
      return null;
    CacheTable table = null;
    Cursor cursor = null;
    ArrayList<String> retData = null;
    try {
      table = new CacheTable();
      table.openTable(context, 1, "tbl_similar_browser_list");
      cursor = table.queryRows(new String[] { "packagename" }, "flag= " + DatabaseUtils.sqlEscapeString(flag), null,
          null);
      retData = new ArrayList<String>();
      while (cursor != null && cursor.moveToNext()) {
        retData.add(cursor.getString(0));
      }
    } catch (Throwable e) {
    } finally {
      if (cursor != null)
        cursor.close();
      if (table != null)
        table.close();
    }
    return retData;
  }
}
