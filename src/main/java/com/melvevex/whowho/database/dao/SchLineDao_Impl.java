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

import com.melvevex.whowho.data.callui.FirstDisplay;
import com.melvevex.whowho.data.callui.Fss;
import com.melvevex.whowho.data.callui.SchProfile;
import com.melvevex.whowho.data.callui.Share;
import com.melvevex.whowho.data.callui.Spam;
import com.melvevex.whowho.database.Converters;
import com.melvevex.whowho.database.entities.SchLine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of SchLineDao (server search results per number, joined with the user block list). Written in the form Room's
 * compiler gives the other DAOs of WhoWhoDatabase: every write runs in a transaction, and each
 * Flow re-runs its query whenever one of the tables it reads changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchLineDao_Impl extends SchLineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SchLine> __insertionAdapterOfSchLine;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<SchLine> __deletionAdapterOfSchLine;

  private final EntityDeletionOrUpdateAdapter<SchLine> __updateAdapterOfSchLine;

  private final EntityUpsertionAdapter<SchLine> __upsertionAdapterOfSchLine;

  public SchLineDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchLine = new EntityInsertionAdapter<SchLine>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TBL_SCH_LINE` (`_ID`,`O_SCH_PH`,`O_PUB_NM`,`O_REAL_NM`,`O_ADDR_NM`,`O_BUSI_NM`,`O_MNG_MSG`,`O_PH_PUB_NM`,`O_SCH_SPAM`,`O_MY_SPAM`,`O_SCH_SHARE`,`O_SHARE_KEYWORD`,`O_MY_SHARE`,`O_PRFL`,`O_FULL_ADDRESS`,`O_SAFE_PH`,`O_BLOCK_PH`,`O_FRIEND_SPAM_CNT`,`UPDATE_DATE`,`O_SUB_INFO`,`O_STATE_INFO`,`IMG_URL`,`O_LOGO_URL`,`SUB_INFO_TEXT`,`WHOWHO_INFO`,`reportType`,`lineType`,`INFO_TYPE`,`O_NB_INFO`,`O_NB_STATE`,`O_FIRST_DISPLAY`,`O_USER_INFO_PRFL`,`fss`,`dgc_info`,`O_NOTIFICATION`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SchLine entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getO_SCH_PH() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getO_SCH_PH());
        }
        if (entity.getO_PUB_NM() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getO_PUB_NM());
        }
        if (entity.getO_REAL_NM() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getO_REAL_NM());
        }
        if (entity.getO_ADDR_NM() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getO_ADDR_NM());
        }
        if (entity.getO_BUSI_NM() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getO_BUSI_NM());
        }
        if (entity.getO_MNG_MSG() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getO_MNG_MSG());
        }
        if (entity.getO_PH_PUB_NM() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getO_PH_PUB_NM());
        }
        final String _tmp = __converters.spamToString(entity.getO_SCH_SPAM());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1 = __converters.spamValuesToString(entity.getO_MY_SPAM());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.fromListToString(entity.getO_SCH_SHARE());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.shareToString(entity.getO_SHARE_KEYWORD());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __converters.shareToString(entity.getO_MY_SHARE());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        if (entity.getO_PRFL() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getO_PRFL());
        }
        if (entity.getO_FULL_ADDRESS() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getO_FULL_ADDRESS());
        }
        if (entity.getO_SAFE_PH() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getO_SAFE_PH());
        }
        if (entity.getO_BLOCK_PH() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getO_BLOCK_PH());
        }
        if (entity.getO_FRIEND_SPAM_CNT() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getO_FRIEND_SPAM_CNT());
        }
        if (entity.getUPDATE_DATE() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getUPDATE_DATE());
        }
        if (entity.getO_SUB_INFO() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getO_SUB_INFO());
        }
        if (entity.getO_STATE_INFO() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getO_STATE_INFO());
        }
        if (entity.getIMG_URL() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getIMG_URL());
        }
        if (entity.getO_LOGO_URL() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getO_LOGO_URL());
        }
        if (entity.getSUB_INFO_TEXT() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSUB_INFO_TEXT());
        }
        if (entity.getWHOWHO_INFO() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getWHOWHO_INFO());
        }
        if (entity.getReportType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getReportType());
        }
        if (entity.getLineType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getLineType());
        }
        if (entity.getINFO_TYPE() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getINFO_TYPE());
        }
        if (entity.getO_NB_INFO() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getO_NB_INFO());
        }
        if (entity.getO_NB_STATE() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getO_NB_STATE());
        }
        final String _tmp_5 = __converters.firstDisplayToString(entity.getO_FIRST_DISPLAY());
        if (_tmp_5 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_5);
        }
        final String _tmp_6 = __converters.profileToString(entity.getO_USER_INFO_PRFL());
        if (_tmp_6 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_6);
        }
        final String _tmp_7 = __converters.fssToString(entity.getFss());
        if (_tmp_7 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_7);
        }
        if (entity.getDgc_info() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getDgc_info());
        }
        if (entity.getO_NOTIFICATION() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getO_NOTIFICATION());
        }
      }
    };
    this.__deletionAdapterOfSchLine = new EntityDeletionOrUpdateAdapter<SchLine>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TBL_SCH_LINE` WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SchLine entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
      }
    };
    this.__updateAdapterOfSchLine = new EntityDeletionOrUpdateAdapter<SchLine>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `TBL_SCH_LINE` SET `_ID` = ?,`O_SCH_PH` = ?,`O_PUB_NM` = ?,`O_REAL_NM` = ?,`O_ADDR_NM` = ?,`O_BUSI_NM` = ?,`O_MNG_MSG` = ?,`O_PH_PUB_NM` = ?,`O_SCH_SPAM` = ?,`O_MY_SPAM` = ?,`O_SCH_SHARE` = ?,`O_SHARE_KEYWORD` = ?,`O_MY_SHARE` = ?,`O_PRFL` = ?,`O_FULL_ADDRESS` = ?,`O_SAFE_PH` = ?,`O_BLOCK_PH` = ?,`O_FRIEND_SPAM_CNT` = ?,`UPDATE_DATE` = ?,`O_SUB_INFO` = ?,`O_STATE_INFO` = ?,`IMG_URL` = ?,`O_LOGO_URL` = ?,`SUB_INFO_TEXT` = ?,`WHOWHO_INFO` = ?,`reportType` = ?,`lineType` = ?,`INFO_TYPE` = ?,`O_NB_INFO` = ?,`O_NB_STATE` = ?,`O_FIRST_DISPLAY` = ?,`O_USER_INFO_PRFL` = ?,`fss` = ?,`dgc_info` = ?,`O_NOTIFICATION` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SchLine entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getO_SCH_PH() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getO_SCH_PH());
        }
        if (entity.getO_PUB_NM() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getO_PUB_NM());
        }
        if (entity.getO_REAL_NM() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getO_REAL_NM());
        }
        if (entity.getO_ADDR_NM() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getO_ADDR_NM());
        }
        if (entity.getO_BUSI_NM() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getO_BUSI_NM());
        }
        if (entity.getO_MNG_MSG() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getO_MNG_MSG());
        }
        if (entity.getO_PH_PUB_NM() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getO_PH_PUB_NM());
        }
        final String _tmp = __converters.spamToString(entity.getO_SCH_SPAM());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1 = __converters.spamValuesToString(entity.getO_MY_SPAM());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.fromListToString(entity.getO_SCH_SHARE());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.shareToString(entity.getO_SHARE_KEYWORD());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __converters.shareToString(entity.getO_MY_SHARE());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        if (entity.getO_PRFL() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getO_PRFL());
        }
        if (entity.getO_FULL_ADDRESS() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getO_FULL_ADDRESS());
        }
        if (entity.getO_SAFE_PH() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getO_SAFE_PH());
        }
        if (entity.getO_BLOCK_PH() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getO_BLOCK_PH());
        }
        if (entity.getO_FRIEND_SPAM_CNT() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getO_FRIEND_SPAM_CNT());
        }
        if (entity.getUPDATE_DATE() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getUPDATE_DATE());
        }
        if (entity.getO_SUB_INFO() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getO_SUB_INFO());
        }
        if (entity.getO_STATE_INFO() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getO_STATE_INFO());
        }
        if (entity.getIMG_URL() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getIMG_URL());
        }
        if (entity.getO_LOGO_URL() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getO_LOGO_URL());
        }
        if (entity.getSUB_INFO_TEXT() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSUB_INFO_TEXT());
        }
        if (entity.getWHOWHO_INFO() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getWHOWHO_INFO());
        }
        if (entity.getReportType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getReportType());
        }
        if (entity.getLineType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getLineType());
        }
        if (entity.getINFO_TYPE() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getINFO_TYPE());
        }
        if (entity.getO_NB_INFO() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getO_NB_INFO());
        }
        if (entity.getO_NB_STATE() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getO_NB_STATE());
        }
        final String _tmp_5 = __converters.firstDisplayToString(entity.getO_FIRST_DISPLAY());
        if (_tmp_5 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_5);
        }
        final String _tmp_6 = __converters.profileToString(entity.getO_USER_INFO_PRFL());
        if (_tmp_6 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_6);
        }
        final String _tmp_7 = __converters.fssToString(entity.getFss());
        if (_tmp_7 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_7);
        }
        if (entity.getDgc_info() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getDgc_info());
        }
        if (entity.getO_NOTIFICATION() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getO_NOTIFICATION());
        }
        if (entity.get_ID() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.get_ID());
        }
      }
    };
    this.__upsertionAdapterOfSchLine = new EntityUpsertionAdapter<SchLine>(new EntityInsertionAdapter<SchLine>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `TBL_SCH_LINE` (`_ID`,`O_SCH_PH`,`O_PUB_NM`,`O_REAL_NM`,`O_ADDR_NM`,`O_BUSI_NM`,`O_MNG_MSG`,`O_PH_PUB_NM`,`O_SCH_SPAM`,`O_MY_SPAM`,`O_SCH_SHARE`,`O_SHARE_KEYWORD`,`O_MY_SHARE`,`O_PRFL`,`O_FULL_ADDRESS`,`O_SAFE_PH`,`O_BLOCK_PH`,`O_FRIEND_SPAM_CNT`,`UPDATE_DATE`,`O_SUB_INFO`,`O_STATE_INFO`,`IMG_URL`,`O_LOGO_URL`,`SUB_INFO_TEXT`,`WHOWHO_INFO`,`reportType`,`lineType`,`INFO_TYPE`,`O_NB_INFO`,`O_NB_STATE`,`O_FIRST_DISPLAY`,`O_USER_INFO_PRFL`,`fss`,`dgc_info`,`O_NOTIFICATION`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SchLine entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getO_SCH_PH() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getO_SCH_PH());
        }
        if (entity.getO_PUB_NM() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getO_PUB_NM());
        }
        if (entity.getO_REAL_NM() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getO_REAL_NM());
        }
        if (entity.getO_ADDR_NM() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getO_ADDR_NM());
        }
        if (entity.getO_BUSI_NM() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getO_BUSI_NM());
        }
        if (entity.getO_MNG_MSG() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getO_MNG_MSG());
        }
        if (entity.getO_PH_PUB_NM() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getO_PH_PUB_NM());
        }
        final String _tmp = __converters.spamToString(entity.getO_SCH_SPAM());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1 = __converters.spamValuesToString(entity.getO_MY_SPAM());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.fromListToString(entity.getO_SCH_SHARE());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.shareToString(entity.getO_SHARE_KEYWORD());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __converters.shareToString(entity.getO_MY_SHARE());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        if (entity.getO_PRFL() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getO_PRFL());
        }
        if (entity.getO_FULL_ADDRESS() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getO_FULL_ADDRESS());
        }
        if (entity.getO_SAFE_PH() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getO_SAFE_PH());
        }
        if (entity.getO_BLOCK_PH() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getO_BLOCK_PH());
        }
        if (entity.getO_FRIEND_SPAM_CNT() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getO_FRIEND_SPAM_CNT());
        }
        if (entity.getUPDATE_DATE() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getUPDATE_DATE());
        }
        if (entity.getO_SUB_INFO() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getO_SUB_INFO());
        }
        if (entity.getO_STATE_INFO() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getO_STATE_INFO());
        }
        if (entity.getIMG_URL() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getIMG_URL());
        }
        if (entity.getO_LOGO_URL() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getO_LOGO_URL());
        }
        if (entity.getSUB_INFO_TEXT() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSUB_INFO_TEXT());
        }
        if (entity.getWHOWHO_INFO() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getWHOWHO_INFO());
        }
        if (entity.getReportType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getReportType());
        }
        if (entity.getLineType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getLineType());
        }
        if (entity.getINFO_TYPE() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getINFO_TYPE());
        }
        if (entity.getO_NB_INFO() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getO_NB_INFO());
        }
        if (entity.getO_NB_STATE() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getO_NB_STATE());
        }
        final String _tmp_5 = __converters.firstDisplayToString(entity.getO_FIRST_DISPLAY());
        if (_tmp_5 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_5);
        }
        final String _tmp_6 = __converters.profileToString(entity.getO_USER_INFO_PRFL());
        if (_tmp_6 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_6);
        }
        final String _tmp_7 = __converters.fssToString(entity.getFss());
        if (_tmp_7 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_7);
        }
        if (entity.getDgc_info() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getDgc_info());
        }
        if (entity.getO_NOTIFICATION() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getO_NOTIFICATION());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SchLine>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `TBL_SCH_LINE` SET `_ID` = ?,`O_SCH_PH` = ?,`O_PUB_NM` = ?,`O_REAL_NM` = ?,`O_ADDR_NM` = ?,`O_BUSI_NM` = ?,`O_MNG_MSG` = ?,`O_PH_PUB_NM` = ?,`O_SCH_SPAM` = ?,`O_MY_SPAM` = ?,`O_SCH_SHARE` = ?,`O_SHARE_KEYWORD` = ?,`O_MY_SHARE` = ?,`O_PRFL` = ?,`O_FULL_ADDRESS` = ?,`O_SAFE_PH` = ?,`O_BLOCK_PH` = ?,`O_FRIEND_SPAM_CNT` = ?,`UPDATE_DATE` = ?,`O_SUB_INFO` = ?,`O_STATE_INFO` = ?,`IMG_URL` = ?,`O_LOGO_URL` = ?,`SUB_INFO_TEXT` = ?,`WHOWHO_INFO` = ?,`reportType` = ?,`lineType` = ?,`INFO_TYPE` = ?,`O_NB_INFO` = ?,`O_NB_STATE` = ?,`O_FIRST_DISPLAY` = ?,`O_USER_INFO_PRFL` = ?,`fss` = ?,`dgc_info` = ?,`O_NOTIFICATION` = ? WHERE `_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SchLine entity) {
        if (entity.get_ID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.get_ID());
        }
        if (entity.getO_SCH_PH() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getO_SCH_PH());
        }
        if (entity.getO_PUB_NM() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getO_PUB_NM());
        }
        if (entity.getO_REAL_NM() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getO_REAL_NM());
        }
        if (entity.getO_ADDR_NM() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getO_ADDR_NM());
        }
        if (entity.getO_BUSI_NM() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getO_BUSI_NM());
        }
        if (entity.getO_MNG_MSG() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getO_MNG_MSG());
        }
        if (entity.getO_PH_PUB_NM() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getO_PH_PUB_NM());
        }
        final String _tmp = __converters.spamToString(entity.getO_SCH_SPAM());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1 = __converters.spamValuesToString(entity.getO_MY_SPAM());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.fromListToString(entity.getO_SCH_SHARE());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.shareToString(entity.getO_SHARE_KEYWORD());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __converters.shareToString(entity.getO_MY_SHARE());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        if (entity.getO_PRFL() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getO_PRFL());
        }
        if (entity.getO_FULL_ADDRESS() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getO_FULL_ADDRESS());
        }
        if (entity.getO_SAFE_PH() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getO_SAFE_PH());
        }
        if (entity.getO_BLOCK_PH() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getO_BLOCK_PH());
        }
        if (entity.getO_FRIEND_SPAM_CNT() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getO_FRIEND_SPAM_CNT());
        }
        if (entity.getUPDATE_DATE() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getUPDATE_DATE());
        }
        if (entity.getO_SUB_INFO() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getO_SUB_INFO());
        }
        if (entity.getO_STATE_INFO() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getO_STATE_INFO());
        }
        if (entity.getIMG_URL() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getIMG_URL());
        }
        if (entity.getO_LOGO_URL() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getO_LOGO_URL());
        }
        if (entity.getSUB_INFO_TEXT() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSUB_INFO_TEXT());
        }
        if (entity.getWHOWHO_INFO() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getWHOWHO_INFO());
        }
        if (entity.getReportType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getReportType());
        }
        if (entity.getLineType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getLineType());
        }
        if (entity.getINFO_TYPE() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getINFO_TYPE());
        }
        if (entity.getO_NB_INFO() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getO_NB_INFO());
        }
        if (entity.getO_NB_STATE() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getO_NB_STATE());
        }
        final String _tmp_5 = __converters.firstDisplayToString(entity.getO_FIRST_DISPLAY());
        if (_tmp_5 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_5);
        }
        final String _tmp_6 = __converters.profileToString(entity.getO_USER_INFO_PRFL());
        if (_tmp_6 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_6);
        }
        final String _tmp_7 = __converters.fssToString(entity.getFss());
        if (_tmp_7 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_7);
        }
        if (entity.getDgc_info() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getDgc_info());
        }
        if (entity.getO_NOTIFICATION() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getO_NOTIFICATION());
        }
        if (entity.get_ID() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.get_ID());
        }
      }
    });
  }

  @Override
  public Object insert(final SchLine item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSchLine.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<? extends SchLine> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSchLine.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final SchLine item, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSchLine.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final SchLine item, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfSchLine.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final SchLine item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfSchLine.upsertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<Integer> getSchLineCount(final String sch_ph) {
    final String _sql = "SELECT count(*) AS counts FROM TBL_SCH_LINE WHERE O_SCH_PH = ? LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sch_ph == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sch_ph);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_SCH_LINE"}, new Callable<Integer>() {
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
  public Flow<SchLine> getSchLineInfo(final String sch_ph) {
    final String _sql = "SELECT * FROM TBL_SCH_LINE WHERE O_SCH_PH = ? LIMIT 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sch_ph == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sch_ph);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_SCH_LINE"}, new Callable<SchLine>() {
      @Override
      @NonNull
      public SchLine call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfOSCHPH = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SCH_PH");
          final int _cursorIndexOfOPUBNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_PUB_NM");
          final int _cursorIndexOfOREALNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_REAL_NM");
          final int _cursorIndexOfOADDRNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_ADDR_NM");
          final int _cursorIndexOfOBUSINM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_BUSI_NM");
          final int _cursorIndexOfOMNGMSG = CursorUtil.getColumnIndexOrThrow(_cursor, "O_MNG_MSG");
          final int _cursorIndexOfOPHPUBNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_PH_PUB_NM");
          final int _cursorIndexOfOSCHSPAM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SCH_SPAM");
          final int _cursorIndexOfOMYSPAM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_MY_SPAM");
          final int _cursorIndexOfOSCHSHARE = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SCH_SHARE");
          final int _cursorIndexOfOSHAREKEYWORD = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SHARE_KEYWORD");
          final int _cursorIndexOfOMYSHARE = CursorUtil.getColumnIndexOrThrow(_cursor, "O_MY_SHARE");
          final int _cursorIndexOfOPRFL = CursorUtil.getColumnIndexOrThrow(_cursor, "O_PRFL");
          final int _cursorIndexOfOFULLADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "O_FULL_ADDRESS");
          final int _cursorIndexOfOSAFEPH = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SAFE_PH");
          final int _cursorIndexOfOBLOCKPH = CursorUtil.getColumnIndexOrThrow(_cursor, "O_BLOCK_PH");
          final int _cursorIndexOfOFRIENDSPAMCNT = CursorUtil.getColumnIndexOrThrow(_cursor, "O_FRIEND_SPAM_CNT");
          final int _cursorIndexOfUPDATEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_DATE");
          final int _cursorIndexOfOSUBINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SUB_INFO");
          final int _cursorIndexOfOSTATEINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "O_STATE_INFO");
          final int _cursorIndexOfIMGURL = CursorUtil.getColumnIndexOrThrow(_cursor, "IMG_URL");
          final int _cursorIndexOfOLOGOURL = CursorUtil.getColumnIndexOrThrow(_cursor, "O_LOGO_URL");
          final int _cursorIndexOfSUBINFOTEXT = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_INFO_TEXT");
          final int _cursorIndexOfWHOWHOINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "WHOWHO_INFO");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportType");
          final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineType");
          final int _cursorIndexOfINFOTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "INFO_TYPE");
          final int _cursorIndexOfONBINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NB_INFO");
          final int _cursorIndexOfONBSTATE = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NB_STATE");
          final int _cursorIndexOfOFIRSTDISPLAY = CursorUtil.getColumnIndexOrThrow(_cursor, "O_FIRST_DISPLAY");
          final int _cursorIndexOfOUSERINFOPRFL = CursorUtil.getColumnIndexOrThrow(_cursor, "O_USER_INFO_PRFL");
          final int _cursorIndexOfFss = CursorUtil.getColumnIndexOrThrow(_cursor, "fss");
          final int _cursorIndexOfDgcInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc_info");
          final int _cursorIndexOfONOTIFICATION = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NOTIFICATION");
          final SchLine _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_ID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmp_ID = null;
            } else {
              _tmp_ID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpO_SCH_PH;
            if (_cursor.isNull(_cursorIndexOfOSCHPH)) {
              _tmpO_SCH_PH = null;
            } else {
              _tmpO_SCH_PH = _cursor.getString(_cursorIndexOfOSCHPH);
            }
            final String _tmpO_PUB_NM;
            if (_cursor.isNull(_cursorIndexOfOPUBNM)) {
              _tmpO_PUB_NM = null;
            } else {
              _tmpO_PUB_NM = _cursor.getString(_cursorIndexOfOPUBNM);
            }
            final String _tmpO_REAL_NM;
            if (_cursor.isNull(_cursorIndexOfOREALNM)) {
              _tmpO_REAL_NM = null;
            } else {
              _tmpO_REAL_NM = _cursor.getString(_cursorIndexOfOREALNM);
            }
            final String _tmpO_ADDR_NM;
            if (_cursor.isNull(_cursorIndexOfOADDRNM)) {
              _tmpO_ADDR_NM = null;
            } else {
              _tmpO_ADDR_NM = _cursor.getString(_cursorIndexOfOADDRNM);
            }
            final String _tmpO_BUSI_NM;
            if (_cursor.isNull(_cursorIndexOfOBUSINM)) {
              _tmpO_BUSI_NM = null;
            } else {
              _tmpO_BUSI_NM = _cursor.getString(_cursorIndexOfOBUSINM);
            }
            final String _tmpO_MNG_MSG;
            if (_cursor.isNull(_cursorIndexOfOMNGMSG)) {
              _tmpO_MNG_MSG = null;
            } else {
              _tmpO_MNG_MSG = _cursor.getString(_cursorIndexOfOMNGMSG);
            }
            final String _tmpO_PH_PUB_NM;
            if (_cursor.isNull(_cursorIndexOfOPHPUBNM)) {
              _tmpO_PH_PUB_NM = null;
            } else {
              _tmpO_PH_PUB_NM = _cursor.getString(_cursorIndexOfOPHPUBNM);
            }
            final Spam _tmpO_SCH_SPAM;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOSCHSPAM)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOSCHSPAM);
            }
            _tmpO_SCH_SPAM = __converters.stringToSpam(_tmp);
            final Spam.Values _tmpO_MY_SPAM;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOMYSPAM)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOMYSPAM);
            }
            _tmpO_MY_SPAM = __converters.stringToSpamValues(_tmp_1);
            final List<Share> _tmpO_SCH_SHARE;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOSCHSHARE)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOSCHSHARE);
            }
            _tmpO_SCH_SHARE = __converters.stringToListShare(_tmp_2);
            final Share _tmpO_SHARE_KEYWORD;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOSHAREKEYWORD)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOSHAREKEYWORD);
            }
            _tmpO_SHARE_KEYWORD = __converters.stringToShare(_tmp_3);
            final Share _tmpO_MY_SHARE;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOMYSHARE)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOMYSHARE);
            }
            _tmpO_MY_SHARE = __converters.stringToShare(_tmp_4);
            final String _tmpO_PRFL;
            if (_cursor.isNull(_cursorIndexOfOPRFL)) {
              _tmpO_PRFL = null;
            } else {
              _tmpO_PRFL = _cursor.getString(_cursorIndexOfOPRFL);
            }
            final String _tmpO_FULL_ADDRESS;
            if (_cursor.isNull(_cursorIndexOfOFULLADDRESS)) {
              _tmpO_FULL_ADDRESS = null;
            } else {
              _tmpO_FULL_ADDRESS = _cursor.getString(_cursorIndexOfOFULLADDRESS);
            }
            final String _tmpO_SAFE_PH;
            if (_cursor.isNull(_cursorIndexOfOSAFEPH)) {
              _tmpO_SAFE_PH = null;
            } else {
              _tmpO_SAFE_PH = _cursor.getString(_cursorIndexOfOSAFEPH);
            }
            final String _tmpO_BLOCK_PH;
            if (_cursor.isNull(_cursorIndexOfOBLOCKPH)) {
              _tmpO_BLOCK_PH = null;
            } else {
              _tmpO_BLOCK_PH = _cursor.getString(_cursorIndexOfOBLOCKPH);
            }
            final String _tmpO_FRIEND_SPAM_CNT;
            if (_cursor.isNull(_cursorIndexOfOFRIENDSPAMCNT)) {
              _tmpO_FRIEND_SPAM_CNT = null;
            } else {
              _tmpO_FRIEND_SPAM_CNT = _cursor.getString(_cursorIndexOfOFRIENDSPAMCNT);
            }
            final Long _tmpUPDATE_DATE;
            if (_cursor.isNull(_cursorIndexOfUPDATEDATE)) {
              _tmpUPDATE_DATE = null;
            } else {
              _tmpUPDATE_DATE = _cursor.getLong(_cursorIndexOfUPDATEDATE);
            }
            final String _tmpO_SUB_INFO;
            if (_cursor.isNull(_cursorIndexOfOSUBINFO)) {
              _tmpO_SUB_INFO = null;
            } else {
              _tmpO_SUB_INFO = _cursor.getString(_cursorIndexOfOSUBINFO);
            }
            final String _tmpO_STATE_INFO;
            if (_cursor.isNull(_cursorIndexOfOSTATEINFO)) {
              _tmpO_STATE_INFO = null;
            } else {
              _tmpO_STATE_INFO = _cursor.getString(_cursorIndexOfOSTATEINFO);
            }
            final String _tmpIMG_URL;
            if (_cursor.isNull(_cursorIndexOfIMGURL)) {
              _tmpIMG_URL = null;
            } else {
              _tmpIMG_URL = _cursor.getString(_cursorIndexOfIMGURL);
            }
            final String _tmpO_LOGO_URL;
            if (_cursor.isNull(_cursorIndexOfOLOGOURL)) {
              _tmpO_LOGO_URL = null;
            } else {
              _tmpO_LOGO_URL = _cursor.getString(_cursorIndexOfOLOGOURL);
            }
            final String _tmpSUB_INFO_TEXT;
            if (_cursor.isNull(_cursorIndexOfSUBINFOTEXT)) {
              _tmpSUB_INFO_TEXT = null;
            } else {
              _tmpSUB_INFO_TEXT = _cursor.getString(_cursorIndexOfSUBINFOTEXT);
            }
            final String _tmpWHOWHO_INFO;
            if (_cursor.isNull(_cursorIndexOfWHOWHOINFO)) {
              _tmpWHOWHO_INFO = null;
            } else {
              _tmpWHOWHO_INFO = _cursor.getString(_cursorIndexOfWHOWHOINFO);
            }
            final Integer _tmpReportType;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmpReportType = null;
            } else {
              _tmpReportType = _cursor.getInt(_cursorIndexOfReportType);
            }
            final Integer _tmpLineType;
            if (_cursor.isNull(_cursorIndexOfLineType)) {
              _tmpLineType = null;
            } else {
              _tmpLineType = _cursor.getInt(_cursorIndexOfLineType);
            }
            final Integer _tmpINFO_TYPE;
            if (_cursor.isNull(_cursorIndexOfINFOTYPE)) {
              _tmpINFO_TYPE = null;
            } else {
              _tmpINFO_TYPE = _cursor.getInt(_cursorIndexOfINFOTYPE);
            }
            final String _tmpO_NB_INFO;
            if (_cursor.isNull(_cursorIndexOfONBINFO)) {
              _tmpO_NB_INFO = null;
            } else {
              _tmpO_NB_INFO = _cursor.getString(_cursorIndexOfONBINFO);
            }
            final String _tmpO_NB_STATE;
            if (_cursor.isNull(_cursorIndexOfONBSTATE)) {
              _tmpO_NB_STATE = null;
            } else {
              _tmpO_NB_STATE = _cursor.getString(_cursorIndexOfONBSTATE);
            }
            final FirstDisplay _tmpO_FIRST_DISPLAY;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOFIRSTDISPLAY)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOFIRSTDISPLAY);
            }
            _tmpO_FIRST_DISPLAY = __converters.stringToFirstDisplay(_tmp_5);
            final SchProfile _tmpO_USER_INFO_PRFL;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfOUSERINFOPRFL)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfOUSERINFOPRFL);
            }
            _tmpO_USER_INFO_PRFL = __converters.stringToProfile(_tmp_6);
            final Fss _tmpFss;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfFss)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfFss);
            }
            _tmpFss = __converters.stringToFss(_tmp_7);
            final String _tmpDgc_info;
            if (_cursor.isNull(_cursorIndexOfDgcInfo)) {
              _tmpDgc_info = null;
            } else {
              _tmpDgc_info = _cursor.getString(_cursorIndexOfDgcInfo);
            }
            final String _tmpO_NOTIFICATION;
            if (_cursor.isNull(_cursorIndexOfONOTIFICATION)) {
              _tmpO_NOTIFICATION = null;
            } else {
              _tmpO_NOTIFICATION = _cursor.getString(_cursorIndexOfONOTIFICATION);
            }
            _result = new SchLine(_tmp_ID,_tmpO_SCH_PH,_tmpO_PUB_NM,_tmpO_REAL_NM,_tmpO_ADDR_NM,_tmpO_BUSI_NM,_tmpO_MNG_MSG,_tmpO_PH_PUB_NM,_tmpO_SCH_SPAM,_tmpO_MY_SPAM,_tmpO_SCH_SHARE,_tmpO_SHARE_KEYWORD,_tmpO_MY_SHARE,_tmpO_PRFL,_tmpO_FULL_ADDRESS,_tmpO_SAFE_PH,_tmpO_BLOCK_PH,_tmpO_FRIEND_SPAM_CNT,_tmpUPDATE_DATE,_tmpO_SUB_INFO,_tmpO_STATE_INFO,_tmpIMG_URL,_tmpO_LOGO_URL,_tmpSUB_INFO_TEXT,_tmpWHOWHO_INFO,_tmpReportType,_tmpLineType,_tmpINFO_TYPE,_tmpO_NB_INFO,_tmpO_NB_STATE,_tmpO_FIRST_DISPLAY,_tmpO_USER_INFO_PRFL,_tmpFss,_tmpDgc_info,_tmpO_NOTIFICATION);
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
  public Flow<SchLine> getSchLine(final long lastDate, final String sch_ph) {
    final String _sql = "SELECT * FROM ( SELECT A.O_SCH_PH, A.O_PUB_NM, A.O_REAL_NM, A.O_ADDR_NM, A.O_BUSI_NM, A.O_MNG_MSG, A.O_PH_PUB_NM, A.O_SCH_SPAM, A.O_MY_SPAM, A.O_SCH_SHARE, A.O_SHARE_KEYWORD, A.O_MY_SHARE, A.O_PRFL, A.UPDATE_DATE, A.O_FULL_ADDRESS, A.O_SAFE_PH, A.O_BLOCK_PH, A.O_FRIEND_SPAM_CNT, A.O_SUB_INFO, A.O_STATE_INFO, A.IMG_URL, A.O_LOGO_URL, A.SUB_INFO_TEXT, A.WHOWHO_INFO, A.reportType, A.lineType, A.INFO_TYPE, A.O_NB_INFO, A.O_NB_STATE, A.O_USER_INFO_PRFL, A.fss, A.dgc_info, A.O_NOTIFICATION, B.PRE_FLAG, B.USER_FLAG, B.DATE FROM TBL_SCH_LINE A LEFT OUTER JOIN ( SELECT * FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG IN ('W', 'N') ) B ON A.O_SCH_PH = B.USER_PH AND A.UPDATE_DATE > ? UNION ALL SELECT USER_PH AS O_SCH_PH, A.O_PUB_NM, A.O_REAL_NM, A.O_ADDR_NM, A.O_BUSI_NM, A.O_MNG_MSG, A.O_PH_PUB_NM, A.O_SCH_SPAM, A.O_MY_SPAM, A.O_SCH_SHARE, A.O_SHARE_KEYWORD, A.O_MY_SHARE, O_PRFL, A.UPDATE_DATE, A.O_FULL_ADDRESS, A.O_SAFE_PH, A.O_BLOCK_PH, A.O_FRIEND_SPAM_CNT, A.O_SUB_INFO, A.O_STATE_INFO, A.IMG_URL, A.O_LOGO_URL, A.SUB_INFO_TEXT, A.WHOWHO_INFO, A.reportType, A.lineType, A.INFO_TYPE, A.O_NB_INFO, A.O_NB_STATE, A.O_USER_INFO_PRFL, A.fss, A.dgc_info, A.O_NOTIFICATION, B.PRE_FLAG, B.USER_FLAG, B.DATE FROM TBL_USER_PHONE_BLOCK B LEFT OUTER JOIN TBL_SCH_LINE A ON A.O_SCH_PH = B.USER_PH WHERE A.O_SCH_PH IS NULL AND B.PRE_FLAG IN ('W', 'N') ) WHERE O_SCH_PH = ? ORDER BY UPDATE_DATE DESC LIMIT 0, 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastDate);
    _argIndex = 2;
    if (sch_ph == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sch_ph);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_SCH_LINE",
        "TBL_USER_PHONE_BLOCK"}, new Callable<SchLine>() {
      @Override
      @NonNull
      public SchLine call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOSCHPH = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SCH_PH");
          final int _cursorIndexOfOPUBNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_PUB_NM");
          final int _cursorIndexOfOREALNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_REAL_NM");
          final int _cursorIndexOfOADDRNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_ADDR_NM");
          final int _cursorIndexOfOBUSINM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_BUSI_NM");
          final int _cursorIndexOfOMNGMSG = CursorUtil.getColumnIndexOrThrow(_cursor, "O_MNG_MSG");
          final int _cursorIndexOfOPHPUBNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_PH_PUB_NM");
          final int _cursorIndexOfOSCHSPAM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SCH_SPAM");
          final int _cursorIndexOfOMYSPAM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_MY_SPAM");
          final int _cursorIndexOfOSCHSHARE = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SCH_SHARE");
          final int _cursorIndexOfOSHAREKEYWORD = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SHARE_KEYWORD");
          final int _cursorIndexOfOMYSHARE = CursorUtil.getColumnIndexOrThrow(_cursor, "O_MY_SHARE");
          final int _cursorIndexOfOPRFL = CursorUtil.getColumnIndexOrThrow(_cursor, "O_PRFL");
          final int _cursorIndexOfUPDATEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_DATE");
          final int _cursorIndexOfOFULLADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "O_FULL_ADDRESS");
          final int _cursorIndexOfOSAFEPH = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SAFE_PH");
          final int _cursorIndexOfOBLOCKPH = CursorUtil.getColumnIndexOrThrow(_cursor, "O_BLOCK_PH");
          final int _cursorIndexOfOFRIENDSPAMCNT = CursorUtil.getColumnIndexOrThrow(_cursor, "O_FRIEND_SPAM_CNT");
          final int _cursorIndexOfOSUBINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SUB_INFO");
          final int _cursorIndexOfOSTATEINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "O_STATE_INFO");
          final int _cursorIndexOfIMGURL = CursorUtil.getColumnIndexOrThrow(_cursor, "IMG_URL");
          final int _cursorIndexOfOLOGOURL = CursorUtil.getColumnIndexOrThrow(_cursor, "O_LOGO_URL");
          final int _cursorIndexOfSUBINFOTEXT = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_INFO_TEXT");
          final int _cursorIndexOfWHOWHOINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "WHOWHO_INFO");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportType");
          final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineType");
          final int _cursorIndexOfINFOTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "INFO_TYPE");
          final int _cursorIndexOfONBINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NB_INFO");
          final int _cursorIndexOfONBSTATE = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NB_STATE");
          final int _cursorIndexOfOUSERINFOPRFL = CursorUtil.getColumnIndexOrThrow(_cursor, "O_USER_INFO_PRFL");
          final int _cursorIndexOfFss = CursorUtil.getColumnIndexOrThrow(_cursor, "fss");
          final int _cursorIndexOfDgcInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc_info");
          final int _cursorIndexOfONOTIFICATION = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NOTIFICATION");
          final SchLine _result;
          if (_cursor.moveToFirst()) {
            final String _tmpO_SCH_PH;
            if (_cursor.isNull(_cursorIndexOfOSCHPH)) {
              _tmpO_SCH_PH = null;
            } else {
              _tmpO_SCH_PH = _cursor.getString(_cursorIndexOfOSCHPH);
            }
            final String _tmpO_PUB_NM;
            if (_cursor.isNull(_cursorIndexOfOPUBNM)) {
              _tmpO_PUB_NM = null;
            } else {
              _tmpO_PUB_NM = _cursor.getString(_cursorIndexOfOPUBNM);
            }
            final String _tmpO_REAL_NM;
            if (_cursor.isNull(_cursorIndexOfOREALNM)) {
              _tmpO_REAL_NM = null;
            } else {
              _tmpO_REAL_NM = _cursor.getString(_cursorIndexOfOREALNM);
            }
            final String _tmpO_ADDR_NM;
            if (_cursor.isNull(_cursorIndexOfOADDRNM)) {
              _tmpO_ADDR_NM = null;
            } else {
              _tmpO_ADDR_NM = _cursor.getString(_cursorIndexOfOADDRNM);
            }
            final String _tmpO_BUSI_NM;
            if (_cursor.isNull(_cursorIndexOfOBUSINM)) {
              _tmpO_BUSI_NM = null;
            } else {
              _tmpO_BUSI_NM = _cursor.getString(_cursorIndexOfOBUSINM);
            }
            final String _tmpO_MNG_MSG;
            if (_cursor.isNull(_cursorIndexOfOMNGMSG)) {
              _tmpO_MNG_MSG = null;
            } else {
              _tmpO_MNG_MSG = _cursor.getString(_cursorIndexOfOMNGMSG);
            }
            final String _tmpO_PH_PUB_NM;
            if (_cursor.isNull(_cursorIndexOfOPHPUBNM)) {
              _tmpO_PH_PUB_NM = null;
            } else {
              _tmpO_PH_PUB_NM = _cursor.getString(_cursorIndexOfOPHPUBNM);
            }
            final Spam _tmpO_SCH_SPAM;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOSCHSPAM)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOSCHSPAM);
            }
            _tmpO_SCH_SPAM = __converters.stringToSpam(_tmp);
            final Spam.Values _tmpO_MY_SPAM;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOMYSPAM)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOMYSPAM);
            }
            _tmpO_MY_SPAM = __converters.stringToSpamValues(_tmp_1);
            final List<Share> _tmpO_SCH_SHARE;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOSCHSHARE)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOSCHSHARE);
            }
            _tmpO_SCH_SHARE = __converters.stringToListShare(_tmp_2);
            final Share _tmpO_SHARE_KEYWORD;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOSHAREKEYWORD)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOSHAREKEYWORD);
            }
            _tmpO_SHARE_KEYWORD = __converters.stringToShare(_tmp_3);
            final Share _tmpO_MY_SHARE;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOMYSHARE)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOMYSHARE);
            }
            _tmpO_MY_SHARE = __converters.stringToShare(_tmp_4);
            final String _tmpO_PRFL;
            if (_cursor.isNull(_cursorIndexOfOPRFL)) {
              _tmpO_PRFL = null;
            } else {
              _tmpO_PRFL = _cursor.getString(_cursorIndexOfOPRFL);
            }
            final Long _tmpUPDATE_DATE;
            if (_cursor.isNull(_cursorIndexOfUPDATEDATE)) {
              _tmpUPDATE_DATE = null;
            } else {
              _tmpUPDATE_DATE = _cursor.getLong(_cursorIndexOfUPDATEDATE);
            }
            final String _tmpO_FULL_ADDRESS;
            if (_cursor.isNull(_cursorIndexOfOFULLADDRESS)) {
              _tmpO_FULL_ADDRESS = null;
            } else {
              _tmpO_FULL_ADDRESS = _cursor.getString(_cursorIndexOfOFULLADDRESS);
            }
            final String _tmpO_SAFE_PH;
            if (_cursor.isNull(_cursorIndexOfOSAFEPH)) {
              _tmpO_SAFE_PH = null;
            } else {
              _tmpO_SAFE_PH = _cursor.getString(_cursorIndexOfOSAFEPH);
            }
            final String _tmpO_BLOCK_PH;
            if (_cursor.isNull(_cursorIndexOfOBLOCKPH)) {
              _tmpO_BLOCK_PH = null;
            } else {
              _tmpO_BLOCK_PH = _cursor.getString(_cursorIndexOfOBLOCKPH);
            }
            final String _tmpO_FRIEND_SPAM_CNT;
            if (_cursor.isNull(_cursorIndexOfOFRIENDSPAMCNT)) {
              _tmpO_FRIEND_SPAM_CNT = null;
            } else {
              _tmpO_FRIEND_SPAM_CNT = _cursor.getString(_cursorIndexOfOFRIENDSPAMCNT);
            }
            final String _tmpO_SUB_INFO;
            if (_cursor.isNull(_cursorIndexOfOSUBINFO)) {
              _tmpO_SUB_INFO = null;
            } else {
              _tmpO_SUB_INFO = _cursor.getString(_cursorIndexOfOSUBINFO);
            }
            final String _tmpO_STATE_INFO;
            if (_cursor.isNull(_cursorIndexOfOSTATEINFO)) {
              _tmpO_STATE_INFO = null;
            } else {
              _tmpO_STATE_INFO = _cursor.getString(_cursorIndexOfOSTATEINFO);
            }
            final String _tmpIMG_URL;
            if (_cursor.isNull(_cursorIndexOfIMGURL)) {
              _tmpIMG_URL = null;
            } else {
              _tmpIMG_URL = _cursor.getString(_cursorIndexOfIMGURL);
            }
            final String _tmpO_LOGO_URL;
            if (_cursor.isNull(_cursorIndexOfOLOGOURL)) {
              _tmpO_LOGO_URL = null;
            } else {
              _tmpO_LOGO_URL = _cursor.getString(_cursorIndexOfOLOGOURL);
            }
            final String _tmpSUB_INFO_TEXT;
            if (_cursor.isNull(_cursorIndexOfSUBINFOTEXT)) {
              _tmpSUB_INFO_TEXT = null;
            } else {
              _tmpSUB_INFO_TEXT = _cursor.getString(_cursorIndexOfSUBINFOTEXT);
            }
            final String _tmpWHOWHO_INFO;
            if (_cursor.isNull(_cursorIndexOfWHOWHOINFO)) {
              _tmpWHOWHO_INFO = null;
            } else {
              _tmpWHOWHO_INFO = _cursor.getString(_cursorIndexOfWHOWHOINFO);
            }
            final Integer _tmpReportType;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmpReportType = null;
            } else {
              _tmpReportType = _cursor.getInt(_cursorIndexOfReportType);
            }
            final Integer _tmpLineType;
            if (_cursor.isNull(_cursorIndexOfLineType)) {
              _tmpLineType = null;
            } else {
              _tmpLineType = _cursor.getInt(_cursorIndexOfLineType);
            }
            final Integer _tmpINFO_TYPE;
            if (_cursor.isNull(_cursorIndexOfINFOTYPE)) {
              _tmpINFO_TYPE = null;
            } else {
              _tmpINFO_TYPE = _cursor.getInt(_cursorIndexOfINFOTYPE);
            }
            final String _tmpO_NB_INFO;
            if (_cursor.isNull(_cursorIndexOfONBINFO)) {
              _tmpO_NB_INFO = null;
            } else {
              _tmpO_NB_INFO = _cursor.getString(_cursorIndexOfONBINFO);
            }
            final String _tmpO_NB_STATE;
            if (_cursor.isNull(_cursorIndexOfONBSTATE)) {
              _tmpO_NB_STATE = null;
            } else {
              _tmpO_NB_STATE = _cursor.getString(_cursorIndexOfONBSTATE);
            }
            final SchProfile _tmpO_USER_INFO_PRFL;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOUSERINFOPRFL)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOUSERINFOPRFL);
            }
            _tmpO_USER_INFO_PRFL = __converters.stringToProfile(_tmp_5);
            final Fss _tmpFss;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFss)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFss);
            }
            _tmpFss = __converters.stringToFss(_tmp_6);
            final String _tmpDgc_info;
            if (_cursor.isNull(_cursorIndexOfDgcInfo)) {
              _tmpDgc_info = null;
            } else {
              _tmpDgc_info = _cursor.getString(_cursorIndexOfDgcInfo);
            }
            final String _tmpO_NOTIFICATION;
            if (_cursor.isNull(_cursorIndexOfONOTIFICATION)) {
              _tmpO_NOTIFICATION = null;
            } else {
              _tmpO_NOTIFICATION = _cursor.getString(_cursorIndexOfONOTIFICATION);
            }
            _result = new SchLine(null,_tmpO_SCH_PH,_tmpO_PUB_NM,_tmpO_REAL_NM,_tmpO_ADDR_NM,_tmpO_BUSI_NM,_tmpO_MNG_MSG,_tmpO_PH_PUB_NM,_tmpO_SCH_SPAM,_tmpO_MY_SPAM,_tmpO_SCH_SHARE,_tmpO_SHARE_KEYWORD,_tmpO_MY_SHARE,_tmpO_PRFL,_tmpO_FULL_ADDRESS,_tmpO_SAFE_PH,_tmpO_BLOCK_PH,_tmpO_FRIEND_SPAM_CNT,_tmpUPDATE_DATE,_tmpO_SUB_INFO,_tmpO_STATE_INFO,_tmpIMG_URL,_tmpO_LOGO_URL,_tmpSUB_INFO_TEXT,_tmpWHOWHO_INFO,_tmpReportType,_tmpLineType,_tmpINFO_TYPE,_tmpO_NB_INFO,_tmpO_NB_STATE,null,_tmpO_USER_INFO_PRFL,_tmpFss,_tmpDgc_info,_tmpO_NOTIFICATION);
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
  public Flow<List<SchLine>> getSchLineList(final long lastDate, final String sch_ph) {
    final String _sql = "SELECT * FROM ( SELECT A.O_SCH_PH, A.O_PUB_NM, A.O_REAL_NM, A.O_ADDR_NM, A.O_BUSI_NM, A.O_MNG_MSG, A.O_PH_PUB_NM, A.O_SCH_SPAM, A.O_MY_SPAM, A.O_SCH_SHARE, A.O_SHARE_KEYWORD, A.O_MY_SHARE, A.O_PRFL, A.UPDATE_DATE, A.O_FULL_ADDRESS, A.O_SAFE_PH, A.O_BLOCK_PH, A.O_FRIEND_SPAM_CNT, A.O_SUB_INFO, A.O_STATE_INFO, A.IMG_URL, A.O_LOGO_URL, A.SUB_INFO_TEXT, A.WHOWHO_INFO, A.reportType, A.lineType, A.INFO_TYPE, A.O_NB_INFO, A.O_NB_STATE, A.O_USER_INFO_PRFL, A.fss, A.dgc_info, A.O_NOTIFICATION, B.PRE_FLAG, B.USER_FLAG, B.DATE FROM TBL_SCH_LINE A LEFT OUTER JOIN ( SELECT * FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG IN ('W', 'N') ) B ON A.O_SCH_PH = B.USER_PH AND A.UPDATE_DATE > ? UNION ALL SELECT USER_PH AS O_SCH_PH, A.O_PUB_NM, A.O_REAL_NM, A.O_ADDR_NM, A.O_BUSI_NM, A.O_MNG_MSG, A.O_PH_PUB_NM, A.O_SCH_SPAM, A.O_MY_SPAM, A.O_SCH_SHARE, A.O_SHARE_KEYWORD, A.O_MY_SHARE, O_PRFL, A.UPDATE_DATE, A.O_FULL_ADDRESS, A.O_SAFE_PH, A.O_BLOCK_PH, A.O_FRIEND_SPAM_CNT, A.O_SUB_INFO, A.O_STATE_INFO, A.IMG_URL, A.O_LOGO_URL, A.SUB_INFO_TEXT, A.WHOWHO_INFO, A.reportType, A.lineType, A.INFO_TYPE, A.O_NB_INFO, A.O_NB_STATE, A.O_USER_INFO_PRFL, A.fss, A.dgc_info, A.O_NOTIFICATION, B.PRE_FLAG, B.USER_FLAG, B.DATE FROM TBL_USER_PHONE_BLOCK B LEFT OUTER JOIN TBL_SCH_LINE A ON A.O_SCH_PH = B.USER_PH WHERE A.O_SCH_PH IS NULL AND B.PRE_FLAG IN ('W', 'N') ) WHERE O_SCH_PH = ? ORDER BY UPDATE_DATE DESC LIMIT 50 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastDate);
    _argIndex = 2;
    if (sch_ph == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sch_ph);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_SCH_LINE",
        "TBL_USER_PHONE_BLOCK"}, new Callable<List<SchLine>>() {
      @Override
      @NonNull
      public List<SchLine> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOSCHPH = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SCH_PH");
          final int _cursorIndexOfOPUBNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_PUB_NM");
          final int _cursorIndexOfOREALNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_REAL_NM");
          final int _cursorIndexOfOADDRNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_ADDR_NM");
          final int _cursorIndexOfOBUSINM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_BUSI_NM");
          final int _cursorIndexOfOMNGMSG = CursorUtil.getColumnIndexOrThrow(_cursor, "O_MNG_MSG");
          final int _cursorIndexOfOPHPUBNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_PH_PUB_NM");
          final int _cursorIndexOfOSCHSPAM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SCH_SPAM");
          final int _cursorIndexOfOMYSPAM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_MY_SPAM");
          final int _cursorIndexOfOSCHSHARE = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SCH_SHARE");
          final int _cursorIndexOfOSHAREKEYWORD = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SHARE_KEYWORD");
          final int _cursorIndexOfOMYSHARE = CursorUtil.getColumnIndexOrThrow(_cursor, "O_MY_SHARE");
          final int _cursorIndexOfOPRFL = CursorUtil.getColumnIndexOrThrow(_cursor, "O_PRFL");
          final int _cursorIndexOfUPDATEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_DATE");
          final int _cursorIndexOfOFULLADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "O_FULL_ADDRESS");
          final int _cursorIndexOfOSAFEPH = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SAFE_PH");
          final int _cursorIndexOfOBLOCKPH = CursorUtil.getColumnIndexOrThrow(_cursor, "O_BLOCK_PH");
          final int _cursorIndexOfOFRIENDSPAMCNT = CursorUtil.getColumnIndexOrThrow(_cursor, "O_FRIEND_SPAM_CNT");
          final int _cursorIndexOfOSUBINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SUB_INFO");
          final int _cursorIndexOfOSTATEINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "O_STATE_INFO");
          final int _cursorIndexOfIMGURL = CursorUtil.getColumnIndexOrThrow(_cursor, "IMG_URL");
          final int _cursorIndexOfOLOGOURL = CursorUtil.getColumnIndexOrThrow(_cursor, "O_LOGO_URL");
          final int _cursorIndexOfSUBINFOTEXT = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_INFO_TEXT");
          final int _cursorIndexOfWHOWHOINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "WHOWHO_INFO");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportType");
          final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineType");
          final int _cursorIndexOfINFOTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "INFO_TYPE");
          final int _cursorIndexOfONBINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NB_INFO");
          final int _cursorIndexOfONBSTATE = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NB_STATE");
          final int _cursorIndexOfOUSERINFOPRFL = CursorUtil.getColumnIndexOrThrow(_cursor, "O_USER_INFO_PRFL");
          final int _cursorIndexOfFss = CursorUtil.getColumnIndexOrThrow(_cursor, "fss");
          final int _cursorIndexOfDgcInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc_info");
          final int _cursorIndexOfONOTIFICATION = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NOTIFICATION");
          final List<SchLine> _result = new ArrayList<SchLine>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SchLine _item;
            final String _tmpO_SCH_PH;
            if (_cursor.isNull(_cursorIndexOfOSCHPH)) {
              _tmpO_SCH_PH = null;
            } else {
              _tmpO_SCH_PH = _cursor.getString(_cursorIndexOfOSCHPH);
            }
            final String _tmpO_PUB_NM;
            if (_cursor.isNull(_cursorIndexOfOPUBNM)) {
              _tmpO_PUB_NM = null;
            } else {
              _tmpO_PUB_NM = _cursor.getString(_cursorIndexOfOPUBNM);
            }
            final String _tmpO_REAL_NM;
            if (_cursor.isNull(_cursorIndexOfOREALNM)) {
              _tmpO_REAL_NM = null;
            } else {
              _tmpO_REAL_NM = _cursor.getString(_cursorIndexOfOREALNM);
            }
            final String _tmpO_ADDR_NM;
            if (_cursor.isNull(_cursorIndexOfOADDRNM)) {
              _tmpO_ADDR_NM = null;
            } else {
              _tmpO_ADDR_NM = _cursor.getString(_cursorIndexOfOADDRNM);
            }
            final String _tmpO_BUSI_NM;
            if (_cursor.isNull(_cursorIndexOfOBUSINM)) {
              _tmpO_BUSI_NM = null;
            } else {
              _tmpO_BUSI_NM = _cursor.getString(_cursorIndexOfOBUSINM);
            }
            final String _tmpO_MNG_MSG;
            if (_cursor.isNull(_cursorIndexOfOMNGMSG)) {
              _tmpO_MNG_MSG = null;
            } else {
              _tmpO_MNG_MSG = _cursor.getString(_cursorIndexOfOMNGMSG);
            }
            final String _tmpO_PH_PUB_NM;
            if (_cursor.isNull(_cursorIndexOfOPHPUBNM)) {
              _tmpO_PH_PUB_NM = null;
            } else {
              _tmpO_PH_PUB_NM = _cursor.getString(_cursorIndexOfOPHPUBNM);
            }
            final Spam _tmpO_SCH_SPAM;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOSCHSPAM)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOSCHSPAM);
            }
            _tmpO_SCH_SPAM = __converters.stringToSpam(_tmp);
            final Spam.Values _tmpO_MY_SPAM;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOMYSPAM)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOMYSPAM);
            }
            _tmpO_MY_SPAM = __converters.stringToSpamValues(_tmp_1);
            final List<Share> _tmpO_SCH_SHARE;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOSCHSHARE)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOSCHSHARE);
            }
            _tmpO_SCH_SHARE = __converters.stringToListShare(_tmp_2);
            final Share _tmpO_SHARE_KEYWORD;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOSHAREKEYWORD)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOSHAREKEYWORD);
            }
            _tmpO_SHARE_KEYWORD = __converters.stringToShare(_tmp_3);
            final Share _tmpO_MY_SHARE;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOMYSHARE)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOMYSHARE);
            }
            _tmpO_MY_SHARE = __converters.stringToShare(_tmp_4);
            final String _tmpO_PRFL;
            if (_cursor.isNull(_cursorIndexOfOPRFL)) {
              _tmpO_PRFL = null;
            } else {
              _tmpO_PRFL = _cursor.getString(_cursorIndexOfOPRFL);
            }
            final Long _tmpUPDATE_DATE;
            if (_cursor.isNull(_cursorIndexOfUPDATEDATE)) {
              _tmpUPDATE_DATE = null;
            } else {
              _tmpUPDATE_DATE = _cursor.getLong(_cursorIndexOfUPDATEDATE);
            }
            final String _tmpO_FULL_ADDRESS;
            if (_cursor.isNull(_cursorIndexOfOFULLADDRESS)) {
              _tmpO_FULL_ADDRESS = null;
            } else {
              _tmpO_FULL_ADDRESS = _cursor.getString(_cursorIndexOfOFULLADDRESS);
            }
            final String _tmpO_SAFE_PH;
            if (_cursor.isNull(_cursorIndexOfOSAFEPH)) {
              _tmpO_SAFE_PH = null;
            } else {
              _tmpO_SAFE_PH = _cursor.getString(_cursorIndexOfOSAFEPH);
            }
            final String _tmpO_BLOCK_PH;
            if (_cursor.isNull(_cursorIndexOfOBLOCKPH)) {
              _tmpO_BLOCK_PH = null;
            } else {
              _tmpO_BLOCK_PH = _cursor.getString(_cursorIndexOfOBLOCKPH);
            }
            final String _tmpO_FRIEND_SPAM_CNT;
            if (_cursor.isNull(_cursorIndexOfOFRIENDSPAMCNT)) {
              _tmpO_FRIEND_SPAM_CNT = null;
            } else {
              _tmpO_FRIEND_SPAM_CNT = _cursor.getString(_cursorIndexOfOFRIENDSPAMCNT);
            }
            final String _tmpO_SUB_INFO;
            if (_cursor.isNull(_cursorIndexOfOSUBINFO)) {
              _tmpO_SUB_INFO = null;
            } else {
              _tmpO_SUB_INFO = _cursor.getString(_cursorIndexOfOSUBINFO);
            }
            final String _tmpO_STATE_INFO;
            if (_cursor.isNull(_cursorIndexOfOSTATEINFO)) {
              _tmpO_STATE_INFO = null;
            } else {
              _tmpO_STATE_INFO = _cursor.getString(_cursorIndexOfOSTATEINFO);
            }
            final String _tmpIMG_URL;
            if (_cursor.isNull(_cursorIndexOfIMGURL)) {
              _tmpIMG_URL = null;
            } else {
              _tmpIMG_URL = _cursor.getString(_cursorIndexOfIMGURL);
            }
            final String _tmpO_LOGO_URL;
            if (_cursor.isNull(_cursorIndexOfOLOGOURL)) {
              _tmpO_LOGO_URL = null;
            } else {
              _tmpO_LOGO_URL = _cursor.getString(_cursorIndexOfOLOGOURL);
            }
            final String _tmpSUB_INFO_TEXT;
            if (_cursor.isNull(_cursorIndexOfSUBINFOTEXT)) {
              _tmpSUB_INFO_TEXT = null;
            } else {
              _tmpSUB_INFO_TEXT = _cursor.getString(_cursorIndexOfSUBINFOTEXT);
            }
            final String _tmpWHOWHO_INFO;
            if (_cursor.isNull(_cursorIndexOfWHOWHOINFO)) {
              _tmpWHOWHO_INFO = null;
            } else {
              _tmpWHOWHO_INFO = _cursor.getString(_cursorIndexOfWHOWHOINFO);
            }
            final Integer _tmpReportType;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmpReportType = null;
            } else {
              _tmpReportType = _cursor.getInt(_cursorIndexOfReportType);
            }
            final Integer _tmpLineType;
            if (_cursor.isNull(_cursorIndexOfLineType)) {
              _tmpLineType = null;
            } else {
              _tmpLineType = _cursor.getInt(_cursorIndexOfLineType);
            }
            final Integer _tmpINFO_TYPE;
            if (_cursor.isNull(_cursorIndexOfINFOTYPE)) {
              _tmpINFO_TYPE = null;
            } else {
              _tmpINFO_TYPE = _cursor.getInt(_cursorIndexOfINFOTYPE);
            }
            final String _tmpO_NB_INFO;
            if (_cursor.isNull(_cursorIndexOfONBINFO)) {
              _tmpO_NB_INFO = null;
            } else {
              _tmpO_NB_INFO = _cursor.getString(_cursorIndexOfONBINFO);
            }
            final String _tmpO_NB_STATE;
            if (_cursor.isNull(_cursorIndexOfONBSTATE)) {
              _tmpO_NB_STATE = null;
            } else {
              _tmpO_NB_STATE = _cursor.getString(_cursorIndexOfONBSTATE);
            }
            final SchProfile _tmpO_USER_INFO_PRFL;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOUSERINFOPRFL)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOUSERINFOPRFL);
            }
            _tmpO_USER_INFO_PRFL = __converters.stringToProfile(_tmp_5);
            final Fss _tmpFss;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFss)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFss);
            }
            _tmpFss = __converters.stringToFss(_tmp_6);
            final String _tmpDgc_info;
            if (_cursor.isNull(_cursorIndexOfDgcInfo)) {
              _tmpDgc_info = null;
            } else {
              _tmpDgc_info = _cursor.getString(_cursorIndexOfDgcInfo);
            }
            final String _tmpO_NOTIFICATION;
            if (_cursor.isNull(_cursorIndexOfONOTIFICATION)) {
              _tmpO_NOTIFICATION = null;
            } else {
              _tmpO_NOTIFICATION = _cursor.getString(_cursorIndexOfONOTIFICATION);
            }
            _item = new SchLine(null,_tmpO_SCH_PH,_tmpO_PUB_NM,_tmpO_REAL_NM,_tmpO_ADDR_NM,_tmpO_BUSI_NM,_tmpO_MNG_MSG,_tmpO_PH_PUB_NM,_tmpO_SCH_SPAM,_tmpO_MY_SPAM,_tmpO_SCH_SHARE,_tmpO_SHARE_KEYWORD,_tmpO_MY_SHARE,_tmpO_PRFL,_tmpO_FULL_ADDRESS,_tmpO_SAFE_PH,_tmpO_BLOCK_PH,_tmpO_FRIEND_SPAM_CNT,_tmpUPDATE_DATE,_tmpO_SUB_INFO,_tmpO_STATE_INFO,_tmpIMG_URL,_tmpO_LOGO_URL,_tmpSUB_INFO_TEXT,_tmpWHOWHO_INFO,_tmpReportType,_tmpLineType,_tmpINFO_TYPE,_tmpO_NB_INFO,_tmpO_NB_STATE,null,_tmpO_USER_INFO_PRFL,_tmpFss,_tmpDgc_info,_tmpO_NOTIFICATION);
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
  public Flow<List<SchLine>> getSchLineList(final long lastDate) {
    final String _sql = "SELECT * FROM ( SELECT A.O_SCH_PH, A.O_PUB_NM, A.O_REAL_NM, A.O_ADDR_NM, A.O_BUSI_NM, A.O_MNG_MSG, A.O_PH_PUB_NM, A.O_SCH_SPAM, A.O_MY_SPAM, A.O_SCH_SHARE, A.O_SHARE_KEYWORD, A.O_MY_SHARE, A.O_PRFL, A.UPDATE_DATE, A.O_FULL_ADDRESS, A.O_SAFE_PH, A.O_BLOCK_PH, A.O_FRIEND_SPAM_CNT, A.O_SUB_INFO, A.O_STATE_INFO, A.IMG_URL, A.O_LOGO_URL, A.SUB_INFO_TEXT, A.WHOWHO_INFO, A.reportType, A.lineType, A.INFO_TYPE, A.O_NB_INFO, A.O_NB_STATE, A.O_USER_INFO_PRFL, A.fss, A.dgc_info, A.O_NOTIFICATION, B.PRE_FLAG, B.USER_FLAG, B.DATE FROM TBL_SCH_LINE A LEFT OUTER JOIN ( SELECT * FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG IN ('W', 'N') ) B ON A.O_SCH_PH = B.USER_PH AND A.UPDATE_DATE > ? UNION ALL SELECT USER_PH AS O_SCH_PH, A.O_PUB_NM, A.O_REAL_NM, A.O_ADDR_NM, A.O_BUSI_NM, A.O_MNG_MSG, A.O_PH_PUB_NM, A.O_SCH_SPAM, A.O_MY_SPAM, A.O_SCH_SHARE, A.O_SHARE_KEYWORD, A.O_MY_SHARE, O_PRFL, A.UPDATE_DATE, A.O_FULL_ADDRESS, A.O_SAFE_PH, A.O_BLOCK_PH, A.O_FRIEND_SPAM_CNT, A.O_SUB_INFO, A.O_STATE_INFO, A.IMG_URL, A.O_LOGO_URL, A.SUB_INFO_TEXT, A.WHOWHO_INFO, A.reportType, A.lineType, A.INFO_TYPE, A.O_NB_INFO, A.O_NB_STATE, A.O_USER_INFO_PRFL, A.fss, A.dgc_info, A.O_NOTIFICATION, B.PRE_FLAG, B.USER_FLAG, B.DATE FROM TBL_USER_PHONE_BLOCK B LEFT OUTER JOIN TBL_SCH_LINE A ON A.O_SCH_PH = B.USER_PH WHERE A.O_SCH_PH IS NULL AND B.PRE_FLAG IN ('W', 'N') ) ORDER BY UPDATE_DATE DESC LIMIT 50 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastDate);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TBL_SCH_LINE",
        "TBL_USER_PHONE_BLOCK"}, new Callable<List<SchLine>>() {
      @Override
      @NonNull
      public List<SchLine> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOSCHPH = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SCH_PH");
          final int _cursorIndexOfOPUBNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_PUB_NM");
          final int _cursorIndexOfOREALNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_REAL_NM");
          final int _cursorIndexOfOADDRNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_ADDR_NM");
          final int _cursorIndexOfOBUSINM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_BUSI_NM");
          final int _cursorIndexOfOMNGMSG = CursorUtil.getColumnIndexOrThrow(_cursor, "O_MNG_MSG");
          final int _cursorIndexOfOPHPUBNM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_PH_PUB_NM");
          final int _cursorIndexOfOSCHSPAM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SCH_SPAM");
          final int _cursorIndexOfOMYSPAM = CursorUtil.getColumnIndexOrThrow(_cursor, "O_MY_SPAM");
          final int _cursorIndexOfOSCHSHARE = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SCH_SHARE");
          final int _cursorIndexOfOSHAREKEYWORD = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SHARE_KEYWORD");
          final int _cursorIndexOfOMYSHARE = CursorUtil.getColumnIndexOrThrow(_cursor, "O_MY_SHARE");
          final int _cursorIndexOfOPRFL = CursorUtil.getColumnIndexOrThrow(_cursor, "O_PRFL");
          final int _cursorIndexOfUPDATEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_DATE");
          final int _cursorIndexOfOFULLADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "O_FULL_ADDRESS");
          final int _cursorIndexOfOSAFEPH = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SAFE_PH");
          final int _cursorIndexOfOBLOCKPH = CursorUtil.getColumnIndexOrThrow(_cursor, "O_BLOCK_PH");
          final int _cursorIndexOfOFRIENDSPAMCNT = CursorUtil.getColumnIndexOrThrow(_cursor, "O_FRIEND_SPAM_CNT");
          final int _cursorIndexOfOSUBINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "O_SUB_INFO");
          final int _cursorIndexOfOSTATEINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "O_STATE_INFO");
          final int _cursorIndexOfIMGURL = CursorUtil.getColumnIndexOrThrow(_cursor, "IMG_URL");
          final int _cursorIndexOfOLOGOURL = CursorUtil.getColumnIndexOrThrow(_cursor, "O_LOGO_URL");
          final int _cursorIndexOfSUBINFOTEXT = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_INFO_TEXT");
          final int _cursorIndexOfWHOWHOINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "WHOWHO_INFO");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportType");
          final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineType");
          final int _cursorIndexOfINFOTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "INFO_TYPE");
          final int _cursorIndexOfONBINFO = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NB_INFO");
          final int _cursorIndexOfONBSTATE = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NB_STATE");
          final int _cursorIndexOfOUSERINFOPRFL = CursorUtil.getColumnIndexOrThrow(_cursor, "O_USER_INFO_PRFL");
          final int _cursorIndexOfFss = CursorUtil.getColumnIndexOrThrow(_cursor, "fss");
          final int _cursorIndexOfDgcInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dgc_info");
          final int _cursorIndexOfONOTIFICATION = CursorUtil.getColumnIndexOrThrow(_cursor, "O_NOTIFICATION");
          final List<SchLine> _result = new ArrayList<SchLine>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SchLine _item;
            final String _tmpO_SCH_PH;
            if (_cursor.isNull(_cursorIndexOfOSCHPH)) {
              _tmpO_SCH_PH = null;
            } else {
              _tmpO_SCH_PH = _cursor.getString(_cursorIndexOfOSCHPH);
            }
            final String _tmpO_PUB_NM;
            if (_cursor.isNull(_cursorIndexOfOPUBNM)) {
              _tmpO_PUB_NM = null;
            } else {
              _tmpO_PUB_NM = _cursor.getString(_cursorIndexOfOPUBNM);
            }
            final String _tmpO_REAL_NM;
            if (_cursor.isNull(_cursorIndexOfOREALNM)) {
              _tmpO_REAL_NM = null;
            } else {
              _tmpO_REAL_NM = _cursor.getString(_cursorIndexOfOREALNM);
            }
            final String _tmpO_ADDR_NM;
            if (_cursor.isNull(_cursorIndexOfOADDRNM)) {
              _tmpO_ADDR_NM = null;
            } else {
              _tmpO_ADDR_NM = _cursor.getString(_cursorIndexOfOADDRNM);
            }
            final String _tmpO_BUSI_NM;
            if (_cursor.isNull(_cursorIndexOfOBUSINM)) {
              _tmpO_BUSI_NM = null;
            } else {
              _tmpO_BUSI_NM = _cursor.getString(_cursorIndexOfOBUSINM);
            }
            final String _tmpO_MNG_MSG;
            if (_cursor.isNull(_cursorIndexOfOMNGMSG)) {
              _tmpO_MNG_MSG = null;
            } else {
              _tmpO_MNG_MSG = _cursor.getString(_cursorIndexOfOMNGMSG);
            }
            final String _tmpO_PH_PUB_NM;
            if (_cursor.isNull(_cursorIndexOfOPHPUBNM)) {
              _tmpO_PH_PUB_NM = null;
            } else {
              _tmpO_PH_PUB_NM = _cursor.getString(_cursorIndexOfOPHPUBNM);
            }
            final Spam _tmpO_SCH_SPAM;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOSCHSPAM)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOSCHSPAM);
            }
            _tmpO_SCH_SPAM = __converters.stringToSpam(_tmp);
            final Spam.Values _tmpO_MY_SPAM;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOMYSPAM)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOMYSPAM);
            }
            _tmpO_MY_SPAM = __converters.stringToSpamValues(_tmp_1);
            final List<Share> _tmpO_SCH_SHARE;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOSCHSHARE)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOSCHSHARE);
            }
            _tmpO_SCH_SHARE = __converters.stringToListShare(_tmp_2);
            final Share _tmpO_SHARE_KEYWORD;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOSHAREKEYWORD)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOSHAREKEYWORD);
            }
            _tmpO_SHARE_KEYWORD = __converters.stringToShare(_tmp_3);
            final Share _tmpO_MY_SHARE;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOMYSHARE)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOMYSHARE);
            }
            _tmpO_MY_SHARE = __converters.stringToShare(_tmp_4);
            final String _tmpO_PRFL;
            if (_cursor.isNull(_cursorIndexOfOPRFL)) {
              _tmpO_PRFL = null;
            } else {
              _tmpO_PRFL = _cursor.getString(_cursorIndexOfOPRFL);
            }
            final Long _tmpUPDATE_DATE;
            if (_cursor.isNull(_cursorIndexOfUPDATEDATE)) {
              _tmpUPDATE_DATE = null;
            } else {
              _tmpUPDATE_DATE = _cursor.getLong(_cursorIndexOfUPDATEDATE);
            }
            final String _tmpO_FULL_ADDRESS;
            if (_cursor.isNull(_cursorIndexOfOFULLADDRESS)) {
              _tmpO_FULL_ADDRESS = null;
            } else {
              _tmpO_FULL_ADDRESS = _cursor.getString(_cursorIndexOfOFULLADDRESS);
            }
            final String _tmpO_SAFE_PH;
            if (_cursor.isNull(_cursorIndexOfOSAFEPH)) {
              _tmpO_SAFE_PH = null;
            } else {
              _tmpO_SAFE_PH = _cursor.getString(_cursorIndexOfOSAFEPH);
            }
            final String _tmpO_BLOCK_PH;
            if (_cursor.isNull(_cursorIndexOfOBLOCKPH)) {
              _tmpO_BLOCK_PH = null;
            } else {
              _tmpO_BLOCK_PH = _cursor.getString(_cursorIndexOfOBLOCKPH);
            }
            final String _tmpO_FRIEND_SPAM_CNT;
            if (_cursor.isNull(_cursorIndexOfOFRIENDSPAMCNT)) {
              _tmpO_FRIEND_SPAM_CNT = null;
            } else {
              _tmpO_FRIEND_SPAM_CNT = _cursor.getString(_cursorIndexOfOFRIENDSPAMCNT);
            }
            final String _tmpO_SUB_INFO;
            if (_cursor.isNull(_cursorIndexOfOSUBINFO)) {
              _tmpO_SUB_INFO = null;
            } else {
              _tmpO_SUB_INFO = _cursor.getString(_cursorIndexOfOSUBINFO);
            }
            final String _tmpO_STATE_INFO;
            if (_cursor.isNull(_cursorIndexOfOSTATEINFO)) {
              _tmpO_STATE_INFO = null;
            } else {
              _tmpO_STATE_INFO = _cursor.getString(_cursorIndexOfOSTATEINFO);
            }
            final String _tmpIMG_URL;
            if (_cursor.isNull(_cursorIndexOfIMGURL)) {
              _tmpIMG_URL = null;
            } else {
              _tmpIMG_URL = _cursor.getString(_cursorIndexOfIMGURL);
            }
            final String _tmpO_LOGO_URL;
            if (_cursor.isNull(_cursorIndexOfOLOGOURL)) {
              _tmpO_LOGO_URL = null;
            } else {
              _tmpO_LOGO_URL = _cursor.getString(_cursorIndexOfOLOGOURL);
            }
            final String _tmpSUB_INFO_TEXT;
            if (_cursor.isNull(_cursorIndexOfSUBINFOTEXT)) {
              _tmpSUB_INFO_TEXT = null;
            } else {
              _tmpSUB_INFO_TEXT = _cursor.getString(_cursorIndexOfSUBINFOTEXT);
            }
            final String _tmpWHOWHO_INFO;
            if (_cursor.isNull(_cursorIndexOfWHOWHOINFO)) {
              _tmpWHOWHO_INFO = null;
            } else {
              _tmpWHOWHO_INFO = _cursor.getString(_cursorIndexOfWHOWHOINFO);
            }
            final Integer _tmpReportType;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmpReportType = null;
            } else {
              _tmpReportType = _cursor.getInt(_cursorIndexOfReportType);
            }
            final Integer _tmpLineType;
            if (_cursor.isNull(_cursorIndexOfLineType)) {
              _tmpLineType = null;
            } else {
              _tmpLineType = _cursor.getInt(_cursorIndexOfLineType);
            }
            final Integer _tmpINFO_TYPE;
            if (_cursor.isNull(_cursorIndexOfINFOTYPE)) {
              _tmpINFO_TYPE = null;
            } else {
              _tmpINFO_TYPE = _cursor.getInt(_cursorIndexOfINFOTYPE);
            }
            final String _tmpO_NB_INFO;
            if (_cursor.isNull(_cursorIndexOfONBINFO)) {
              _tmpO_NB_INFO = null;
            } else {
              _tmpO_NB_INFO = _cursor.getString(_cursorIndexOfONBINFO);
            }
            final String _tmpO_NB_STATE;
            if (_cursor.isNull(_cursorIndexOfONBSTATE)) {
              _tmpO_NB_STATE = null;
            } else {
              _tmpO_NB_STATE = _cursor.getString(_cursorIndexOfONBSTATE);
            }
            final SchProfile _tmpO_USER_INFO_PRFL;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOUSERINFOPRFL)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOUSERINFOPRFL);
            }
            _tmpO_USER_INFO_PRFL = __converters.stringToProfile(_tmp_5);
            final Fss _tmpFss;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFss)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfFss);
            }
            _tmpFss = __converters.stringToFss(_tmp_6);
            final String _tmpDgc_info;
            if (_cursor.isNull(_cursorIndexOfDgcInfo)) {
              _tmpDgc_info = null;
            } else {
              _tmpDgc_info = _cursor.getString(_cursorIndexOfDgcInfo);
            }
            final String _tmpO_NOTIFICATION;
            if (_cursor.isNull(_cursorIndexOfONOTIFICATION)) {
              _tmpO_NOTIFICATION = null;
            } else {
              _tmpO_NOTIFICATION = _cursor.getString(_cursorIndexOfONOTIFICATION);
            }
            _item = new SchLine(null,_tmpO_SCH_PH,_tmpO_PUB_NM,_tmpO_REAL_NM,_tmpO_ADDR_NM,_tmpO_BUSI_NM,_tmpO_MNG_MSG,_tmpO_PH_PUB_NM,_tmpO_SCH_SPAM,_tmpO_MY_SPAM,_tmpO_SCH_SHARE,_tmpO_SHARE_KEYWORD,_tmpO_MY_SHARE,_tmpO_PRFL,_tmpO_FULL_ADDRESS,_tmpO_SAFE_PH,_tmpO_BLOCK_PH,_tmpO_FRIEND_SPAM_CNT,_tmpUPDATE_DATE,_tmpO_SUB_INFO,_tmpO_STATE_INFO,_tmpIMG_URL,_tmpO_LOGO_URL,_tmpSUB_INFO_TEXT,_tmpWHOWHO_INFO,_tmpReportType,_tmpLineType,_tmpINFO_TYPE,_tmpO_NB_INFO,_tmpO_NB_STATE,null,_tmpO_USER_INFO_PRFL,_tmpFss,_tmpDgc_info,_tmpO_NOTIFICATION);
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
