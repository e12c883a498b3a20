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

import com.melvevex.whowho.database.entities.WhowhoQuickDial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of WhowhoQuickDialDao (the speed-dial slots). Written in the form Room's
 * compiler gives the other DAOs of WhoWhoDatabase: every write runs in a transaction, and each
 * Flow re-runs its query whenever one of the tables it reads changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WhowhoQuickDialDao_Impl extends WhowhoQuickDialDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WhowhoQuickDial> __insertionAdapterOfWhowhoQuickDial;

  private final EntityDeletionOrUpdateAdapter<WhowhoQuickDial> __deletionAdapterOfWhowhoQuickDial;

  private final EntityDeletionOrUpdateAdapter<WhowhoQuickDial> __updateAdapterOfWhowhoQuickDial;

  private final EntityUpsertionAdapter<WhowhoQuickDial> __upsertionAdapterOfWhowhoQuickDial;

  public WhowhoQuickDialDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWhowhoQuickDial = new EntityInsertionAdapter<WhowhoQuickDial>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TBL_WHOWHO_QUICK_DIAL` (`_ID`,`DISPLAY_NAME`,`NUMBER`,`CONTACT_ID`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WhowhoQuickDial entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplayName());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNumber());
        }
        if (entity.getContactId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getContactId());
        }
      }
    };
    this.__deletionAdapterOfWhowhoQuickDial = new EntityDeletionOrUpdateAdapter<WhowhoQuickDial>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_WHOWHO_QUICK_DIAL` WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WhowhoQuickDial entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
      }
    };
    this.__updateAdapterOfWhowhoQuickDial = new EntityDeletionOrUpdateAdapter<WhowhoQuickDial>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `TBL_WHOWHO_QUICK_DIAL` SET `_ID` = ?,`DISPLAY_NAME` = ?,`NUMBER` = ?,`CONTACT_ID` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WhowhoQuickDial entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplayName());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNumber());
        }
        if (entity.getContactId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getContactId());
        }
        if (entity.get_ID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.get_ID());
        }
      }
    };
    this.__upsertionAdapterOfWhowhoQuickDial = new EntityUpsertionAdapter<WhowhoQuickDial>(new EntityInsertionAdapter<WhowhoQuickDial>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TBL_WHOWHO_QUICK_DIAL` (`_ID`,`DISPLAY_NAME`,`NUMBER`,`CONTACT_ID`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WhowhoQuickDial entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplayName());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNumber());
        }
        if (entity.getContactId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getContactId());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<WhowhoQuickDial>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TBL_WHOWHO_QUICK_DIAL` SET `_ID` = ?,`DISPLAY_NAME` = ?,`NUMBER` = ?,`CONTACT_ID` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WhowhoQuickDial entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplayName());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNumber());
        }
        if (entity.getContactId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getContactId());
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
  public Object insert(final WhowhoQuickDial item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfWhowhoQuickDial.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<? extends WhowhoQuickDial> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfWhowhoQuickDial.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final WhowhoQuickDial item, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfWhowhoQuickDial.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final WhowhoQuickDial item, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfWhowhoQuickDial.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final WhowhoQuickDial item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfWhowhoQuickDial.upsertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<List<WhowhoQuickDial>> getQuickDialList() {
    final String _sql = "SELECT * FROM TBL_WHOWHO_QUICK_DIAL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_WHOWHO_QUICK_DIAL"}, new Callable<List<WhowhoQuickDial>>() {
      @Override
      @NonNull
      public List<WhowhoQuickDial> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAY_NAME");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NUMBER");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTACT_ID");
          final List<WhowhoQuickDial> _result = new ArrayList<WhowhoQuickDial>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WhowhoQuickDial _item;
            final Integer _tmp_ID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmp_ID = null;
            } else {
              _tmp_ID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final Integer _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
            }
            _item = new WhowhoQuickDial(_tmp_ID,_tmpDisplayName,_tmpNumber,_tmpContactId);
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
