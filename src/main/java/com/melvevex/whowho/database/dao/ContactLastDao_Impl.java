/*
 * Implements the ContactLastDao contract as a Room-backed DAO over the single table
 * TBL_CONTACT_LAST, turning ContactLast objects into bound SQL parameters and cursor rows back
 * into ContactLast objects. The constructor builds every statement adapter once, and the methods
 * reuse them against the same RoomDatabase. Writes (insert, insertAll, update, upsert, delete,
 * removeContactLast, removeBlockHistroyList) run through CoroutinesRoom.execute inside explicit
 * begin/setSuccessful/end transactions. Reads either return one-shot results or Flows that re-run
 * their query whenever TBL_CONTACT_LAST changes. Caller-supplied SupportSQLiteQuery objects feed
 * the raw count/delete path and the search path.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvevex.whowho.database.entities.ContactLast;
import com.melvevex.whowho.database.entities.ContactLastWithMemoListIdx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Holds no state of its own beyond the database handle and the adapters built in the constructor,
 * so one instance can serve every call as long as that database stays open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactLastDao_Impl extends ContactLastDao {
  // Database that every adapter, shared statement, query and transaction in this class runs
  // against; all adapters below are created with this same instance.
  private final RoomDatabase __db;

  // Adapter whose statement is INSERT OR REPLACE over all fifteen columns; used by both insert and
  // insertAll.
  private final EntityInsertionAdapter<ContactLast> __insertionAdapterOfContactLast;

  // Adapter that deletes one row matched only by its _ID, used by delete.
  private final EntityDeletionOrUpdateAdapter<ContactLast> __deletionAdapterOfContactLast;

  // Adapter that rewrites all fifteen columns of the row whose _ID matches, using UPDATE OR
  // IGNORE; used by update.
  private final EntityDeletionOrUpdateAdapter<ContactLast> __updateAdapterOfContactLast;

  // Single compiled DELETE-by-_ID statement that removeContactLast acquires, binds and releases on
  // each call instead of recompiling it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveContactLast;

  // Pairs a plain INSERT adapter with a plain UPDATE adapter so upsert can fall back from one to
  // the other.
  private final EntityUpsertionAdapter<ContactLast> __upsertionAdapterOfContactLast;

  // Only stores the database and builds adapter objects; no SQL runs here, because each adapter
  // compiles its createQuery text lazily on first use.
  public ContactLastDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactLast = new EntityInsertionAdapter<ContactLast>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactLast entity) {
        // Each nullable getter is checked before binding so a null boxed value becomes SQL NULL
        // instead of failing when it is unboxed for bindLong. The parameter indexes 1 to 15 follow
        // the column order in createQuery exactly, so adding or reordering a column means changing
        // both places together.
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
        if (entity.getContactTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getContactTypeId());
        }
        // Text columns go through bindString; the integer-typed ones above and below go through
        // bindLong, which widens the Integer values.
        if (entity.getUserPh() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserPh());
        }
        if (entity.getUserRealPh() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserRealPh());
        }
        if (entity.getCallType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCallType());
        }
        if (entity.getCallDuration() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCallDuration());
        }
        if (entity.getSmsContent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSmsContent());
        }
        if (entity.getSmsDataPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSmsDataPath());
        }
        if (entity.getSmsType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSmsType());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getMsgId());
        }
        if (entity.getSmsCcCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getSmsCcCount());
        }
        // DATE is bound as a long; the day-window query in getBlockHistoryCountToday compares it
        // against epoch seconds multiplied by 1000, so values are expected in milliseconds.
        if (entity.getDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getDate());
        }
        if (entity.getDates() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDates());
        }
        if (entity.getLogType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getLogType());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that collides on a uniqueness constraint is removed and this one
        // written in its place, so insert never fails on a duplicate key; the returned row id is
        // that of the new row.
        return "INSERT OR REPLACE INTO `TBL_CONTACT_LAST` (`_ID`,`CONTACT_IDX`,`CONTACT_TYPE_ID`,`USER_PH`,`USER_REAL_PH`,`CALL_TYPE`,`CALL_DURATION`,`SMS_CONTENT`,`SMS_DATA_PATH`,`SMS_TYPE`,`MSG_ID`,`SMS_CC_COUNT`,`DATE`,`DATES`,`LOG_TYPE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfContactLast = new EntityDeletionOrUpdateAdapter<ContactLast>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactLast entity) {
        // Only the key is bound; every other field of the passed entity is ignored. A null _ID
        // binds NULL, and since _ID = NULL is never true in SQL, nothing is deleted.
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_CONTACT_LAST` WHERE `_ID` = ?";
      }
    };
    this.__updateAdapterOfContactLast = new EntityDeletionOrUpdateAdapter<ContactLast>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactLast entity) {
        // Parameter 1 feeds SET `_ID` = ? and parameter 16 further down feeds WHERE `_ID` = ?;
        // both come from the same getter, so this adapter rewrites a row in place but can never
        // move it to a new key.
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
        if (entity.getContactTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getContactTypeId());
        }
        if (entity.getUserPh() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserPh());
        }
        if (entity.getUserRealPh() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserRealPh());
        }
        if (entity.getCallType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCallType());
        }
        if (entity.getCallDuration() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCallDuration());
        }
        if (entity.getSmsContent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSmsContent());
        }
        if (entity.getSmsDataPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSmsDataPath());
        }
        if (entity.getSmsType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSmsType());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getMsgId());
        }
        if (entity.getSmsCcCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getSmsCcCount());
        }
        if (entity.getDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getDate());
        }
        if (entity.getDates() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDates());
        }
        if (entity.getLogType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getLogType());
        }
        if (entity.get_ID() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.get_ID());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a constraint conflict skip the row silently, so handle then reports 0
        // changed rows instead of throwing.
        return "UPDATE OR IGNORE `TBL_CONTACT_LAST` SET `_ID` = ?,`CONTACT_IDX` = ?,`CONTACT_TYPE_ID` = ?,`USER_PH` = ?,`USER_REAL_PH` = ?,`CALL_TYPE` = ?,`CALL_DURATION` = ?,`SMS_CONTENT` = ?,`SMS_DATA_PATH` = ?,`SMS_TYPE` = ?,`MSG_ID` = ?,`SMS_CC_COUNT` = ?,`DATE` = ?,`DATES` = ?,`LOG_TYPE` = ? WHERE `_ID` = ?";
      }
    };
    this.__preparedStmtOfRemoveContactLast = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Same delete as the deletion adapter, but bound from a bare int id rather than from an
        // entity.
        final String _query = "DELETE FROM TBL_CONTACT_LAST WHERE _ID = ?";
        return _query;
      }
    };
    // On upsert the first adapter's insert is tried; if it fails on a uniqueness constraint, the
    // second adapter updates the existing row with the same entity.
    this.__upsertionAdapterOfContactLast = new EntityUpsertionAdapter<ContactLast>(new EntityInsertionAdapter<ContactLast>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactLast entity) {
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
        if (entity.getContactTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getContactTypeId());
        }
        if (entity.getUserPh() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserPh());
        }
        if (entity.getUserRealPh() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserRealPh());
        }
        if (entity.getCallType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCallType());
        }
        if (entity.getCallDuration() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCallDuration());
        }
        if (entity.getSmsContent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSmsContent());
        }
        if (entity.getSmsDataPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSmsDataPath());
        }
        if (entity.getSmsType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSmsType());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getMsgId());
        }
        if (entity.getSmsCcCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getSmsCcCount());
        }
        if (entity.getDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getDate());
        }
        if (entity.getDates() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDates());
        }
        if (entity.getLogType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getLogType());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // No conflict clause here, unlike the insertion adapter above: a key clash must raise a
        // constraint exception so the upsertion adapter can switch to its UPDATE.
        return "INSERT INTO `TBL_CONTACT_LAST` (`_ID`,`CONTACT_IDX`,`CONTACT_TYPE_ID`,`USER_PH`,`USER_REAL_PH`,`CALL_TYPE`,`CALL_DURATION`,`SMS_CONTENT`,`SMS_DATA_PATH`,`SMS_TYPE`,`MSG_ID`,`SMS_CC_COUNT`,`DATE`,`DATES`,`LOG_TYPE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<ContactLast>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactLast entity) {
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
        if (entity.getContactTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getContactTypeId());
        }
        if (entity.getUserPh() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserPh());
        }
        if (entity.getUserRealPh() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserRealPh());
        }
        if (entity.getCallType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCallType());
        }
        if (entity.getCallDuration() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCallDuration());
        }
        if (entity.getSmsContent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSmsContent());
        }
        if (entity.getSmsDataPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSmsDataPath());
        }
        if (entity.getSmsType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSmsType());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getMsgId());
        }
        if (entity.getSmsCcCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getSmsCcCount());
        }
        if (entity.getDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getDate());
        }
        if (entity.getDates() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDates());
        }
        if (entity.getLogType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getLogType());
        }
        // Index 16 binds the WHERE key, mirroring the update adapter, so the upsert's update path
        // only touches the row that has the entity's own _ID.
        if (entity.get_ID() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.get_ID());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE without OR IGNORE, so a conflict during the upsert's update step raises an
        // exception instead of being skipped.
        return "UPDATE `TBL_CONTACT_LAST` SET `_ID` = ?,`CONTACT_IDX` = ?,`CONTACT_TYPE_ID` = ?,`USER_PH` = ?,`USER_REAL_PH` = ?,`CALL_TYPE` = ?,`CALL_DURATION` = ?,`SMS_CONTENT` = ?,`SMS_DATA_PATH` = ?,`SMS_TYPE` = ?,`MSG_ID` = ?,`SMS_CC_COUNT` = ?,`DATE` = ?,`DATES` = ?,`LOG_TYPE` = ? WHERE `_ID` = ?";
      }
    });
  }

  // An empty list tells Room that no TypeConverter classes are needed, because every column maps
  // directly to Integer, Long or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs a caller-built query on the calling thread and reads column 0 of the first row as an int,
  // returning 0 when the cursor has no rows. Any DELETE or count semantics come entirely from the
  // SupportSQLiteQuery passed in.
  @Override
  public int deleteContactLast(final SupportSQLiteQuery query) {
    // Throws if this blocking call is made from inside a coroutine-based Room transaction, where
    // it could block the transaction's thread.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory, so it has to be closed in the
    // finally below.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Flow of the number of rows with CALL_TYPE 6 and CONTACT_TYPE_ID 1 whose DATE falls in the
  // current day. Each emission recomputes the day window, because date() is evaluated at query
  // time.
  @Override
  public Flow<Integer> getBlockHistoryCountToday() {
    // The window comes from SQLite's date(), which uses UTC. If today's UTC midnight is S epoch
    // seconds, the bounds are S*1000 and (S+86400)*1000 milliseconds. BETWEEN includes both ends,
    // so a row stamped exactly at the next midnight also counts.
    final String _sql = "select count(*)  from TBL_CONTACT_LAST where CALL_TYPE = 6 AND CONTACT_TYPE_ID = 1 AND DATE between strftime('%s', date()) * 1000 and strftime('%s', date('now', '+1 day')) * 1000";
    // The query has no parameters, hence 0 bind arguments; the acquired statement is returned to
    // Room's pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable each time TBL_CONTACT_LAST is invalidated by a write, so
    // collectors get a fresh count after every insert, update or delete.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_CONTACT_LAST"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always returns a row, but the code still maps both a missing row and a NULL
          // value to a null Integer, so collectors should be ready for null.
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

      // The pooled statement is tied to the lifetime of this callable, so it is released only when
      // the Flow's callable is garbage-collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of every full row matching the same CALL_TYPE 6 and CONTACT_TYPE_ID 1 filter as the count
  // above, with no date limit, re-emitted on every table change.
  @Override
  public Flow<List<ContactLast>> getBlockHistoryList() {
    // Newest first; rows with the same DATE are ordered by higher _ID first, so the order stays
    // stable when timestamps tie.
    final String _sql = "select * from TBL_CONTACT_LAST WHERE CALL_TYPE = 6 AND CONTACT_TYPE_ID = 1 ORDER BY DATE DESC, _ID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_CONTACT_LAST"}, new Callable<List<ContactLast>>() {
      @Override
      @NonNull
      public List<ContactLast> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per query, not per row. The OrThrow variant fails
          // fast if select * ever stops returning one of the fifteen columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfContactIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTACT_IDX");
          final int _cursorIndexOfContactTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTACT_TYPE_ID");
          final int _cursorIndexOfUserPh = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_PH");
          final int _cursorIndexOfUserRealPh = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_REAL_PH");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "CALL_TYPE");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "CALL_DURATION");
          final int _cursorIndexOfSmsContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SMS_CONTENT");
          final int _cursorIndexOfSmsDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "SMS_DATA_PATH");
          final int _cursorIndexOfSmsType = CursorUtil.getColumnIndexOrThrow(_cursor, "SMS_TYPE");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "MSG_ID");
          final int _cursorIndexOfSmsCcCount = CursorUtil.getColumnIndexOrThrow(_cursor, "SMS_CC_COUNT");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "DATES");
          final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "LOG_TYPE");
          // Presizes the list to the row count so appending each row does not resize the backing
          // array.
          final List<ContactLast> _result = new ArrayList<ContactLast>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactLast _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpContactIdx;
            if (_cursor.isNull(_cursorIndexOfContactIdx)) {
              _tmpContactIdx = null;
            } else {
              _tmpContactIdx = _cursor.getInt(_cursorIndexOfContactIdx);
            }
            final Integer _tmpContactTypeId;
            if (_cursor.isNull(_cursorIndexOfContactTypeId)) {
              _tmpContactTypeId = null;
            } else {
              _tmpContactTypeId = _cursor.getInt(_cursorIndexOfContactTypeId);
            }
            final String _tmpUserPh;
            if (_cursor.isNull(_cursorIndexOfUserPh)) {
              _tmpUserPh = null;
            } else {
              _tmpUserPh = _cursor.getString(_cursorIndexOfUserPh);
            }
            final String _tmpUserRealPh;
            if (_cursor.isNull(_cursorIndexOfUserRealPh)) {
              _tmpUserRealPh = null;
            } else {
              _tmpUserRealPh = _cursor.getString(_cursorIndexOfUserRealPh);
            }
            final Integer _tmpCallType;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpCallType = null;
            } else {
              _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
            }
            final Integer _tmpCallDuration;
            if (_cursor.isNull(_cursorIndexOfCallDuration)) {
              _tmpCallDuration = null;
            } else {
              _tmpCallDuration = _cursor.getInt(_cursorIndexOfCallDuration);
            }
            final String _tmpSmsContent;
            if (_cursor.isNull(_cursorIndexOfSmsContent)) {
              _tmpSmsContent = null;
            } else {
              _tmpSmsContent = _cursor.getString(_cursorIndexOfSmsContent);
            }
            final String _tmpSmsDataPath;
            if (_cursor.isNull(_cursorIndexOfSmsDataPath)) {
              _tmpSmsDataPath = null;
            } else {
              _tmpSmsDataPath = _cursor.getString(_cursorIndexOfSmsDataPath);
            }
            final Integer _tmpSmsType;
            if (_cursor.isNull(_cursorIndexOfSmsType)) {
              _tmpSmsType = null;
            } else {
              _tmpSmsType = _cursor.getInt(_cursorIndexOfSmsType);
            }
            final Integer _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getInt(_cursorIndexOfMsgId);
            }
            final Integer _tmpSmsCcCount;
            if (_cursor.isNull(_cursorIndexOfSmsCcCount)) {
              _tmpSmsCcCount = null;
            } else {
              _tmpSmsCcCount = _cursor.getInt(_cursorIndexOfSmsCcCount);
            }
            // DATE is the only numeric column read as a Long; all the other numeric columns are
            // read with getInt.
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final String _tmpDates;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmpDates = null;
            } else {
              _tmpDates = _cursor.getString(_cursorIndexOfDates);
            }
            final Integer _tmpLogType;
            if (_cursor.isNull(_cursorIndexOfLogType)) {
              _tmpLogType = null;
            } else {
              _tmpLogType = _cursor.getInt(_cursorIndexOfLogType);
            }
            // The constructor arguments follow the same fifteen-column order used by the insert
            // adapters' bind methods.
            _item = new ContactLast(_tmpId,_tmpContactIdx,_tmpContactTypeId,_tmpUserPh,_tmpUserRealPh,_tmpCallType,_tmpCallDuration,_tmpSmsContent,_tmpSmsDataPath,_tmpSmsType,_tmpMsgId,_tmpSmsCcCount,_tmpDate,_tmpDates,_tmpLogType);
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

  // Suspend-style search running a caller-built query and pairing each row's ContactLast with an
  // extra M_CONTACT_IDX value. Because the caller controls the SELECT list, any column may be
  // missing from the result.
  @Override
  public Object getRecentListSearch(final SupportSQLiteQuery query,
      final Continuation<? super List<ContactLastWithMemoListIdx>> continuation) {
    // Lets Room cancel the running SQLite query when the calling coroutine is cancelled, instead
    // of letting it finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactLastWithMemoListIdx>>() {
      @Override
      @NonNull
      public List<ContactLastWithMemoListIdx> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, _cancellationSignal);
        try {
          // Unlike getColumnIndexOrThrow, getColumnIndex returns -1 for a missing column, and the
          // -1 checks below turn each absent column into null instead of an error.
          final int _cursorIndexOfMContactIdx = CursorUtil.getColumnIndex(_cursor, "M_CONTACT_IDX");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_ID");
          final int _cursorIndexOfContactIdx = CursorUtil.getColumnIndex(_cursor, "CONTACT_IDX");
          final int _cursorIndexOfContactTypeId = CursorUtil.getColumnIndex(_cursor, "CONTACT_TYPE_ID");
          final int _cursorIndexOfUserPh = CursorUtil.getColumnIndex(_cursor, "USER_PH");
          final int _cursorIndexOfUserRealPh = CursorUtil.getColumnIndex(_cursor, "USER_REAL_PH");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndex(_cursor, "CALL_TYPE");
          final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndex(_cursor, "CALL_DURATION");
          final int _cursorIndexOfSmsContent = CursorUtil.getColumnIndex(_cursor, "SMS_CONTENT");
          final int _cursorIndexOfSmsDataPath = CursorUtil.getColumnIndex(_cursor, "SMS_DATA_PATH");
          final int _cursorIndexOfSmsType = CursorUtil.getColumnIndex(_cursor, "SMS_TYPE");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndex(_cursor, "MSG_ID");
          final int _cursorIndexOfSmsCcCount = CursorUtil.getColumnIndex(_cursor, "SMS_CC_COUNT");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "DATE");
          final int _cursorIndexOfDates = CursorUtil.getColumnIndex(_cursor, "DATES");
          final int _cursorIndexOfLogType = CursorUtil.getColumnIndex(_cursor, "LOG_TYPE");
          final List<ContactLastWithMemoListIdx> _result = new ArrayList<ContactLastWithMemoListIdx>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactLastWithMemoListIdx _item;
            final Integer _tmpMContactIdx;
            // The -1 check comes first so isNull is never called with an invalid index; a missing
            // column and a NULL value end up the same, as null.
            if (_cursorIndexOfMContactIdx == -1 || _cursor.isNull(_cursorIndexOfMContactIdx)) {
              _tmpMContactIdx = null;
            } else {
              _tmpMContactIdx = _cursor.getInt(_cursorIndexOfMContactIdx);
            }
            final Integer _tmpId;
            if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpContactIdx_1;
            if (_cursorIndexOfContactIdx == -1 || _cursor.isNull(_cursorIndexOfContactIdx)) {
              _tmpContactIdx_1 = null;
            } else {
              _tmpContactIdx_1 = _cursor.getInt(_cursorIndexOfContactIdx);
            }
            final Integer _tmpContactTypeId;
            if (_cursorIndexOfContactTypeId == -1 || _cursor.isNull(_cursorIndexOfContactTypeId)) {
              _tmpContactTypeId = null;
            } else {
              _tmpContactTypeId = _cursor.getInt(_cursorIndexOfContactTypeId);
            }
            final String _tmpUserPh;
            if (_cursorIndexOfUserPh == -1 || _cursor.isNull(_cursorIndexOfUserPh)) {
              _tmpUserPh = null;
            } else {
              _tmpUserPh = _cursor.getString(_cursorIndexOfUserPh);
            }
            final String _tmpUserRealPh;
            if (_cursorIndexOfUserRealPh == -1 || _cursor.isNull(_cursorIndexOfUserRealPh)) {
              _tmpUserRealPh = null;
            } else {
              _tmpUserRealPh = _cursor.getString(_cursorIndexOfUserRealPh);
            }
            final Integer _tmpCallType;
            if (_cursorIndexOfCallType == -1 || _cursor.isNull(_cursorIndexOfCallType)) {
              _tmpCallType = null;
            } else {
              _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
            }
            final Integer _tmpCallDuration;
            if (_cursorIndexOfCallDuration == -1 || _cursor.isNull(_cursorIndexOfCallDuration)) {
              _tmpCallDuration = null;
            } else {
              _tmpCallDuration = _cursor.getInt(_cursorIndexOfCallDuration);
            }
            final String _tmpSmsContent;
            if (_cursorIndexOfSmsContent == -1 || _cursor.isNull(_cursorIndexOfSmsContent)) {
              _tmpSmsContent = null;
            } else {
              _tmpSmsContent = _cursor.getString(_cursorIndexOfSmsContent);
            }
            final String _tmpSmsDataPath;
            if (_cursorIndexOfSmsDataPath == -1 || _cursor.isNull(_cursorIndexOfSmsDataPath)) {
              _tmpSmsDataPath = null;
            } else {
              _tmpSmsDataPath = _cursor.getString(_cursorIndexOfSmsDataPath);
            }
            final Integer _tmpSmsType;
            if (_cursorIndexOfSmsType == -1 || _cursor.isNull(_cursorIndexOfSmsType)) {
              _tmpSmsType = null;
            } else {
              _tmpSmsType = _cursor.getInt(_cursorIndexOfSmsType);
            }
            final Integer _tmpMsgId;
            if (_cursorIndexOfMsgId == -1 || _cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getInt(_cursorIndexOfMsgId);
            }
            final Integer _tmpSmsCcCount;
            if (_cursorIndexOfSmsCcCount == -1 || _cursor.isNull(_cursorIndexOfSmsCcCount)) {
              _tmpSmsCcCount = null;
            } else {
              _tmpSmsCcCount = _cursor.getInt(_cursorIndexOfSmsCcCount);
            }
            final Long _tmpDate;
            if (_cursorIndexOfDate == -1 || _cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final String _tmpDates;
            if (_cursorIndexOfDates == -1 || _cursor.isNull(_cursorIndexOfDates)) {
              _tmpDates = null;
            } else {
              _tmpDates = _cursor.getString(_cursorIndexOfDates);
            }
            final Integer _tmpLogType;
            if (_cursorIndexOfLogType == -1 || _cursor.isNull(_cursorIndexOfLogType)) {
              _tmpLogType = null;
            } else {
              _tmpLogType = _cursor.getInt(_cursorIndexOfLogType);
            }
            ContactLast _item_1;
            // The _1 suffix separates this ContactLast's CONTACT_IDX from M_CONTACT_IDX; the two
            // values come from different columns and must not be swapped.
            _item_1 = new ContactLast(_tmpId,_tmpContactIdx_1,_tmpContactTypeId,_tmpUserPh,_tmpUserRealPh,_tmpCallType,_tmpCallDuration,_tmpSmsContent,_tmpSmsDataPath,_tmpSmsType,_tmpMsgId,_tmpSmsCcCount,_tmpDate,_tmpDates,_tmpLogType);
            // Wraps the rebuilt row with M_CONTACT_IDX; if the query does not select that column,
            // every item carries null for it.
            _item = new ContactLastWithMemoListIdx(_item_1, _tmpMContactIdx);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  // Inserts the whole list through the INSERT OR REPLACE adapter and returns one row id per
  // entity, in the list's order.
  @Override
  public Object insertAll(final List<? extends ContactLast> contacts,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // A single transaction means a failure partway through rolls back the rows already
        // inserted, so the list is written in full or not at all.
        __db.beginTransaction();
        try {
          // For an empty list no statement runs and an empty id list comes back.
          final List<Long> _result = __insertionAdapterOfContactLast.insertAndReturnIdsList(contacts);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every row whose _ID is in idList and returns the number of rows removed.
  @Override
  public Object removeBlockHistroyList(final List<Integer> idList,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The IN list gets one placeholder per id, so the SQL text changes with the list size and
        // is compiled on each call. For three ids it reads "DELETE FROM TBL_CONTACT_LAST WHERE _ID
        // in (?,?,?)"; for an empty list it becomes "in ()", which SQLite accepts and which
        // matches no rows.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM TBL_CONTACT_LAST WHERE _ID in (");
        final int _inputSize = idList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : idList) {
          // A null entry binds NULL, which matches no row because _ID = NULL is never true, but it
          // still takes up its placeholder slot.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding happens before the transaction starts; only the execution itself runs inside it.
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows the statement actually deleted, so ids that
          // do not exist are not counted.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the single row with this _ID and returns how many rows were removed, 0 or 1.
  @Override
  public Object removeContactLast(final int id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Acquire hands out the shared compiled statement if it is free, otherwise a new one, so
        // concurrent calls do not overwrite each other's bound id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveContactLast.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // The outer try ensures the statement goes back to the shared pool even if the transaction
        // throws.
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveContactLast.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes the row whose _ID equals the entity's _ID; no other field affects which row is
  // deleted.
  @Override
  public Object delete(final ContactLast entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected row count, but this method discards it and returns Unit,
          // so callers cannot tell whether a row was actually deleted.
          __deletionAdapterOfContactLast.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes one entity through INSERT OR REPLACE and returns the row id SQLite reports for it.
  @Override
  public Object insert(final ContactLast entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The transaction here wraps a single statement, so the write runs on Room's write path
          // in the same way as the batch methods.
          final Long _result = __insertionAdapterOfContactLast.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns how many rows changed: 0 when no row has the entity's _ID, or when OR IGNORE skipped a
  // conflicting write.
  @Override
  public Object update(final ContactLast entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity to the UPDATE OR IGNORE statement and returns the count from
          // its executeUpdateDelete.
          final Integer _total =  __updateAdapterOfContactLast.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the entity, or updates the existing row when the insert hits a uniqueness conflict, in
  // a single transaction.
  @Override
  public Object upsert(final ContactLast entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id when the insert succeeds; when the update path is taken, Room's
          // upsertion adapter returns -1 instead of a row id.
          final Long _result = __upsertionAdapterOfContactLast.upsertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
