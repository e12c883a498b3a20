/*
 * Declares two observable Room queries on TBL_SPAM_CATEGORY, one emitting all rows and one
 * emitting the row count, on top of the BaseDao contract.
 */
package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvevex.whowho.database.entities.SpamCategory;

import kotlinx.coroutines.flow.Flow;

@Dao
public abstract class SpamCategoryDao implements BaseDao<SpamCategory> {
  @Query("SELECT * FROM TBL_SPAM_CATEGORY")
  public abstract Flow getSpamCategory();

  @Query("SELECT count(*) FROM TBL_SPAM_CATEGORY LIMIT 0, 1")
  public abstract Flow getSpamCategoryCnt();
}
