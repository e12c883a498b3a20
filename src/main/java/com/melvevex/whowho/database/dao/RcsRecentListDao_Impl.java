package com.melvevex.whowho.database.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvevex.whowho.database.entities.RcsRecentList;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of RcsRecentListDao (RCS messages kept for the recent list). Written in the form Room's
 * compiler gives the other DAOs of WhoWhoDatabase: every write runs in a transaction, and each
 * Flow re-runs its query whenever one of the tables it reads changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RcsRecentListDao_Impl extends RcsRecentListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RcsRecentList> __insertionAdapterOfRcsRecentList;

  private final EntityDeletionOrUpdateAdapter<RcsRecentList> __deletionAdapterOfRcsRecentList;

  private final EntityDeletionOrUpdateAdapter<RcsRecentList> __updateAdapterOfRcsRecentList;

  private final EntityUpsertionAdapter<RcsRecentList> __upsertionAdapterOfRcsRecentList;

  public RcsRecentListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRcsRecentList = new EntityInsertionAdapter<RcsRecentList>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TBL_RCS_RECENT_LIST` (`_id`,`date`,`address`,`body`,`type`,`thread_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RcsRecentList entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDate());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        if (entity.getBody() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBody());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getType());
        }
        if (entity.getThreadId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThreadId());
        }
      }
    };
    this.__deletionAdapterOfRcsRecentList = new EntityDeletionOrUpdateAdapter<RcsRecentList>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_RCS_RECENT_LIST` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RcsRecentList entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
      }
    };
    this.__updateAdapterOfRcsRecentList = new EntityDeletionOrUpdateAdapter<RcsRecentList>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `TBL_RCS_RECENT_LIST` SET `_id` = ?,`date` = ?,`address` = ?,`body` = ?,`type` = ?,`thread_id` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RcsRecentList entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDate());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        if (entity.getBody() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBody());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getType());
        }
        if (entity.getThreadId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThreadId());
        }
        if (entity.get_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.get_id());
        }
      }
    };
    this.__upsertionAdapterOfRcsRecentList = new EntityUpsertionAdapter<RcsRecentList>(new EntityInsertionAdapter<RcsRecentList>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TBL_RCS_RECENT_LIST` (`_id`,`date`,`address`,`body`,`type`,`thread_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RcsRecentList entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDate());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        if (entity.getBody() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBody());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getType());
        }
        if (entity.getThreadId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThreadId());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<RcsRecentList>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TBL_RCS_RECENT_LIST` SET `_id` = ?,`date` = ?,`address` = ?,`body` = ?,`type` = ?,`thread_id` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RcsRecentList entity) {
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_id());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDate());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        if (entity.getBody() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBody());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getType());
        }
        if (entity.getThreadId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThreadId());
        }
        if (entity.get_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.get_id());
        }
      }
    });
  }

  @Override
  public Object insert(final RcsRecentList item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRcsRecentList.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<? extends RcsRecentList> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRcsRecentList.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final RcsRecentList item, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRcsRecentList.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final RcsRecentList item, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfRcsRecentList.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final RcsRecentList item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfRcsRecentList.upsertAndReturnId(item);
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
}
