/*
 * Exposes every row of TBL_WHOWHO_QUICK_DIAL as a Flow that Room emits again whenever that table
 * changes.
 */
package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvevex.whowho.database.entities.WhowhoQuickDial;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public abstract class WhowhoQuickDialDao implements BaseDao<WhowhoQuickDial> {
    
    @Query(value = "SELECT * FROM TBL_WHOWHO_QUICK_DIAL")
    public abstract Flow<List<WhowhoQuickDial>> getQuickDialList();
}
