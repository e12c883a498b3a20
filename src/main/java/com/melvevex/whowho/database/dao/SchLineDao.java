/*
 * Serves Room queries over TBL_SCH_LINE, each returning a Flow so callers keep receiving fresh
 * results as rows change. Two lookups read the table alone by O_SCH_PH: a row count and the first
 * matching row. The other three share one union: every TBL_SCH_LINE row with block columns from
 * TBL_USER_PHONE_BLOCK, plus numbers flagged 'W' or 'N' in that table that have no TBL_SCH_LINE
 * row. From that union, getSchLine keeps the newest row for one number, the two-argument
 * getSchLineList keeps up to 50 for one number, and the one-argument form keeps the 50 newest
 * across all numbers.
 */
package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvevex.whowho.database.entities.SchLine;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * In the union, lastDate gates only the join, not which rows appear: with lastDate 100, a line
 * whose UPDATE_DATE is 90 still appears, but with PRE_FLAG, USER_FLAG and DATE null, while a line
 * at 120 carries its block flags. The second branch keeps a 'W' or 'N' block row only when no line
 * shares its USER_PH. It copies USER_PH into O_SCH_PH and leaves every A column null, UPDATE_DATE
 * included, so SQLite's DESC ordering puts these rows after dated ones. UNION ALL pairs columns by
 * position, so both select lists must keep the same order.
 */
@Dao
public abstract class SchLineDao implements BaseDao<SchLine> {

    /**
     * sch_ph 기준 건수 조회
     */
    @Query("SELECT count(*) AS counts FROM TBL_SCH_LINE WHERE O_SCH_PH = :sch_ph LIMIT 0, 1")
    public abstract Flow<Integer> getSchLineCount(final String sch_ph);

    /**
     * sch_ph 기준 정보 검색
     */
    @Query("SELECT * FROM TBL_SCH_LINE WHERE O_SCH_PH = :sch_ph LIMIT 0, 1")
    public abstract Flow<SchLine> getSchLineInfo(final String sch_ph);

    /**
     * sch_ph 기준 정보 조회
     */
    @Query("SELECT * FROM ( " +
            "SELECT A.O_SCH_PH, A.O_PUB_NM, A.O_REAL_NM, A.O_ADDR_NM, A.O_BUSI_NM, A.O_MNG_MSG, A.O_PH_PUB_NM, " +
            "A.O_SCH_SPAM, A.O_MY_SPAM, A.O_SCH_SHARE, A.O_SHARE_KEYWORD, A.O_MY_SHARE, A.O_PRFL, A.UPDATE_DATE, A.O_FULL_ADDRESS, A.O_SAFE_PH, " +
            "A.O_BLOCK_PH, A.O_FRIEND_SPAM_CNT, A.O_SUB_INFO, A.O_STATE_INFO, A.IMG_URL, A.O_LOGO_URL, A.SUB_INFO_TEXT, A.WHOWHO_INFO, A.reportType, " +
            "A.lineType, A.INFO_TYPE, A.O_NB_INFO, A.O_NB_STATE, A.O_USER_INFO_PRFL, A.fss, A.dgc_info, A.O_NOTIFICATION, " +
            "B.PRE_FLAG, B.USER_FLAG, B.DATE " +
            "FROM TBL_SCH_LINE A LEFT OUTER JOIN ( " +
            "SELECT * FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG IN ('W', 'N') " +
            ") B ON A.O_SCH_PH = B.USER_PH AND A.UPDATE_DATE > :lastDate " +
            "UNION ALL " +
            "SELECT USER_PH AS O_SCH_PH, " +
            "A.O_PUB_NM, A.O_REAL_NM, A.O_ADDR_NM, A.O_BUSI_NM, A.O_MNG_MSG, A.O_PH_PUB_NM, A.O_SCH_SPAM, " +
            "A.O_MY_SPAM, A.O_SCH_SHARE, A.O_SHARE_KEYWORD, A.O_MY_SHARE, O_PRFL, A.UPDATE_DATE, A.O_FULL_ADDRESS, A.O_SAFE_PH, " +
            "A.O_BLOCK_PH, A.O_FRIEND_SPAM_CNT, A.O_SUB_INFO, A.O_STATE_INFO, A.IMG_URL, A.O_LOGO_URL, A.SUB_INFO_TEXT, A.WHOWHO_INFO, A.reportType, " +
            "A.lineType, A.INFO_TYPE, A.O_NB_INFO, A.O_NB_STATE, A.O_USER_INFO_PRFL, A.fss, A.dgc_info, A.O_NOTIFICATION, " +
            "B.PRE_FLAG, B.USER_FLAG, B.DATE " +
            "FROM TBL_USER_PHONE_BLOCK B " +
            "LEFT OUTER JOIN TBL_SCH_LINE A ON A.O_SCH_PH = B.USER_PH " +
            "WHERE A.O_SCH_PH IS NULL AND B.PRE_FLAG IN ('W', 'N') " +
            ") WHERE O_SCH_PH = :sch_ph ORDER BY UPDATE_DATE DESC LIMIT 0, 1 ")
    public abstract Flow<SchLine> getSchLine(final long lastDate, final String sch_ph);

