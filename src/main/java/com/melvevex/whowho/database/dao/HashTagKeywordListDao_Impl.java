/*
 * Reads and writes HashTagKeywordList rows in the SQLite table TBL_HASHTAG_KEYWORD_LIST through
 * the Room database passed to the constructor. The constructor builds one prepared-statement
 * helper for each kind of write: a replace-insert, a delete by _id, an ignore-update, an
 * insert-then-update pair for upsert, and a bulk delete. Each suspend method runs one helper call
 * inside its own transaction through CoroutinesRoom.execute. Every entity binder fills the twelve
 * columns in the same order, _id first and IACODE last, and binds a Java null as SQL NULL. Update
 * statements also bind _id a second time for their WHERE clause, and getHashTagInfo returns a Flow
 * that re-runs its substring query after the table changes.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvevex.whowho.database.entities.HashTagKeywordList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public final class HashTagKeywordListDao_Impl extends HashTagKeywordListDao {
  /**
   * Shared by every adapter and statement below; each public method opens its transaction on this
   * same instance.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: if an entity's key collides with an existing row, that row is replaced
   * rather than the insert failing.
   */
  private final EntityInsertionAdapter<HashTagKeywordList> __insertionAdapterOfHashTagKeywordList;

  /**
   * Matches rows by _id only, so only get_id() is bound and the other fields of the entity are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<HashTagKeywordList> __deletionAdapterOfHashTagKeywordList;

  /**
   * UPDATE OR IGNORE: a constraint conflict skips the row instead of throwing, and the call then
   * reports 0 changed rows.
   */
  private final EntityDeletionOrUpdateAdapter<HashTagKeywordList> __updateAdapterOfHashTagKeywordList;

  /**
   * A single compiled DELETE statement that callers borrow with acquire() and must hand back with
   * release().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Pairs a plain INSERT with a plain UPDATE. The library tries the insert first and runs the
   * update only when the insert hits a unique-constraint conflict.
   */
  private final EntityUpsertionAdapter<HashTagKeywordList> __upsertionAdapterOfHashTagKeywordList;

  public HashTagKeywordListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHashTagKeywordList = new EntityInsertionAdapter<HashTagKeywordList>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HashTagKeywordList entity) {
        // The null check is needed because bindLong takes a primitive, and unboxing a null _id
        // would throw NullPointerException. A null _id is bound as SQL NULL instead.
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        if (entity.getKeyword() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKeyword());
        }
        if (entity.getOption1() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOption1());
        }
        if (entity.getOption2() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOption2());
        }
        if (entity.getOption3() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOption3());
        }
        if (entity.getSearchKwd() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSearchKwd());
        }
        if (entity.getStatusShow() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatusShow());
        }
        if (entity.getLandingUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLandingUrl());
        }
        if (entity.getMsgShow() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMsgShow());
        }
        if (entity.getRecentShow() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRecentShow());
        }
        if (entity.getAlwaysShow() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAlwaysShow());
        }
        if (entity.getIaCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getIaCode());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The twelve placeholders line up one-to-one with bind indexes 1 to 12 above. Reordering
        // the column list here means reordering the bind calls as well.
        return "INSERT OR REPLACE INTO `TBL_HASHTAG_KEYWORD_LIST` (`_id`,`KEYWORD`,`OPTION1`,`OPTION2`,`OPTION3`,`SEARCHKWD`,`STATUSSHOW`,`LANDINGURL`,`MSGSHOW`,`RECENTSHOW`,`ALWAYSSHOW`,`IACODE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfHashTagKeywordList = new EntityDeletionOrUpdateAdapter<HashTagKeywordList>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HashTagKeywordList entity) {
        // With a null _id the clause becomes `_id` = NULL, which is never true in SQL, so no row
        // is deleted.
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_HASHTAG_KEYWORD_LIST` WHERE `_id` = ?";
      }
    };
    this.__updateAdapterOfHashTagKeywordList = new EntityDeletionOrUpdateAdapter<HashTagKeywordList>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HashTagKeywordList entity) {
        // Indexes 1 to 12 fill the SET list in the same column order as the insert binder.
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        if (entity.getKeyword() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKeyword());
        }
        if (entity.getOption1() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOption1());
        }
        if (entity.getOption2() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOption2());
        }
        if (entity.getOption3() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOption3());
        }
        if (entity.getSearchKwd() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSearchKwd());
        }
        if (entity.getStatusShow() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatusShow());
        }
        if (entity.getLandingUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLandingUrl());
        }
        if (entity.getMsgShow() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMsgShow());
        }
        if (entity.getRecentShow() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRecentShow());
        }
        if (entity.getAlwaysShow() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAlwaysShow());
        }
        if (entity.getIaCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getIaCode());
        }
        // Index 13 feeds the WHERE clause. For example, an entity with _id 5 gives SET `_id` = 5
        // ... WHERE `_id` = 5, so the key stays unchanged. A null _id matches no row.
        if (entity.get_id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.get_id());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The first twelve placeholders belong to SET and the thirteenth to WHERE. This matches
        // the bind order above.
        return "UPDATE OR IGNORE `TBL_HASHTAG_KEYWORD_LIST` SET `_id` = ?,`KEYWORD` = ?,`OPTION1` = ?,`OPTION2` = ?,`OPTION3` = ?,`SEARCHKWD` = ?,`STATUSSHOW` = ?,`LANDINGURL` = ?,`MSGSHOW` = ?,`RECENTSHOW` = ?,`ALWAYSSHOW` = ?,`IACODE` = ? WHERE `_id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM TBL_HASHTAG_KEYWORD_LIST";
        return _query;
      }
    };
    // The first adapter is the insert attempt. It must be a plain INSERT, not OR REPLACE, so that
    // a duplicate key raises the conflict that switches to the update path.
    this.__upsertionAdapterOfHashTagKeywordList = new EntityUpsertionAdapter<HashTagKeywordList>(new EntityInsertionAdapter<HashTagKeywordList>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HashTagKeywordList entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        if (entity.getKeyword() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKeyword());
        }
        if (entity.getOption1() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOption1());
        }
        if (entity.getOption2() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOption2());
        }
        if (entity.getOption3() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOption3());
        }
        if (entity.getSearchKwd() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSearchKwd());
        }
        if (entity.getStatusShow() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatusShow());
        }
        if (entity.getLandingUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLandingUrl());
        }
        if (entity.getMsgShow() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMsgShow());
        }
        if (entity.getRecentShow() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRecentShow());
        }
        if (entity.getAlwaysShow() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAlwaysShow());
        }
        if (entity.getIaCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getIaCode());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // There is no conflict clause here on purpose. A duplicate _id must fail so the upsertion
        // adapter can fall back to the UPDATE below.
        return "INSERT INTO `TBL_HASHTAG_KEYWORD_LIST` (`_id`,`KEYWORD`,`OPTION1`,`OPTION2`,`OPTION3`,`SEARCHKWD`,`STATUSSHOW`,`LANDINGURL`,`MSGSHOW`,`RECENTSHOW`,`ALWAYSSHOW`,`IACODE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<HashTagKeywordList>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HashTagKeywordList entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        if (entity.getKeyword() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKeyword());
        }
        if (entity.getOption1() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOption1());
        }
        if (entity.getOption2() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOption2());
        }
        if (entity.getOption3() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOption3());
        }
        if (entity.getSearchKwd() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSearchKwd());
        }
        if (entity.getStatusShow() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatusShow());
        }
        if (entity.getLandingUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLandingUrl());
        }
        if (entity.getMsgShow() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMsgShow());
        }
        if (entity.getRecentShow() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRecentShow());
        }
        if (entity.getAlwaysShow() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAlwaysShow());
        }
        if (entity.getIaCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getIaCode());
        }
        // The same _id is bound again to locate the row that the failed insert collided with.
        if (entity.get_id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.get_id());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE, without OR IGNORE, so a conflict during the fallback surfaces as an
        // error instead of being skipped.
        return "UPDATE `TBL_HASHTAG_KEYWORD_LIST` SET `_id` = ?,`KEYWORD` = ?,`OPTION1` = ?,`OPTION2` = ?,`OPTION3` = ?,`SEARCHKWD` = ?,`STATUSSHOW` = ?,`LANDINGURL` = ?,`MSGSHOW` = ?,`RECENTSHOW` = ?,`ALWAYSSHOW` = ?,`IACODE` = ? WHERE `_id` = ?";
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column is read and written as Integer or String, so no
    // type converters are involved.
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true argument runs the callable inside a transaction on Room's transaction executor. The
    // suspend result is delivered through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins, and the outer finally releases
        // it. It goes back to the shared pool even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // The inner try ends the transaction before the outer finally releases the statement.
          // The transaction is closed on every path.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // endTransaction commits only after this flag is set. If executeUpdateDelete throws,
            // the flag is never set and the delete is rolled back.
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
  public Flow<List<HashTagKeywordList>> getHashTagInfo(final String receiveString) {
    // This is a substring match. For example, receiveString "cafe" becomes the pattern '%cafe%',
    // which matches a KEYWORD of "my cafe list". A null argument makes the whole pattern NULL, so
    // no row matches. An empty string gives '%%', which matches every non-null KEYWORD.
    final String _sql = "SELECT * FROM TBL_HASHTAG_KEYWORD_LIST WHERE KEYWORD LIKE '%' || ? || '%'";
    // The statement declares one parameter. It is bound once here and reused unchanged each time
    // the Flow re-queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (receiveString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiveString);
    }
    // The false argument means the read is not wrapped in a transaction. The table-name array
    // tells Room which table's invalidation should trigger a fresh emission of the full result
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TBL_HASHTAG_KEYWORD_LIST"}, new Callable<List<HashTagKeywordList>>() {
      @Override
      @NonNull
      public List<HashTagKeywordList> call() throws Exception {
        // The cursor is not copied first, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query run, not once per row. If a
          // column is missing from the result, the lookup throws instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "KEYWORD");
          final int _cursorIndexOfOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "OPTION1");
          final int _cursorIndexOfOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "OPTION2");
          final int _cursorIndexOfOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "OPTION3");
          final int _cursorIndexOfSearchKwd = CursorUtil.getColumnIndexOrThrow(_cursor, "SEARCHKWD");
          final int _cursorIndexOfStatusShow = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUSSHOW");
          final int _cursorIndexOfLandingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "LANDINGURL");
          final int _cursorIndexOfMsgShow = CursorUtil.getColumnIndexOrThrow(_cursor, "MSGSHOW");
          final int _cursorIndexOfRecentShow = CursorUtil.getColumnIndexOrThrow(_cursor, "RECENTSHOW");
          final int _cursorIndexOfAlwaysShow = CursorUtil.getColumnIndexOrThrow(_cursor, "ALWAYSSHOW");
          final int _cursorIndexOfIaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "IACODE");
          // The list is pre-sized to the cursor's row count. An empty table yields an empty list,
          // not null.
          final List<HashTagKeywordList> _result = new ArrayList<HashTagKeywordList>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HashTagKeywordList _item;
            final Integer id;
            // Each column is tested with isNull first, so a NULL stays null in the entity instead
            // of turning into 0 or an empty string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              id = null;
            } else {
              // _id is written with bindLong but read back here with getInt into an Integer.
              id = _cursor.getInt(_cursorIndexOfId);
            }
            final String keyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              keyword = null;
            } else {
              keyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String option1;
            if (_cursor.isNull(_cursorIndexOfOption1)) {
              option1 = null;
            } else {
              option1 = _cursor.getString(_cursorIndexOfOption1);
            }
            final String option2;
            if (_cursor.isNull(_cursorIndexOfOption2)) {
              option2 = null;
            } else {
              option2 = _cursor.getString(_cursorIndexOfOption2);
            }
            final String option3;
            if (_cursor.isNull(_cursorIndexOfOption3)) {
              option3 = null;
            } else {
              option3 = _cursor.getString(_cursorIndexOfOption3);
            }
            final String searchKwd;
            if (_cursor.isNull(_cursorIndexOfSearchKwd)) {
              searchKwd = null;
            } else {
              searchKwd = _cursor.getString(_cursorIndexOfSearchKwd);
            }
            final String statusShow;
            if (_cursor.isNull(_cursorIndexOfStatusShow)) {
              statusShow = null;
            } else {
              statusShow = _cursor.getString(_cursorIndexOfStatusShow);
            }
            final String landingUrl;
            if (_cursor.isNull(_cursorIndexOfLandingUrl)) {
              landingUrl = null;
            } else {
              landingUrl = _cursor.getString(_cursorIndexOfLandingUrl);
            }
            final String msgShow;
            if (_cursor.isNull(_cursorIndexOfMsgShow)) {
              msgShow = null;
            } else {
              msgShow = _cursor.getString(_cursorIndexOfMsgShow);
            }
            final String recentShow;
            if (_cursor.isNull(_cursorIndexOfRecentShow)) {
              recentShow = null;
            } else {
              recentShow = _cursor.getString(_cursorIndexOfRecentShow);
            }
            final String alwaysShow;
            if (_cursor.isNull(_cursorIndexOfAlwaysShow)) {
              alwaysShow = null;
            } else {
              alwaysShow = _cursor.getString(_cursorIndexOfAlwaysShow);
            }
            final String iaCode;
            if (_cursor.isNull(_cursorIndexOfIaCode)) {
              iaCode = null;
            } else {
              iaCode = _cursor.getString(_cursorIndexOfIaCode);
            }
            // The arguments follow the constructor's parameter order, which here matches the
            // column order. Changing the entity's constructor means changing this call to match.
            _item = new HashTagKeywordList(id,keyword,option1,option2,option3,searchKwd,statusShow,landingUrl,msgShow,recentShow,alwaysShow,iaCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the bound query statement is kept so the
          // next emission can run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query statement is returned to the pool only when this callable object is finalized.
        // It has to outlive individual runs because every emission reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Object insertAll(final List<? extends HashTagKeywordList> entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All inserts run in one transaction, so a failure partway through the list rolls back
          // the earlier rows too. The returned row ids follow the order of the entities, and an
          // empty list gives an empty result.
          final List<Long> _result = __insertionAdapterOfHashTagKeywordList.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final HashTagKeywordList entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() returns the number of deleted rows, but that count is discarded. A row that
          // is missing, or an entity with a null _id, completes without error.
          __deletionAdapterOfHashTagKeywordList.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final HashTagKeywordList entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the row that was written. With OR REPLACE, this is also the case
          // when an existing row with the same key was replaced.
          final Long _result = __insertionAdapterOfHashTagKeywordList.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final HashTagKeywordList entity,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count is 1 when a row with that _id exists and was changed. It is 0 when no row
          // matches or when OR IGNORE skipped the update because of a conflict.
          final int _total = __updateAdapterOfHashTagKeywordList.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final HashTagKeywordList entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id when the insert succeeds. When the insert conflicts and the
          // update path runs instead, the library returns -1 rather than the existing row's id.
          final Long _result = __upsertionAdapterOfHashTagKeywordList.upsertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
