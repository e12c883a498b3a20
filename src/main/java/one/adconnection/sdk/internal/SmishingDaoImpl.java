/*
 * Stores and reads six smishing-detection tables through Room. Rows are written by an insertion
 * adapter per table, cleared by shared DELETE statements, and read back by SELECT queries that map
 * cursor rows into entity objects. Each DAO method wraps its work in a Callable, hands it to
 * CoroutinesRoom.execute, and delivers the result through the given Continuation. Writes run
 * inside an explicit transaction that commits only when setTransactionSuccessful is reached. Reads
 * use a pooled query, cancellable through a CancellationSignal, and release cursor and query in
 * finally. The list and object columns of TableResultInfo pass through one shared
 * SmishingTypeConverters instance in both directions.
 */
package one.adconnection.sdk.internal;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vp.whowho.smishing.library.database.tables.base.grade.TableDangerGrade;
import com.vp.whowho.smishing.library.database.tables.base.regex.TableBlackKeyword;
import com.vp.whowho.smishing.library.database.tables.base.regex.TableLinkUrl;
import com.vp.whowho.smishing.library.database.tables.base.regex.TablePhoneNumber;
import com.vp.whowho.smishing.library.database.tables.collect.TableCollectedUrl;
import com.vp.whowho.smishing.library.database.tables.result.TableResultInfo;
import com.vp.whowho.smishing.library.model.app.W2SAppMessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract SmishingDao against the RoomDatabase given to the constructor. Every
 * adapter and shared statement below is bound to that one database, so an instance only ever reads
 * and writes it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SmishingDaoImpl extends SmishingDao {
  // Database used for every transaction, query and adapter in this class. Methods here open and
  // end transactions on it but never close it.
  private final RoomDatabase database;

  // Holds one insertion adapter per table. Each pairs an INSERT OR REPLACE query with a bind
  // method whose 1-based parameter indexes must follow the column order written in that query.
  private final EntityInsertionAdapter<TableDangerGrade> dangerGradeInsertionAdapter;

  private final EntityInsertionAdapter<TableBlackKeyword> blackKeywordInsertionAdapter;

  private final EntityInsertionAdapter<TablePhoneNumber> phoneNumberInsertionAdapter;

  private final EntityInsertionAdapter<TableLinkUrl> linkUrlInsertionAdapter;

  // The only adapter that calls into typeConverters, because several TableResultInfo fields are
  // lists or objects stored as single TEXT values.
  private final EntityInsertionAdapter<TableResultInfo> resultInfoInsertionAdapter;

  private final EntityInsertionAdapter<TableCollectedUrl> collectedUrlInsertionAdapter;

  // Shared by the result-info insertion adapter and both result-info readers. Each write method
  // has a read counterpart that must accept its output: serializeStringList with parseStringList,
  // serializeIntList with parseIntList, serializeTableList with parseCollectedUrlList,
  // serializeObjectList with parsePhoneNumberInfoList, and toJsonMessageInfo with
  // parseMessageInfo.
  private final SmishingTypeConverters typeConverters = new SmishingTypeConverters();

  // Holds one reusable DELETE per table. acquire hands out the compiled statement, and release
  // must follow in finally so later callers can reuse it.
  private final SharedSQLiteStatement deleteDangerGradesStatement;

  private final SharedSQLiteStatement deleteBlackKeywordsStatement;

  private final SharedSQLiteStatement deletePhoneNumbersStatement;

  private final SharedSQLiteStatement deleteLinkUrlsStatement;

  private final SharedSQLiteStatement deleteCollectedUrlsStatement;

  // The only shared statement with a placeholder. Its LIMIT takes the number of result rows to
  // keep.
  private final SharedSQLiteStatement deleteResultInfosStatement;

  // Builds every adapter and shared statement up front, each tied to the given database. The SQL
  // text for each comes from its createQuery override.
  public SmishingDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.dangerGradeInsertionAdapter = new EntityInsertionAdapter<TableDangerGrade>(database) {
      // id is a primitive int and is bound directly. Each String column falls back to bindNull, so
      // a null field is stored as SQL NULL instead of failing in bindString.
      @Override
      protected void bind(SupportSQLiteStatement statement, TableDangerGrade tableDangerGrade) {
        statement.bindLong(1, tableDangerGrade.getId());
        if (tableDangerGrade.getDangerGradeItem() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, tableDangerGrade.getDangerGradeItem());
        }
        if (tableDangerGrade.getDangerGrade() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, tableDangerGrade.getDangerGrade());
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means that when a new row collides with an existing row on a key or unique
        // constraint, the old row is deleted and the new one inserted. Re-inserting entities with
        // the same ids therefore overwrites them instead of throwing.
        return "INSERT OR REPLACE INTO `TableDangerGrade` (`id`,`dangerGradeItem`,`dangerGrade`) VALUES (?,?,?)";
      }
    };
    this.blackKeywordInsertionAdapter = new EntityInsertionAdapter<TableBlackKeyword>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, TableBlackKeyword tableBlackKeyword) {
        statement.bindLong(1, tableBlackKeyword.getId());
        if (tableBlackKeyword.getRegEx() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, tableBlackKeyword.getRegEx());
        }
        if (tableBlackKeyword.getKeywordName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, tableBlackKeyword.getKeywordName());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableBlackKeyword` (`id`,`regEx`,`keywordName`) VALUES (?,?,?)";
      }
    };
    this.phoneNumberInsertionAdapter = new EntityInsertionAdapter<TablePhoneNumber>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, TablePhoneNumber tablePhoneNumber) {
        statement.bindLong(1, tablePhoneNumber.getId());
        if (tablePhoneNumber.getRegEx() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, tablePhoneNumber.getRegEx());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TablePhoneNumber` (`id`,`regEx`) VALUES (?,?)";
      }
    };
    this.linkUrlInsertionAdapter = new EntityInsertionAdapter<TableLinkUrl>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, TableLinkUrl tableLinkUrl) {
        statement.bindLong(1, tableLinkUrl.getId());
        if (tableLinkUrl.getRegEx() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, tableLinkUrl.getRegEx());
        }
      }

      @Override
      protected String createQuery() {
        // Has the same two-column shape as the TablePhoneNumber statement but targets
        // TableLinkUrl. The two tables are filled, cleared and read independently.
        return "INSERT OR REPLACE INTO `TableLinkUrl` (`id`,`regEx`) VALUES (?,?)";
      }
    };
    this.resultInfoInsertionAdapter = new EntityInsertionAdapter<TableResultInfo>(database) {
      // Binds thirteen parameters in createQuery order. Plain strings are bound directly, while
      // collection and message-info fields are converted first. Whatever a converter returns,
      // including null, decides between bindString and bindNull.
      @Override
      protected void bind(SupportSQLiteStatement statement, TableResultInfo tableResultInfo) {
        if (tableResultInfo.getAppMessageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, tableResultInfo.getAppMessageId());
        }
        final String _tmp;
        // The id list is stored as one TEXT value and rebuilt by parseStringList when read.
        _tmp = typeConverters.serializeStringList(tableResultInfo.getAppMessageIds());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        // The whole message-info object becomes one string via toJsonMessageInfo. The readers
        // restore it with parseMessageInfo.
        _tmp_1 = typeConverters.toJsonMessageInfo(tableResultInfo.getAppMessageInfo());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (tableResultInfo.getSnsSender() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, tableResultInfo.getSnsSender());
        }
        final String _tmp_2;
        // Keyword ids are a list of integers stored as text. They are read back with parseIntList,
        // not parseStringList.
        _tmp_2 = typeConverters.serializeIntList(tableResultInfo.getKeyword());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        // Collected URLs are written with serializeTableList but read with parseCollectedUrlList.
        // A format change in one of these two methods must be matched in the other.
        _tmp_3 = typeConverters.serializeTableList(tableResultInfo.getCollectedUrl());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        // These two columns are primitives and are never NULL. isRetryRequired is stored as 1 or
        // 0; for example, true is stored as 1 and read back as true because 1 != 0.
        statement.bindLong(7, tableResultInfo.getRemainCollectedUrlCount());
        final int _tmp_4;
        _tmp_4 = tableResultInfo.isRetryRequired() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        // isExecutedPatternDetection is a nullable Boolean kept as three states. null stays SQL
        // NULL, true becomes 1 and false becomes 0, and the readers restore null only from NULL.
        final Integer _tmp_5;
        if (tableResultInfo.isExecutedPatternDetection() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = tableResultInfo.isExecutedPatternDetection() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_5);
        }
        final String _tmp_6;
        // Phone number entries are written with serializeObjectList and read with
        // parsePhoneNumberInfoList.
        _tmp_6 = typeConverters.serializeObjectList(tableResultInfo.getPhoneNumberList());
        if (_tmp_6 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_6);
        }
        if (tableResultInfo.getMessageGrade() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, tableResultInfo.getMessageGrade());
        }
        final String _tmp_7;
        _tmp_7 = typeConverters.serializeStringList(tableResultInfo.getKeywordCategoryList());
        if (_tmp_7 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_7);
        }
        // generateTime is bound as a 64-bit long. deleteOldResultInfos orders by this column to
        // choose which rows survive.
        statement.bindLong(13, tableResultInfo.getGenerateTime());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableResultInfo` (`appMessageId`,`appMessageIds`,`appMessageInfo`,`snsSender`,`keyword`,`collectedUrl`,`remainCollectedUrlCount`,`isRetryRequired`,`isExecutedPatternDetection`,`phoneNumberList`,`messageGrade`,`keywordCategoryList`,`generateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.collectedUrlInsertionAdapter = new EntityInsertionAdapter<TableCollectedUrl>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, TableCollectedUrl tableCollectedUrl) {
        // Both columns are nullable strings. linkUrl is bound first and res second, matching the
        // insert column list.
        if (tableCollectedUrl.getLinkUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, tableCollectedUrl.getLinkUrl());
        }
        if (tableCollectedUrl.getRes() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, tableCollectedUrl.getRes());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableCollectedUrl` (`linkUrl`,`res`) VALUES (?,?)";
      }
    };
    // Each DELETE without a WHERE clause empties its whole table. The callers run it inside a
    // transaction, so the clear is applied fully or rolled back.
    this.deleteDangerGradesStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TableDangerGrade";
        return _query;
      }
    };
    this.deleteBlackKeywordsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TableBlackKeyword";
        return _query;
      }
    };
    this.deletePhoneNumbersStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TablePhoneNumber";
        return _query;
      }
    };
    this.deleteLinkUrlsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TableLinkUrl";
        return _query;
      }
    };
    this.deleteCollectedUrlsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TableCollectedUrl";
        return _query;
      }
    };
    this.deleteResultInfosStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Keeps rows whose appMessageId is among the newest LIMIT rows by generateTime and deletes
        // the rest. For example, with generateTime values 10, 20, 30, 40 and 50 and a limit of 3,
        // the subquery returns the rows at 50, 40 and 30, so the rows at 10 and 20 are removed. A
        // limit of 0 leaves the subquery empty and deletes every row. In SQLite a negative limit
        // means no limit, so nothing is deleted. Among rows with equal generateTime at the
        // cut-off, which ones survive is not fixed.
        final String _query = "DELETE FROM TableResultInfo WHERE appMessageId NOT IN (SELECT appMessageId FROM TableResultInfo ORDER BY generateTime DESC LIMIT ?)";
        return _query;
      }
    };
  }

  // Passes inTransaction true so Room treats this as a write. The statement is acquired before the
  // transaction and released after it ends, whether the delete succeeded or threw.
  @Override
  public Object deleteAllBlackKeywords(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteBlackKeywordsStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Reaching this call is what commits. If executeUpdateDelete throws, endTransaction in
            // finally rolls the delete back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteBlackKeywordsStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties TableCollectedUrl in the same acquire, transaction, release order. The row count from
  // executeUpdateDelete is discarded, and callers receive only Unit.
  @Override
  public Object deleteAllCollectedUrls(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteCollectedUrlsStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteCollectedUrlsStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears TableDangerGrade. Release sits in the outer finally, so the statement returns to reuse
  // even when beginTransaction itself fails.
  @Override
  public Object deleteAllDangerGrades(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteDangerGradesStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteDangerGradesStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears TableLinkUrl with the same commit-or-rollback handling as the other bulk deletes.
  @Override
  public Object deleteAllLinkUrls(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteLinkUrlsStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteLinkUrlsStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears TablePhoneNumber. Calling it on an empty table deletes zero rows and still commits
  // normally.
  @Override
  public Object deleteAllPhoneNumbers(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deletePhoneNumbersStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deletePhoneNumbersStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Keeps only the maxCount most recently generated result infos.
  @Override
  public Object deleteOldResultInfos(final int maxCount, final Continuation<? super Unit> $completion) {
    // Runs as a write through CoroutinesRoom. Row selection is decided entirely by the shared
    // statement's subquery.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteResultInfosStatement.acquire();
        int _argIndex = 1;
        // The limit is bound on the acquired statement before the transaction opens. Index 1 is
        // the query's only placeholder, and the int is widened to long by bindLong.
        _stmt.bindLong(_argIndex, maxCount);
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteResultInfosStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Acquires a pooled RoomSQLiteQuery with no arguments, plus a cancellation signal so a cancelled
  // coroutine can abort the query. inTransaction false means no transaction wraps the read. An
  // empty table yields an empty list.
  @Override
  public Object getBlackKeywords(final Continuation<? super List<TableBlackKeyword>> $completion) {
    final String _sql = "SELECT * FROM TableBlackKeyword";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TableBlackKeyword>>() {
      @Override
      public List<TableBlackKeyword> call() throws Exception {
        // Columns are looked up by name rather than position, so the mapping does not depend on
        // the column order of SELECT *. A column missing from the cursor throws instead of reading
        // the wrong data.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRegEx = CursorUtil.getColumnIndexOrThrow(_cursor, "regEx");
          final int _cursorIndexOfKeywordName = CursorUtil.getColumnIndexOrThrow(_cursor, "keywordName");
          // The list is pre-sized to the cursor's row count so it does not grow while rows are
          // added.
          final List<TableBlackKeyword> _result = new ArrayList<TableBlackKeyword>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TableBlackKeyword _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRegEx;
            // Nullable TEXT columns are checked with isNull first, so SQL NULL becomes a Java null
            // instead of being read with getString.
            if (_cursor.isNull(_cursorIndexOfRegEx)) {
              _tmpRegEx = null;
            } else {
              _tmpRegEx = _cursor.getString(_cursorIndexOfRegEx);
            }
            final String _tmpKeywordName;
            if (_cursor.isNull(_cursorIndexOfKeywordName)) {
              _tmpKeywordName = null;
            } else {
              _tmpKeywordName = _cursor.getString(_cursorIndexOfKeywordName);
            }
            _item = new TableBlackKeyword(_tmpId,_tmpRegEx,_tmpKeywordName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally returns the pooled statement
          // even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Maps each row to a TableCollectedUrl built from linkUrl and res only. Unlike the other pattern
  // tables read here, these rows carry no id.
  @Override
  public Object getCollectedUrls(final Continuation<? super List<TableCollectedUrl>> $completion) {
    final String _sql = "SELECT * FROM TableCollectedUrl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TableCollectedUrl>>() {
      @Override
      public List<TableCollectedUrl> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
          final List<TableCollectedUrl> _result = new ArrayList<TableCollectedUrl>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TableCollectedUrl _item;
            final String _tmpLinkUrl;
            if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
              _tmpLinkUrl = null;
            } else {
              _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            }
            final String _tmpRes;
            if (_cursor.isNull(_cursorIndexOfRes)) {
              _tmpRes = null;
            } else {
              _tmpRes = _cursor.getString(_cursorIndexOfRes);
            }
            _item = new TableCollectedUrl(_tmpLinkUrl,_tmpRes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Rebuilds each TableDangerGrade from its id and two nullable strings. The list order is
  // whatever SQLite returns, since the query has no ORDER BY.
  @Override
  public Object getDangerGrades(final Continuation<? super List<TableDangerGrade>> $completion) {
    final String _sql = "SELECT * FROM TableDangerGrade";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TableDangerGrade>>() {
      @Override
      public List<TableDangerGrade> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDangerGradeItem = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerGradeItem");
          final int _cursorIndexOfDangerGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerGrade");
          final List<TableDangerGrade> _result = new ArrayList<TableDangerGrade>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TableDangerGrade _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDangerGradeItem;
            if (_cursor.isNull(_cursorIndexOfDangerGradeItem)) {
              _tmpDangerGradeItem = null;
            } else {
              _tmpDangerGradeItem = _cursor.getString(_cursorIndexOfDangerGradeItem);
            }
            final String _tmpDangerGrade;
            if (_cursor.isNull(_cursorIndexOfDangerGrade)) {
              _tmpDangerGrade = null;
            } else {
              _tmpDangerGrade = _cursor.getString(_cursorIndexOfDangerGrade);
            }
            _item = new TableDangerGrade(_tmpId,_tmpDangerGradeItem,_tmpDangerGrade);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads id and regEx from TableLinkUrl. A NULL regEx reaches the entity as null.
  @Override
  public Object getLinkUrls(final Continuation<? super List<TableLinkUrl>> $completion) {
    final String _sql = "SELECT * FROM TableLinkUrl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TableLinkUrl>>() {
      @Override
      public List<TableLinkUrl> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRegEx = CursorUtil.getColumnIndexOrThrow(_cursor, "regEx");
          final List<TableLinkUrl> _result = new ArrayList<TableLinkUrl>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TableLinkUrl _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRegEx;
            if (_cursor.isNull(_cursorIndexOfRegEx)) {
              _tmpRegEx = null;
            } else {
              _tmpRegEx = _cursor.getString(_cursorIndexOfRegEx);
            }
            _item = new TableLinkUrl(_tmpId,_tmpRegEx);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Has the same mapping as getLinkUrls but reads TablePhoneNumber and builds TablePhoneNumber
  // entities.
  @Override
  public Object getPhoneNumbers(final Continuation<? super List<TablePhoneNumber>> $completion) {
    final String _sql = "SELECT * FROM TablePhoneNumber";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TablePhoneNumber>>() {
      @Override
      public List<TablePhoneNumber> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRegEx = CursorUtil.getColumnIndexOrThrow(_cursor, "regEx");
          final List<TablePhoneNumber> _result = new ArrayList<TablePhoneNumber>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TablePhoneNumber _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRegEx;
            if (_cursor.isNull(_cursorIndexOfRegEx)) {
              _tmpRegEx = null;
            } else {
              _tmpRegEx = _cursor.getString(_cursorIndexOfRegEx);
            }
            _item = new TablePhoneNumber(_tmpId,_tmpRegEx);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads every stored result with no ORDER BY, so list order is whatever SQLite returns. Each row
  // is rebuilt through the same converters the insertion adapter used.
  @Override
  public Object getResultInfos(final Continuation<? super List<TableResultInfo>> $completion) {
    final String _sql = "SELECT * FROM TableResultInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TableResultInfo>>() {
      @Override
      public List<TableResultInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfAppMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "appMessageId");
          final int _cursorIndexOfAppMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "appMessageIds");
          final int _cursorIndexOfAppMessageInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "appMessageInfo");
          final int _cursorIndexOfSnsSender = CursorUtil.getColumnIndexOrThrow(_cursor, "snsSender");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfCollectedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedUrl");
          final int _cursorIndexOfRemainCollectedUrlCount = CursorUtil.getColumnIndexOrThrow(_cursor, "remainCollectedUrlCount");
          final int _cursorIndexOfIsRetryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetryRequired");
          final int _cursorIndexOfIsExecutedPatternDetection = CursorUtil.getColumnIndexOrThrow(_cursor, "isExecutedPatternDetection");
          final int _cursorIndexOfPhoneNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberList");
          final int _cursorIndexOfMessageGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "messageGrade");
          final int _cursorIndexOfKeywordCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "keywordCategoryList");
          final int _cursorIndexOfGenerateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "generateTime");
          final List<TableResultInfo> _result = new ArrayList<TableResultInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TableResultInfo _item;
            final String _tmpAppMessageId;
            if (_cursor.isNull(_cursorIndexOfAppMessageId)) {
              _tmpAppMessageId = null;
            } else {
              _tmpAppMessageId = _cursor.getString(_cursorIndexOfAppMessageId);
            }
            final List _tmpAppMessageIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAppMessageIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAppMessageIds);
            }
            // A NULL column is passed to parseStringList as null. Whether that yields null or an
            // empty list is decided by the converter.
            _tmpAppMessageIds = typeConverters.parseStringList(_tmp);
            final W2SAppMessageInfo _tmpAppMessageInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAppMessageInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAppMessageInfo);
            }
            _tmpAppMessageInfo = typeConverters.parseMessageInfo(_tmp_1);
            final String _tmpSnsSender;
            if (_cursor.isNull(_cursorIndexOfSnsSender)) {
              _tmpSnsSender = null;
            } else {
              _tmpSnsSender = _cursor.getString(_cursorIndexOfSnsSender);
            }
            final List _tmpKeyword;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfKeyword);
            }
            _tmpKeyword = typeConverters.parseIntList(_tmp_2);
            final List _tmpCollectedUrl;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCollectedUrl)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCollectedUrl);
            }
            // The counterpart of serializeTableList on the write side.
            _tmpCollectedUrl = typeConverters.parseCollectedUrlList(_tmp_3);
            final int _tmpRemainCollectedUrlCount;
            _tmpRemainCollectedUrlCount = _cursor.getInt(_cursorIndexOfRemainCollectedUrlCount);
            final boolean _tmpIsRetryRequired;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRetryRequired);
            // The column holds 0 or 1, and any non-zero value reads as true. For example, 1 gives
            // true and 0 gives false.
            _tmpIsRetryRequired = _tmp_4 != 0;
            final Boolean _tmpIsExecutedPatternDetection;
            final Integer _tmp_5;
            // Three-state read: NULL gives null, 0 gives false, and any other value gives true,
            // mirroring how the insertion adapter writes the field.
            if (_cursor.isNull(_cursorIndexOfIsExecutedPatternDetection)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsExecutedPatternDetection);
            }
            if (_tmp_5 == null) {
              _tmpIsExecutedPatternDetection = null;
            } else {
              _tmpIsExecutedPatternDetection = _tmp_5 != 0;
            }
            final List _tmpPhoneNumberList;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhoneNumberList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhoneNumberList);
            }
            _tmpPhoneNumberList = typeConverters.parsePhoneNumberInfoList(_tmp_6);
            final String _tmpMessageGrade;
            if (_cursor.isNull(_cursorIndexOfMessageGrade)) {
              _tmpMessageGrade = null;
            } else {
              _tmpMessageGrade = _cursor.getString(_cursorIndexOfMessageGrade);
            }
            final List _tmpKeywordCategoryList;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfKeywordCategoryList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfKeywordCategoryList);
            }
            _tmpKeywordCategoryList = typeConverters.parseStringList(_tmp_7);
            final long _tmpGenerateTime;
            // Read as a long, so the full value written by bindLong comes back unchanged.
            _tmpGenerateTime = _cursor.getLong(_cursorIndexOfGenerateTime);
            // Arguments follow the insert column order. A change to TableResultInfo's constructor
            // must be matched here and in getResultInfosByAppMessageId.
            _item = new TableResultInfo(_tmpAppMessageId,_tmpAppMessageIds,_tmpAppMessageInfo,_tmpSnsSender,_tmpKeyword,_tmpCollectedUrl,_tmpRemainCollectedUrlCount,_tmpIsRetryRequired,_tmpIsExecutedPatternDetection,_tmpPhoneNumberList,_tmpMessageGrade,_tmpKeywordCategoryList,_tmpGenerateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Uses the same row mapping as getResultInfos, filtered by appMessageId. The argument is bound
  // once, before the Callable runs. A null id is bound as NULL, and since appMessageId = NULL is
  // never true in SQL, it returns an empty list.
  @Override
  public Object getResultInfosByAppMessageId(final String appMessageId,
      final Continuation<? super List<TableResultInfo>> $completion) {
    final String _sql = "SELECT * FROM TableResultInfo WHERE appMessageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appMessageId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TableResultInfo>>() {
      @Override
      public List<TableResultInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfAppMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "appMessageId");
          final int _cursorIndexOfAppMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "appMessageIds");
          final int _cursorIndexOfAppMessageInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "appMessageInfo");
          final int _cursorIndexOfSnsSender = CursorUtil.getColumnIndexOrThrow(_cursor, "snsSender");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfCollectedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedUrl");
          final int _cursorIndexOfRemainCollectedUrlCount = CursorUtil.getColumnIndexOrThrow(_cursor, "remainCollectedUrlCount");
          final int _cursorIndexOfIsRetryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetryRequired");
          final int _cursorIndexOfIsExecutedPatternDetection = CursorUtil.getColumnIndexOrThrow(_cursor, "isExecutedPatternDetection");
          final int _cursorIndexOfPhoneNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberList");
          final int _cursorIndexOfMessageGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "messageGrade");
          final int _cursorIndexOfKeywordCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "keywordCategoryList");
          final int _cursorIndexOfGenerateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "generateTime");
          // This row mapping repeats the one in getResultInfos, so any column or converter change
          // has to be made in both.
          final List<TableResultInfo> _result = new ArrayList<TableResultInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TableResultInfo _item;
            final String _tmpAppMessageId;
            if (_cursor.isNull(_cursorIndexOfAppMessageId)) {
              _tmpAppMessageId = null;
            } else {
              _tmpAppMessageId = _cursor.getString(_cursorIndexOfAppMessageId);
            }
            final List _tmpAppMessageIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAppMessageIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAppMessageIds);
            }
            _tmpAppMessageIds = typeConverters.parseStringList(_tmp);
            final W2SAppMessageInfo _tmpAppMessageInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAppMessageInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAppMessageInfo);
            }
            _tmpAppMessageInfo = typeConverters.parseMessageInfo(_tmp_1);
            final String _tmpSnsSender;
            if (_cursor.isNull(_cursorIndexOfSnsSender)) {
              _tmpSnsSender = null;
            } else {
              _tmpSnsSender = _cursor.getString(_cursorIndexOfSnsSender);
            }
            final List _tmpKeyword;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfKeyword);
            }
            _tmpKeyword = typeConverters.parseIntList(_tmp_2);
            final List _tmpCollectedUrl;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCollectedUrl)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCollectedUrl);
            }
            _tmpCollectedUrl = typeConverters.parseCollectedUrlList(_tmp_3);
            final int _tmpRemainCollectedUrlCount;
            _tmpRemainCollectedUrlCount = _cursor.getInt(_cursorIndexOfRemainCollectedUrlCount);
            final boolean _tmpIsRetryRequired;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRetryRequired);
            _tmpIsRetryRequired = _tmp_4 != 0;
            final Boolean _tmpIsExecutedPatternDetection;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsExecutedPatternDetection)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsExecutedPatternDetection);
            }
            if (_tmp_5 == null) {
              _tmpIsExecutedPatternDetection = null;
            } else {
              _tmpIsExecutedPatternDetection = _tmp_5 != 0;
            }
            final List _tmpPhoneNumberList;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhoneNumberList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhoneNumberList);
            }
            _tmpPhoneNumberList = typeConverters.parsePhoneNumberInfoList(_tmp_6);
            final String _tmpMessageGrade;
            if (_cursor.isNull(_cursorIndexOfMessageGrade)) {
              _tmpMessageGrade = null;
            } else {
              _tmpMessageGrade = _cursor.getString(_cursorIndexOfMessageGrade);
            }
            final List _tmpKeywordCategoryList;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfKeywordCategoryList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfKeywordCategoryList);
            }
            _tmpKeywordCategoryList = typeConverters.parseStringList(_tmp_7);
            final long _tmpGenerateTime;
            _tmpGenerateTime = _cursor.getLong(_cursorIndexOfGenerateTime);
            // Can return more than one entity only if several rows share this appMessageId. The
            // table's constraints decide whether that can happen.
            _item = new TableResultInfo(_tmpAppMessageId,_tmpAppMessageIds,_tmpAppMessageInfo,_tmpSnsSender,_tmpKeyword,_tmpCollectedUrl,_tmpRemainCollectedUrlCount,_tmpIsRetryRequired,_tmpIsExecutedPatternDetection,_tmpPhoneNumberList,_tmpMessageGrade,_tmpKeywordCategoryList,_tmpGenerateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction. Either every entity is written, or, if any bind or
  // insert throws, none are. An empty list commits a transaction with no changes.
  @Override
  public Object insertBlackKeywords(final List<TableBlackKeyword> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          blackKeywordInsertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes collected URLs in one transaction. A row colliding with an existing key replaces it
  // under the adapter's OR REPLACE.
  @Override
  public Object insertCollectedUrls(final List<TableCollectedUrl> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          collectedUrlInsertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // Stores all danger grades atomically, so readers never see part of a list.
  @Override
  public Object insertDangerGrades(final List<TableDangerGrade> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          dangerGradeInsertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // Link URL patterns are inserted in one transaction with the same rollback on failure.
  @Override
  public Object insertLinkUrls(final List<TableLinkUrl> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          linkUrlInsertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts phone-number patterns. The ids in the list decide which existing rows are replaced.
  @Override
  public Object insertPhoneNumbers(final List<TablePhoneNumber> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          phoneNumberInsertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // Each entity passes through the converters inside the adapter's bind. A converter exception
  // aborts the transaction and rolls back entities already inserted from the same list.
  @Override
  public Object insertResultInfos(final List<TableResultInfo> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          resultInfoInsertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns no converter classes. The only converter this class uses is the instance it constructs
  // itself in typeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
