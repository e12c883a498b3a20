package com.melvevex.whowho.database.dao;

import androidx.room.Dao;

import com.melvevex.whowho.database.entities.RcsRecentList;

/**
 * RCS messages kept for the recent list. Its only user, RcsRecentRepository, needs no query of
 * its own, so the DAO has just the writes of BaseDao.
 */
@Dao
public abstract class RcsRecentListDao implements BaseDao<RcsRecentList> {
}
