package com.melvevex.whowho.database.dao;

import androidx.room.Dao;

import com.melvevex.whowho.database.entities.RequestSmishingDeepInspection;

/**
 * History of the deep smishing inspections the user requested. Its only user,
 * RequestSmishingDeepInspectionRepository, needs no query of its own, so the DAO has just the
 * writes of BaseDao.
 */
@Dao
public abstract class RequestSmishingDeepInspectionDao implements BaseDao<RequestSmishingDeepInspection> {
}
