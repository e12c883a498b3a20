/*
 * Declares the Room queries on TBL_CONTACT_LAST: beyond the BaseDao operations, it adds a
 * caller-built raw search and delete, two observable reads filtered on CALL_TYPE 6 and
 * CONTACT_TYPE_ID 1, and removal by _ID.
 */
package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.melvevex.whowho.database.entities.ContactLast;
import com.melvevex.whowho.database.entities.ContactLastWithMemoListIdx;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Dao
public abstract class ContactLastDao implements BaseDao<ContactLast> {
  @RawQuery
  public abstract Object getRecentListSearch(SupportSQLiteQuery queryString, Continuation<? super List<ContactLastWithMemoListIdx>> $completion);

  @RawQuery
  public abstract int deleteContactLast(SupportSQLiteQuery query);


  /**
   * Newest DATE first; rows with equal DATE are ordered by the larger _ID first.
   */
  @Query("select * from TBL_CONTACT_LAST WHERE CALL_TYPE = 6 AND CONTACT_TYPE_ID = 1 ORDER BY DATE DESC, _ID DESC" )
  public abstract Flow getBlockHistoryList();

  /**
   * Counts rows whose millisecond DATE lies from midnight of SQLite's current UTC date to the next
   * midnight, both ends inclusive; strftime yields seconds, hence the factor 1000.
   */
  @Query("select count(*)  from TBL_CONTACT_LAST where CALL_TYPE = 6 AND CONTACT_TYPE_ID = 1 AND DATE between strftime('%s', date()) * 1000 and strftime('%s', date('now', '+1 day')) * 1000")
  public abstract Flow getBlockHistoryCountToday();

  @Query("DELETE FROM TBL_CONTACT_LAST WHERE _ID in (:idList)")
  public abstract  Object removeBlockHistroyList(List<Integer>  idList, Continuation<? super Integer>  $completion);

  @Query("DELETE FROM TBL_CONTACT_LAST WHERE _ID = :id")
  public abstract  Object removeContactLast(int  id, Continuation<? super Integer>  $completion);

}
