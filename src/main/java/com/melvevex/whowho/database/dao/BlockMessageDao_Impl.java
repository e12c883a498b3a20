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

import com.melvevex.whowho.database.entities.BlockMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of BlockMessageDao (the auto-reject messages). Written in the form Room's
 * compiler gives the other DAOs of WhoWhoDatabase: every write runs in a transaction, and each
 * Flow re-runs its query whenever one of the tables it reads changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockMessageDao_Impl extends BlockMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BlockMessage> __insertionAdapterOfBlockMessage;

  private final EntityDeletionOrUpdateAdapter<BlockMessage> __deletionAdapterOfBlockMessage;

  private final EntityDeletionOrUpdateAdapter<BlockMessage> __updateAdapterOfBlockMessage;

  private final SharedSQLiteStatement __preparedStmtOfMsgUpdate;

  private final SharedSQLiteStatement __preparedStmtOfMsgDelete;

  private final EntityUpsertionAdapter<BlockMessage> __upsertionAdapterOfBlockMessage;

  public BlockMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockMessage = new EntityInsertionAdapter<BlockMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TBL_BLOCK_MESSAGE` (`_id`,`TYPE`,`MESSAGE`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BlockMessage entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        statement.bindLong(2, entity.getType());
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
      }
    };
    this.__deletionAdapterOfBlockMessage = new EntityDeletionOrUpdateAdapter<BlockMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_BLOCK_MESSAGE` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BlockMessage entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
      }
    };
    this.__updateAdapterOfBlockMessage = new EntityDeletionOrUpdateAdapter<BlockMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `TBL_BLOCK_MESSAGE` SET `_id` = ?,`TYPE` = ?,`MESSAGE` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BlockMessage entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        statement.bindLong(2, entity.getType());
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
        if (entity.get_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.get_id());
        }
      }
    };
    this.__preparedStmtOfMsgUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE TBL_BLOCK_MESSAGE SET MESSAGE = ? WHERE MESSAGE = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMsgDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TBL_BLOCK_MESSAGE WHERE MESSAGE = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfBlockMessage = new EntityUpsertionAdapter<BlockMessage>(new EntityInsertionAdapter<BlockMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TBL_BLOCK_MESSAGE` (`_id`,`TYPE`,`MESSAGE`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BlockMessage entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        statement.bindLong(2, entity.getType());
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<BlockMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TBL_BLOCK_MESSAGE` SET `_id` = ?,`TYPE` = ?,`MESSAGE` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BlockMessage entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        statement.bindLong(2, entity.getType());
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
        if (entity.get_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.get_id());
        }
      }
    });
  }

  @Override
  public Object insert(final BlockMessage item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBlockMessage.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<? extends BlockMessage> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBlockMessage.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final BlockMessage item, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBlockMessage.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final BlockMessage item, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfBlockMessage.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object msgUpdate(final String preMessage, final String newMessage,
      final Continuation<? super Integer> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMsgUpdate.acquire();
        int _argIndex = 1;
        if (newMessage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newMessage);
        }
        _argIndex = 2;
        if (preMessage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, preMessage);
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
          __preparedStmtOfMsgUpdate.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object msgDelete(final String message, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMsgDelete.acquire();
        int _argIndex = 1;
        if (message == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, message);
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
          __preparedStmtOfMsgDelete.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final BlockMessage item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfBlockMessage.upsertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<List<String>> getRejectMessageByType(final int type) {
    final String _sql = "SELECT MESSAGE FROM TBL_BLOCK_MESSAGE WHERE TYPE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_BLOCK_MESSAGE"}, new Callable<List<String>>() {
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
  public Flow<List<BlockMessage>> getRejectMessageByTypes(final int type, final String column) {
    final String _sql = "SELECT * FROM TBL_BLOCK_MESSAGE WHERE TYPE > ? ORDER BY CASE UPPER(?) WHEN '_ID' THEN _id WHEN 'TYPE' THEN TYPE WHEN 'MESSAGE' THEN MESSAGE END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (column == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_BLOCK_MESSAGE"}, new Callable<List<BlockMessage>>() {
      @Override
      @NonNull
      public List<BlockMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
          final List<BlockMessage> _result = new ArrayList<BlockMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BlockMessage _item;
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item = new BlockMessage(_tmp_id,_tmpType,_tmpMessage);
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
