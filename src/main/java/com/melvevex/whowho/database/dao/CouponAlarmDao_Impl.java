/*
 * Writes, updates, deletes and reads rows of TBL_COUPON_ALARM through a Room database. Reads come
 * back either as a live Flow or joined with each alarm's coupon and original message. The
 * constructor builds the adapters and shared statements once; each maps a CouponAlarm's five
 * fields to SQL placeholders, and every write method reuses them inside a transaction. The
 * suspend-style writes run through CoroutinesRoom.execute, while updateActiveForEntity,
 * updateAlarmDate, deleteAllCouponAlarms and getTodayAlarmInfo block the calling thread.
 * getTodayAlarmInfo reads alarm rows first, then calls the two private fetch helpers to load
 * related rows by MSG_ID before assembling its results.
 */
package com.melvevex.whowho.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvevex.whowho.database.entities.Coupon;
import com.melvevex.whowho.database.entities.CouponAlarm;
import com.melvevex.whowho.database.entities.CouponAndAlarmAndOriginalMessage;
import com.melvevex.whowho.database.entities.CouponOriginalMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

/**
 * Every public instance method overrides a CouponAlarmDao declaration. All state is the final
 * fields below, assigned once in the constructor.
 */
public final class CouponAlarmDao_Impl extends CouponAlarmDao {
  /**
   * Every statement, transaction and query in this class goes through this database, and each
   * adapter below is bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Binds positions 1 to 5 as _ID, MSG_ID, ACTIVE, D_DAY and ALARM_DATE, following the column list
   * of its INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter<CouponAlarm> __insertionAdapterOfCouponAlarm;

  /**
   * Binds only _ID, so deletion matches on the key and ignores the entity's other fields.
   */
  private final EntityDeletionOrUpdateAdapter<CouponAlarm> __deletionAdapterOfCouponAlarm;

  /**
   * Binds the five column values and then _ID a second time as the WHERE key, for six placeholders
   * in all.
   */
  private final EntityDeletionOrUpdateAdapter<CouponAlarm> __updateAdapterOfCouponAlarm;

  /**
   * Each shared statement reuses one compiled statement across calls. A method must acquire it,
   * bind, execute and then release it, in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveForEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAlarmDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCouponAlarms;

  /**
   * Pairs a plain INSERT with a plain UPDATE. upsertAndReturnId tries the insert first and falls
   * back to the update when the insert fails on a unique constraint.
   */
  private final EntityUpsertionAdapter<CouponAlarm> __upsertionAdapterOfCouponAlarm;

