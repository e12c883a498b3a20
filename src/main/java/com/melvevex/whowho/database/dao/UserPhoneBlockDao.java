/*
 * Declares Room queries over TBL_USER_PHONE_BLOCK, filtered by the phone number column USER_PH and
 * the flag column PRE_FLAG, some also requiring USER_FLAG = 'Y'. Room generates the implementation
 * from these annotations. Methods taking a Continuation run as suspending calls, and Flow methods
 * emit again when the table changes. Methods returning List or int run synchronously on the
 * calling thread.
 */
package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.melvevex.whowho.database.entities.UserPhoneBlock;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

@Dao
public abstract class UserPhoneBlockDao implements BaseDao<UserPhoneBlock> {
    
    /**
     * Removes rows whose USER_PH is NULL or equal to one of the fixed literals listed, including
     * the empty string; any other number is left alone.
     */
    @Query(value = "DELETE FROM TBL_USER_PHONE_BLOCK WHERE USER_PH IN (\'\',\'-5\', \'-8\', \'#CMAS#CMASALL\', \'#CMAS#Severe\', \'##KPAS##\', \'재난문자\', \'-1\', \'-2\', \'-4\', \'anonymous\', \'unknown\', \'Unknown sender\', \'발신번호\', \'알 수 없는\', \'알 수 없는 발신자.\') OR USER_PH IS NULL")
    public abstract Object deletePhoneBlockForEmptyNum(Continuation<? super Unit> obj);
    
    @Query(value = "DELETE FROM TBL_USER_PHONE_BLOCK WHERE USER_PH = :sch_ph AND PRE_FLAG = :preFlag")
    public abstract Object deleteUserPhoneBlock(String sch_ph, String preFlag,
    Continuation<? super Integer> obj);
    
    /**
     * Room expands :USER_PHs into one placeholder per list element; the Integer result is the
     * number of rows removed.
     */
    @Query(value = "DELETE FROM TBL_USER_PHONE_BLOCK WHERE USER_PH IN (:USER_PHs) AND PRE_FLAG = :preFlag")
    public abstract Object deleteUserPhoneBlock(List<String> USER_PHs, String preFlag,
    Continuation<? super Integer> obj);
    
    @Query(value = "SELECT USER_PH FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG = \'N\' ORDER BY DATE")
    public abstract Flow<List<String>> getBlockListNumbers();
    
    /**
     * count(1) always returns one row, so the Flow emits 0 rather than null when the number is
     * absent, and emits again whenever the table changes.
     */
    @Query(value = "SELECT count(1) FROM TBL_USER_PHONE_BLOCK WHERE USER_PH = :sch_ph AND PRE_FLAG = :preFlag LIMIT 0, 1")
    public abstract Flow<Integer> getUserPhoneBlockCnt(String sch_ph, String preFlag);
    
    @Query(value = "SELECT USER_PH FROm TBL_USER_PHONE_BLOCK WHERE PRE_FLAG = \'P\' AND USER_FLAG = \'Y\'")
    public abstract List<String> getUserPhoneBlock_Pattern_User();
    
    @Query(value = "SELECT USER_PH FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG = \'Y\'")
    public abstract List<String> getUserPhoneBlock_Prefix();
    
    @Query(value = "SELECT USER_PH FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG = \'Y\' AND USER_FLAG = \'Y\'")
    public abstract List<String> getUserPhoneBlock_Prefix_User();
    
    @Query(value = "SELECT date FROM TBL_USER_PHONE_BLOCK WHERE USER_PH = :sch_ph AND PRE_FLAG = :preFlag")
    public abstract Flow<java.util.Date> getUserPhoneBlockDate(String sch_ph, String preFlag);
    
    /**
     * Runs synchronously on the caller's thread, so Room rejects it on the main thread unless the
     * database allows main-thread queries; returns 0 when no user-set row matches.
     */
    @Query(value = "SELECT count(1) FROM TBL_USER_PHONE_BLOCK WHERE USER_PH = :sch_ph AND PRE_FLAG = :preFlag AND USER_FLAG = \'Y\' LIMIT 0, 1")
    public abstract int getUserPhoneBlockCountPreFlag(String sch_ph, String preFlag);
    
    /**
     * Same count as above with PRE_FLAG fixed to 'W', but suspending instead of blocking.
     */
    @Query(value = "SELECT count(1) FROM TBL_USER_PHONE_BLOCK WHERE USER_PH = :sch_ph AND PRE_FLAG = \'W\' AND USER_FLAG = \'Y\' LIMIT 0, 1")
    public abstract Object getUserPhoneBlockCountSchPh(String sch_ph,
    Continuation<? super Integer> obj);
    
    @Query(value = "SELECT count(*) FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG = :preFlag LIMIT 0, 1")
    public abstract Flow<Integer> getUserPhoneBlockFlagCount(String preFlag);
    
    /**
     * The caller supplies the whole SQL; observedEntities ties the Flow to UserPhoneBlock's table
     * so it emits again on changes there, and the selected columns must match UserPhoneBlock's
     * fields.
     */
    @RawQuery(observedEntities = {UserPhoneBlock.class})
    public abstract Flow<List<UserPhoneBlock>> getContactLastBlockListOnly(SupportSQLiteQuery query);
}
