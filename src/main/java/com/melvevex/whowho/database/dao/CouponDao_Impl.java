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

import com.melvevex.whowho.database.entities.Coupon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of CouponDao (the coupon box). Written in the form Room's
 * compiler gives the other DAOs of WhoWhoDatabase: every write runs in a transaction, and each
 * Flow re-runs its query whenever one of the tables it reads changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponDao_Impl extends CouponDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Coupon> __insertionAdapterOfCoupon;

  private final EntityDeletionOrUpdateAdapter<Coupon> __deletionAdapterOfCoupon;

  private final EntityDeletionOrUpdateAdapter<Coupon> __updateAdapterOfCoupon;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponAlarmActive;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponUsageDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponStatusByExpiryDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCoupons;

  private final EntityUpsertionAdapter<Coupon> __upsertionAdapterOfCoupon;

  public CouponDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoupon = new EntityInsertionAdapter<Coupon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TBL_COUPON` (`_ID`,`MSG_ID`,`EXPIRY_DATE`,`IMAGE_PATH`,`GOODS_NAME`,`COUPON_NUMBER`,`MEMO`,`COUPON_STATUS`,`COUPON_USAGE_DATE`,`REGISTRATION_DATE`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Coupon entity) {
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
        if (entity.getExpiryDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExpiryDate());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImagePath());
        }
        if (entity.getGoodsName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGoodsName());
        }
        if (entity.getCouponNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCouponNumber());
        }
        if (entity.getMemo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMemo());
        }
        statement.bindLong(8, entity.getCouponStatus());
        if (entity.getCouponUsageDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCouponUsageDate());
        }
        statement.bindLong(10, entity.getRegistrationDate());
      }
    };
    this.__deletionAdapterOfCoupon = new EntityDeletionOrUpdateAdapter<Coupon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_COUPON` WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Coupon entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
      }
    };
    this.__updateAdapterOfCoupon = new EntityDeletionOrUpdateAdapter<Coupon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `TBL_COUPON` SET `_ID` = ?,`MSG_ID` = ?,`EXPIRY_DATE` = ?,`IMAGE_PATH` = ?,`GOODS_NAME` = ?,`COUPON_NUMBER` = ?,`MEMO` = ?,`COUPON_STATUS` = ?,`COUPON_USAGE_DATE` = ?,`REGISTRATION_DATE` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Coupon entity) {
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
        if (entity.getExpiryDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExpiryDate());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImagePath());
        }
        if (entity.getGoodsName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGoodsName());
        }
        if (entity.getCouponNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCouponNumber());
        }
        if (entity.getMemo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMemo());
        }
        statement.bindLong(8, entity.getCouponStatus());
        if (entity.getCouponUsageDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCouponUsageDate());
        }
        statement.bindLong(10, entity.getRegistrationDate());
        if (entity.get_ID() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.get_ID());
        }
      }
    };
    this.__preparedStmtOfUpdateCouponAlarmActive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE TBL_COUPON_ALARM SET ACTIVE = ? WHERE _ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCouponUsageDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE TBL_COUPON SET COUPON_USAGE_DATE = ? WHERE MSG_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCouponStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE TBL_COUPON SET COUPON_STATUS = ? WHERE MSG_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCouponStatusByExpiryDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE TBL_COUPON SET COUPON_STATUS = ? WHERE EXPIRY_DATE < ? AND COUPON_STATUS = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCoupons = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE  FROM TBL_COUPON";
        return _query;
      }
    };
    this.__upsertionAdapterOfCoupon = new EntityUpsertionAdapter<Coupon>(new EntityInsertionAdapter<Coupon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TBL_COUPON` (`_ID`,`MSG_ID`,`EXPIRY_DATE`,`IMAGE_PATH`,`GOODS_NAME`,`COUPON_NUMBER`,`MEMO`,`COUPON_STATUS`,`COUPON_USAGE_DATE`,`REGISTRATION_DATE`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Coupon entity) {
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
        if (entity.getExpiryDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExpiryDate());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImagePath());
        }
        if (entity.getGoodsName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGoodsName());
        }
        if (entity.getCouponNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCouponNumber());
        }
        if (entity.getMemo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMemo());
        }
        statement.bindLong(8, entity.getCouponStatus());
        if (entity.getCouponUsageDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCouponUsageDate());
        }
        statement.bindLong(10, entity.getRegistrationDate());
      }
    }, new EntityDeletionOrUpdateAdapter<Coupon>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TBL_COUPON` SET `_ID` = ?,`MSG_ID` = ?,`EXPIRY_DATE` = ?,`IMAGE_PATH` = ?,`GOODS_NAME` = ?,`COUPON_NUMBER` = ?,`MEMO` = ?,`COUPON_STATUS` = ?,`COUPON_USAGE_DATE` = ?,`REGISTRATION_DATE` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Coupon entity) {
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
        if (entity.getExpiryDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExpiryDate());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImagePath());
        }
        if (entity.getGoodsName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGoodsName());
        }
        if (entity.getCouponNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCouponNumber());
        }
        if (entity.getMemo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMemo());
        }
        statement.bindLong(8, entity.getCouponStatus());
        if (entity.getCouponUsageDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCouponUsageDate());
        }
        statement.bindLong(10, entity.getRegistrationDate());
        if (entity.get_ID() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.get_ID());
        }
      }
    });
  }

  @Override
  public Object insert(final Coupon item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCoupon.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<? extends Coupon> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCoupon.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final Coupon item, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCoupon.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final Coupon item, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfCoupon.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public int updateCouponAlarmActive(final String msgId, final boolean active) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponAlarmActive.acquire();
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
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCouponAlarmActive.release(_stmt);
    }
  }

  @Override
  public int updateCouponUsageDate(final String msgId, final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponUsageDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    _argIndex = 2;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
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
      __preparedStmtOfUpdateCouponUsageDate.release(_stmt);
    }
  }

  @Override
  public int updateCouponStatus(final String msgId, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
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
      __preparedStmtOfUpdateCouponStatus.release(_stmt);
    }
  }

  @Override
  public int updateCouponStatusByExpiryDate(final String todayString, final int into,
      final int change) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponStatusByExpiryDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, into);
    _argIndex = 2;
    if (todayString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, todayString);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, change);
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
      __preparedStmtOfUpdateCouponStatusByExpiryDate.release(_stmt);
    }
  }

  @Override
  public void deleteAllCoupons() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCoupons.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCoupons.release(_stmt);
    }
  }

  @Override
  public Object upsert(final Coupon item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfCoupon.upsertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<Coupon> getCoupon(final String msgId) {
    final String _sql = "SELECT * FROM TBL_COUPON WHERE MSG_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_COUPON"}, new Callable<Coupon>() {
      @Override
      @NonNull
      public Coupon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "MSG_ID");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRY_DATE");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_PATH");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "GOODS_NAME");
          final int _cursorIndexOfCouponNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "COUPON_NUMBER");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "MEMO");
          final int _cursorIndexOfCouponStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "COUPON_STATUS");
          final int _cursorIndexOfCouponUsageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "COUPON_USAGE_DATE");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "REGISTRATION_DATE");
          final Coupon _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_ID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmp_ID = null;
            } else {
              _tmp_ID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpGoodsName;
            if (_cursor.isNull(_cursorIndexOfGoodsName)) {
              _tmpGoodsName = null;
            } else {
              _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
            }
            final String _tmpCouponNumber;
            if (_cursor.isNull(_cursorIndexOfCouponNumber)) {
              _tmpCouponNumber = null;
            } else {
              _tmpCouponNumber = _cursor.getString(_cursorIndexOfCouponNumber);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final int _tmpCouponStatus;
            _tmpCouponStatus = _cursor.getInt(_cursorIndexOfCouponStatus);
            final Long _tmpCouponUsageDate;
            if (_cursor.isNull(_cursorIndexOfCouponUsageDate)) {
              _tmpCouponUsageDate = null;
            } else {
              _tmpCouponUsageDate = _cursor.getLong(_cursorIndexOfCouponUsageDate);
            }
            final long _tmpRegistrationDate;
            _tmpRegistrationDate = _cursor.getLong(_cursorIndexOfRegistrationDate);
            _result = new Coupon(_tmp_ID,_tmpMsgId,_tmpExpiryDate,_tmpImagePath,_tmpGoodsName,_tmpCouponNumber,_tmpMemo,_tmpCouponStatus,_tmpCouponUsageDate,_tmpRegistrationDate);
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
  public Flow<List<Coupon>> getCouponAll(final String column) {
    final String _sql = "SELECT * FROM TBL_COUPON WHERE COUPON_STATUS = 0 ORDER BY CASE WHEN ? = 'REGISTRATION_DATE' THEN REGISTRATION_DATE END DESC,CASE WHEN ? = 'EXPIRY_DATE' THEN EXPIRY_DATE END ASC, CASE WHEN ? = 'COUPON_USAGE_DATE' THEN COUPON_USAGE_DATE END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (column == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column);
    }
    _argIndex = 2;
    if (column == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column);
    }
    _argIndex = 3;
    if (column == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_COUPON"}, new Callable<List<Coupon>>() {
      @Override
      @NonNull
      public List<Coupon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "MSG_ID");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRY_DATE");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_PATH");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "GOODS_NAME");
          final int _cursorIndexOfCouponNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "COUPON_NUMBER");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "MEMO");
          final int _cursorIndexOfCouponStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "COUPON_STATUS");
          final int _cursorIndexOfCouponUsageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "COUPON_USAGE_DATE");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "REGISTRATION_DATE");
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Coupon _item;
            final Integer _tmp_ID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmp_ID = null;
            } else {
              _tmp_ID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpGoodsName;
            if (_cursor.isNull(_cursorIndexOfGoodsName)) {
              _tmpGoodsName = null;
            } else {
              _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
            }
            final String _tmpCouponNumber;
            if (_cursor.isNull(_cursorIndexOfCouponNumber)) {
              _tmpCouponNumber = null;
            } else {
              _tmpCouponNumber = _cursor.getString(_cursorIndexOfCouponNumber);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final int _tmpCouponStatus;
            _tmpCouponStatus = _cursor.getInt(_cursorIndexOfCouponStatus);
            final Long _tmpCouponUsageDate;
            if (_cursor.isNull(_cursorIndexOfCouponUsageDate)) {
              _tmpCouponUsageDate = null;
            } else {
              _tmpCouponUsageDate = _cursor.getLong(_cursorIndexOfCouponUsageDate);
            }
            final long _tmpRegistrationDate;
            _tmpRegistrationDate = _cursor.getLong(_cursorIndexOfRegistrationDate);
            _item = new Coupon(_tmp_ID,_tmpMsgId,_tmpExpiryDate,_tmpImagePath,_tmpGoodsName,_tmpCouponNumber,_tmpMemo,_tmpCouponStatus,_tmpCouponUsageDate,_tmpRegistrationDate);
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
  public Flow<List<Coupon>> getCouponUseOrExpiry(final String column) {
    final String _sql = "SELECT * FROM TBL_COUPON WHERE COUPON_STATUS IN (1, 2, 3) ORDER BY CASE WHEN ?1 = 'REGISTRATION_DATE' THEN REGISTRATION_DATE END DESC, CASE WHEN ?1 = 'EXPIRY_DATE' THEN EXPIRY_DATE END DESC, CASE WHEN ?1 = 'COUPON_USAGE_DATE' THEN COUPON_USAGE_DATE END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (column == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_COUPON"}, new Callable<List<Coupon>>() {
      @Override
      @NonNull
      public List<Coupon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "MSG_ID");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRY_DATE");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_PATH");
          final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "GOODS_NAME");
          final int _cursorIndexOfCouponNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "COUPON_NUMBER");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "MEMO");
          final int _cursorIndexOfCouponStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "COUPON_STATUS");
          final int _cursorIndexOfCouponUsageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "COUPON_USAGE_DATE");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "REGISTRATION_DATE");
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Coupon _item;
            final Integer _tmp_ID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmp_ID = null;
            } else {
              _tmp_ID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpGoodsName;
            if (_cursor.isNull(_cursorIndexOfGoodsName)) {
              _tmpGoodsName = null;
            } else {
              _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
            }
            final String _tmpCouponNumber;
            if (_cursor.isNull(_cursorIndexOfCouponNumber)) {
              _tmpCouponNumber = null;
            } else {
              _tmpCouponNumber = _cursor.getString(_cursorIndexOfCouponNumber);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final int _tmpCouponStatus;
            _tmpCouponStatus = _cursor.getInt(_cursorIndexOfCouponStatus);
            final Long _tmpCouponUsageDate;
            if (_cursor.isNull(_cursorIndexOfCouponUsageDate)) {
              _tmpCouponUsageDate = null;
            } else {
              _tmpCouponUsageDate = _cursor.getLong(_cursorIndexOfCouponUsageDate);
            }
            final long _tmpRegistrationDate;
            _tmpRegistrationDate = _cursor.getLong(_cursorIndexOfRegistrationDate);
            _item = new Coupon(_tmp_ID,_tmpMsgId,_tmpExpiryDate,_tmpImagePath,_tmpGoodsName,_tmpCouponNumber,_tmpMemo,_tmpCouponStatus,_tmpCouponUsageDate,_tmpRegistrationDate);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
