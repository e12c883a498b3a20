package com.melvevex.whowho.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvevex.whowho.database.entities.LineInfo;
import com.melvevex.whowho.database.entities.SchLine;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Server information cached per phone number (TBL_LINE_INFO). The queries are the ones
 * LineInfoDao_Impl runs; the two updates refresh a row from the live and the view answers of the
 * spam-call API without touching the columns those answers do not carry.
 */
@Dao
public abstract class LineInfoDao implements BaseDao<LineInfo> {
    @Query("UPDATE TBL_LINE_INFO SET phoneNumber = :phoneNumber, spamLevel = :spamLevel, profileLevel = :profileLevel, name = :name, iconUrl = :iconUrl, info = :info, greeting = :greeting, likeCnt = :likeCnt, dislikeCnt = :dislikeCnt, spamTypeCode = :spamTypeCode, spamType = :spamType, brandlogoType = :brandlogoType, backgroundColorType = :backgroundColorType, userId = :userId, spamId = :spamId, spamIndex = :spamIndex, phoneTypeExposureName = :phoneTypeExposureName, modeGroup = :modeGroup, modeDivision = :modeDivision, premiumEnd = :premiumEnd, premiumPhone = :premiumPhone, premiumMessage = :premiumMessage, advertisementFlagType = :advertisementFlagType, dislikeFlag = :dislikeFlag, exposureTime = :exposureTime, updateDate = :updateDate WHERE phoneNumber = :phoneNumber")
    public abstract int updateForCallLive(String phoneNumber, String spamLevel, String profileLevel,
            String name, String iconUrl, String info, String greeting, long likeCnt, long dislikeCnt,
            String spamTypeCode, String spamType, String brandlogoType, String backgroundColorType,
            long userId, long spamId, long spamIndex, String phoneTypeExposureName, String modeGroup,
            String modeDivision, List<LineInfo.PremiumInfo> premiumEnd,
            List<LineInfo.PremiumInfo> premiumPhone, List<LineInfo.PremiumInfo> premiumMessage,
            LineInfo.AdvertisementFlagType advertisementFlagType, boolean dislikeFlag,
            long exposureTime, Long updateDate);

    @Query("UPDATE TBL_LINE_INFO SET phoneNumber = :phoneNumber, spamLevel = :spamLevel, profileLevel = :profileLevel, name = :name, iconUrl = :iconUrl, info = :info, greeting = :greeting, likeCnt = :likeCnt, dislikeCnt = :dislikeCnt, spamTypeCode = :spamTypeCode, spamType = :spamType, brandlogoType = :brandlogoType, phoneTypeExposureName = :phoneTypeExposureName, updateDate = :updateDate WHERE phoneNumber = :phoneNumber")
    public abstract int updateForCallView(String phoneNumber, String spamLevel, String profileLevel,
            String name, String iconUrl, String info, String greeting, long likeCnt, long dislikeCnt,
            String spamTypeCode, String spamType, String brandlogoType, String phoneTypeExposureName,
            Long updateDate);

    @Query("DELETE FROM TBL_LINE_INFO WHERE phoneNumber = :phoneNumber")
    public abstract void deleteNumber(String phoneNumber);

    @Query("SELECT * FROM TBL_LINE_INFO WHERE phoneNumber = :phoneNumber LIMIT  1")
    public abstract Flow<LineInfo> getLineInfo(String phoneNumber);

    @Query("SELECT * FROM TBL_LINE_INFO WHERE phoneNumber = :phoneNumber LIMIT 0, 1")
    public abstract Flow<SchLine> getSchLineInfo(String phoneNumber);

    @Query("SELECT count(*) AS counts FROM TBL_LINE_INFO WHERE phoneNumber = :phoneNumber LIMIT 0, 1")
    public abstract Flow<Integer> getSchLineCount(String phoneNumber);
}
