/*
 * Implements the abstract CallLogBadgeDao on a RoomDatabase, mapping CallLogBadge objects to rows
 * of TBL_CALLLOG_BADGE with the columns _ID, CONTACT_IDX and IS_READ. The constructor builds one
 * prepared-statement adapter per kind of write, and each binds the three nullable Integer fields
 * in column order. Each suspend method wraps its work in a Callable and hands it to
 * CoroutinesRoom.execute, which resumes the given Continuation with the result. Every write runs
 * between beginTransaction and endTransaction and commits only if setTransactionSuccessful is
 * reached, so an exception rolls it back. getAll is the one read, and it maps each cursor row back
 * to a CallLogBadge.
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

import com.melvevex.whowho.database.entities.CallLogBadge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CallLogBadgeDao_Impl extends CallLogBadgeDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a badge whose _ID already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<CallLogBadge> __insertionAdapterOfCallLogBadge;

  private final EntityDeletionOrUpdateAdapter<CallLogBadge> __deletionAdapterOfCallLogBadge;

  // Uses UPDATE OR IGNORE, so a constraint conflict skips the row silently instead of throwing.
  private final EntityDeletionOrUpdateAdapter<CallLogBadge> __updateAdapterOfCallLogBadge;

  // Holds one reusable DELETE statement; every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final EntityUpsertionAdapter<CallLogBadge> __upsertionAdapterOfCallLogBadge;

  public CallLogBadgeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallLogBadge = new EntityInsertionAdapter<CallLogBadge>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TBL_CALLLOG_BADGE` (`_ID`,`CONTACT_IDX`,`IS_READ`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallLogBadge entity) {
        // Each nullable field is bound as SQL NULL, because unboxing a null Integer would throw;
        // indexes 1 to 3 follow the column list in createQuery.
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getContactIdx() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getContactIdx());
        }
        if (entity.isRead() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.isRead());
        }
      }
    };
    this.__deletionAdapterOfCallLogBadge = new EntityDeletionOrUpdateAdapter<CallLogBadge>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_CALLLOG_BADGE` WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallLogBadge entity) {
        // A null _ID binds NULL, and `_ID = NULL` is never true in SQL, so deleting a badge
        // without an id removes no rows.
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
      }
    };
    this.__updateAdapterOfCallLogBadge = new EntityDeletionOrUpdateAdapter<CallLogBadge>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `TBL_CALLLOG_BADGE` SET `_ID` = ?,`CONTACT_IDX` = ?,`IS_READ` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallLogBadge entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getContactIdx() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getContactIdx());
        }
        if (entity.isRead() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.isRead());
        }
        // Parameter 4 is the WHERE key, bound from the same _ID as the SET value, so the row keeps
        // its id; a null id matches no row.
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
        final String _query = "DELETE FROM TBL_CALLLOG_BADGE";
        return _query;
      }
    };
    // Pairs a plain INSERT (no conflict clause) with a plain UPDATE: the upsertion adapter tries
    // the insert first and runs the update for the same entity when the insert fails on a unique
    // constraint.
    this.__upsertionAdapterOfCallLogBadge = new EntityUpsertionAdapter<CallLogBadge>(new EntityInsertionAdapter<CallLogBadge>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TBL_CALLLOG_BADGE` (`_ID`,`CONTACT_IDX`,`IS_READ`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallLogBadge entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getContactIdx() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getContactIdx());
        }
        if (entity.isRead() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.isRead());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CallLogBadge>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TBL_CALLLOG_BADGE` SET `_ID` = ?,`CONTACT_IDX` = ?,`IS_READ` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallLogBadge entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getContactIdx() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getContactIdx());
        }
        if (entity.isRead() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.isRead());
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
    // No type converters are needed, because every column maps directly to an Integer.
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true flag tells Room this Callable performs a write inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared slot even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Reaching this without setTransactionSuccessful rolls the delete back.
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<CallLogBadge>> $completion) {
    final String _sql = "SELECT * FROM TBL_CALLLOG_BADGE";
    // Zero bind arguments; the query object is pooled and is handed back by release in the finally
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CallLogBadge>>() {
      @Override
      @NonNull
      public List<CallLogBadge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop; a missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfContactIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTACT_IDX");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_READ");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<CallLogBadge> _result = new ArrayList<CallLogBadge>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _tmpID;
            // isNull is checked before getInt because getInt cannot report NULL, so a missing
            // value stays null in the entity.
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getInt(_cursorIndexOfID);
            }
            final Integer _tmpContactIdx;
            if (_cursor.isNull(_cursorIndexOfContactIdx)) {
              _tmpContactIdx = null;
            } else {
              _tmpContactIdx = _cursor.getInt(_cursorIndexOfContactIdx);
            }
            final Integer _tmpIsRead;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmpIsRead = null;
            } else {
              _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            }
            _result.add(new CallLogBadge(_tmpID,_tmpContactIdx,_tmpIsRead));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run even if the mapping throws;
          // _statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends CallLogBadge> entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities go in one transaction, so a failure part way leaves none of them; the
          // returned row ids follow the list order.
          final List<Long> _result = __insertionAdapterOfCallLogBadge.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final CallLogBadge entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows that handle returns is dropped, so the caller learns only
          // that the call finished.
          __deletionAdapterOfCallLogBadge.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final CallLogBadge entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the new row, including a row that replaced an existing
          // one.
          final Long _result = __insertionAdapterOfCallLogBadge.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CallLogBadge entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed: 1 when a row with this _ID exists, and 0
          // when none does or when OR IGNORE skipped a conflict.
          final int _total = __updateAdapterOfCallLogBadge.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final CallLogBadge entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfCallLogBadge.upsertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
