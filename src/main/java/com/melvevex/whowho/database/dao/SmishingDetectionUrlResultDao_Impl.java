/*
 * Implements the abstract SmishingDetectionUrlResultDao for Room by mapping
 * SmishingDetectionUrlResult rows of TBL_SMISHING_DETECTION_URL_RESULT to SQL. The constructor
 * builds the adapters and shared statements that the write methods later borrow, and each write
 * method runs inside its own transaction through CoroutinesRoom.execute. Read methods acquire a
 * pooled RoomSQLiteQuery and wrap it in a Flow. That Flow reruns the query whenever the table is
 * invalidated and emits SmishingDetectionUrlResultTuple lists or a count. Entity-level delete,
 * update and upsert pick rows by _ID, while the query-style methods select by MESSAGE_ID, URL or
 * ROW_UPDATE_DATE.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvevex.whowho.database.entities.SmishingDetectionUrlResult;
import com.melvevex.whowho.database.entities.SmishingDetectionUrlResultTuple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SmishingDetectionUrlResultDao_Impl extends SmishingDetectionUrlResultDao {
  // Database that every adapter, shared statement, query and transaction in this class runs
  // against; it is set once in the constructor.
  private final RoomDatabase db;

  // Used by both insert and insertAll. Its INSERT OR REPLACE replaces a row that collides on a
  // unique key instead of rejecting it.
  private final EntityInsertionAdapter<SmishingDetectionUrlResult> insertionAdapterOfSmishingDetectionUrlResult;

  // Deletes by _ID alone; the entity's other fields play no part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<SmishingDetectionUrlResult> deletionAdapterOfSmishingDetectionUrlResult;

  // Used by update; it rewrites every column of the row whose _ID equals the entity's _ID.
  private final EntityDeletionOrUpdateAdapter<SmishingDetectionUrlResult> updateAdapterOfSmishingDetectionUrlResult;

  // Shared statements are compiled once and reused, so each caller must acquire one and hand it
  // back with release when done.
  private final SharedSQLiteStatement preparedStmtOfRemoveSmishingDetectionUrlResultsBeforeSpecificDate;

  private final SharedSQLiteStatement preparedStmtOfRemoveSmishingDetectionUrlResults;

  private final SharedSQLiteStatement preparedStmtOfUpdateSmishingDetectionUrl;

  // Used by upsert. It tries a plain INSERT first and runs the wrapped UPDATE only when that
  // insert fails on a uniqueness conflict.
  private final EntityUpsertionAdapter<SmishingDetectionUrlResult> upsertionAdapterOfSmishingDetectionUrlResult;

  public SmishingDetectionUrlResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfSmishingDetectionUrlResult = new EntityInsertionAdapter<SmishingDetectionUrlResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TBL_SMISHING_DETECTION_URL_RESULT` (`_ID`,`MESSAGE_ID`,`URL`,`DETECTION_RESULT`,`ROW_UPDATE_DATE`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SmishingDetectionUrlResult entity) {
        // Bind indexes must match the column list in createQuery: 1 _ID, 2 MESSAGE_ID, 3 URL, 4
        // DETECTION_RESULT, 5 ROW_UPDATE_DATE. A null field is bound as SQL NULL rather than
        // skipped, so the later indexes never shift.
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessageId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getDetectionResult() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDetectionResult());
        }
        if (entity.getRowUpdateDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRowUpdateDate());
        }
      }
    };
    this.deletionAdapterOfSmishingDetectionUrlResult = new EntityDeletionOrUpdateAdapter<SmishingDetectionUrlResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With a null _ID the clause becomes _ID = NULL, which SQL never treats as true, so
        // nothing is deleted.
        return "DELETE FROM `TBL_SMISHING_DETECTION_URL_RESULT` WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SmishingDetectionUrlResult entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
      }
    };
    this.updateAdapterOfSmishingDetectionUrlResult = new EntityDeletionOrUpdateAdapter<SmishingDetectionUrlResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row that would break a constraint instead of failing the transaction.
        // _ID is set to its own value because parameters 1 and 6 bind the same field.
        return "UPDATE OR IGNORE `TBL_SMISHING_DETECTION_URL_RESULT` SET `_ID` = ?,`MESSAGE_ID` = ?,`URL` = ?,`DETECTION_RESULT` = ?,`ROW_UPDATE_DATE` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SmishingDetectionUrlResult entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessageId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getDetectionResult() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDetectionResult());
        }
        if (entity.getRowUpdateDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRowUpdateDate());
        }
        // Parameter 6 feeds the WHERE clause; a null _ID here matches no row, so handle returns 0.
        if (entity.get_ID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.get_ID());
        }
      }
    };
    this.preparedStmtOfRemoveSmishingDetectionUrlResults = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TBL_SMISHING_DETECTION_URL_RESULT WHERE MESSAGE_ID = ?";
        return _query;
      }
    };
    this.preparedStmtOfRemoveSmishingDetectionUrlResultsBeforeSpecificDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // ROW_UPDATE_DATE is bound and compared as text, so this cutoff follows time order only
        // when the stored strings sort lexicographically in time order. Rows equal to the cutoff
        // are deleted too.
        final String _query = "DELETE FROM TBL_SMISHING_DETECTION_URL_RESULT WHERE ROW_UPDATE_DATE <= ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateSmishingDetectionUrl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Targets rows by the MESSAGE_ID and URL pair rather than by _ID, so every row sharing
        // that pair is changed.
        final String _query = "UPDATE TBL_SMISHING_DETECTION_URL_RESULT SET DETECTION_RESULT = ?, ROW_UPDATE_DATE = ? WHERE MESSAGE_ID = ? AND URL = ?";
        return _query;
      }
    };
    this.upsertionAdapterOfSmishingDetectionUrlResult = new EntityUpsertionAdapter<SmishingDetectionUrlResult>(new EntityInsertionAdapter<SmishingDetectionUrlResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate key raises a constraint error,
        // which the upsertion adapter catches to switch to its update path.
        return "INSERT INTO `TBL_SMISHING_DETECTION_URL_RESULT` (`_ID`,`MESSAGE_ID`,`URL`,`DETECTION_RESULT`,`ROW_UPDATE_DATE`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SmishingDetectionUrlResult entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessageId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getDetectionResult() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDetectionResult());
        }
        if (entity.getRowUpdateDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRowUpdateDate());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SmishingDetectionUrlResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fallback update for upsert. Unlike the update adapter it has no OR IGNORE, so a
        // constraint failure here propagates to the caller.
        return "UPDATE `TBL_SMISHING_DETECTION_URL_RESULT` SET `_ID` = ?,`MESSAGE_ID` = ?,`URL` = ?,`DETECTION_RESULT` = ?,`ROW_UPDATE_DATE` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SmishingDetectionUrlResult entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessageId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getDetectionResult() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDetectionResult());
        }
        if (entity.getRowUpdateDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRowUpdateDate());
        }
        if (entity.get_ID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.get_ID());
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to a String or Long that the statements bind directly, so no
    // TypeConverter classes are needed.
    return Collections.emptyList();
  }

  @Override
  public Flow getLatestSmishingDetectionUrlResults(
      final String messageId, final int beginIndex, final int limit) {
    // SQLite's LIMIT a, b form treats a as the offset and b as the row count; for example,
    // beginIndex 10 and limit 5 yield at most the 11th to 15th matching rows.
    final String _sql = "SELECT URL, DETECTION_RESULT FROM TBL_SMISHING_DETECTION_URL_RESULT WHERE MESSAGE_ID = ? LIMIT ?, ?";
    // Pooled query sized for three arguments. It is released in finalize rather than after the
    // first run, because the Flow may execute it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex = 2;
    // SQLite treats a negative limit as no upper bound, so limit -1 returns every row after the
    // offset.
    _statement.bindLong(_argIndex, beginIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // false runs the query outside a transaction. Listing the table makes the Flow rerun call and
    // emit a fresh list after every committed change to TBL_SMISHING_DETECTION_URL_RESULT.
    return CoroutinesRoom.createFlow(db, false, new String[] {"TBL_SMISHING_DETECTION_URL_RESULT"}, new Callable<List<SmishingDetectionUrlResultTuple>>() {
      @Override
      @NonNull
      public List<SmishingDetectionUrlResultTuple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns follow the SELECT order: URL, DETECTION_RESULT
          final int _cursorIndexOfUrl = 0;
          final int _cursorIndexOfDetectionResult = 1;
          // Presized to the cursor's row count; when nothing matches, an empty list is emitted,
          // never null.
          final List<SmishingDetectionUrlResultTuple> _result = new ArrayList<SmishingDetectionUrlResultTuple>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SmishingDetectionUrlResultTuple _item;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpDetectionResult;
            if (_cursor.isNull(_cursorIndexOfDetectionResult)) {
              _tmpDetectionResult = null;
            } else {
              _tmpDetectionResult = _cursor.getString(_cursorIndexOfDetectionResult);
            }
            _item = new SmishingDetectionUrlResultTuple(_tmpUrl,_tmpDetectionResult);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only once this callable is garbage-collected, since the Flow
      // keeps calling it while it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getUrlAndTypeListWithMessageId(
      final String messageId) {
    final String _sql = "SELECT URL, DETECTION_RESULT FROM TBL_SMISHING_DETECTION_URL_RESULT WHERE MESSAGE_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Same row mapping as getLatestSmishingDetectionUrlResults but without paging, so every row
    // for the message is emitted on each table change.
    return CoroutinesRoom.createFlow(db, false, new String[] {"TBL_SMISHING_DETECTION_URL_RESULT"}, new Callable<List<SmishingDetectionUrlResultTuple>>() {
      @Override
      @NonNull
      public List<SmishingDetectionUrlResultTuple> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns follow the SELECT order: URL, DETECTION_RESULT
          final int _cursorIndexOfUrl = 0;
          final int _cursorIndexOfDetectionResult = 1;
          final List<SmishingDetectionUrlResultTuple> _result = new ArrayList<SmishingDetectionUrlResultTuple>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SmishingDetectionUrlResultTuple _item;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpDetectionResult;
            if (_cursor.isNull(_cursorIndexOfDetectionResult)) {
              _tmpDetectionResult = null;
            } else {
              _tmpDetectionResult = _cursor.getString(_cursorIndexOfDetectionResult);
            }
            _item = new SmishingDetectionUrlResultTuple(_tmpUrl,_tmpDetectionResult);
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
  public Flow getUrlCountWithMessageId(final String messageId, final String url) {
    // count(*) is an aggregate and yields exactly one row even when nothing matches, so an unknown
    // message and URL pair gives 0. LIMIT 0, 1 keeps that single row.
    final String _sql = "SELECT count(*) FROM TBL_SMISHING_DETECTION_URL_RESULT WHERE MESSAGE_ID = ? AND URL = ? LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex = 2;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    return CoroutinesRoom.createFlow(db, false, new String[] {"TBL_SMISHING_DETECTION_URL_RESULT"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
  public Object insertAll(final List<? extends SmishingDetectionUrlResult> results,
      final Continuation<? super List<Long>> $completion) {
    // true runs the callable on Room's transaction executor. The suspending call delivers the row
    // ids, one per input entity in input order, through $completion.
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The whole batch shares one transaction, so a failure on any entity rolls back every
        // insert from this call.
        db.beginTransaction();
        try {
          final List<Long> _result = insertionAdapterOfSmishingDetectionUrlResult.insertAndReturnIdsList(results);
          // setTransactionSuccessful is reached only when the work returns normally.
          // endTransaction in finally then commits; after an exception it rolls back instead.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeSmishingDetectionUrlResultsBeforeSpecificDate(final String date,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Binding follows acquire because the shared statement may come from an earlier call, and
        // these binds overwrite its previous arguments.
        final SupportSQLiteStatement _stmt = preparedStmtOfRemoveSmishingDetectionUrlResultsBeforeSpecificDate.acquire();
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        try {
          db.beginTransaction();
          try {
            // Count of deleted rows; a null date compares as NULL in SQL, removes nothing and
            // gives 0.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          // Released in finally so the shared statement is returned even when execution or the
          // transaction throws.
          preparedStmtOfRemoveSmishingDetectionUrlResultsBeforeSpecificDate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeSmishingDetectionUrlResults(final String messageId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfRemoveSmishingDetectionUrlResults.acquire();
        int _argIndex = 1;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        try {
          db.beginTransaction();
          try {
            // Returns the number of rows deleted, 0 when the message has none.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfRemoveSmishingDetectionUrlResults.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSmishingDetectionUrl(final String detectionResult, final String rowUpdateDate,
      final String messageId, final String url, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateSmishingDetectionUrl.acquire();
        int _argIndex = 1;
        if (detectionResult == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, detectionResult);
        }
        _argIndex = 2;
        if (rowUpdateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rowUpdateDate);
        }
        _argIndex = 3;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        _argIndex = 4;
        if (url == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, url);
        }
        try {
          db.beginTransaction();
          try {
            // The affected-row count is discarded, so callers get Unit whether zero, one or
            // several rows matched. A null messageId or url matches none.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfUpdateSmishingDetectionUrl.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SmishingDetectionUrlResult entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the deleted row count, which is ignored here, so deleting an entity
          // absent from the table still completes normally.
          deletionAdapterOfSmishingDetectionUrlResult.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SmishingDetectionUrlResult entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Because the insert uses OR REPLACE, an entity whose key already exists replaces that
          // row, and the new row id is returned.
          final Long _result = insertionAdapterOfSmishingDetectionUrlResult.insertAndReturnId(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SmishingDetectionUrlResult entity,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // Number of rows changed, which is 0 when no row has the entity's _ID or when OR IGNORE
          // skipped the row.
          final int _total = updateAdapterOfSmishingDetectionUrlResult.handle(entity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final SmishingDetectionUrlResult entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the new row id when the INSERT succeeds, and -1 when a uniqueness conflict
          // sent the entity down the update path instead.
          final Long _result = upsertionAdapterOfSmishingDetectionUrlResult.upsertAndReturnId(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }
}