  public CouponAlarmDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCouponAlarm = new EntityInsertionAdapter<CouponAlarm>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CouponAlarm entity) {
        // A null _ID is bound as SQL NULL rather than skipped, so the statement still has exactly
        // five bound positions.
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMsgId());
        }
        // ACTIVE is stored as an integer, true as 1 and false as 0. The readers below turn any
        // nonzero value back into true.
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getDDay());
        statement.bindLong(5, entity.getAlarmSignDate());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes a row that conflicts on a unique column and writes the new one, so
        // insert does not fail on a duplicate key.
        return "INSERT OR REPLACE INTO `TBL_COUPON_ALARM` (`_ID`,`MSG_ID`,`ACTIVE`,`D_DAY`,`ALARM_DATE`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfCouponAlarm = new EntityDeletionOrUpdateAdapter<CouponAlarm>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CouponAlarm entity) {
        // With a null _ID the WHERE becomes `_ID = NULL`, which SQL never treats as true, so
        // nothing is deleted.
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_COUPON_ALARM` WHERE `_ID` = ?";
      }
    };
    this.__updateAdapterOfCouponAlarm = new EntityDeletionOrUpdateAdapter<CouponAlarm>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CouponAlarm entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMsgId());
        }
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getDDay());
        statement.bindLong(5, entity.getAlarmSignDate());
        // Placeholder 6 is the WHERE key and repeats _ID, so the SET never moves a row to another
        // key. An entity with a null _ID matches no row.
        if (entity.get_ID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.get_ID());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row whose update would break a constraint instead of throwing, so
        // handle can return 0 without an exception.
        return "UPDATE OR IGNORE `TBL_COUPON_ALARM` SET `_ID` = ?,`MSG_ID` = ?,`ACTIVE` = ?,`D_DAY` = ?,`ALARM_DATE` = ? WHERE `_ID` = ?";
      }
    };
    this.__preparedStmtOfUpdateActiveForEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches every alarm row for the message whatever its D_DAY, so one call can change
        // several rows.
        final String _query = "UPDATE TBL_COUPON_ALARM SET ACTIVE = ? WHERE MSG_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlarmDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Narrows the match to one D_DAY of the message. The placeholder order is date, message,
        // day, which differs from the Java parameter order.
        final String _query = "UPDATE TBL_COUPON_ALARM SET ALARM_DATE = ? WHERE MSG_ID = ? AND D_DAY = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCouponAlarms = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table.
        final String _query = "DELETE  FROM TBL_COUPON_ALARM";
        return _query;
      }
    };
    // Unlike the first insertion adapter, this INSERT has no OR REPLACE. A conflict therefore
    // throws, which is what makes the upsertion adapter switch to the UPDATE below.
    this.__upsertionAdapterOfCouponAlarm = new EntityUpsertionAdapter<CouponAlarm>(new EntityInsertionAdapter<CouponAlarm>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CouponAlarm entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMsgId());
        }
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getDDay());
        statement.bindLong(5, entity.getAlarmSignDate());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TBL_COUPON_ALARM` (`_ID`,`MSG_ID`,`ACTIVE`,`D_DAY`,`ALARM_DATE`) VALUES (?,?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<CouponAlarm>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CouponAlarm entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMsgId());
        }
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getDDay());
        statement.bindLong(5, entity.getAlarmSignDate());
        if (entity.get_ID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.get_ID());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE, not OR IGNORE, keyed on the sixth placeholder like the update adapter.
        return "UPDATE `TBL_COUPON_ALARM` SET `_ID` = ?,`MSG_ID` = ?,`ACTIVE` = ?,`D_DAY` = ?,`ALARM_DATE` = ? WHERE `_ID` = ?";
      }
    });
  }

  /**
   * Sets ACTIVE on all rows with the given MSG_ID and returns how many rows changed. A null msgId
   * binds NULL, matches nothing and returns 0.
   */
  @Override
  public int updateActiveForEntity(final String msgId, final boolean active) {
    // Room check that throws when this blocking call is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Acquired before binding. Because the statement is shared, the outer finally releases it even
    // when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActiveForEntity.acquire();
    int _argIndex = 1;
    final int _tmp = active ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of changed rows. setTransactionSuccessful is
        // reached only if that call did not throw, so a failure is rolled back by endTransaction.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateActiveForEntity.release(_stmt);
    }
  }

  /**
   * Example: updateAlarmDate("m1", t, 3) sets ALARM_DATE to t only on rows with MSG_ID 'm1' and
   * D_DAY 3, and returns their count. The argument indexes follow the SQL placeholder order, not
   * the parameter list.
   */
  @Override
  public int updateAlarmDate(final String msgId, final long alarmDate, final int day) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlarmDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, alarmDate);
    _argIndex = 2;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, day);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAlarmDate.release(_stmt);
    }
  }

  /**
   * Deletes every alarm row in one transaction and discards the affected-row count from
   * executeUpdateDelete.
   */
  @Override
  public void deleteAllCouponAlarms() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCouponAlarms.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCouponAlarms.release(_stmt);
    }
  }

  /**
   * Suspend-style delete. CoroutinesRoom.execute, with its transaction flag true, runs the
   * callable through Room's coroutine support and resumes $completion with Unit. Only the entity's
   * _ID matters.
   */
  @Override
  public Object delete(final CouponAlarm entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The callable opens its own transaction as well, so the delete commits only if handle
        // returns normally.
        __db.beginTransaction();
        try {
          __deletionAdapterOfCouponAlarm.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resumes $completion with the row id from insertAndReturnId. Because the adapter uses INSERT OR
   * REPLACE, inserting a row whose key already exists replaces that row and still yields an id.
   */
  @Override
  public Object insert(final CouponAlarm entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCouponAlarm.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resumes with the number of rows the UPDATE OR IGNORE changed, which is 0 when no row has the
   * entity's _ID.
   */
  @Override
  public Object update(final CouponAlarm entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfCouponAlarm.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resumes with the id from upsertAndReturnId, which runs the plain INSERT first and the plain
   * UPDATE only after a unique-constraint failure.
   */
  @Override
  public Object upsert(final CouponAlarm entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfCouponAlarm.upsertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction, so a failure on any element rolls back the elements
   * already written. The returned ids follow the order of entities.
   */
  @Override
  public Object insertAll(final List<? extends CouponAlarm> entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCouponAlarm.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow that re-runs the SELECT whenever TBL_COUPON_ALARM is invalidated. Each run
   * emits the first matching row, or null when none exists. The statement is bound once here and
   * reused for every emission.
   */
  @Override
  public Flow getCouponAlarm(final String msgId) {
    final String _sql = "SELECT * FROM TBL_COUPON_ALARM WHERE MSG_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    // false runs each query outside a transaction. The table array is what the invalidation
    // tracker watches, so changes to the coupon or message tables do not trigger a re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_COUPON_ALARM"}, new Callable<CouponAlarm>() {
      @Override
      @NonNull
      public CouponAlarm call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping works with whatever column order SELECT *
          // returns, and a missing column throws.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "MSG_ID");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
          final int _cursorIndexOfDDay = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DAY");
          final int _cursorIndexOfAlarmSignDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ALARM_DATE");
          final CouponAlarm _result;
          // Only the first row is used. If several alarms share the MSG_ID, the rest are ignored
          // in that emission.
          if (_cursor.moveToFirst()) {
            final Integer _tmpID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              // _ID is read with getInt into an Integer, and the null check above keeps a NULL key
              // from being read as a number.
              _tmpID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final int _tmpDDay;
            _tmpDDay = _cursor.getInt(_cursorIndexOfDDay);
            final long _tmpAlarmSignDate;
            _tmpAlarmSignDate = _cursor.getLong(_cursorIndexOfAlarmSignDate);
            _result = new CouponAlarm(_tmpID,_tmpMsgId,_tmpActive,_tmpDDay,_tmpAlarmSignDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive each call because the flow re-queries with it. It goes back to
      // Room's pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Collects active alarms whose ALARM_DATE equals alarmSignDate, each paired with its Coupon and
   * CouponOriginalMessage looked up by MSG_ID. The alarm query and both relation queries run in
   * one transaction, so they see the same data.
   */
  @Override
  public List<CouponAndAlarmAndOriginalMessage> getTodayAlarmInfo(final long alarmSignDate) {
    final String _sql = "SELECT *FROM TBL_COUPON_ALARM LEFT JOIN TBL_COUPON_ORIGINAL_MESSAGE ON TBL_COUPON_ALARM.MSG_ID = TBL_COUPON_ORIGINAL_MESSAGE.MSG_ID LEFT JOIN TBL_COUPON ON TBL_COUPON_ALARM.MSG_ID = TBL_COUPON.MSG_ID WHERE ALARM_DATE = ? AND ACTIVE = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, alarmSignDate);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is walked twice, once to gather keys and once to build results.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
        final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "MSG_ID");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "ACTIVE");
        final int _cursorIndexOfDDay = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DAY");
        final int _cursorIndexOfAlarmSignDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ALARM_DATE");
        // Both maps start with each distinct MSG_ID mapped to null. The fetch helpers replace
        // those values with loaded rows, and keys without a matching row stay null.
        final ArrayMap<String, Coupon> _collectionCoupon = new ArrayMap<String, Coupon>();
        final ArrayMap<String, CouponOriginalMessage> _collectionOriginalMessage = new ArrayMap<String, CouponOriginalMessage>();
        // Example: alarm rows with MSG_ID m1, m1 and m2 leave each map with the two keys m1 and
        // m2. Each related table is then queried once for two ids, not once per row.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfMsgId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfMsgId);
          }
          if (_tmpKey != null) {
            _collectionCoupon.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfMsgId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfMsgId);
          }
          if (_tmpKey_1 != null) {
            _collectionOriginalMessage.put(_tmpKey_1, null);
          }
        }
        // Rewinds to before the first row so the second while loop starts again from row 0.
        _cursor.moveToPosition(-1);
        // Must run after the key pass and before the build pass, because the build pass reads only
        // what these calls put into the maps.
        __fetchRelationshipTBLCOUPONAscomKtcsWhowhoDatabaseEntitiesCoupon(_collectionCoupon);
        __fetchRelationshipTBLCOUPONORIGINALMESSAGEAscomKtcsWhowhoDatabaseEntitiesCouponOriginalMessage(_collectionOriginalMessage);
        // Sized to the row count, since every alarm row yields exactly one result.
        final List<CouponAndAlarmAndOriginalMessage> _result = new ArrayList<CouponAndAlarmAndOriginalMessage>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CouponAlarm _item_1;
          final Integer _tmpID;
          if (_cursor.isNull(_cursorIndexOfID)) {
            _tmpID = null;
          } else {
            _tmpID = _cursor.getInt(_cursorIndexOfID);
          }
          final String _tmpMsgId;
          if (_cursor.isNull(_cursorIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
          }
          final boolean _tmpActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp != 0;
          final int _tmpDDay;
          _tmpDDay = _cursor.getInt(_cursorIndexOfDDay);
          final long _tmpAlarmSignDate;
          _tmpAlarmSignDate = _cursor.getLong(_cursorIndexOfAlarmSignDate);
          _item_1 = new CouponAlarm(_tmpID,_tmpMsgId,_tmpActive,_tmpDDay,_tmpAlarmSignDate);
          final Coupon _item_2;
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfMsgId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
          }
          if (_tmpKey_2 != null) {
            // Rows sharing a MSG_ID get the same Coupon instance from the map. In the m1, m1, m2
            // example, both m1 results hold one object.
            _item_2 = _collectionCoupon.get(_tmpKey_2);
          } else {
            // An alarm with a NULL MSG_ID never entered the maps, so it is paired with a null
            // coupon and a null message.
            _item_2 = null;
          }
          final CouponOriginalMessage _item_3;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfMsgId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfMsgId);
          }
          if (_tmpKey_3 != null) {
            _item_3 = _collectionOriginalMessage.get(_tmpKey_3);
          } else {
            _item_3 = null;
          }
          _result.add(new CouponAndAlarmAndOriginalMessage(_item_1,_item_2,_item_3));
        }
        // Marked successful only after the list is built. If mapping throws, endTransaction in the
        // outer finally ends the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // This query statement is not reused, so it is released right after the cursor closes,
        // unlike the one in the flow.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills _map's values with the TBL_COUPON rows whose MSG_ID is among its keys, using one IN
   * query. It changes values only and never adds or removes keys.
   */
  private void __fetchRelationshipTBLCOUPONAscomKtcsWhowhoDatabaseEntitiesCoupon(
      @NonNull final ArrayMap<String, Coupon> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would produce `IN ()`, so the method returns before building any SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters. Above that cap, RelationUtil splits the map into
    // smaller maps, calls this method back on each and merges their values into _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipTBLCOUPONAscomKtcsWhowhoDatabaseEntitiesCoupon(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_ID`,`MSG_ID`,`EXPIRY_DATE`,`IMAGE_PATH`,`GOODS_NAME`,`COUPON_NUMBER`,`MEMO`,`COUPON_STATUS`,`COUPON_USAGE_DATE`,`REGISTRATION_DATE` FROM `TBL_COUPON` WHERE `MSG_ID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Example: three keys give `IN (?,?,?)` and an _argCount of 3. The loop below binds the keys
    // in key-set order to indexes 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // index of the parent key column; nothing can be mapped without it
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndex(_cursor, "MSG_ID");
      // Without the MSG_ID column no row can be matched to a key, so every value stays null and
      // callers see no coupon for any alarm.
      if (_cursorIndexOfMsgId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfMsgId);
        }
        // Note, we don't break out of this loop when 'item' is found because there may be duplicate keys in the mapping,
        // and we have to map to all possible dupes in case they are requested.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          // read from cursor and construct item
          final Coupon _item_1;
          final Integer _tmpID;
          // Columns are read by fixed positions 0 to 9, which match the order of the explicit
          // SELECT list. Changing that list means changing these indexes.
          if (_cursor.isNull(0)) {
            _tmpID = null;
          } else {
            _tmpID = _cursor.getInt(0);
          }
          final String _tmpMsgId;
          if (_cursor.isNull(1)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _cursor.getString(1);
          }
          final String _tmpExpiryDate;
          if (_cursor.isNull(2)) {
            _tmpExpiryDate = null;
          } else {
            _tmpExpiryDate = _cursor.getString(2);
          }
          final String _tmpImagePath;
          if (_cursor.isNull(3)) {
            _tmpImagePath = null;
          } else {
            _tmpImagePath = _cursor.getString(3);
          }
          final String _tmpGoodsName;
          if (_cursor.isNull(4)) {
            _tmpGoodsName = null;
          } else {
            _tmpGoodsName = _cursor.getString(4);
          }
          final String _tmpCouponNumber;
          if (_cursor.isNull(5)) {
            _tmpCouponNumber = null;
          } else {
            _tmpCouponNumber = _cursor.getString(5);
          }
          final String _tmpMemo;
          if (_cursor.isNull(6)) {
            _tmpMemo = null;
          } else {
            _tmpMemo = _cursor.getString(6);
          }
          final int _tmpCouponStatus;
          // COUPON_STATUS and REGISTRATION_DATE are read without a null check, because the Coupon
          // constructor takes them as primitive int and long.
          _tmpCouponStatus = _cursor.getInt(7);
          final Long _tmpCouponUsageDate;
          if (_cursor.isNull(8)) {
            _tmpCouponUsageDate = null;
          } else {
            _tmpCouponUsageDate = _cursor.getLong(8);
          }
          final long _tmpRegistrationDate;
          _tmpRegistrationDate = _cursor.getLong(9);
          _item_1 = new Coupon(_tmpID,_tmpMsgId,_tmpExpiryDate,_tmpImagePath,_tmpGoodsName,_tmpCouponNumber,_tmpMemo,_tmpCouponStatus,_tmpCouponUsageDate,_tmpRegistrationDate);
          // put overwrites, so if TBL_COUPON holds several rows for one MSG_ID, the last row read
          // is the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same pattern as the coupon fetch, for TBL_COUPON_ORIGINAL_MESSAGE. It fills values for keys
   * already present and leaves unmatched keys null.
   */
  private void __fetchRelationshipTBLCOUPONORIGINALMESSAGEAscomKtcsWhowhoDatabaseEntitiesCouponOriginalMessage(
      @NonNull final ArrayMap<String, CouponOriginalMessage> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Oversized key sets are split by RelationUtil and fed back into this method, as in the coupon
    // fetch.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipTBLCOUPONORIGINALMESSAGEAscomKtcsWhowhoDatabaseEntitiesCouponOriginalMessage(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `MSG_ID`,`TEXT`,`SENDER`,`IMAGE_PATH`,`RECEIVED_TYPE`,`RECEIVED_DATE` FROM `TBL_COUPON_ORIGINAL_MESSAGE` WHERE `MSG_ID` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key. The loop below binds each key once, in key-set order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // index of the parent key column; nothing can be mapped without it
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndex(_cursor, "MSG_ID");
      if (_cursorIndexOfMsgId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfMsgId);
        }
        // Note, we don't break out of this loop when 'item' is found because there may be duplicate keys in the mapping,
        // and we have to map to all possible dupes in case they are requested.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          // read from cursor and construct item
          final CouponOriginalMessage _item_1;
          final String _tmpMsgId;
          // Positions 0 to 5 follow this SELECT list, where MSG_ID comes first; in the coupon
          // query it is second.
          if (_cursor.isNull(0)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _cursor.getString(0);
          }
          final String _tmpText;
          if (_cursor.isNull(1)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(1);
          }
          final String _tmpSender;
          if (_cursor.isNull(2)) {
            _tmpSender = null;
          } else {
            _tmpSender = _cursor.getString(2);
          }
          final String _tmpImagePath;
          if (_cursor.isNull(3)) {
            _tmpImagePath = null;
          } else {
            _tmpImagePath = _cursor.getString(3);
          }
          final int _tmpReceivedType;
          // RECEIVED_TYPE has no null check because the constructor takes it as int. RECEIVED_DATE
          // is nullable and is checked.
          _tmpReceivedType = _cursor.getInt(4);
          final Long _tmpReceivedDate;
          if (_cursor.isNull(5)) {
            _tmpReceivedDate = null;
          } else {
            _tmpReceivedDate = _cursor.getLong(5);
          }
          _item_1 = new CouponOriginalMessage(_tmpMsgId,_tmpText,_tmpSender,_tmpImagePath,_tmpReceivedType,_tmpReceivedDate);
          // As in the coupon fetch, a later row with the same MSG_ID replaces an earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because no column mapped here needs a type converter. The ACTIVE boolean
   * is converted inline.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
