/*
 * Stores and reads search-history rows in TBL_SEARCH_LOG for SearchLogDao, implementing each
 * suspend method by handing a Callable to CoroutinesRoom.execute. The constructor builds the write
 * statements once, all bound to the single RoomDatabase in __db: entity adapters for insert,
 * delete, update and upsert, plus shared statements for the fixed-SQL writes. Writes run inside an
 * explicit transaction that commits only when setTransactionSuccessful is reached. Reads use
 * pooled RoomSQLiteQuery objects and a cancellation signal so a cancelled coroutine can stop the
 * query. Each shared statement must be released after use so the next call can reuse it.
 */
package com.melvevex.whowho.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvevex.whowho.database.entities.SearchLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Concrete DAO whose fields are set only in the constructor; the methods read them but never
 * reassign them.
 */
public final class SearchLogDao_Impl extends SearchLogDao {
  /**
   * Every adapter and shared statement below is bound to this database, and each method opens its
   * transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert and insertAll; its OR REPLACE clause means a row that conflicts with an
   * existing one on a unique constraint replaces it instead of failing.
   */
  private final EntityInsertionAdapter<SearchLog> __insertionAdapterOfSearchLog;

  private final EntityDeletionOrUpdateAdapter<SearchLog> __deletionAdapterOfSearchLog;

  private final EntityDeletionOrUpdateAdapter<SearchLog> __updateAdapterOfSearchLog;

  /**
   * Fixed-SQL statements are compiled once and handed out by acquire; a method must call release
   * when done, or later calls fall back to compiling a new statement each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchLog;

  private final SharedSQLiteStatement __preparedStmtOfSchLogUpdate;

  /**
   * Pairs a plain INSERT with a plain UPDATE for upsert; see the two adapters passed to it at the
   * end of the constructor.
   */
  private final EntityUpsertionAdapter<SearchLog> __upsertionAdapterOfSearchLog;

