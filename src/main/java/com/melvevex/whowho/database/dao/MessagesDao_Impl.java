/*
 * Maps the Messages entity to the TBL_MESSAGES table through Room, turning each DAO call into
 * prepared SQL bound from entity getters or method arguments. The constructor builds each
 * statement adapter once against the shared RoomDatabase. The write methods run those adapters
 * inside a begin, mark-successful, end transaction on a coroutine via CoroutinesRoom.execute.
 * Reads come in three shapes: one blocking query, one suspending one-shot query, and Flow queries
 * that Room re-runs whenever TBL_MESSAGES is invalidated.
 */
package com.melvevex.whowho.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvevex.whowho.database.entities.Messages;
import com.melvevex.whowho.database.entities.MessagesTuple;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

/**
 * Each method either acquires a fresh RoomSQLiteQuery per call or reuses one of the statements
 * held in the fields below. Every adapter is tied to the same database, so all of them share its
 * transaction and invalidation tracking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesDao_Impl extends MessagesDao {
  // The database every query, transaction and Flow invalidation goes through; writes must open and
  // close their transactions on it.
  private final RoomDatabase __db;

  // Used by insert and insertAll; its INSERT OR REPLACE makes a row that conflicts on a unique key
  // be deleted and the new row written in its place.
  private final EntityInsertionAdapter<Messages> __insertionAdapterOfMessages;

  // Deletes by `_ID` only; the other entity fields play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<Messages> __deletionAdapterOfMessages;

  // Backs update(); its UPDATE OR IGNORE skips a row whose change would break a constraint instead
  // of failing the call.
  private final EntityDeletionOrUpdateAdapter<Messages> __updateAdapterOfMessages;

  // One reusable statement for updateMmsNumber; it must be released after each acquire so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMmsNumber;

  // Backs upsert(); it pairs a plain INSERT with a plain UPDATE so that the insert fails on a
  // conflict and the update path can run.
  private final EntityUpsertionAdapter<Messages> __upsertionAdapterOfMessages;

  // All adapters are created here, once per DAO instance. Their SQL text is compiled lazily by
  // Room and cached, so each later call only rebinds values.
  public MessagesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 12 follow the column order in createQuery; adding or reordering a column
    // means changing both together or values land in the wrong columns.
    this.__insertionAdapterOfMessages = new EntityInsertionAdapter<Messages>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TBL_MESSAGES` (`_ID`,`MSG_ID`,`THREAD_ID`,`TYPE`,`DATE`,`LOG_TYPE`,`IS_READ`,`IS_DELETE`,`TEXT_ONLY`,`NUMBER`,`MESSAGE`,`DATA`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each field is checked for null first, because the boxed getters would throw on unboxing
      // for bindLong; null becomes SQL NULL instead.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Messages entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getMsgId());
        }
        if (entity.getThreadId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getThreadId());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getType());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDate());
        }
        if (entity.getLogType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLogType());
        }
        if (entity.isRead() == null) {
          statement.bindNull(7);
        } else {
          // isRead and isDelete are stored as integers through bindLong, not as SQLite booleans,
          // so readers compare them as numbers.
          statement.bindLong(7, entity.isRead());
        }
        if (entity.isDelete() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.isDelete());
        }
        if (entity.getTextOnly() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTextOnly());
        }
        // The last three columns are text and go through bindString; the first nine are numeric.
        if (entity.getNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNumber());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMessage());
        }
        if (entity.getData() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getData());
        }
      }
    };
    // With a null `_ID`, position 1 binds NULL, and `_ID = NULL` is never true in SQL, so nothing
    // is deleted.
    this.__deletionAdapterOfMessages = new EntityDeletionOrUpdateAdapter<Messages>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_MESSAGES` WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Messages entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
      }
    };
    // Sets every column, including `_ID` itself, from the entity, and matches the row by that same
    // `_ID`.
    this.__updateAdapterOfMessages = new EntityDeletionOrUpdateAdapter<Messages>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `TBL_MESSAGES` SET `_ID` = ?,`MSG_ID` = ?,`THREAD_ID` = ?,`TYPE` = ?,`DATE` = ?,`LOG_TYPE` = ?,`IS_READ` = ?,`IS_DELETE` = ?,`TEXT_ONLY` = ?,`NUMBER` = ?,`MESSAGE` = ?,`DATA` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Messages entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getMsgId());
        }
        if (entity.getThreadId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getThreadId());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getType());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDate());
        }
        if (entity.getLogType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLogType());
        }
        if (entity.isRead() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.isRead());
        }
        if (entity.isDelete() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.isDelete());
        }
        if (entity.getTextOnly() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTextOnly());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNumber());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMessage());
        }
        if (entity.getData() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getData());
        }
        // Position 13 is the WHERE key. It repeats the `_ID` bound at position 1, so a null `_ID`
        // matches no row and handle() reports 0 rows.
        if (entity.get_ID() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.get_ID());
        }
      }
    };
    // Column names here are unquoted, unlike the adapters above. Placeholder order is NUMBER, then
    // MSG_ID, then LOG_TYPE, which updateMmsNumber must follow when binding.
    this.__preparedStmtOfUpdateMmsNumber = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE TBL_MESSAGES SET NUMBER = ? WHERE MSG_ID = ? AND LOG_TYPE = ?";
        return _query;
      }
    };
    // Room's upsertion adapter tries the insert first and, on a unique-constraint failure, runs
    // the update with the same entity. A non-unique constraint error is rethrown.
    this.__upsertionAdapterOfMessages = new EntityUpsertionAdapter<Messages>(new EntityInsertionAdapter<Messages>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, unlike the plain insert adapter: the insert must throw on a
        // duplicate key so the fallback update is reached.
        return "INSERT INTO `TBL_MESSAGES` (`_ID`,`MSG_ID`,`THREAD_ID`,`TYPE`,`DATE`,`LOG_TYPE`,`IS_READ`,`IS_DELETE`,`TEXT_ONLY`,`NUMBER`,`MESSAGE`,`DATA`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Messages entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getMsgId());
        }
        if (entity.getThreadId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getThreadId());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getType());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDate());
        }
        if (entity.getLogType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLogType());
        }
        if (entity.isRead() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.isRead());
        }
        if (entity.isDelete() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.isDelete());
        }
        if (entity.getTextOnly() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTextOnly());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNumber());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMessage());
        }
        if (entity.getData() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getData());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Messages>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the update adapter, this has no OR IGNORE, so a constraint failure during the
        // fallback update surfaces as an exception.
        return "UPDATE `TBL_MESSAGES` SET `_ID` = ?,`MSG_ID` = ?,`THREAD_ID` = ?,`TYPE` = ?,`DATE` = ?,`LOG_TYPE` = ?,`IS_READ` = ?,`IS_DELETE` = ?,`TEXT_ONLY` = ?,`NUMBER` = ?,`MESSAGE` = ?,`DATA` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Messages entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getMsgId());
        }
        if (entity.getThreadId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getThreadId());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getType());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDate());
        }
        if (entity.getLogType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLogType());
        }
        if (entity.isRead() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.isRead());
        }
        if (entity.isDelete() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.isDelete());
        }
        if (entity.getTextOnly() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTextOnly());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNumber());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMessage());
        }
        if (entity.getData() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getData());
        }
        if (entity.get_ID() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.get_ID());
        }
      }
    });
  }

  // No TypeConverters are needed, since every column binds from a number or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs on the calling thread and blocks it until the query finishes.
  @Override
  public long getMmsLastDate() {
    // LIMIT 0, 1 means offset 0, count 1, so after the descending sort only the row with the
    // largest DATE among LOG_TYPE 3 rows is read.
    final String _sql = "SELECT DATE FROM TBL_MESSAGES WHERE LOG_TYPE = 3 ORDER BY DATE DESC LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called while a suspending transaction is active on this thread, because a blocking
    // read there could deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // A NULL DATE reads as 0.
        _result = _cursor.getLong(0);
      } else {
        // An empty table, or no LOG_TYPE 3 rows, yields 0. Callers cannot tell that apart from a
        // stored date of 0 or a NULL DATE.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspends the caller; the query itself runs on Room's query executor and can be cancelled
  // through the coroutine.
  @Override
  public Object getMmsNumberForWhoWho(final String threadId, final String number,
      final Continuation<? super String> $completion) {
    // Returns the NUMBER of the newest LOG_TYPE 3 row in the thread whose NUMBER differs from the
    // given one.
    final String _sql = "SELECT NUMBER FROM TBL_MESSAGES WHERE LOG_TYPE = 3 AND THREAD_ID = ? AND NUMBER != ? ORDER BY DATE DESC LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (threadId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, threadId);
    }
    _argIndex = 2;
    // If number is null, `NUMBER != NULL` is never true in SQL, so no row matches and the result
    // is null. Rows with a NULL NUMBER are excluded the same way.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    // Cancelling the coroutine triggers this signal, which lets the running cursor query be
    // aborted.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        // The bound _statement is captured from the enclosing call and is used exactly once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this one-shot query never runs again; the Flow methods below
          // release theirs in finalize instead.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits a fresh MessagesTuple, or null when no row matches, each time TBL_MESSAGES changes.
  @Override
  public Flow getMmsTextForWhoWho(final String id) {
    final String _sql = "SELECT MESSAGE, TEXT_ONLY, DATA FROM TBL_MESSAGES WHERE LOG_TYPE = 3 AND MSG_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room re-runs the Callable after any invalidation of TBL_MESSAGES, even one that leaves this
    // row unchanged, so collectors can see repeated equal values.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_MESSAGES"}, new Callable<MessagesTuple>() {
      @Override
      @Nullable
      public MessagesTuple call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MessagesTuple _result;
          // Only the first row is read. If several LOG_TYPE 3 rows share the MSG_ID, which one is
          // returned is up to SQLite, since there is no ORDER BY.
          if (_cursor.moveToFirst()) {
            final String _tmpMessage;
            if (_cursor.isNull(0)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(0);
            }
            final Integer _tmpTextOnly;
            if (_cursor.isNull(1)) {
              _tmpTextOnly = null;
            } else {
              _tmpTextOnly = _cursor.getInt(1);
            }
            final String _tmpData;
            if (_cursor.isNull(2)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(2);
            }
            // Each of the three fields may be null on its own; TEXT_ONLY is read as an Integer so
            // a NULL column stays distinct from 0.
            _result = new MessagesTuple(_tmpMessage,_tmpTextOnly,_tmpData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every re-query of the Flow, so it can only be released once
      // this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // All rows are written in one transaction, so either every message is stored or none is if an
  // insert throws.
  @Override
  public Object insertAll(final List<? extends Messages> messages,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Row ids come back in the same order as the input list. An empty list runs no SQL and
          // returns an empty list.
          final List<Long> _result = __insertionAdapterOfMessages.insertAndReturnIdsList(messages);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Like getMmsTextForWhoWho, but filtered by the caller's LOG_TYPE instead of a fixed 3. It emits
  // the first matching NUMBER, or null, on each table change.
  @Override
  public Flow selectForInsertMessage(final String id, final int type) {
    final String _sql = "SELECT NUMBER FROM TBL_MESSAGES WHERE MSG_ID = ? AND LOG_TYPE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // The int type is widened to a long for binding, matching the numeric LOG_TYPE column.
    _statement.bindLong(_argIndex, type);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_MESSAGES"}, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  // Counts every row with the given MSG_ID regardless of LOG_TYPE, and re-emits the count whenever
  // TBL_MESSAGES changes.
  @Override
  public Flow selectMmsNumber(final String id) {
    // COUNT(*) yields exactly one row even with no matches, so the emitted value is 0 rather than
    // null when the id is absent. A null id matches nothing and also gives 0.
    final String _sql = "SELECT COUNT(*) AS COUNTS FROM TBL_MESSAGES WHERE MSG_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_MESSAGES"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Sets NUMBER on every row matching both messageId and type, and resumes with how many rows
  // changed (0 if none matched).
  @Override
  public Object updateMmsNumber(final String messageId, final String number, final int type,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement; concurrent callers get a separate one,
        // so bindings do not collide.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMmsNumber.acquire();
        // Arguments are bound in placeholder order (number, messageId, type), not in the method's
        // parameter order.
        int _argIndex = 1;
        if (number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, number);
        }
        _argIndex = 2;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, type);
        // The outer finally guarantees the statement is released even if the transaction or the
        // update throws.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the count of rows the UPDATE changed, which becomes the
            // coroutine's result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMmsNumber.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs the delete-by-`_ID` inside a write transaction; the number of rows removed is discarded
  // and Unit is returned.
  @Override
  public Object delete(final Messages message, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMessages.handle(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resumes with the SQLite row id of the stored row; because of OR REPLACE, a conflicting row is
  // replaced rather than causing an error.
  @Override
  public Object insert(final Messages message, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfMessages.insertAndReturnId(message);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resumes with the number of rows changed; 0 means no row had that `_ID`, or the change was
  // ignored under OR IGNORE.
  @Override
  public Object update(final Messages message, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfMessages.handle(message);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resumes with the new row id when the insert succeeds; when it falls back to the update, Room's
  // upsertion adapter returns -1 instead of an id.
  @Override
  public Object upsert(final Messages message, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfMessages.upsertAndReturnId(message);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
