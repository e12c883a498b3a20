/*
 * Stores and reads MemoData rows in the TBL_MEMO_LIST table of a Room database, turning each
 * object into bound SQL parameters on writes and each cursor row back into a MemoData on reads.
 * The constructor builds one reusable adapter per kind of write: insert-or-replace, delete by _ID,
 * update-or-ignore by _ID, and an insert/update pair for upsert. It also builds one shared
 * delete-by-user statement. Each suspend write method runs its statement inside a transaction
 * through CoroutinesRoom.execute. Each read method binds its query once and returns a Flow that
 * re-runs it whenever TBL_MEMO_LIST changes. Every bind method and every cursor mapping lists the
 * seven columns in the same order, so a column added to the table has to be added in all of them.
 */
package com.melvevex.whowho.database.dao;

import android.database.Cursor;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvevex.whowho.database.entities.MemoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemoListDao_Impl extends MemoListDao {
  // Database that every statement is compiled against and every transaction is opened on; the read
  // Flows also watch it for changes to TBL_MEMO_LIST.
  private final RoomDatabase __db;

  // Backs insert and insertAll; OR REPLACE means a row that collides on a uniqueness constraint,
  // such as an existing _ID, is removed and replaced by the new one instead of the insert failing.
  private final EntityInsertionAdapter<MemoData> __insertionAdapterOfMemoData;

  // Matches rows by _ID alone, so only the key of the passed MemoData matters here.
  private final EntityDeletionOrUpdateAdapter<MemoData> __deletionAdapterOfMemoData;

  // Rewrites all seven columns of the row whose _ID matches; a conflicting update is skipped
  // rather than raising an error.
  private final EntityDeletionOrUpdateAdapter<MemoData> __updateAdapterOfMemoData;

  // Compiled once and handed out with acquire/release, so repeated deleteMemoAll calls reuse the
  // same SQL statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMemoAll;

  // Pairs a plain INSERT with a plain UPDATE so one call can either add a memo or overwrite the
  // existing row with the same key.
  private final EntityUpsertionAdapter<MemoData> __upsertionAdapterOfMemoData;

  // Only builds the adapters and statements; no SQL runs until one of the DAO methods is called.
  public MemoListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemoData = new EntityInsertionAdapter<MemoData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 7 follow this column list, and bind below fills them in the same
        // order; DATES is filled from getAlarmDate.
        return "INSERT OR REPLACE INTO `TBL_MEMO_LIST` (`_ID`,`USER_PH`,`_DATE`,`DATE`,`DATES`,`MEMO`,`HEADLINE`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MemoData entity) {
        // Each nullable property gets an explicit NULL, because passing a null Integer or Long to
        // bindLong would throw on unboxing.
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getUserPh() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserPh());
        }
        if (entity.get_date() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.get_date());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          // DATE is bound as a number, unlike the string _DATE and DATES, and it is the column the
          // read queries sort on.
          statement.bindLong(4, entity.getDate());
        }
        if (entity.getAlarmDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAlarmDate());
        }
        if (entity.getMemo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMemo());
        }
        if (entity.getHeadLine() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHeadLine());
        }
      }
    };
    this.__deletionAdapterOfMemoData = new EntityDeletionOrUpdateAdapter<MemoData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A MemoData whose _ID is null binds NULL here, and `_ID = NULL` is never true in SQL, so
        // nothing is deleted.
        return "DELETE FROM `TBL_MEMO_LIST` WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MemoData entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
      }
    };
    this.__updateAdapterOfMemoData = new EntityDeletionOrUpdateAdapter<MemoData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The eighth placeholder is the WHERE key; SET also writes _ID, but with the same value,
        // so the row keeps its key. OR IGNORE turns a constraint conflict into zero changed rows.
        return "UPDATE OR IGNORE `TBL_MEMO_LIST` SET `_ID` = ?,`USER_PH` = ?,`_DATE` = ?,`DATE` = ?,`DATES` = ?,`MEMO` = ?,`HEADLINE` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MemoData entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getUserPh() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserPh());
        }
        if (entity.get_date() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.get_date());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDate());
        }
        if (entity.getAlarmDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAlarmDate());
        }
        if (entity.getMemo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMemo());
        }
        if (entity.getHeadLine() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHeadLine());
        }
        // The same _ID is bound a second time for the WHERE clause; a null _ID matches no row, so
        // the update reports 0.
        if (entity.get_ID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.get_ID());
        }
      }
    };
    this.__preparedStmtOfDeleteMemoAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // IN with a single placeholder acts like USER_PH = ?, removing every memo of one user.
        final String _query = "DELETE FROM TBL_MEMO_LIST WHERE USER_PH IN (?) ";
        return _query;
      }
    };
    // EntityUpsertionAdapter first tries the insert adapter; when that hits a unique constraint
    // conflict it runs the update adapter for the same entity instead.
    this.__upsertionAdapterOfMemoData = new EntityUpsertionAdapter<MemoData>(
        new EntityInsertionAdapter<MemoData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT without OR REPLACE, so a duplicate key raises a constraint error, which is
        // what lets the upsertion adapter switch to the update below.
        return "INSERT INTO `TBL_MEMO_LIST` (`_ID`,`USER_PH`,`_DATE`,`DATE`,`DATES`,`MEMO`,`HEADLINE`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MemoData entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getUserPh() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserPh());
        }
        if (entity.get_date() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.get_date());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDate());
        }
        if (entity.getAlarmDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAlarmDate());
        }
        if (entity.getMemo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMemo());
        }
        if (entity.getHeadLine() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHeadLine());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<MemoData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE without OR IGNORE; it is reached only on the upsert fallback, after the
        // insert has already found the row.
        return "UPDATE `TBL_MEMO_LIST` SET `_ID` = ?,`USER_PH` = ?,`_DATE` = ?,`DATE` = ?,`DATES` = ?,`MEMO` = ?,`HEADLINE` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MemoData entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getUserPh() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserPh());
        }
        if (entity.get_date() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.get_date());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDate());
        }
        if (entity.getAlarmDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAlarmDate());
        }
        if (entity.getMemo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMemo());
        }
        if (entity.getHeadLine() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHeadLine());
        }
        if (entity.get_ID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.get_ID());
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps straight to an Integer, Long or
    // String.
    return Collections.emptyList();
  }

  @Override
  public Object deleteMemoAll(final String userPh, final Continuation<? super Integer> $completion) {
    // The true flag makes CoroutinesRoom run the callable in Room's transaction context; the
    // callable still opens and commits its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // acquire returns the shared compiled statement, or a fresh one if it is already in use;
        // release in the outer finally returns it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMemoAll.acquire();
        int _argIndex = 1;
        // A null userPh binds NULL, and USER_PH IN (NULL) never matches, so that call deletes
        // nothing and returns 0.
        if (userPh == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userPh);
        }
        try {
          __db.beginTransaction();
          try {
            // Number of rows removed; for example, a user with four memos gives 4.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Placed in the outer finally so the statement goes back even when beginTransaction or
          // the delete throws.
          __preparedStmtOfDeleteMemoAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMemoList(final List<Integer> ids, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // One placeholder per id: ids [3, 7, 9] give "DELETE FROM TBL_MEMO_LIST WHERE _ID IN
        // (?,?,?) ", with 3, 7 and 9 bound at indexes 1 to 3. An empty list gives "IN ()".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM TBL_MEMO_LIST WHERE _ID IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        // Compiled on every call because the SQL text changes with the list size, so it cannot be
        // held as a shared statement like the one in deleteMemoAll.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
          // A null element binds NULL, which matches no row, but it still uses up its index so the
          // later ids stay lined up with their placeholders.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // Counts only rows that existed; ids [3, 99] with only 3 in the table return 1.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow getLastMemo(final String userPh) {
    // LIMIT 0, 1 means offset 0 and one row: the largest DATE wins, and _ID DESC breaks ties, so
    // two memos with DATE 500 and _ID 4 and 9 yield the one with _ID 9.
    final String _sql = "SELECT * FROM TBL_MEMO_LIST WHERE USER_PH = ? "
        + " ORDER BY DATE DESC, _ID DESC LIMIT 0, 1";
    // The argument is bound once here, and every later re-run of the Flow reuses this binding, so
    // the user filter stays fixed for the life of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userPh == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userPh);
    }
    // false runs the read outside a transaction; the table list makes Room call call() again after
    // any write to TBL_MEMO_LIST, including writes made through this DAO.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_MEMO_LIST"}, new Callable<MemoData>() {
      @Override
      @NonNull
      public MemoData call() throws Exception {
        // No cursor copy and no cancellation signal; the cursor is closed in the finally below on
        // every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run and throw if a column is missing, so
          // a table that no longer matches MemoData fails on read instead of filling wrong fields.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfUserPh = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_PH");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_DATE");
          // DATE and _DATE differ only by the underscore, so the _1 suffix keeps their indexes
          // apart; DATE is read as a Long and _DATE as a String.
          final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "DATES");
          final int _cursorIndexOfMEMO = CursorUtil.getColumnIndexOrThrow(_cursor, "MEMO");
          final int _cursorIndexOfHEADLINE = CursorUtil.getColumnIndexOrThrow(_cursor, "HEADLINE");
          final MemoData _result;
          // Only the first row is read; when the user has no memos the callable returns null, and
          // the Flow emits null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp_ID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmp_ID = null;
            } else {
              _tmp_ID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpUserPh;
            if (_cursor.isNull(_cursorIndexOfUserPh)) {
              _tmpUserPh = null;
            } else {
              _tmpUserPh = _cursor.getString(_cursorIndexOfUserPh);
            }
            final String _tmp_date;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_date = null;
            } else {
              _tmp_date = _cursor.getString(_cursorIndexOfDate);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate_1)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate_1);
            }
            final String _tmpDates;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmpDates = null;
            } else {
              _tmpDates = _cursor.getString(_cursorIndexOfDates);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMEMO)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMEMO);
            }
            final String _tmpHeadLine;
            if (_cursor.isNull(_cursorIndexOfHEADLINE)) {
              _tmpHeadLine = null;
            } else {
              _tmpHeadLine = _cursor.getString(_cursorIndexOfHEADLINE);
            }
            // Arguments follow the SELECT column order; the DATES value goes into the fifth slot,
            // the same property bind reads back through getAlarmDate.
            _result = new MemoData(_tmp_ID,_tmpUserPh,_tmp_date,_tmpDate,_tmpDates,_tmpMemo,_tmpHeadLine);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is garbage-collected, because the Flow
      // may run the same bound statement any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getMemoList() {
    // No WHERE clause, so memos of all users are listed, newest DATE first with _ID as the
    // tie-break.
    final String _sql = "SELECT * FROM TBL_MEMO_LIST ORDER BY DATE DESC, _ID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_MEMO_LIST"}, new Callable<List<MemoData>>() {
      @Override
      @NonNull
      public List<MemoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfUserPh = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_PH");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_DATE");
          final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "DATES");
          final int _cursorIndexOfMEMO = CursorUtil.getColumnIndexOrThrow(_cursor, "MEMO");
          final int _cursorIndexOfHEADLINE = CursorUtil.getColumnIndexOrThrow(_cursor, "HEADLINE");
          // Capacity comes from the row count so the list does not have to grow; an empty table
          // yields an empty list rather than null.
          final List<MemoData> _result = new ArrayList<MemoData>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once and
          // skips the body when there are none.
          while (_cursor.moveToNext()) {
            final MemoData _item;
            final Integer _tmp_ID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmp_ID = null;
            } else {
              _tmp_ID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpUserPh;
            if (_cursor.isNull(_cursorIndexOfUserPh)) {
              _tmpUserPh = null;
            } else {
              _tmpUserPh = _cursor.getString(_cursorIndexOfUserPh);
            }
            final String _tmp_date;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_date = null;
            } else {
              _tmp_date = _cursor.getString(_cursorIndexOfDate);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate_1)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate_1);
            }
            final String _tmpDates;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmpDates = null;
            } else {
              _tmpDates = _cursor.getString(_cursorIndexOfDates);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMEMO)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMEMO);
            }
            final String _tmpHeadLine;
            if (_cursor.isNull(_cursorIndexOfHEADLINE)) {
              _tmpHeadLine = null;
            } else {
              _tmpHeadLine = _cursor.getString(_cursorIndexOfHEADLINE);
            }
            _item = new MemoData(_tmp_ID,_tmpUserPh,_tmp_date,_tmpDate,_tmpDates,_tmpMemo,_tmpHeadLine);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getMemoList_Data(final String userPh) {
    // Sorted by DATE only, so memos with equal DATE come in whatever order SQLite returns them,
    // unlike the other per-user queries, which break ties by _ID.
    final String _sql = "SELECT * FROM TBL_MEMO_LIST WHERE USER_PH = ? " + " ORDER BY DATE DESC";
    // One argument slot, filled below with the user value or NULL; a NULL never equals USER_PH, so
    // that Flow emits empty lists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userPh == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userPh);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_MEMO_LIST"}, new Callable<List<MemoData>>() {
      @Override
      @NonNull
      public List<MemoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfUserPh = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_PH");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_DATE");
          final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "DATES");
          final int _cursorIndexOfMEMO = CursorUtil.getColumnIndexOrThrow(_cursor, "MEMO");
          final int _cursorIndexOfHEADLINE = CursorUtil.getColumnIndexOrThrow(_cursor, "HEADLINE");
          final List<MemoData> _result = new ArrayList<MemoData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MemoData _item;
            final Integer _tmp_ID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmp_ID = null;
            } else {
              _tmp_ID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpUserPh;
            if (_cursor.isNull(_cursorIndexOfUserPh)) {
              _tmpUserPh = null;
            } else {
              _tmpUserPh = _cursor.getString(_cursorIndexOfUserPh);
            }
            final String _tmp_date;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_date = null;
            } else {
              _tmp_date = _cursor.getString(_cursorIndexOfDate);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate_1)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate_1);
            }
            final String _tmpDates;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmpDates = null;
            } else {
              _tmpDates = _cursor.getString(_cursorIndexOfDates);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMEMO)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMEMO);
            }
            final String _tmpHeadLine;
            if (_cursor.isNull(_cursorIndexOfHEADLINE)) {
              _tmpHeadLine = null;
            } else {
              _tmpHeadLine = _cursor.getString(_cursorIndexOfHEADLINE);
            }
            _item = new MemoData(_tmp_ID,_tmpUserPh,_tmp_date,_tmpDate,_tmpDates,_tmpMemo,_tmpHeadLine);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getMemoList_ID(final int id) {
    // Returns a list even though it filters by key; when no row has this _ID the Flow emits an
    // empty list.
    final String _sql = "SELECT * FROM TBL_MEMO_LIST WHERE _ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive int, so it can't be null and is bound directly without a null check.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_MEMO_LIST"}, new Callable<List<MemoData>>() {
      @Override
      @NonNull
      public List<MemoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfUserPh = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_PH");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_DATE");
          final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "DATES");
          final int _cursorIndexOfMEMO = CursorUtil.getColumnIndexOrThrow(_cursor, "MEMO");
          final int _cursorIndexOfHEADLINE = CursorUtil.getColumnIndexOrThrow(_cursor, "HEADLINE");
          final List<MemoData> _result = new ArrayList<MemoData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MemoData _item;
            final Integer _tmp_ID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmp_ID = null;
            } else {
              _tmp_ID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpUserPh;
            if (_cursor.isNull(_cursorIndexOfUserPh)) {
              _tmpUserPh = null;
            } else {
              _tmpUserPh = _cursor.getString(_cursorIndexOfUserPh);
            }
            final String _tmp_date;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_date = null;
            } else {
              _tmp_date = _cursor.getString(_cursorIndexOfDate);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate_1)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate_1);
            }
            final String _tmpDates;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmpDates = null;
            } else {
              _tmpDates = _cursor.getString(_cursorIndexOfDates);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMEMO)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMEMO);
            }
            final String _tmpHeadLine;
            if (_cursor.isNull(_cursorIndexOfHEADLINE)) {
              _tmpHeadLine = null;
            } else {
              _tmpHeadLine = _cursor.getString(_cursorIndexOfHEADLINE);
            }
            _item = new MemoData(_tmp_ID,_tmpUserPh,_tmp_date,_tmpDate,_tmpDates,_tmpMemo,_tmpHeadLine);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release rule as the other read Flows: the bound query lives as long as the callable
      // that re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertAll(final List<? extends MemoData> entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row ids in the same order as entities; all rows go in under one
          // transaction, so a failure on any entity rolls back those inserted before it.
          final List<Long> _result = __insertionAdapterOfMemoData.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final MemoData memoData, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is dropped here, so deleting a memo
          // that isn't stored completes without any signal.
          __deletionAdapterOfMemoData.handle(memoData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final MemoData memoData, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id written; because of OR REPLACE, an entity whose _ID already exists
          // replaces that row instead of failing.
          final Long _result = __insertionAdapterOfMemoData.insertAndReturnId(memoData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final MemoData memoData, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the rows changed: 1 when the _ID exists and no conflict occurs, 0 when
          // the row is missing or OR IGNORE skipped it.
          final Integer _total = __updateAdapterOfMemoData.handle(memoData) + 0;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final MemoData memoData, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert is tried first; only a unique constraint conflict sends the entity through
          // the UPDATE by _ID.
          final Long _result = __upsertionAdapterOfMemoData.upsertAndReturnId(memoData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow getMemoList(final String userPh) {
    // Per-user form of getMemoList, with the same newest-first order and the same _ID tie-break.
    final String _sql = "select * from TBL_MEMO_LIST WHERE USER_PH = ? "
        + " ORDER BY DATE DESC, _ID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userPh == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userPh);
    }
    // Like the other reads, this Flow re-queries after every change to TBL_MEMO_LIST, even a
    // change to another user's rows, and emits the full list again each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_MEMO_LIST"}, new Callable<List<MemoData>>() {
      @Override
      @NonNull
      public List<MemoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfUserPh = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_PH");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "_DATE");
          final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "DATES");
          final int _cursorIndexOfMEMO = CursorUtil.getColumnIndexOrThrow(_cursor, "MEMO");
          final int _cursorIndexOfHEADLINE = CursorUtil.getColumnIndexOrThrow(_cursor, "HEADLINE");
          // An empty list is emitted when the user has no memos, never null.
          final List<MemoData> _result = new ArrayList<MemoData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MemoData _item;
            final Integer _tmp_ID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmp_ID = null;
            } else {
              _tmp_ID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpUserPh;
            if (_cursor.isNull(_cursorIndexOfUserPh)) {
              _tmpUserPh = null;
            } else {
              _tmpUserPh = _cursor.getString(_cursorIndexOfUserPh);
            }
            final String _tmp_date;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_date = null;
            } else {
              _tmp_date = _cursor.getString(_cursorIndexOfDate);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate_1)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate_1);
            }
            final String _tmpDates;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmpDates = null;
            } else {
              _tmpDates = _cursor.getString(_cursorIndexOfDates);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMEMO)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMEMO);
            }
            final String _tmpHeadLine;
            if (_cursor.isNull(_cursorIndexOfHEADLINE)) {
              _tmpHeadLine = null;
            } else {
              _tmpHeadLine = _cursor.getString(_cursorIndexOfHEADLINE);
            }
            // The fields are copied out of the cursor before it is closed, so the emitted MemoData
            // objects don't depend on the cursor.
            _item = new MemoData(_tmp_ID,_tmpUserPh,_tmp_date,_tmpDate,_tmpDates,_tmpMemo,_tmpHeadLine);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected; until then each re-run reuses
        // this same bound user value.
        _statement.release();
      }
    });
  }
}
