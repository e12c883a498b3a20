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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvevex.whowho.database.entities.SmishingDetectionMessageResult;
import com.vp.whowho.smishing.library.W2SConst;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of SmishingDetectionMessageResultDao (smishing results per message). Written in the form Room's
 * compiler gives the other DAOs of WhoWhoDatabase: every write runs in a transaction, and each
 * Flow re-runs its query whenever one of the tables it reads changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SmishingDetectionMessageResultDao_Impl extends SmishingDetectionMessageResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SmishingDetectionMessageResult> __insertionAdapterOfSmishingDetectionMessageResult;

  private final EntityDeletionOrUpdateAdapter<SmishingDetectionMessageResult> __deletionAdapterOfSmishingDetectionMessageResult;

  private final EntityDeletionOrUpdateAdapter<SmishingDetectionMessageResult> __updateAdapterOfSmishingDetectionMessageResult;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSmishingDetectionResult;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSmishingDetetionResultsBeforeSpecificDate;

  private final EntityUpsertionAdapter<SmishingDetectionMessageResult> __upsertionAdapterOfSmishingDetectionMessageResult;

  public SmishingDetectionMessageResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmishingDetectionMessageResult = new EntityInsertionAdapter<SmishingDetectionMessageResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TBL_SMISHING_DETECTION_MESSAGE_RESULT` (`MESSAGE_ID`,`RECEIVE_DATE`,`USER_PH`,`ROW_UPDATE_DATE`,`TYPICAL_RESULT`,`APP_TITLE`,`MESSAGE_CONTENTS`,`APP_ICON_PATH`,`REMOVED`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SmishingDetectionMessageResult entity) {
        if (entity.getMessageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMessageId());
        }
        if (entity.getReceiveDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReceiveDate());
        }
        if (entity.getUserPh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserPh());
        }
        if (entity.getRowUpdateDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRowUpdateDate());
        }
        if (entity.getTypicalResult() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypicalResult());
        }
        if (entity.getAppTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAppTitle());
        }
        if (entity.getMessageContents() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMessageContents());
        }
        if (entity.getAppIconString() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAppIconString());
        }
        if (entity.getRemoved() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRemoved());
        }
      }
    };
    this.__deletionAdapterOfSmishingDetectionMessageResult = new EntityDeletionOrUpdateAdapter<SmishingDetectionMessageResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_SMISHING_DETECTION_MESSAGE_RESULT` WHERE `MESSAGE_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SmishingDetectionMessageResult entity) {
        if (entity.getMessageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMessageId());
        }
      }
    };
    this.__updateAdapterOfSmishingDetectionMessageResult = new EntityDeletionOrUpdateAdapter<SmishingDetectionMessageResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `TBL_SMISHING_DETECTION_MESSAGE_RESULT` SET `MESSAGE_ID` = ?,`RECEIVE_DATE` = ?,`USER_PH` = ?,`ROW_UPDATE_DATE` = ?,`TYPICAL_RESULT` = ?,`APP_TITLE` = ?,`MESSAGE_CONTENTS` = ?,`APP_ICON_PATH` = ?,`REMOVED` = ? WHERE `MESSAGE_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SmishingDetectionMessageResult entity) {
        if (entity.getMessageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMessageId());
        }
        if (entity.getReceiveDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReceiveDate());
        }
        if (entity.getUserPh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserPh());
        }
        if (entity.getRowUpdateDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRowUpdateDate());
        }
        if (entity.getTypicalResult() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypicalResult());
        }
        if (entity.getAppTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAppTitle());
        }
        if (entity.getMessageContents() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMessageContents());
        }
        if (entity.getAppIconString() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAppIconString());
        }
        if (entity.getRemoved() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRemoved());
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMessageId());
        }
      }
    };
    this.__preparedStmtOfUpdateSmishingDetectionResult = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO TBL_SMISHING_DETECTION_MESSAGE_RESULT(MESSAGE_ID, RECEIVE_DATE, USER_PH, ROW_UPDATE_DATE, TYPICAL_RESULT, APP_TITLE, MESSAGE_CONTENTS, APP_ICON_PATH, REMOVED) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSmishingDetetionResultsBeforeSpecificDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT WHERE ROW_UPDATE_DATE <= ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfSmishingDetectionMessageResult = new EntityUpsertionAdapter<SmishingDetectionMessageResult>(new EntityInsertionAdapter<SmishingDetectionMessageResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TBL_SMISHING_DETECTION_MESSAGE_RESULT` (`MESSAGE_ID`,`RECEIVE_DATE`,`USER_PH`,`ROW_UPDATE_DATE`,`TYPICAL_RESULT`,`APP_TITLE`,`MESSAGE_CONTENTS`,`APP_ICON_PATH`,`REMOVED`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SmishingDetectionMessageResult entity) {
        if (entity.getMessageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMessageId());
        }
        if (entity.getReceiveDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReceiveDate());
        }
        if (entity.getUserPh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserPh());
        }
        if (entity.getRowUpdateDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRowUpdateDate());
        }
        if (entity.getTypicalResult() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypicalResult());
        }
        if (entity.getAppTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAppTitle());
        }
        if (entity.getMessageContents() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMessageContents());
        }
        if (entity.getAppIconString() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAppIconString());
        }
        if (entity.getRemoved() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRemoved());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SmishingDetectionMessageResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TBL_SMISHING_DETECTION_MESSAGE_RESULT` SET `MESSAGE_ID` = ?,`RECEIVE_DATE` = ?,`USER_PH` = ?,`ROW_UPDATE_DATE` = ?,`TYPICAL_RESULT` = ?,`APP_TITLE` = ?,`MESSAGE_CONTENTS` = ?,`APP_ICON_PATH` = ?,`REMOVED` = ? WHERE `MESSAGE_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SmishingDetectionMessageResult entity) {
        if (entity.getMessageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMessageId());
        }
        if (entity.getReceiveDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReceiveDate());
        }
        if (entity.getUserPh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserPh());
        }
        if (entity.getRowUpdateDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRowUpdateDate());
        }
        if (entity.getTypicalResult() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypicalResult());
        }
        if (entity.getAppTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAppTitle());
        }
        if (entity.getMessageContents() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMessageContents());
        }
        if (entity.getAppIconString() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAppIconString());
        }
        if (entity.getRemoved() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRemoved());
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMessageId());
        }
      }
    });
  }

  @Override
  public Object insert(final SmishingDetectionMessageResult item,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSmishingDetectionMessageResult.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<? extends SmishingDetectionMessageResult> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSmishingDetectionMessageResult.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final SmishingDetectionMessageResult item,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSmishingDetectionMessageResult.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final SmishingDetectionMessageResult item,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfSmishingDetectionMessageResult.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateSmishingDetectionResult(final String messageId, final String receiveDate,
      final String userPh, final String rowUpdateDate, final String typicalResult,
      final String appTitle, final String messageContents, final String appIconPath,
      final String removed, final Continuation<? super Unit> arg9) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSmishingDetectionResult.acquire();
        int _argIndex = 1;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        _argIndex = 2;
        if (receiveDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, receiveDate);
        }
        _argIndex = 3;
        if (userPh == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userPh);
        }
        _argIndex = 4;
        if (rowUpdateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rowUpdateDate);
        }
        _argIndex = 5;
        if (typicalResult == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, typicalResult);
        }
        _argIndex = 6;
        if (appTitle == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, appTitle);
        }
        _argIndex = 7;
        if (messageContents == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageContents);
        }
        _argIndex = 8;
        if (appIconPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, appIconPath);
        }
        _argIndex = 9;
        if (removed == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, removed);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSmishingDetectionResult.release(_stmt);
        }
      }
    }, arg9);
  }

  @Override
  public Object removeSmishingDetetionResultsBeforeSpecificDate(final String date,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSmishingDetetionResultsBeforeSpecificDate.acquire();
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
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
          __preparedStmtOfRemoveSmishingDetetionResultsBeforeSpecificDate.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final SmishingDetectionMessageResult item,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfSmishingDetectionMessageResult.upsertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<Integer> getLatestSmishingDetectionResultSize() {
    final String _sql = "SELECT count(*) FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT WHERE REMOVED = 'false' LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_SMISHING_DETECTION_MESSAGE_RESULT"}, new Callable<Integer>() {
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
  public Flow<Integer> getSmishingResultSize(final W2SConst.SmishingType type) {
    final String _sql = "SELECT count(*) FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT WHERE TYPICAL_RESULT = ? LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __SmishingType_enumToString(type));
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_SMISHING_DETECTION_MESSAGE_RESULT"}, new Callable<Integer>() {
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
  public Flow<Integer> getSmishingResultSizeFromReceiveDate(final W2SConst.SmishingType type,
      final long time) {
    final String _sql = "SELECT count(*) FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT WHERE TYPICAL_RESULT = ? AND CAST(RECEIVE_DATE AS INTEGER) >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __SmishingType_enumToString(type));
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_SMISHING_DETECTION_MESSAGE_RESULT"}, new Callable<Integer>() {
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
  public Flow<SmishingDetectionMessageResult> getLatestUpdatedSmishingDetectionResultWithMessageId(
      final String targetId) {
    final String _sql = "SELECT * FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT WHERE MESSAGE_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_SMISHING_DETECTION_MESSAGE_RESULT"}, new Callable<SmishingDetectionMessageResult>() {
      @Override
      @NonNull
      public SmishingDetectionMessageResult call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE_ID");
          final int _cursorIndexOfReceiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIVE_DATE");
          final int _cursorIndexOfUserPh = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_PH");
          final int _cursorIndexOfRowUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ROW_UPDATE_DATE");
          final int _cursorIndexOfTypicalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPICAL_RESULT");
          final int _cursorIndexOfAppTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_TITLE");
          final int _cursorIndexOfMessageContents = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE_CONTENTS");
          final int _cursorIndexOfAppIconString = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_ICON_PATH");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "REMOVED");
          final SmishingDetectionMessageResult _result;
          if (_cursor.moveToFirst()) {
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpReceiveDate;
            if (_cursor.isNull(_cursorIndexOfReceiveDate)) {
              _tmpReceiveDate = null;
            } else {
              _tmpReceiveDate = _cursor.getString(_cursorIndexOfReceiveDate);
            }
            final String _tmpUserPh;
            if (_cursor.isNull(_cursorIndexOfUserPh)) {
              _tmpUserPh = null;
            } else {
              _tmpUserPh = _cursor.getString(_cursorIndexOfUserPh);
            }
            final String _tmpRowUpdateDate;
            if (_cursor.isNull(_cursorIndexOfRowUpdateDate)) {
              _tmpRowUpdateDate = null;
            } else {
              _tmpRowUpdateDate = _cursor.getString(_cursorIndexOfRowUpdateDate);
            }
            final String _tmpTypicalResult;
            if (_cursor.isNull(_cursorIndexOfTypicalResult)) {
              _tmpTypicalResult = null;
            } else {
              _tmpTypicalResult = _cursor.getString(_cursorIndexOfTypicalResult);
            }
            final String _tmpAppTitle;
            if (_cursor.isNull(_cursorIndexOfAppTitle)) {
              _tmpAppTitle = null;
            } else {
              _tmpAppTitle = _cursor.getString(_cursorIndexOfAppTitle);
            }
            final String _tmpMessageContents;
            if (_cursor.isNull(_cursorIndexOfMessageContents)) {
              _tmpMessageContents = null;
            } else {
              _tmpMessageContents = _cursor.getString(_cursorIndexOfMessageContents);
            }
            final String _tmpAppIconString;
            if (_cursor.isNull(_cursorIndexOfAppIconString)) {
              _tmpAppIconString = null;
            } else {
              _tmpAppIconString = _cursor.getString(_cursorIndexOfAppIconString);
            }
            final String _tmpRemoved;
            if (_cursor.isNull(_cursorIndexOfRemoved)) {
              _tmpRemoved = null;
            } else {
              _tmpRemoved = _cursor.getString(_cursorIndexOfRemoved);
            }
            _result = new SmishingDetectionMessageResult(_tmpMessageId,_tmpReceiveDate,_tmpUserPh,_tmpRowUpdateDate,_tmpTypicalResult,_tmpAppTitle,_tmpMessageContents,_tmpAppIconString,_tmpRemoved);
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
  public Flow<List<SmishingDetectionMessageResult>> getLatestUpdatedSmishingDetectionResultWithMessageIdList(
      final List<String> targetId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT WHERE MESSAGE_ID IN(");
    final int _inputSize = targetId == null ? 1 : targetId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : targetId) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_SMISHING_DETECTION_MESSAGE_RESULT"}, new Callable<List<SmishingDetectionMessageResult>>() {
      @Override
      @NonNull
      public List<SmishingDetectionMessageResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE_ID");
          final int _cursorIndexOfReceiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIVE_DATE");
          final int _cursorIndexOfUserPh = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_PH");
          final int _cursorIndexOfRowUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ROW_UPDATE_DATE");
          final int _cursorIndexOfTypicalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPICAL_RESULT");
          final int _cursorIndexOfAppTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_TITLE");
          final int _cursorIndexOfMessageContents = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE_CONTENTS");
          final int _cursorIndexOfAppIconString = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_ICON_PATH");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "REMOVED");
          final List<SmishingDetectionMessageResult> _result = new ArrayList<SmishingDetectionMessageResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SmishingDetectionMessageResult _item_1;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpReceiveDate;
            if (_cursor.isNull(_cursorIndexOfReceiveDate)) {
              _tmpReceiveDate = null;
            } else {
              _tmpReceiveDate = _cursor.getString(_cursorIndexOfReceiveDate);
            }
            final String _tmpUserPh;
            if (_cursor.isNull(_cursorIndexOfUserPh)) {
              _tmpUserPh = null;
            } else {
              _tmpUserPh = _cursor.getString(_cursorIndexOfUserPh);
            }
            final String _tmpRowUpdateDate;
            if (_cursor.isNull(_cursorIndexOfRowUpdateDate)) {
              _tmpRowUpdateDate = null;
            } else {
              _tmpRowUpdateDate = _cursor.getString(_cursorIndexOfRowUpdateDate);
            }
            final String _tmpTypicalResult;
            if (_cursor.isNull(_cursorIndexOfTypicalResult)) {
              _tmpTypicalResult = null;
            } else {
              _tmpTypicalResult = _cursor.getString(_cursorIndexOfTypicalResult);
            }
            final String _tmpAppTitle;
            if (_cursor.isNull(_cursorIndexOfAppTitle)) {
              _tmpAppTitle = null;
            } else {
              _tmpAppTitle = _cursor.getString(_cursorIndexOfAppTitle);
            }
            final String _tmpMessageContents;
            if (_cursor.isNull(_cursorIndexOfMessageContents)) {
              _tmpMessageContents = null;
            } else {
              _tmpMessageContents = _cursor.getString(_cursorIndexOfMessageContents);
            }
            final String _tmpAppIconString;
            if (_cursor.isNull(_cursorIndexOfAppIconString)) {
              _tmpAppIconString = null;
            } else {
              _tmpAppIconString = _cursor.getString(_cursorIndexOfAppIconString);
            }
            final String _tmpRemoved;
            if (_cursor.isNull(_cursorIndexOfRemoved)) {
              _tmpRemoved = null;
            } else {
              _tmpRemoved = _cursor.getString(_cursorIndexOfRemoved);
            }
            _item_1 = new SmishingDetectionMessageResult(_tmpMessageId,_tmpReceiveDate,_tmpUserPh,_tmpRowUpdateDate,_tmpTypicalResult,_tmpAppTitle,_tmpMessageContents,_tmpAppIconString,_tmpRemoved);
            _result.add(_item_1);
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
  public Flow<List<String>> getRemovedResultList() {
    final String _sql = "SELECT MESSAGE_ID FROM TBL_SMISHING_DETECTION_MESSAGE_RESULT WHERE REMOVED = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_SMISHING_DETECTION_MESSAGE_RESULT"}, new Callable<List<String>>() {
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
  public Object removeSmishingDetectionResults(final List<String> messageIds,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE TBL_SMISHING_DETECTION_MESSAGE_RESULT SET REMOVED = 'true' WHERE MESSAGE_ID IN (");
        final int _inputSize = messageIds == null ? 1 : messageIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (messageIds == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (String _item : messageIds) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
          }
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
    }, arg1);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __SmishingType_enumToString(@NonNull final W2SConst.SmishingType _value) {
    switch (_value) {
      case Danger: return "Danger";
      case Spam: return "Spam";
      case Doubt: return "Doubt";
      case Analyzing: return "Analyzing";
      case Safe: return "Safe";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
