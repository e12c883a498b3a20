package com.melvevex.whowho.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.melvevex.whowho.database.entities.CouponOriginalMessage;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of CouponOriginalMessageDao (the message a coupon was read from). Written in the form Room's
 * compiler gives the other DAOs of WhoWhoDatabase: every write runs in a transaction, and each
 * Flow re-runs its query whenever one of the tables it reads changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponOriginalMessageDao_Impl extends CouponOriginalMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CouponOriginalMessage> __insertionAdapterOfCouponOriginalMessage;

  private final EntityDeletionOrUpdateAdapter<CouponOriginalMessage> __deletionAdapterOfCouponOriginalMessage;

  private final EntityDeletionOrUpdateAdapter<CouponOriginalMessage> __updateAdapterOfCouponOriginalMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCouponOriginalMessages;

  private final EntityUpsertionAdapter<CouponOriginalMessage> __upsertionAdapterOfCouponOriginalMessage;

  public CouponOriginalMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCouponOriginalMessage = new EntityInsertionAdapter<CouponOriginalMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TBL_COUPON_ORIGINAL_MESSAGE` (`MSG_ID`,`TEXT`,`SENDER`,`IMAGE_PATH`,`RECEIVED_TYPE`,`RECEIVED_DATE`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CouponOriginalMessage entity) {
        if (entity.getMsgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMsgId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getSender() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSender());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImagePath());
        }
        statement.bindLong(5, entity.getReceivedType());
        if (entity.getReceivedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getReceivedDate());
        }
      }
    };
    this.__deletionAdapterOfCouponOriginalMessage = new EntityDeletionOrUpdateAdapter<CouponOriginalMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_COUPON_ORIGINAL_MESSAGE` WHERE `MSG_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CouponOriginalMessage entity) {
        if (entity.getMsgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMsgId());
        }
      }
    };
    this.__updateAdapterOfCouponOriginalMessage = new EntityDeletionOrUpdateAdapter<CouponOriginalMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `TBL_COUPON_ORIGINAL_MESSAGE` SET `MSG_ID` = ?,`TEXT` = ?,`SENDER` = ?,`IMAGE_PATH` = ?,`RECEIVED_TYPE` = ?,`RECEIVED_DATE` = ? WHERE `MSG_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CouponOriginalMessage entity) {
        if (entity.getMsgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMsgId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getSender() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSender());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImagePath());
        }
        statement.bindLong(5, entity.getReceivedType());
        if (entity.getReceivedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getReceivedDate());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMsgId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCouponOriginalMessages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TBL_COUPON_ORIGINAL_MESSAGE";
        return _query;
      }
    };
    this.__upsertionAdapterOfCouponOriginalMessage = new EntityUpsertionAdapter<CouponOriginalMessage>(new EntityInsertionAdapter<CouponOriginalMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TBL_COUPON_ORIGINAL_MESSAGE` (`MSG_ID`,`TEXT`,`SENDER`,`IMAGE_PATH`,`RECEIVED_TYPE`,`RECEIVED_DATE`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CouponOriginalMessage entity) {
        if (entity.getMsgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMsgId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getSender() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSender());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImagePath());
        }
        statement.bindLong(5, entity.getReceivedType());
        if (entity.getReceivedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getReceivedDate());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CouponOriginalMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TBL_COUPON_ORIGINAL_MESSAGE` SET `MSG_ID` = ?,`TEXT` = ?,`SENDER` = ?,`IMAGE_PATH` = ?,`RECEIVED_TYPE` = ?,`RECEIVED_DATE` = ? WHERE `MSG_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CouponOriginalMessage entity) {
        if (entity.getMsgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMsgId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getSender() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSender());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImagePath());
        }
        statement.bindLong(5, entity.getReceivedType());
        if (entity.getReceivedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getReceivedDate());
        }
        if (entity.getMsgId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMsgId());
        }
      }
    });
  }

  @Override
  public Object insert(final CouponOriginalMessage item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCouponOriginalMessage.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<? extends CouponOriginalMessage> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCouponOriginalMessage.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final CouponOriginalMessage item, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCouponOriginalMessage.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final CouponOriginalMessage item, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfCouponOriginalMessage.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void deleteAllCouponOriginalMessages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCouponOriginalMessages.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCouponOriginalMessages.release(_stmt);
    }
  }

  @Override
  public Object upsert(final CouponOriginalMessage item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfCouponOriginalMessage.upsertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<CouponOriginalMessage> getCouponOriginMessage(final String msgId) {
    final String _sql = "SELECT * FROM TBL_COUPON_ORIGINAL_MESSAGE WHERE MSG_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_COUPON_ORIGINAL_MESSAGE"}, new Callable<CouponOriginalMessage>() {
      @Override
      @Nullable
      public CouponOriginalMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "MSG_ID");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "SENDER");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_PATH");
          final int _cursorIndexOfReceivedType = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIVED_TYPE");
          final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIVED_DATE");
          final CouponOriginalMessage _result;
          if (_cursor.moveToFirst()) {
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpReceivedType;
            _tmpReceivedType = _cursor.getInt(_cursorIndexOfReceivedType);
            final Long _tmpReceivedDate;
            if (_cursor.isNull(_cursorIndexOfReceivedDate)) {
              _tmpReceivedDate = null;
            } else {
              _tmpReceivedDate = _cursor.getLong(_cursorIndexOfReceivedDate);
            }
            _result = new CouponOriginalMessage(_tmpMsgId,_tmpText,_tmpSender,_tmpImagePath,_tmpReceivedType,_tmpReceivedDate);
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
  public Flow<CouponOriginalMessage> getOriginalMessage(final String id) {
    final String _sql = "SELECT * FROM TBL_COUPON_ORIGINAL_MESSAGE WHERE MSG_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_COUPON_ORIGINAL_MESSAGE"}, new Callable<CouponOriginalMessage>() {
      @Override
      @Nullable
      public CouponOriginalMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "MSG_ID");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "SENDER");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_PATH");
          final int _cursorIndexOfReceivedType = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIVED_TYPE");
          final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIVED_DATE");
          final CouponOriginalMessage _result;
          if (_cursor.moveToFirst()) {
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final int _tmpReceivedType;
            _tmpReceivedType = _cursor.getInt(_cursorIndexOfReceivedType);
            final Long _tmpReceivedDate;
            if (_cursor.isNull(_cursorIndexOfReceivedDate)) {
              _tmpReceivedDate = null;
            } else {
              _tmpReceivedDate = _cursor.getLong(_cursorIndexOfReceivedDate);
            }
            _result = new CouponOriginalMessage(_tmpMsgId,_tmpText,_tmpSender,_tmpImagePath,_tmpReceivedType,_tmpReceivedDate);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
