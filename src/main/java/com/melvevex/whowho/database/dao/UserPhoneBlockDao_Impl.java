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

import com.melvevex.whowho.database.entities.UserPhoneBlock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of UserPhoneBlockDao (the user block, safe and prefix lists). Written in the form Room's
 * compiler gives the other DAOs of WhoWhoDatabase: every write runs in a transaction, and each
 * Flow re-runs its query whenever one of the tables it reads changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPhoneBlockDao_Impl extends UserPhoneBlockDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserPhoneBlock> __insertionAdapterOfUserPhoneBlock;

  private final EntityDeletionOrUpdateAdapter<UserPhoneBlock> __deletionAdapterOfUserPhoneBlock;

  private final EntityDeletionOrUpdateAdapter<UserPhoneBlock> __updateAdapterOfUserPhoneBlock;

  private final SharedSQLiteStatement __preparedStmtOfDeletePhoneBlockForEmptyNum;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserPhoneBlock;

  private final EntityUpsertionAdapter<UserPhoneBlock> __upsertionAdapterOfUserPhoneBlock;

  public UserPhoneBlockDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPhoneBlock = new EntityInsertionAdapter<UserPhoneBlock>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TBL_USER_PHONE_BLOCK` (`_ID`,`USER_PH`,`PRE_FLAG`,`USER_FLAG`,`DATE`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserPhoneBlock entity) {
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
        if (entity.getPreFlag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPreFlag());
        }
        if (entity.getUserFlag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserFlag());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDate());
        }
      }
    };
    this.__deletionAdapterOfUserPhoneBlock = new EntityDeletionOrUpdateAdapter<UserPhoneBlock>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_USER_PHONE_BLOCK` WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserPhoneBlock entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
      }
    };
    this.__updateAdapterOfUserPhoneBlock = new EntityDeletionOrUpdateAdapter<UserPhoneBlock>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `TBL_USER_PHONE_BLOCK` SET `_ID` = ?,`USER_PH` = ?,`PRE_FLAG` = ?,`USER_FLAG` = ?,`DATE` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserPhoneBlock entity) {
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
        if (entity.getPreFlag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPreFlag());
        }
        if (entity.getUserFlag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserFlag());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDate());
        }
        if (entity.get_ID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.get_ID());
        }
      }
    };
    this.__preparedStmtOfDeletePhoneBlockForEmptyNum = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TBL_USER_PHONE_BLOCK WHERE USER_PH IN ('','-5', '-8', '#CMAS#CMASALL', '#CMAS#Severe', '##KPAS##', '재난문자', '-1', '-2', '-4', 'anonymous', 'unknown', 'Unknown sender', '발신번호', '알 수 없는', '알 수 없는 발신자.') OR USER_PH IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserPhoneBlock = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TBL_USER_PHONE_BLOCK WHERE USER_PH = ? AND PRE_FLAG = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfUserPhoneBlock = new EntityUpsertionAdapter<UserPhoneBlock>(new EntityInsertionAdapter<UserPhoneBlock>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TBL_USER_PHONE_BLOCK` (`_ID`,`USER_PH`,`PRE_FLAG`,`USER_FLAG`,`DATE`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserPhoneBlock entity) {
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
        if (entity.getPreFlag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPreFlag());
        }
        if (entity.getUserFlag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserFlag());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDate());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<UserPhoneBlock>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TBL_USER_PHONE_BLOCK` SET `_ID` = ?,`USER_PH` = ?,`PRE_FLAG` = ?,`USER_FLAG` = ?,`DATE` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserPhoneBlock entity) {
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
        if (entity.getPreFlag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPreFlag());
        }
        if (entity.getUserFlag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserFlag());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDate());
        }
        if (entity.get_ID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.get_ID());
        }
      }
    });
  }

  @Override
  public Object insert(final UserPhoneBlock item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserPhoneBlock.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<? extends UserPhoneBlock> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfUserPhoneBlock.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final UserPhoneBlock item, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUserPhoneBlock.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final UserPhoneBlock item, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfUserPhoneBlock.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deletePhoneBlockForEmptyNum(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhoneBlockForEmptyNum.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePhoneBlockForEmptyNum.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object deleteUserPhoneBlock(final String sch_ph, final String preFlag,
      final Continuation<? super Integer> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserPhoneBlock.acquire();
        int _argIndex = 1;
        if (sch_ph == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sch_ph);
        }
        _argIndex = 2;
        if (preFlag == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, preFlag);
        }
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
          __preparedStmtOfDeleteUserPhoneBlock.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object upsert(final UserPhoneBlock item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfUserPhoneBlock.upsertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<List<String>> getBlockListNumbers() {
    final String _sql = "SELECT USER_PH FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG = 'N' ORDER BY DATE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_USER_PHONE_BLOCK"}, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
  public Flow<Integer> getUserPhoneBlockCnt(final String sch_ph, final String preFlag) {
    final String _sql = "SELECT count(1) FROM TBL_USER_PHONE_BLOCK WHERE USER_PH = ? AND PRE_FLAG = ? LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sch_ph == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sch_ph);
    }
    _argIndex = 2;
    if (preFlag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, preFlag);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_USER_PHONE_BLOCK"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public List<String> getUserPhoneBlock_Pattern_User() {
    final String _sql = "SELECT USER_PH FROm TBL_USER_PHONE_BLOCK WHERE PRE_FLAG = 'P' AND USER_FLAG = 'Y'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getUserPhoneBlock_Prefix() {
    final String _sql = "SELECT USER_PH FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG = 'Y'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getUserPhoneBlock_Prefix_User() {
    final String _sql = "SELECT USER_PH FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG = 'Y' AND USER_FLAG = 'Y'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Date> getUserPhoneBlockDate(final String sch_ph, final String preFlag) {
    final String _sql = "SELECT date FROM TBL_USER_PHONE_BLOCK WHERE USER_PH = ? AND PRE_FLAG = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sch_ph == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sch_ph);
    }
    _argIndex = 2;
    if (preFlag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, preFlag);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_USER_PHONE_BLOCK"}, new Callable<Date>() {
      @Override
      @NonNull
      public Date call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Date _result;
          if (_cursor.moveToFirst()) {
            // DATE is stored as epoch milliseconds (UserPhoneBlock.date is a Long); a NULL column
            // gives no date.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = new Date(_cursor.getLong(0));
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

  @Override
  public int getUserPhoneBlockCountPreFlag(final String sch_ph, final String preFlag) {
    final String _sql = "SELECT count(1) FROM TBL_USER_PHONE_BLOCK WHERE USER_PH = ? AND PRE_FLAG = ? AND USER_FLAG = 'Y' LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sch_ph == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sch_ph);
    }
    _argIndex = 2;
    if (preFlag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, preFlag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public Object getUserPhoneBlockCountSchPh(final String sch_ph,
      final Continuation<? super Integer> arg1) {
    final String _sql = "SELECT count(1) FROM TBL_USER_PHONE_BLOCK WHERE USER_PH = ? AND PRE_FLAG = 'W' AND USER_FLAG = 'Y' LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sch_ph == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sch_ph);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<Integer> getUserPhoneBlockFlagCount(final String preFlag) {
    final String _sql = "SELECT count(*) FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG = ? LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (preFlag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, preFlag);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_USER_PHONE_BLOCK"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public Object deleteUserPhoneBlock(final List<String> USER_PHs, final String preFlag,
      final Continuation<? super Integer> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM TBL_USER_PHONE_BLOCK WHERE USER_PH IN (");
        final int _inputSize = USER_PHs == null ? 1 : USER_PHs.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND PRE_FLAG = ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (USER_PHs == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : USER_PHs) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        _argIndex = 1 + _inputSize;
        if (preFlag == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, preFlag);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg2);
  }

  @Override
  public Flow<List<UserPhoneBlock>> getContactLastBlockListOnly(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_USER_PHONE_BLOCK"}, new Callable<List<UserPhoneBlock>>() {
      @Override
      @NonNull
      public List<UserPhoneBlock> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<UserPhoneBlock> _result = new ArrayList<UserPhoneBlock>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserPhoneBlock _item;
            _item = __entityCursorConverter_comMelvevexWhowhoDatabaseEntitiesUserPhoneBlock(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private UserPhoneBlock __entityCursorConverter_comMelvevexWhowhoDatabaseEntitiesUserPhoneBlock(
      @NonNull final Cursor cursor) {
    final UserPhoneBlock _entity;
    final int _cursorIndexOfID = CursorUtil.getColumnIndex(cursor, "_ID");
    final int _cursorIndexOfUserPh = CursorUtil.getColumnIndex(cursor, "USER_PH");
    final int _cursorIndexOfPreFlag = CursorUtil.getColumnIndex(cursor, "PRE_FLAG");
    final int _cursorIndexOfUserFlag = CursorUtil.getColumnIndex(cursor, "USER_FLAG");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "DATE");
    final Integer _tmp_ID;
    if (_cursorIndexOfID == -1) {
      _tmp_ID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfID)) {
        _tmp_ID = null;
      } else {
        _tmp_ID = cursor.getInt(_cursorIndexOfID);
      }
    }
    final String _tmpUserPh;
    if (_cursorIndexOfUserPh == -1) {
      _tmpUserPh = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserPh)) {
        _tmpUserPh = null;
      } else {
        _tmpUserPh = cursor.getString(_cursorIndexOfUserPh);
      }
    }
    final String _tmpPreFlag;
    if (_cursorIndexOfPreFlag == -1) {
      _tmpPreFlag = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPreFlag)) {
        _tmpPreFlag = null;
      } else {
        _tmpPreFlag = cursor.getString(_cursorIndexOfPreFlag);
      }
    }
    final String _tmpUserFlag;
    if (_cursorIndexOfUserFlag == -1) {
      _tmpUserFlag = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserFlag)) {
        _tmpUserFlag = null;
      } else {
        _tmpUserFlag = cursor.getString(_cursorIndexOfUserFlag);
      }
    }
    final Long _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getLong(_cursorIndexOfDate);
      }
    }
    _entity = new UserPhoneBlock(_tmp_ID,_tmpUserPh,_tmpPreFlag,_tmpUserFlag,_tmpDate);
    return _entity;
  }
}
