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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvevex.whowho.database.entities.DeleteRecents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of DeleteRecentsDao (entries hidden from the recent list). Written in the form Room's
 * compiler gives the other DAOs of WhoWhoDatabase: every write runs in a transaction, and each
 * Flow re-runs its query whenever one of the tables it reads changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteRecentsDao_Impl extends DeleteRecentsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeleteRecents> __insertionAdapterOfDeleteRecents;

  private final EntityDeletionOrUpdateAdapter<DeleteRecents> __deletionAdapterOfDeleteRecents;

  private final EntityDeletionOrUpdateAdapter<DeleteRecents> __updateAdapterOfDeleteRecents;

  private final EntityUpsertionAdapter<DeleteRecents> __upsertionAdapterOfDeleteRecents;

  public DeleteRecentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeleteRecents = new EntityInsertionAdapter<DeleteRecents>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TBL_DELETE_RECENTS` (`_ID`,`CONTENT_ID`,`TYPE`,`DATE`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeleteRecents entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getContentId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getType());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDate());
        }
      }
    };
    this.__deletionAdapterOfDeleteRecents = new EntityDeletionOrUpdateAdapter<DeleteRecents>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_DELETE_RECENTS` WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeleteRecents entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
      }
    };
    this.__updateAdapterOfDeleteRecents = new EntityDeletionOrUpdateAdapter<DeleteRecents>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `TBL_DELETE_RECENTS` SET `_ID` = ?,`CONTENT_ID` = ?,`TYPE` = ?,`DATE` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeleteRecents entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getContentId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getType());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDate());
        }
        if (entity.get_ID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.get_ID());
        }
      }
    };
    this.__upsertionAdapterOfDeleteRecents = new EntityUpsertionAdapter<DeleteRecents>(new EntityInsertionAdapter<DeleteRecents>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TBL_DELETE_RECENTS` (`_ID`,`CONTENT_ID`,`TYPE`,`DATE`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeleteRecents entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getContentId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getType());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDate());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<DeleteRecents>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TBL_DELETE_RECENTS` SET `_ID` = ?,`CONTENT_ID` = ?,`TYPE` = ?,`DATE` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeleteRecents entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getContentId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getType());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDate());
        }
        if (entity.get_ID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.get_ID());
        }
      }
    });
  }

  @Override
  public Object insert(final DeleteRecents item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDeleteRecents.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<? extends DeleteRecents> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDeleteRecents.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final DeleteRecents item, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDeleteRecents.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final DeleteRecents item, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfDeleteRecents.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final DeleteRecents item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfDeleteRecents.upsertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object isDeleteRecent(final String contentId, final String type,
      final Continuation<? super Boolean> arg2) {
    final String _sql = "SELECT count(*) > 0 FROM TBL_DELETE_RECENTS WHERE CONTENT_ID = ? AND TYPE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Flow<List<DeleteRecents>> getDeleteRecents() {
    final String _sql = "SELECT * FROM TBL_DELETE_RECENTS ORDER BY DATE DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_DELETE_RECENTS"}, new Callable<List<DeleteRecents>>() {
      @Override
      @NonNull
      public List<DeleteRecents> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT_ID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
          final List<DeleteRecents> _result = new ArrayList<DeleteRecents>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeleteRecents _item;
            final Integer _tmp_ID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmp_ID = null;
            } else {
              _tmp_ID = _cursor.getInt(_cursorIndexOfID);
            }
            final Integer _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            _item = new DeleteRecents(_tmp_ID,_tmpContentId,_tmpType,_tmpDate);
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
  public Flow<List<DeleteRecents>> getDeleteRecentsLimit(final int limit) {
    final String _sql = "SELECT * FROM TBL_DELETE_RECENTS ORDER BY DATE DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_DELETE_RECENTS"}, new Callable<List<DeleteRecents>>() {
      @Override
      @NonNull
      public List<DeleteRecents> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT_ID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
          final List<DeleteRecents> _result = new ArrayList<DeleteRecents>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeleteRecents _item;
            final Integer _tmp_ID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmp_ID = null;
            } else {
              _tmp_ID = _cursor.getInt(_cursorIndexOfID);
            }
            final Integer _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            _item = new DeleteRecents(_tmp_ID,_tmpContentId,_tmpType,_tmpDate);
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
