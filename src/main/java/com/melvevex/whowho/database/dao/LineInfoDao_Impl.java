/*
 * Stores and reads TBL_LINE_INFO rows for a LineInfo DAO on top of Room, and every WHERE clause
 * here matches on the phoneNumber text. The constructor builds the reusable statement objects once
 * for the given database, and every later method draws on these fields. Entity adapters bind all
 * 29 columns of a LineInfo, while shared statements cover the two partial updates and the delete
 * by number. Suspending writes (insert, insertAll, delete, update, upsert) run their adapter
 * inside an explicit transaction through CoroutinesRoom. Blocking writes bind their arguments,
 * open a transaction around the single execute, then release the statement. Reads return Flows
 * that re-run their query whenever TBL_LINE_INFO changes.
 */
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

import com.melvevex.whowho.database.Converters;
import com.melvevex.whowho.database.entities.LineInfo;
import com.melvevex.whowho.database.entities.SchLine;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

/**
 * Implements each LineInfoDao operation as SQL over TBL_LINE_INFO; an instance is tied to the
 * RoomDatabase passed in and reuses its statements across calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LineInfoDao_Impl extends LineInfoDao {
  // Database that every statement, transaction and flow below runs against; the adapters and
  // shared statements are built from it, so they belong to this database only.
  private final RoomDatabase __db;

  // Full-row insert using INSERT OR REPLACE, used by insert and insertAll; a row that breaks a
  // uniqueness constraint is removed and the new one written in its place.
  private final EntityInsertionAdapter<LineInfo> __insertionAdapterOfLineInfo;

  // Deletes by the entity's phoneNumber alone; every other field of the passed LineInfo is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<LineInfo> __deletionAdapterOfLineInfo;

  // Full-row update used by update(); it matches on the entity's own phoneNumber, so it rewrites
  // the row already holding that number and cannot move a row to a different one.
  private final EntityDeletionOrUpdateAdapter<LineInfo> __updateAdapterOfLineInfo;

  // Turns the premium lists and the advertisement flag into the text stored in their columns and
  // back; it is created here instead of being supplied by the database, which is why
  // getRequiredConverters lists nothing.
  private final Converters __converters = new Converters();

  // Shared statement for updateForCallLive: it rewrites 26 columns and leaves O_NB_INFO,
  // O_NB_STATE and createDate as they are stored.
  private final SharedSQLiteStatement __preparedStmtOfUpdateForCallLive;

  // Shared statement for updateForCallView, which writes a narrower set of 14 columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateForCallView;

  // Shared statement behind deleteNumber, which takes a bare number instead of an entity.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNumber;

  // Pairs a plain INSERT with a plain UPDATE for upsert(); neither has an OR clause, so a conflict
  // surfaces as an error that the upsertion adapter answers by running the update.
  private final EntityUpsertionAdapter<LineInfo> __upsertionAdapterOfLineInfo;

  // Builds every adapter and shared statement up front; the SQL text from each createQuery is
  // compiled by the library when a statement is first acquired, not here.
  public LineInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLineInfo = new EntityInsertionAdapter<LineInfo>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // The column order in this list fixes the bind indexes below: position 1 is phoneNumber
        // and position 29 is createDate, so adding or moving a column means renumbering every bind
        // call in this adapter.
        return "INSERT OR REPLACE INTO `TBL_LINE_INFO` (`phoneNumber`,`spamLevel`,`profileLevel`,`name`,`iconUrl`,`info`,`greeting`,`likeCnt`,`dislikeCnt`,`spamTypeCode`,`spamType`,`brandlogoType`,`backgroundColorType`,`userId`,`spamId`,`spamIndex`,`phoneTypeExposureName`,`modeGroup`,`modeDivision`,`premiumEnd`,`premiumPhone`,`premiumMessage`,`advertisementFlagType`,`dislikeFlag`,`exposureTime`,`O_NB_INFO`,`O_NB_STATE`,`updateDate`,`createDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity each time the statement is used, so in insertAll it runs once for
      // every item in the list.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LineInfo entity) {
        // Nullable text fields bind SQL NULL rather than an empty string, so a null field reads
        // back as null in getLineInfo.
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPhoneNumber());
        }
        if (entity.getSpamLevel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSpamLevel());
        }
        if (entity.getProfileLevel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileLevel());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconUrl());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getInfo());
        }
        if (entity.getGreeting() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGreeting());
        }
        // likeCnt and dislikeCnt are bound straight as numbers with no null check, because their
        // getters are used as primitive values here.
        statement.bindLong(8, entity.getLikeCnt());
        statement.bindLong(9, entity.getDislikeCnt());
        if (entity.getSpamTypeCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSpamTypeCode());
        }
        if (entity.getSpamType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSpamType());
        }
        if (entity.getBrandlogoType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBrandlogoType());
        }
        if (entity.getBackgroundColorType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBackgroundColorType());
        }
        // userId, spamId and spamIndex are likewise bound directly as numbers and can never be
        // stored as NULL through this adapter.
        statement.bindLong(14, entity.getUserId());
        statement.bindLong(15, entity.getSpamId());
        statement.bindLong(16, entity.getSpamIndex());
        if (entity.getPhoneTypeExposureName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPhoneTypeExposureName());
        }
        if (entity.getModeGroup() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getModeGroup());
        }
        if (entity.getModeDivision() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getModeDivision());
        }
        // Each premium list goes through the converter first; when the converter yields null, the
        // column stores NULL.
        final String _tmp = __converters.premiumInfosToString(entity.getPremiumEnd());
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp);
        }
        final String _tmp_1 = __converters.premiumInfosToString(entity.getPremiumPhone());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_1);
        }
        final String _tmp_2 = __converters.premiumInfosToString(entity.getPremiumMessage());
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_2);
        }
        // The advertisement flag is stored as the text the converter produces and is read back
        // later by stringToAdvertisementFlagType.
        final String _tmp_3 = __converters.advertisementFlagTypeToString(entity.getAdvertisementFlagType());
        if (_tmp_3 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_3);
        }
        // The boolean is stored as 1 or 0; reading treats any non-zero value as true.
        final int _tmp_4 = entity.getDislikeFlag() ? 1 : 0;
        statement.bindLong(24, _tmp_4);
        statement.bindLong(25, entity.getExposureTime());
        // getOemInfo and getOemState feed the O_NB_INFO and O_NB_STATE columns at positions 26 and
        // 27.
        if (entity.getOemInfo() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getOemInfo());
        }
        if (entity.getOemState() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getOemState());
        }
        // updateDate and createDate are nullable Longs, so unlike the counters they can be stored
        // as NULL.
        if (entity.getUpdateDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getUpdateDate());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getCreateDate());
        }
      }
    };
    this.__deletionAdapterOfLineInfo = new EntityDeletionOrUpdateAdapter<LineInfo>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // Only the number decides which row goes; a LineInfo whose phoneNumber is null deletes
        // nothing, since phoneNumber = NULL is never true in SQL.
        return "DELETE FROM `TBL_LINE_INFO` WHERE `phoneNumber` = ?";
      }

      // The statement has a single placeholder, so only the key is bound.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LineInfo entity) {
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPhoneNumber());
        }
      }
    };
    this.__updateAdapterOfLineInfo = new EntityDeletionOrUpdateAdapter<LineInfo>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // OR IGNORE makes a constraint conflict skip the row instead of failing, and update() then
        // reports 0 changed rows. The SET list mirrors the insert's columns, so the same indexes 1
        // to 29 apply, with the WHERE key at 30.
        return "UPDATE OR IGNORE `TBL_LINE_INFO` SET `phoneNumber` = ?,`spamLevel` = ?,`profileLevel` = ?,`name` = ?,`iconUrl` = ?,`info` = ?,`greeting` = ?,`likeCnt` = ?,`dislikeCnt` = ?,`spamTypeCode` = ?,`spamType` = ?,`brandlogoType` = ?,`backgroundColorType` = ?,`userId` = ?,`spamId` = ?,`spamIndex` = ?,`phoneTypeExposureName` = ?,`modeGroup` = ?,`modeDivision` = ?,`premiumEnd` = ?,`premiumPhone` = ?,`premiumMessage` = ?,`advertisementFlagType` = ?,`dislikeFlag` = ?,`exposureTime` = ?,`O_NB_INFO` = ?,`O_NB_STATE` = ?,`updateDate` = ?,`createDate` = ? WHERE `phoneNumber` = ?";
      }

      // Binds 30 values: the 29 SET columns in insert order, then the key again for the WHERE
      // clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LineInfo entity) {
        // Indexes 1 to 29 are bound exactly as in the insertion adapter; only index 30 is new.
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPhoneNumber());
        }
        if (entity.getSpamLevel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSpamLevel());
        }
        if (entity.getProfileLevel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileLevel());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconUrl());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getInfo());
        }
        if (entity.getGreeting() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGreeting());
        }
        statement.bindLong(8, entity.getLikeCnt());
        statement.bindLong(9, entity.getDislikeCnt());
        if (entity.getSpamTypeCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSpamTypeCode());
        }
        if (entity.getSpamType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSpamType());
        }
        if (entity.getBrandlogoType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBrandlogoType());
        }
        if (entity.getBackgroundColorType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBackgroundColorType());
        }
        statement.bindLong(14, entity.getUserId());
        statement.bindLong(15, entity.getSpamId());
        statement.bindLong(16, entity.getSpamIndex());
        if (entity.getPhoneTypeExposureName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPhoneTypeExposureName());
        }
        if (entity.getModeGroup() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getModeGroup());
        }
        if (entity.getModeDivision() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getModeDivision());
        }
        final String _tmp = __converters.premiumInfosToString(entity.getPremiumEnd());
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp);
        }
        final String _tmp_1 = __converters.premiumInfosToString(entity.getPremiumPhone());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_1);
        }
        final String _tmp_2 = __converters.premiumInfosToString(entity.getPremiumMessage());
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_2);
        }
        final String _tmp_3 = __converters.advertisementFlagTypeToString(entity.getAdvertisementFlagType());
        if (_tmp_3 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_3);
        }
        final int _tmp_4 = entity.getDislikeFlag() ? 1 : 0;
        statement.bindLong(24, _tmp_4);
        statement.bindLong(25, entity.getExposureTime());
        if (entity.getOemInfo() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getOemInfo());
        }
        if (entity.getOemState() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getOemState());
        }
        if (entity.getUpdateDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getUpdateDate());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getCreateDate());
        }
        // Index 30 is the WHERE key and comes from the same entity as index 1, so the row is found
        // by the number it already carries. For example, an entity whose phoneNumber is "A"
        // rewrites only the row whose phoneNumber is "A", setting that column to "A" again.
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getPhoneNumber());
        }
      }
    };
    // Unlike the entity adapters, this statement's placeholders are filled from separate method
    // arguments in updateForCallLive.
    this.__preparedStmtOfUpdateForCallLive = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // 27 placeholders: the 26 SET values, then the WHERE number.
        final String _query = "UPDATE TBL_LINE_INFO SET phoneNumber = ?, spamLevel = ?, profileLevel = ?, name = ?, iconUrl = ?, info = ?, greeting = ?, likeCnt = ?, dislikeCnt = ?, spamTypeCode = ?, spamType = ?, brandlogoType = ?, backgroundColorType = ?, userId = ?, spamId = ?, spamIndex = ?, phoneTypeExposureName = ?, modeGroup = ?, modeDivision = ?, premiumEnd = ?, premiumPhone = ?, premiumMessage = ?, advertisementFlagType = ?, dislikeFlag = ?, exposureTime = ?, updateDate = ? WHERE phoneNumber = ?";
        return _query;
      }
    };
    // Used by updateForCallView, which has no entity and binds its arguments one by one.
    this.__preparedStmtOfUpdateForCallView = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // 15 placeholders: the 14 SET values, then the WHERE number.
        final String _query = "UPDATE TBL_LINE_INFO SET phoneNumber = ?, spamLevel = ?, profileLevel = ?, name = ?, iconUrl = ?, info = ?, greeting = ?, likeCnt = ?, dislikeCnt = ?, spamTypeCode = ?, spamType = ?, brandlogoType = ?, phoneTypeExposureName = ?, updateDate = ? WHERE phoneNumber = ?";
        return _query;
      }
    };
    // One placeholder, bound from deleteNumber's argument.
    this.__preparedStmtOfDeleteNumber = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TBL_LINE_INFO WHERE phoneNumber = ?";
        return _query;
      }
    };
    // The insert half of the upsert uses the same columns and binding as the OR REPLACE adapter
    // but has no OR clause. A conflicting row therefore raises an error for the upsertion adapter
    // to handle, instead of the old row being deleted and replaced.
    this.__upsertionAdapterOfLineInfo = new EntityUpsertionAdapter<LineInfo>(new EntityInsertionAdapter<LineInfo>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT INTO `TBL_LINE_INFO` (`phoneNumber`,`spamLevel`,`profileLevel`,`name`,`iconUrl`,`info`,`greeting`,`likeCnt`,`dislikeCnt`,`spamTypeCode`,`spamType`,`brandlogoType`,`backgroundColorType`,`userId`,`spamId`,`spamIndex`,`phoneTypeExposureName`,`modeGroup`,`modeDivision`,`premiumEnd`,`premiumPhone`,`premiumMessage`,`advertisementFlagType`,`dislikeFlag`,`exposureTime`,`O_NB_INFO`,`O_NB_STATE`,`updateDate`,`createDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LineInfo entity) {
        // Binding repeats the insertion adapter position for position; the two must stay in step
        // with the column list above.
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPhoneNumber());
        }
        if (entity.getSpamLevel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSpamLevel());
        }
        if (entity.getProfileLevel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileLevel());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconUrl());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getInfo());
        }
        if (entity.getGreeting() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGreeting());
        }
        statement.bindLong(8, entity.getLikeCnt());
        statement.bindLong(9, entity.getDislikeCnt());
        if (entity.getSpamTypeCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSpamTypeCode());
        }
        if (entity.getSpamType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSpamType());
        }
        if (entity.getBrandlogoType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBrandlogoType());
        }
        if (entity.getBackgroundColorType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBackgroundColorType());
        }
        statement.bindLong(14, entity.getUserId());
        statement.bindLong(15, entity.getSpamId());
        statement.bindLong(16, entity.getSpamIndex());
        if (entity.getPhoneTypeExposureName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPhoneTypeExposureName());
        }
        if (entity.getModeGroup() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getModeGroup());
        }
        if (entity.getModeDivision() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getModeDivision());
        }
        final String _tmp = __converters.premiumInfosToString(entity.getPremiumEnd());
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp);
        }
        final String _tmp_1 = __converters.premiumInfosToString(entity.getPremiumPhone());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_1);
        }
        final String _tmp_2 = __converters.premiumInfosToString(entity.getPremiumMessage());
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_2);
        }
        final String _tmp_3 = __converters.advertisementFlagTypeToString(entity.getAdvertisementFlagType());
        if (_tmp_3 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_3);
        }
        final int _tmp_4 = entity.getDislikeFlag() ? 1 : 0;
        statement.bindLong(24, _tmp_4);
        statement.bindLong(25, entity.getExposureTime());
        if (entity.getOemInfo() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getOemInfo());
        }
        if (entity.getOemState() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getOemState());
        }
        if (entity.getUpdateDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getUpdateDate());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getCreateDate());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<LineInfo>(__db) {
      // The update half of the upsert runs only after the insert conflicted; it has no OR IGNORE,
      // so a conflict during this update propagates out of upsert().
      @NonNull
      @Override
      protected String createQuery() {
        return "UPDATE `TBL_LINE_INFO` SET `phoneNumber` = ?,`spamLevel` = ?,`profileLevel` = ?,`name` = ?,`iconUrl` = ?,`info` = ?,`greeting` = ?,`likeCnt` = ?,`dislikeCnt` = ?,`spamTypeCode` = ?,`spamType` = ?,`brandlogoType` = ?,`backgroundColorType` = ?,`userId` = ?,`spamId` = ?,`spamIndex` = ?,`phoneTypeExposureName` = ?,`modeGroup` = ?,`modeDivision` = ?,`premiumEnd` = ?,`premiumPhone` = ?,`premiumMessage` = ?,`advertisementFlagType` = ?,`dislikeFlag` = ?,`exposureTime` = ?,`O_NB_INFO` = ?,`O_NB_STATE` = ?,`updateDate` = ?,`createDate` = ? WHERE `phoneNumber` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LineInfo entity) {
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPhoneNumber());
        }
        if (entity.getSpamLevel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSpamLevel());
        }
        if (entity.getProfileLevel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileLevel());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconUrl());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getInfo());
        }
        if (entity.getGreeting() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGreeting());
        }
        statement.bindLong(8, entity.getLikeCnt());
        statement.bindLong(9, entity.getDislikeCnt());
        if (entity.getSpamTypeCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSpamTypeCode());
        }
        if (entity.getSpamType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSpamType());
        }
        if (entity.getBrandlogoType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBrandlogoType());
        }
        if (entity.getBackgroundColorType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBackgroundColorType());
        }
        statement.bindLong(14, entity.getUserId());
        statement.bindLong(15, entity.getSpamId());
        statement.bindLong(16, entity.getSpamIndex());
        if (entity.getPhoneTypeExposureName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPhoneTypeExposureName());
        }
        if (entity.getModeGroup() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getModeGroup());
        }
        if (entity.getModeDivision() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getModeDivision());
        }
        final String _tmp = __converters.premiumInfosToString(entity.getPremiumEnd());
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp);
        }
        final String _tmp_1 = __converters.premiumInfosToString(entity.getPremiumPhone());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_1);
        }
        final String _tmp_2 = __converters.premiumInfosToString(entity.getPremiumMessage());
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_2);
        }
        final String _tmp_3 = __converters.advertisementFlagTypeToString(entity.getAdvertisementFlagType());
        if (_tmp_3 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_3);
        }
        final int _tmp_4 = entity.getDislikeFlag() ? 1 : 0;
        statement.bindLong(24, _tmp_4);
        statement.bindLong(25, entity.getExposureTime());
        if (entity.getOemInfo() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getOemInfo());
        }
        if (entity.getOemState() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getOemState());
        }
        if (entity.getUpdateDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getUpdateDate());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getCreateDate());
        }
        // Index 30 binds the WHERE key from the same entity, so the fallback update rewrites the
        // row that holds the entity's own phoneNumber.
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getPhoneNumber());
        }
      }
    });
  }

  // Lists converter classes the database must supply; it is empty because Converters is
  // instantiated directly in this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Suspending single insert. CoroutinesRoom.execute runs the callable on Room's transaction path
  // and completes with the SQLite row id of the written row.
  @Override
  public Object insert(final LineInfo item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @NonNull
      @Override
      public Long call() throws Exception {
        // The explicit transaction makes a failure inside the adapter roll back, because
        // endTransaction commits only when setTransactionSuccessful was reached first.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLineInfo.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction and returns one row id per item, in list order. An
  // exception on any item rolls back every earlier insert in the batch, and an empty list yields
  // an empty result.
  @Override
  public Object insertAll(final List<? extends LineInfo> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @NonNull
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfLineInfo.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row holding the item's phoneNumber; the number of rows removed is discarded and
  // Unit is returned.
  @Override
  public Object delete(final LineInfo item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @NonNull
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLineInfo.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of rows the UPDATE changed: 0 when no row has the item's number or when OR
  // IGNORE skipped it, otherwise the count of rows matching that number.
  @Override
  public Object update(final LineInfo item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @NonNull
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and only ever receives the single handle call's count, so it equals
        // that count.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfLineInfo.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking update of one number from separate values; it leaves O_NB_INFO, O_NB_STATE and
  // createDate as stored. It returns the changed-row count, which is 0 when no row has that
  // number, including when phoneNumber is null.
  @Override
  public int updateForCallLive(final String phoneNumber, final String spamLevel, final String profileLevel,
      final String name, final String iconUrl, final String info, final String greeting,
      final long likeCnt, final long dislikeCnt, final String spamTypeCode, final String spamType,
      final String brandlogoType, final String backgroundColorType, final long userId,
      final long spamId, final long spamIndex, final String phoneTypeExposureName,
      final String modeGroup, final String modeDivision, final List<LineInfo.PremiumInfo> premiumEnd,
      final List<LineInfo.PremiumInfo> premiumPhone, final List<LineInfo.PremiumInfo> premiumMessage,
      final LineInfo.AdvertisementFlagType advertisementFlagType, final boolean dislikeFlag,
      final long exposureTime, final Long updateDate) {
    // Rejects a call made from inside a suspending Room transaction, since this method uses the
    // blocking transaction API on the calling thread.
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when it is free. The outer finally
    // guarantees the release below even when binding or executing fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateForCallLive.acquire();
    // Index 1 sets phoneNumber, and index 27 binds the same value again as the WHERE key, so this
    // method cannot renumber a row.
    int _argIndex = 1;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    _argIndex = 2;
    if (spamLevel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, spamLevel);
    }
    _argIndex = 3;
    if (profileLevel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileLevel);
    }
    _argIndex = 4;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 5;
    if (iconUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, iconUrl);
    }
    _argIndex = 6;
    if (info == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, info);
    }
    _argIndex = 7;
    if (greeting == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, greeting);
    }
    // Counters and ids are primitive parameters here, so they are always bound as numbers and
    // never as NULL.
    _argIndex = 8;
    _stmt.bindLong(_argIndex, likeCnt);
    _argIndex = 9;
    _stmt.bindLong(_argIndex, dislikeCnt);
    _argIndex = 10;
    if (spamTypeCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, spamTypeCode);
    }
    _argIndex = 11;
    if (spamType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, spamType);
    }
    _argIndex = 12;
    if (brandlogoType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, brandlogoType);
    }
    _argIndex = 13;
    if (backgroundColorType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, backgroundColorType);
    }
    _argIndex = 14;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 15;
    _stmt.bindLong(_argIndex, spamId);
    _argIndex = 16;
    _stmt.bindLong(_argIndex, spamIndex);
    _argIndex = 17;
    if (phoneTypeExposureName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneTypeExposureName);
    }
    _argIndex = 18;
    if (modeGroup == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modeGroup);
    }
    _argIndex = 19;
    if (modeDivision == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modeDivision);
    }
    // The three premium lists and the advertisement flag go through the same converters as the
    // entity adapters, so their stored text form matches what insert writes.
    _argIndex = 20;
    final String _tmp = __converters.premiumInfosToString(premiumEnd);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 21;
    final String _tmp_1 = __converters.premiumInfosToString(premiumPhone);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 22;
    final String _tmp_2 = __converters.premiumInfosToString(premiumMessage);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 23;
    final String _tmp_3 = __converters.advertisementFlagTypeToString(advertisementFlagType);
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_3);
    }
    _argIndex = 24;
    // Uses the same 1/0 encoding as the entity adapters; getLineInfo reads any non-zero value back
    // as true.
    final int _tmp_4 = dislikeFlag ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_4);
    _argIndex = 25;
    _stmt.bindLong(_argIndex, exposureTime);
    _argIndex = 26;
    // A null updateDate stores NULL; it does not keep the old value.
    if (updateDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, updateDate);
    }
    _argIndex = 27;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    // All binding happens before the transaction opens; only executeUpdateDelete runs inside it.
    int _result;
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows the UPDATE changed, which becomes the
        // method's result.
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing returns the statement for reuse; while it stays acquired, each later call has to
      // compile a fresh statement instead.
      __preparedStmtOfUpdateForCallLive.release(_stmt);
    }
    return _result;
  }

  // Blocking partial update that rewrites only the 14 columns in its SET list. It keeps
  // backgroundColorType, userId, spamId, spamIndex, modeGroup, modeDivision, the premium lists,
  // advertisementFlagType, dislikeFlag, exposureTime, O_NB_INFO, O_NB_STATE and createDate.
  @Override
  public int updateForCallView(final String phoneNumber, final String spamLevel,
      final String profileLevel, final String name, final String iconUrl, final String info,
      final String greeting, final long likeCnt, final long dislikeCnt, final String spamTypeCode,
      final String spamType, final String brandlogoType, final String phoneTypeExposureName,
      final Long updateDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateForCallView.acquire();
    // Indexes follow the SET order: 13 is phoneTypeExposureName, 14 is updateDate and 15 is the
    // WHERE number, which repeats index 1.
    int _argIndex = 1;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    _argIndex = 2;
    if (spamLevel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, spamLevel);
    }
    _argIndex = 3;
    if (profileLevel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileLevel);
    }
    _argIndex = 4;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 5;
    if (iconUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, iconUrl);
    }
    _argIndex = 6;
    if (info == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, info);
    }
    _argIndex = 7;
    if (greeting == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, greeting);
    }
    _argIndex = 8;
    _stmt.bindLong(_argIndex, likeCnt);
    _argIndex = 9;
    _stmt.bindLong(_argIndex, dislikeCnt);
    _argIndex = 10;
    if (spamTypeCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, spamTypeCode);
    }
    _argIndex = 11;
    if (spamType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, spamType);
    }
    _argIndex = 12;
    if (brandlogoType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, brandlogoType);
    }
    _argIndex = 13;
    if (phoneTypeExposureName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneTypeExposureName);
    }
    _argIndex = 14;
    if (updateDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, updateDate);
    }
    _argIndex = 15;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    // Uses the same transaction and release order as updateForCallLive; the result is the
    // changed-row count, 0 when no row holds the number.
    int _result;
    try {
      __db.beginTransaction();
      try {
        _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateForCallView.release(_stmt);
    }
    return _result;
  }

  // Blocking delete of every row whose phoneNumber equals the argument. A null argument deletes
  // nothing, since NULL never compares equal, and the caller is not told how many rows went.
  @Override
  public void deleteNumber(final String phoneNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNumber.acquire();
    int _argIndex = 1;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is dropped here, which is why the method returns void.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNumber.release(_stmt);
    }
  }

  // Observes one number's row as a Flow of LineInfo. It emits null while no row matches and a
  // freshly built object after each change to TBL_LINE_INFO.
  @Override
  public Flow<LineInfo> getLineInfo(final String phoneNumber) {
    // LIMIT 1 reads at most one row even if several rows share the number.
    final String _sql = "SELECT * FROM TBL_LINE_INFO WHERE phoneNumber = ? LIMIT  1";
    // The query object comes from a shared pool and is bound only once, here. Every re-run of the
    // flow reuses that binding, and finalize returns the object to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // false means the read is not wrapped in a transaction; the table array names TBL_LINE_INFO so
    // that any write to it re-runs the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_LINE_INFO"}, new Callable<LineInfo>() {
      @Nullable
      @Override
      public LineInfo call() throws Exception {
        // No cancellation signal is passed, and the cursor is closed in finally on every path,
        // including an empty result and a thrown exception.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is missing from the SELECT * result, so a
          // table lacking any of these columns makes the read fail instead of returning partial
          // data.
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfSpamLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spamLevel");
          final int _cursorIndexOfProfileLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "profileLevel");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfGreeting = CursorUtil.getColumnIndexOrThrow(_cursor, "greeting");
          final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
          final int _cursorIndexOfDislikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikeCnt");
          final int _cursorIndexOfSpamTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "spamTypeCode");
          final int _cursorIndexOfSpamType = CursorUtil.getColumnIndexOrThrow(_cursor, "spamType");
          final int _cursorIndexOfBrandlogoType = CursorUtil.getColumnIndexOrThrow(_cursor, "brandlogoType");
          final int _cursorIndexOfBackgroundColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColorType");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSpamId = CursorUtil.getColumnIndexOrThrow(_cursor, "spamId");
          final int _cursorIndexOfSpamIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "spamIndex");
          final int _cursorIndexOfPhoneTypeExposureName = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTypeExposureName");
          final int _cursorIndexOfModeGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "modeGroup");
          final int _cursorIndexOfModeDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "modeDivision");
          final int _cursorIndexOfPremiumEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumEnd");
          final int _cursorIndexOfPremiumPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumPhone");
          final int _cursorIndexOfPremiumMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumMessage");
          final int _cursorIndexOfAdvertisementFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementFlagType");
          final int _cursorIndexOfDislikeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikeFlag");
          final int _cursorIndexOfExposureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTime");
          final int _cursorIndexOfOemInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NB_INFO");
          final int _cursorIndexOfOemState = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NB_STATE");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final LineInfo _result;
          // moveToFirst is false when no row matches, and that is the only path that emits null.
          if (_cursor.moveToFirst()) {
            // The object is built with the no-argument constructor and filled setter by setter, so
            // each of the 29 columns written by the adapters is read back here.
            _result = new LineInfo();
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _result.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpSpamLevel;
            if (_cursor.isNull(_cursorIndexOfSpamLevel)) {
              _tmpSpamLevel = null;
            } else {
              _tmpSpamLevel = _cursor.getString(_cursorIndexOfSpamLevel);
            }
            _result.setSpamLevel(_tmpSpamLevel);
            final String _tmpProfileLevel;
            if (_cursor.isNull(_cursorIndexOfProfileLevel)) {
              _tmpProfileLevel = null;
            } else {
              _tmpProfileLevel = _cursor.getString(_cursorIndexOfProfileLevel);
            }
            _result.setProfileLevel(_tmpProfileLevel);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _result.setIconUrl(_tmpIconUrl);
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            _result.setInfo(_tmpInfo);
            final String _tmpGreeting;
            if (_cursor.isNull(_cursorIndexOfGreeting)) {
              _tmpGreeting = null;
            } else {
              _tmpGreeting = _cursor.getString(_cursorIndexOfGreeting);
            }
            _result.setGreeting(_tmpGreeting);
            // Counters and ids are read with getLong and no null check, matching how the adapters
            // bind them.
            final long _tmpLikeCnt;
            _tmpLikeCnt = _cursor.getLong(_cursorIndexOfLikeCnt);
            _result.setLikeCnt(_tmpLikeCnt);
            final long _tmpDislikeCnt;
            _tmpDislikeCnt = _cursor.getLong(_cursorIndexOfDislikeCnt);
            _result.setDislikeCnt(_tmpDislikeCnt);
            final String _tmpSpamTypeCode;
            if (_cursor.isNull(_cursorIndexOfSpamTypeCode)) {
              _tmpSpamTypeCode = null;
            } else {
              _tmpSpamTypeCode = _cursor.getString(_cursorIndexOfSpamTypeCode);
            }
            _result.setSpamTypeCode(_tmpSpamTypeCode);
            final String _tmpSpamType;
            if (_cursor.isNull(_cursorIndexOfSpamType)) {
              _tmpSpamType = null;
            } else {
              _tmpSpamType = _cursor.getString(_cursorIndexOfSpamType);
            }
            _result.setSpamType(_tmpSpamType);
            final String _tmpBrandlogoType;
            if (_cursor.isNull(_cursorIndexOfBrandlogoType)) {
              _tmpBrandlogoType = null;
            } else {
              _tmpBrandlogoType = _cursor.getString(_cursorIndexOfBrandlogoType);
            }
            _result.setBrandlogoType(_tmpBrandlogoType);
            final String _tmpBackgroundColorType;
            if (_cursor.isNull(_cursorIndexOfBackgroundColorType)) {
              _tmpBackgroundColorType = null;
            } else {
              _tmpBackgroundColorType = _cursor.getString(_cursorIndexOfBackgroundColorType);
            }
            _result.setBackgroundColorType(_tmpBackgroundColorType);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final long _tmpSpamId;
            _tmpSpamId = _cursor.getLong(_cursorIndexOfSpamId);
            _result.setSpamId(_tmpSpamId);
            final long _tmpSpamIndex;
            _tmpSpamIndex = _cursor.getLong(_cursorIndexOfSpamIndex);
            _result.setSpamIndex(_tmpSpamIndex);
            final String _tmpPhoneTypeExposureName;
            if (_cursor.isNull(_cursorIndexOfPhoneTypeExposureName)) {
              _tmpPhoneTypeExposureName = null;
            } else {
              _tmpPhoneTypeExposureName = _cursor.getString(_cursorIndexOfPhoneTypeExposureName);
            }
            _result.setPhoneTypeExposureName(_tmpPhoneTypeExposureName);
            final String _tmpModeGroups;
            if (_cursor.isNull(_cursorIndexOfModeGroups)) {
              _tmpModeGroups = null;
            } else {
              _tmpModeGroups = _cursor.getString(_cursorIndexOfModeGroups);
            }
            _result.setModeGroup(_tmpModeGroups);
            final String _tmpModeDivision;
            if (_cursor.isNull(_cursorIndexOfModeDivision)) {
              _tmpModeDivision = null;
            } else {
              _tmpModeDivision = _cursor.getString(_cursorIndexOfModeDivision);
            }
            _result.setModeDivision(_tmpModeDivision);
            // Stored premium text is turned back into a list by stringToPremiumInfos, the inverse
            // of the converter used in the adapters; a NULL column passes null to the converter.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPremiumEnd)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPremiumEnd);
            }
            _result.setPremiumEnd(__converters.stringToPremiumInfos(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPremiumPhone)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPremiumPhone);
            }
            _result.setPremiumPhone(__converters.stringToPremiumInfos(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPremiumMessage)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPremiumMessage);
            }
            _result.setPremiumMessage(__converters.stringToPremiumInfos(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdvertisementFlag)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAdvertisementFlag);
            }
            _result.setAdvertisementFlagType(__converters.stringToAdvertisementFlagType(_tmp_3));
            // Any non-zero stored value yields true; for example, 1 reads as true and 0 reads as
            // false.
            final boolean _tmpDislikeFlag;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDislikeFlag);
            _tmpDislikeFlag = _tmp_4 != 0;
            _result.setDislikeFlag(_tmpDislikeFlag);
            final long _tmpExposureTime;
            _tmpExposureTime = _cursor.getLong(_cursorIndexOfExposureTime);
            _result.setExposureTime(_tmpExposureTime);
            final String _tmpOemInfo;
            if (_cursor.isNull(_cursorIndexOfOemInfo)) {
              _tmpOemInfo = null;
            } else {
              _tmpOemInfo = _cursor.getString(_cursorIndexOfOemInfo);
            }
            _result.setOemInfo(_tmpOemInfo);
            final String _tmpOemState;
            if (_cursor.isNull(_cursorIndexOfOemState)) {
              _tmpOemState = null;
            } else {
              _tmpOemState = _cursor.getString(_cursorIndexOfOemState);
            }
            _result.setOemState(_tmpOemState);
            // The dates keep NULL as null, since they are nullable Longs, unlike the counters
            // above.
            final Long _tmpUpdateDate;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate = null;
            } else {
              _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _result.setUpdateDate(_tmpUpdateDate);
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _result.setCreateDate(_tmpCreateDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected, handing the pooled query back. The query
      // therefore stays bound for as long as the flow can re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes only the O_NB_INFO and O_NB_STATE columns of one number's row, wrapped in a SchLine
  // whose other constructor arguments are all null. It emits null while no row matches.
  @Override
  public Flow<SchLine> getSchLineInfo(final String phoneNumber) {
    // LIMIT 0, 1 means offset 0 and count 1, so only the first matching row is read.
    final String _sql = "SELECT * FROM TBL_LINE_INFO WHERE phoneNumber = ? LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // Same observation setup as getLineInfo: no wrapping transaction, and a re-run on any change
    // to TBL_LINE_INFO.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_LINE_INFO"}, new Callable<SchLine>() {
      @NonNull
      @Override
      public SchLine call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only these two column indexes are looked up, although SELECT * returns the whole row.
          final int _cursorIndexOfOemInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NB_INFO");
          final int _cursorIndexOfOemState = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NB_STATE");
          final SchLine _result;
          if (_cursor.moveToFirst()) {
            final String _tmpOemInfo;
            if (_cursor.isNull(_cursorIndexOfOemInfo)) {
              _tmpOemInfo = null;
            } else {
              _tmpOemInfo = _cursor.getString(_cursorIndexOfOemInfo);
            }
            final String _tmpOemState;
            if (_cursor.isNull(_cursorIndexOfOemState)) {
              _tmpOemState = null;
            } else {
              _tmpOemState = _cursor.getString(_cursorIndexOfOemState);
            }
            // The two values fill the SchLine positions that follow the leading nulls; every other
            // field is left null, so callers of this flow see only these two.
            _result = new SchLine(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, _tmpOemInfo, _tmpOemState, null, null, null, null, null);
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

  // Observes how many rows hold the given number, counting again after each change to
  // TBL_LINE_INFO.
  @Override
  public Flow<Integer> getSchLineCount(final String phoneNumber) {
    // count(*) with a WHERE clause always yields exactly one result row, so LIMIT 0, 1 leaves the
    // result as it is; with no match, the emitted value is 0 rather than an empty result.
    final String _sql = "SELECT count(*) AS counts FROM TBL_LINE_INFO WHERE phoneNumber = ? LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null number binds NULL, which matches no row, so the flow emits 0.
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_LINE_INFO"}, new Callable<Integer>() {
      @NonNull
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The count is read by position 0 rather than by the counts alias. With the single
          // result row this branch is taken, and the null results arise only from an empty cursor
          // or a NULL value.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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

  // Writes the item whether or not its row exists: the insert runs first, and on a uniqueness
  // conflict the update adapter rewrites the row instead. It completes with the insert's row id,
  // or -1 from the upsertion adapter when the update path was taken.
  @Override
  public Object upsert(final LineInfo item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @NonNull
      @Override
      public Long call() throws Exception {
        // The transaction covers both the attempted insert and any fallback update, so they commit
        // or roll back together.
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfLineInfo.upsertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
