/*
 * Reads and saves caller line info through LineInfoDao, keyed by phone number. Both update methods
 * read the first value of the DAO's flow for that number. If they get a row, they call a DAO
 * update with fields taken from the given entity. Otherwise they insert the whole entity and
 * convert the returned Long to Int.
 */
package com.melvevex.whowho.layer.datas.repository.database

import com.melvevex.whowho.database.dao.LineInfoDao
import com.melvevex.whowho.database.entities.LineInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import one.adconnection.sdk.internal.LineInfoRepository
import javax.inject.Inject

class LineInfoRepositoryImpl @Inject constructor(
    private val dao: LineInfoDao
) : LineInfoRepository {

    /**
     * Passes 14 columns, phoneNumber through updateDate. The found row `it` only decides update
     * versus insert; none of its values are used.
     */
    override suspend fun updateForCallView(info: LineInfo): Int =
        dao.getLineInfo(info.phoneNumber).firstOrNull()?.let {
            dao.updateForCallView(
                info.phoneNumber,
                info.spamLevel,
                info.profileLevel,
                info.name,
                info.iconUrl,
                info.info,
                info.greeting,
                info.likeCnt,
                info.dislikeCnt,
                info.spamTypeCode,
                info.spamType,
                info.brandlogoType,
                info.phoneTypeExposureName,
                info.updateDate
            )
        } ?: dao.insert(info).toInt()

    /**
     * Hands back the DAO flow unchanged. When its first value is null, or it emits nothing, the
     * update methods insert instead of update.
     */
    override fun getLineInfo(phoneNumber: String): Flow<LineInfo?> = dao.getLineInfo(phoneNumber)

    /**
     * Works like updateForCallView but passes 26 values. It adds background color, user and spam
     * ids, mode, premium, advertisement, dislike flag and exposure time fields.
     */
    override suspend fun updateForCallLive(info: LineInfo): Int =
        dao.getLineInfo(info.phoneNumber).firstOrNull()?.let {
            dao.updateForCallLive(
                info.phoneNumber,
                info.spamLevel,
                info.profileLevel,
                info.name,
                info.iconUrl,
                info.info,
                info.greeting,
                info.likeCnt,
                info.dislikeCnt,
                info.spamTypeCode,
                info.spamType,
                info.brandlogoType,
                info.backgroundColorType,
                info.userId,
                info.spamId,
                info.spamIndex,
                info.phoneTypeExposureName,
                info.modeGroup,
                info.modeDivision,
                info.premiumEnd,
                info.premiumPhone,
                info.premiumMessage,
                info.advertisementFlagType,
                info.dislikeFlag,
                info.exposureTime,
                info.updateDate
            )
        } ?: dao.insert(info).toInt()

    override suspend fun insert(info: LineInfo): Long = dao.insert(info)

    /**
     * Not a suspend function, so the DAO delete runs on the caller's thread.
     */
    override fun delete(phoneNumber: String) {
        dao.deleteNumber(phoneNumber)
    }
}
