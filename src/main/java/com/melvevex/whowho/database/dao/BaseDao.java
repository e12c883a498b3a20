/*
 * Generic Room DAO contract for writing one entity or a list through suspend-style methods, each
 * taking a Continuation. Inserts replace conflicting rows and report row ids, update skips
 * conflicts and reports the count changed, delete returns Unit, and upsert inserts or updates.
 */
package com.melvevex.whowho.database.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;
import androidx.room.Upsert;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(T item, Continuation<? super Long> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(List<? extends T> list, Continuation<? super List<Long>> continuation);

    /**
     * With IGNORE, a row whose change would break a constraint keeps its old values and is not
     * counted.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    Object update(T item, Continuation<? super Integer> continuation);

    @Delete
    Object delete(T item, Continuation<? super Unit> continuation);

    @Upsert
    Object upsert(T item, Continuation<? super Long> continuation);
}
