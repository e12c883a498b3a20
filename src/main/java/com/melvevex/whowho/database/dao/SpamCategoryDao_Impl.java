/*
 * Implements the spam category DAO against the TBL_SPAM_CATEGORY table using Room's runtime
 * helpers. The constructor builds one prepared-statement adapter per kind of write, each binding
 * the four entity fields in column order and NULL-aware. The suspend write methods run those
 * adapters inside an explicit transaction through CoroutinesRoom.execute. The two read methods
 * return Flows that re-run their query whenever Room reports the table changed, mapping cursor
 * rows back to SpamCategory objects or to a count. Every method uses the one RoomDatabase passed
 * to the constructor.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvevex.whowho.database.entities.SpamCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpamCategoryDao_Impl extends SpamCategoryDao {
  // Database that owns every adapter and query here; all writes begin and end their transactions
  // on it, and the Flows register their table observer with it.
  private final RoomDatabase __db;

  // Shared by insert and insertAll; because it uses INSERT OR REPLACE, inserting a category whose
  // key conflicts with an existing row replaces that row instead of failing.
  private final EntityInsertionAdapter<SpamCategory> __insertionAdapterOfSpamCategory;

  private final EntityDeletionOrUpdateAdapter<SpamCategory> __deletionAdapterOfSpamCategory;

  private final EntityDeletionOrUpdateAdapter<SpamCategory> __updateAdapterOfSpamCategory;

  // Tries a plain INSERT first and, when that fails on a uniqueness constraint, runs the UPDATE
  // adapter for the same entity instead.
  private final EntityUpsertionAdapter<SpamCategory> __upsertionAdapterOfSpamCategory;

  public SpamCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpamCategory = new EntityInsertionAdapter<SpamCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TBL_SPAM_CATEGORY` (`_ID`,`CODE`,`NAME`,`SEQ`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpamCategory entity) {
        // Each nullable field binds SQL NULL rather than being unboxed, so a null Integer never
        // throws here; placeholders 1 to 4 follow the column list in the query.
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID().intValue());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCode().intValue());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getSeq() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSeq().intValue());
        }
      }
    };
    this.__deletionAdapterOfSpamCategory = new EntityDeletionOrUpdateAdapter<SpamCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_SPAM_CATEGORY` WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpamCategory entity) {
        // A null _ID binds NULL, and `_ID = NULL` is never true in SQL, so deleting an entity with
        // no _ID removes nothing.
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID().intValue());
        }
      }
    };
    this.__updateAdapterOfSpamCategory = new EntityDeletionOrUpdateAdapter<SpamCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means a constraint violation skips this row and reports zero changes rather
        // than aborting the transaction.
        return "UPDATE OR IGNORE `TBL_SPAM_CATEGORY` SET `_ID` = ?,`CODE` = ?,`NAME` = ?,`SEQ` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpamCategory entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID().intValue());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCode().intValue());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getSeq() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSeq().intValue());
        }
        // Placeholder 5 is the WHERE key, bound from the same _ID as placeholder 1, so the row is
        // found by the entity's current _ID and that column is rewritten to the same value.
        if (entity.get_ID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.get_ID().intValue());
        }
      }
    };
    this.__upsertionAdapterOfSpamCategory = new EntityUpsertionAdapter<SpamCategory>(new EntityInsertionAdapter<SpamCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate key raises a constraint exception,
        // which the upsertion adapter takes as its signal to switch to the update.
        return "INSERT INTO `TBL_SPAM_CATEGORY` (`_ID`,`CODE`,`NAME`,`SEQ`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpamCategory entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID().intValue());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCode().intValue());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getSeq() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSeq().intValue());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SpamCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the standalone update adapter, this UPDATE has no OR IGNORE, so a constraint
        // failure during the fallback reaches the caller.
        return "UPDATE `TBL_SPAM_CATEGORY` SET `_ID` = ?,`CODE` = ?,`NAME` = ?,`SEQ` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpamCategory entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID().intValue());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCode().intValue());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getSeq() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSeq().intValue());
        }
        if (entity.get_ID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.get_ID().intValue());
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to Integer or String, which Room binds directly, so no type converters are
    // needed.
    return Collections.emptyList();
  }

  @Override
  public Flow<List<SpamCategory>> getSpamCategory() {
    final String _sql = "SELECT * FROM TBL_SPAM_CATEGORY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs the query without a wrapping transaction; the table name array makes
    // Room re-run call() and emit a fresh list after each committed change to TBL_SPAM_CATEGORY.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_SPAM_CATEGORY"}, new Callable<List<SpamCategory>>() {
      @Override
      @NonNull
      public List<SpamCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws IllegalArgumentException rather than reading the wrong one.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
          final int _cursorIndexOfNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
          final int _cursorIndexOfSEQ = CursorUtil.getColumnIndexOrThrow(_cursor, "SEQ");
          // Presized from the cursor's row count; an empty table yields an empty list, not null.
          final List<SpamCategory> _result = new ArrayList<SpamCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SpamCategory _item;
            final Integer _tmpID;
            // isNull is checked first because getInt returns 0 for a NULL column, which could not
            // be told apart from a stored 0.
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getInt(_cursorIndexOfID);
            }
            final Integer _tmpCODE;
            if (_cursor.isNull(_cursorIndexOfCODE)) {
              _tmpCODE = null;
            } else {
              _tmpCODE = _cursor.getInt(_cursorIndexOfCODE);
            }
            final String _tmpNAME;
            if (_cursor.isNull(_cursorIndexOfNAME)) {
              _tmpNAME = null;
            } else {
              _tmpNAME = _cursor.getString(_cursorIndexOfNAME);
            }
            final Integer _tmpSEQ;
            if (_cursor.isNull(_cursorIndexOfSEQ)) {
              _tmpSEQ = null;
            } else {
              _tmpSEQ = _cursor.getInt(_cursorIndexOfSEQ);
            }
            _item = new SpamCategory(_tmpID,_tmpCODE,_tmpNAME,_tmpSEQ);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so an exception while mapping a row still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same acquired statement is reused for every emission, so it goes back to Room's pool
        // only when this callable is garbage collected, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> getSpamCategoryCnt() {
    // count(*) without GROUP BY always yields exactly one row, so LIMIT 0, 1 leaves the result
    // unchanged; with three categories the Flow emits 3, then emits again after any write to the
    // table.
    final String _sql = "SELECT count(*) FROM TBL_SPAM_CATEGORY LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_SPAM_CATEGORY"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null branches cover an empty cursor or a NULL value, which this count query does
          // not produce, so the emitted value is 0 or more.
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
  public Object insertAll(final List<? extends SpamCategory> obj,
      final Continuation<? super List<Long>> arg1) {
    // The true argument asks for the transaction executor; the call suspends the caller until the
    // callable finishes there.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // Wrapping the batch in one transaction makes the inserts all-or-nothing: if any insert
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back the earlier
        // ones.
        __db.beginTransaction();
        try {
          // Returns the new row ids in the same order as obj; an empty list runs no insert and
          // returns an empty list.
          final List<Long> _result = __insertionAdapterOfSpamCategory.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final SpamCategory obj, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is dropped here, so callers cannot
          // tell whether a row matched.
          __deletionAdapterOfSpamCategory.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final SpamCategory obj, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // With INSERT OR REPLACE this returns the rowid of the row that was inserted, or of the
          // row that replaced the old one.
          final Long _result = __insertionAdapterOfSpamCategory.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final SpamCategory obj, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the affected row count: 1 when a row with the entity's _ID exists and
          // was updated, and 0 when none matches or OR IGNORE skipped it.
          _total += __updateAdapterOfSpamCategory.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final SpamCategory obj, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new rowid when the insert succeeds; when the key already exists the
          // adapter runs the update and returns -1, so the result is not a row id in that case.
          final Long _result = __upsertionAdapterOfSpamCategory.upsertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }
}