  public SearchLogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchLog = new EntityInsertionAdapter<SearchLog>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TBL_SEARCH_LOG` (`_ID`,`SEARCH_TEXT`,`SEARCH_DATE`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchLog entity) {
        // Each nullable getter is checked before binding because bindLong takes a primitive long
        // and would fail on unboxing null; a null field binds SQL NULL instead, and placeholders
        // are numbered 1 to 3 in column order.
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getSearchText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSearchText());
        }
        if (entity.getSearchDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSearchDate());
        }
      }
    };
    this.__deletionAdapterOfSearchLog = new EntityDeletionOrUpdateAdapter<SearchLog>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_SEARCH_LOG` WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchLog entity) {
        // A SearchLog whose _ID is null binds NULL here, and `_ID = NULL` is never true in SQL, so
        // such an object deletes nothing.
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
      }
    };
    this.__updateAdapterOfSearchLog = new EntityDeletionOrUpdateAdapter<SearchLog>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR IGNORE skips a row whose new values would break a constraint rather than
        // raising an error, so that case reports 0 changed rows.
        return "UPDATE OR IGNORE `TBL_SEARCH_LOG` SET `_ID` = ?,`SEARCH_TEXT` = ?,`SEARCH_DATE` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchLog entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getSearchText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSearchText());
        }
        if (entity.getSearchDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSearchDate());
        }
        // The fourth placeholder is the WHERE key; binding _ID again makes the SET of _ID write
        // back the same value, so the key itself is never changed through this adapter.
        if (entity.get_ID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.get_ID());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TBL_SEARCH_LOG";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSearchLog = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With a single placeholder inside IN, this matches exactly one _ID, the int bound in
        // deleteSearchLog.
        final String _query = "DELETE FROM TBL_SEARCH_LOG WHERE _ID IN (?)";
        return _query;
      }
    };
    this.__preparedStmtOfSchLogUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new date and placeholder 2 the text to match; schLogUpdate binds
        // them in that order.
        final String _query = "UPDATE TBL_SEARCH_LOG SET SEARCH_DATE = ? WHERE SEARCH_TEXT = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfSearchLog = new EntityUpsertionAdapter<SearchLog>(new EntityInsertionAdapter<SearchLog>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter's OR REPLACE, a plain INSERT fails with a constraint error on
        // a conflicting row, which is what lets the upsertion adapter turn to the UPDATE below.
        return "INSERT INTO `TBL_SEARCH_LOG` (`_ID`,`SEARCH_TEXT`,`SEARCH_DATE`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchLog entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getSearchText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSearchText());
        }
        if (entity.getSearchDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSearchDate());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SearchLog>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE with no conflict clause, run by the upsertion adapter after the insert
        // above is rejected for a uniqueness conflict.
        return "UPDATE `TBL_SEARCH_LOG` SET `_ID` = ?,`SEARCH_TEXT` = ?,`SEARCH_DATE` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchLog entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getSearchText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSearchText());
        }
        if (entity.getSearchDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSearchDate());
        }
        if (entity.get_ID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.get_ID());
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every column is bound and read directly as an Integer or a
    // String.
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true argument runs the callable on Room's transaction dispatcher; the statement is
    // acquired outside the inner try so it is released even if beginTransaction throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Reaching this line is what commits; an exception from executeUpdateDelete skips it,
            // so endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSearchLog(final int ids, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchLog.acquire();
        int _argIndex = 1;
        // ids is one row key, not a list; an id with no row deletes nothing, and the method
        // returns 0.
        _stmt.bindLong(_argIndex, ids);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows the statement removed, and that count
            // becomes the suspend result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSearchLog.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<SearchLog>> $completion) {
    // LIMIT 0, 3 keeps at most the three newest entries. SQLite gives the type name long NUMERIC
    // affinity, so numeric-looking dates compare as numbers: stored texts "100", "25" and "300"
    // come back as 300, 100, 25, where plain text order would give "300", "25", "100".
    final String _sql = "SELECT * FROM TBL_SEARCH_LOG ORDER BY CAST(SEARCH_DATE AS long) DESC LIMIT 0, 3";
    // Zero arguments; the pooled query goes back to the pool in the finally below, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine triggers this signal, which aborts the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false because this is a read, so no transaction dispatcher is needed.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchLog>>() {
      @Override
      @NonNull
      public List<SearchLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a missing column throws rather
          // than reading the wrong field.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_TEXT");
          final int _cursorIndexOfSearchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCH_DATE");
          // getCount sizes the list up front; an empty table yields an empty list, not null.
          final List<SearchLog> _result = new ArrayList<SearchLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item_ID;
            // Each column is null-checked first so that a NULL _ID reaches SearchLog as null
            // rather than as a number.
            if (_cursor.isNull(_cursorIndexOfID)) {
              _item_ID = null;
            } else {
              _item_ID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _item_SearchText;
            if (_cursor.isNull(_cursorIndexOfSearchText)) {
              _item_SearchText = null;
            } else {
              _item_SearchText = _cursor.getString(_cursorIndexOfSearchText);
            }
            final String _item_SearchDate;
            if (_cursor.isNull(_cursorIndexOfSearchDate)) {
              _item_SearchDate = null;
            } else {
              _item_SearchDate = _cursor.getString(_cursorIndexOfSearchDate);
            }
            final SearchLog _item = new SearchLog(_item_ID,_item_SearchText,_item_SearchDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends SearchLog> obj, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // One transaction covers the whole list: if any row fails, none of the rows from this call
        // are kept.
        __db.beginTransaction();
        try {
          // Row ids come back in the same order as obj; an empty list inserts nothing and returns
          // an empty id list.
          final List<Long> _result = __insertionAdapterOfSearchLog.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object schLogCnt(final String searchText, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM TBL_SEARCH_LOG WHERE SEARCH_TEXT = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null searchText binds NULL, and `SEARCH_TEXT = NULL` matches no row, so the count for it
    // is 0.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row even when nothing matches, so a text that was never searched
          // reads as 0.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object schLogUpdate(final String searchText, final String searchDate,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSchLogUpdate.acquire();
        int _argIndex = 1;
        // The date binds to placeholder 1 and the text to placeholder 2, matching the
        // SET-then-WHERE order of the shared SQL; swapping them would write the text into
        // SEARCH_DATE.
        if (searchDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, searchDate);
        }
        _argIndex = 2;
        if (searchText == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, searchText);
        }
        try {
          __db.beginTransaction();
          try {
            // Every row holding searchText gets the new date; the result is how many rows changed,
            // which is 0 if that text was never logged.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSchLogUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SearchLog obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle matches on _ID only, so the other fields of obj need not equal the stored row.
          __deletionAdapterOfSearchLog.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SearchLog obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row's id; with OR REPLACE a conflicting row is removed first, so the
          // id refers to the replacement.
          final Long _result = __insertionAdapterOfSearchLog.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SearchLog obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is 0 when no row has obj's _ID or
          // when OR IGNORE skips the row.
          _total +=__updateAdapterOfSearchLog.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final SearchLog obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert and any fallback update run inside this one transaction, so a failure in
          // either undoes both.
          final Long _result = __upsertionAdapterOfSearchLog.upsertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
