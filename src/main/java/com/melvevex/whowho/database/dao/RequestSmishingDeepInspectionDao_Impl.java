package com.melvevex.whowho.database.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvevex.whowho.database.entities.RequestSmishingDeepInspection;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of RequestSmishingDeepInspectionDao (requested deep inspections). Written in the form Room's
 * compiler gives the other DAOs of WhoWhoDatabase: every write runs in a transaction, and each
 * Flow re-runs its query whenever one of the tables it reads changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestSmishingDeepInspectionDao_Impl extends RequestSmishingDeepInspectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RequestSmishingDeepInspection> __insertionAdapterOfRequestSmishingDeepInspection;

  private final EntityDeletionOrUpdateAdapter<RequestSmishingDeepInspection> __deletionAdapterOfRequestSmishingDeepInspection;

  private final EntityDeletionOrUpdateAdapter<RequestSmishingDeepInspection> __updateAdapterOfRequestSmishingDeepInspection;

  private final EntityUpsertionAdapter<RequestSmishingDeepInspection> __upsertionAdapterOfRequestSmishingDeepInspection;

  public RequestSmishingDeepInspectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequestSmishingDeepInspection = new EntityInsertionAdapter<RequestSmishingDeepInspection>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TBL_REQUEST_SMISHING_DEEP_INSPECTION` (`MESSAGE_ID`,`REQUEST_DATE`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestSmishingDeepInspection entity) {
        if (entity.getMessageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMessageId());
        }
        if (entity.getRequestDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRequestDate());
        }
      }
    };
    this.__deletionAdapterOfRequestSmishingDeepInspection = new EntityDeletionOrUpdateAdapter<RequestSmishingDeepInspection>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_REQUEST_SMISHING_DEEP_INSPECTION` WHERE `MESSAGE_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestSmishingDeepInspection entity) {
        if (entity.getMessageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMessageId());
        }
      }
    };
    this.__updateAdapterOfRequestSmishingDeepInspection = new EntityDeletionOrUpdateAdapter<RequestSmishingDeepInspection>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `TBL_REQUEST_SMISHING_DEEP_INSPECTION` SET `MESSAGE_ID` = ?,`REQUEST_DATE` = ? WHERE `MESSAGE_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestSmishingDeepInspection entity) {
        if (entity.getMessageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMessageId());
        }
        if (entity.getRequestDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRequestDate());
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessageId());
        }
      }
    };
    this.__upsertionAdapterOfRequestSmishingDeepInspection = new EntityUpsertionAdapter<RequestSmishingDeepInspection>(new EntityInsertionAdapter<RequestSmishingDeepInspection>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TBL_REQUEST_SMISHING_DEEP_INSPECTION` (`MESSAGE_ID`,`REQUEST_DATE`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestSmishingDeepInspection entity) {
        if (entity.getMessageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMessageId());
        }
        if (entity.getRequestDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRequestDate());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<RequestSmishingDeepInspection>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TBL_REQUEST_SMISHING_DEEP_INSPECTION` SET `MESSAGE_ID` = ?,`REQUEST_DATE` = ? WHERE `MESSAGE_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestSmishingDeepInspection entity) {
        if (entity.getMessageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMessageId());
        }
        if (entity.getRequestDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRequestDate());
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessageId());
        }
      }
    });
  }

  @Override
  public Object insert(final RequestSmishingDeepInspection item,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRequestSmishingDeepInspection.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<? extends RequestSmishingDeepInspection> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRequestSmishingDeepInspection.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final RequestSmishingDeepInspection item,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRequestSmishingDeepInspection.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final RequestSmishingDeepInspection item,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfRequestSmishingDeepInspection.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final RequestSmishingDeepInspection item,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfRequestSmishingDeepInspection.upsertAndReturnId(item);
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