    /**
     * sch_ph 기준 정보 목록 조회
     */
    @Query("SELECT * FROM ( " +
            "SELECT A.O_SCH_PH, A.O_PUB_NM, A.O_REAL_NM, A.O_ADDR_NM, A.O_BUSI_NM, A.O_MNG_MSG, A.O_PH_PUB_NM, " +
            "A.O_SCH_SPAM, A.O_MY_SPAM, A.O_SCH_SHARE, A.O_SHARE_KEYWORD, A.O_MY_SHARE, A.O_PRFL, A.UPDATE_DATE, A.O_FULL_ADDRESS, A.O_SAFE_PH, " +
            "A.O_BLOCK_PH, A.O_FRIEND_SPAM_CNT, A.O_SUB_INFO, A.O_STATE_INFO, A.IMG_URL, A.O_LOGO_URL, A.SUB_INFO_TEXT, A.WHOWHO_INFO, A.reportType, " +
            "A.lineType, A.INFO_TYPE, A.O_NB_INFO, A.O_NB_STATE, A.O_USER_INFO_PRFL, A.fss, A.dgc_info, A.O_NOTIFICATION, " +
            "B.PRE_FLAG, B.USER_FLAG, B.DATE " +
            "FROM TBL_SCH_LINE A LEFT OUTER JOIN ( " +
            "SELECT * FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG IN ('W', 'N') " +
            ") B ON A.O_SCH_PH = B.USER_PH AND A.UPDATE_DATE > :lastDate " +
            "UNION ALL " +
            "SELECT USER_PH AS O_SCH_PH, " +
            "A.O_PUB_NM, A.O_REAL_NM, A.O_ADDR_NM, A.O_BUSI_NM, A.O_MNG_MSG, A.O_PH_PUB_NM, A.O_SCH_SPAM, " +
            "A.O_MY_SPAM, A.O_SCH_SHARE, A.O_SHARE_KEYWORD, A.O_MY_SHARE, O_PRFL, A.UPDATE_DATE, A.O_FULL_ADDRESS, A.O_SAFE_PH, " +
            "A.O_BLOCK_PH, A.O_FRIEND_SPAM_CNT, A.O_SUB_INFO, A.O_STATE_INFO, A.IMG_URL, A.O_LOGO_URL, A.SUB_INFO_TEXT, A.WHOWHO_INFO, A.reportType, " +
            "A.lineType, A.INFO_TYPE, A.O_NB_INFO, A.O_NB_STATE, A.O_USER_INFO_PRFL, A.fss, A.dgc_info, A.O_NOTIFICATION, " +
            "B.PRE_FLAG, B.USER_FLAG, B.DATE " +
            "FROM TBL_USER_PHONE_BLOCK B " +
            "LEFT OUTER JOIN TBL_SCH_LINE A ON A.O_SCH_PH = B.USER_PH " +
            "WHERE A.O_SCH_PH IS NULL AND B.PRE_FLAG IN ('W', 'N') " +
            ") WHERE O_SCH_PH = :sch_ph ORDER BY UPDATE_DATE DESC LIMIT 50 ")
    public abstract Flow<List<SchLine>> getSchLineList(final long lastDate, final String sch_ph);

    /**
     * 최근 정보 목록 조회 (최대 50건)
     */
    @Query("SELECT * FROM ( " +
            "SELECT A.O_SCH_PH, A.O_PUB_NM, A.O_REAL_NM, A.O_ADDR_NM, A.O_BUSI_NM, A.O_MNG_MSG, A.O_PH_PUB_NM, " +
            "A.O_SCH_SPAM, A.O_MY_SPAM, A.O_SCH_SHARE, A.O_SHARE_KEYWORD, A.O_MY_SHARE, A.O_PRFL, A.UPDATE_DATE, A.O_FULL_ADDRESS, A.O_SAFE_PH, " +
            "A.O_BLOCK_PH, A.O_FRIEND_SPAM_CNT, A.O_SUB_INFO, A.O_STATE_INFO, A.IMG_URL, A.O_LOGO_URL, A.SUB_INFO_TEXT, A.WHOWHO_INFO, A.reportType, " +
            "A.lineType, A.INFO_TYPE, A.O_NB_INFO, A.O_NB_STATE, A.O_USER_INFO_PRFL, A.fss, A.dgc_info, A.O_NOTIFICATION, " +
            "B.PRE_FLAG, B.USER_FLAG, B.DATE " +
            "FROM TBL_SCH_LINE A LEFT OUTER JOIN ( " +
            "SELECT * FROM TBL_USER_PHONE_BLOCK WHERE PRE_FLAG IN ('W', 'N') " +
            ") B ON A.O_SCH_PH = B.USER_PH AND A.UPDATE_DATE > :lastDate " +
            "UNION ALL " +
            "SELECT USER_PH AS O_SCH_PH, " +
            "A.O_PUB_NM, A.O_REAL_NM, A.O_ADDR_NM, A.O_BUSI_NM, A.O_MNG_MSG, A.O_PH_PUB_NM, A.O_SCH_SPAM, " +
            "A.O_MY_SPAM, A.O_SCH_SHARE, A.O_SHARE_KEYWORD, A.O_MY_SHARE, O_PRFL, A.UPDATE_DATE, A.O_FULL_ADDRESS, A.O_SAFE_PH, " +
            "A.O_BLOCK_PH, A.O_FRIEND_SPAM_CNT, A.O_SUB_INFO, A.O_STATE_INFO, A.IMG_URL, A.O_LOGO_URL, A.SUB_INFO_TEXT, A.WHOWHO_INFO, A.reportType, " +
            "A.lineType, A.INFO_TYPE, A.O_NB_INFO, A.O_NB_STATE, A.O_USER_INFO_PRFL, A.fss, A.dgc_info, A.O_NOTIFICATION, " +
            "B.PRE_FLAG, B.USER_FLAG, B.DATE " +
            "FROM TBL_USER_PHONE_BLOCK B " +
            "LEFT OUTER JOIN TBL_SCH_LINE A ON A.O_SCH_PH = B.USER_PH " +
            "WHERE A.O_SCH_PH IS NULL AND B.PRE_FLAG IN ('W', 'N') " +
            ") ORDER BY UPDATE_DATE DESC LIMIT 50 ")
    public abstract Flow<List<SchLine>> getSchLineList(final long lastDate);
}
