/*
 * Maps the point-save response to a PointSaveData, or to null when the request did not succeed or
 * the response is not accepted.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.dto.PointSaveDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.PointSaveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import one.adconnection.sdk.internal.WhoWhoService
import one.adconnection.sdk.internal.toIntFromDigits
import javax.inject.Inject

class PointSaveUseCase @Inject constructor(
    private val repository: WhoWhoService
) {
    fun save(dto: PointSaveDTO): Flow<PointSaveData?> = repository.requestPointSave(dto).map { result ->
        var data: PointSaveData? = null
        if(result is DataResult.Success) {
            val dataMap = result.data
            val msg = dataMap.getString("msg")
            // A response is accepted when msg is empty or when either ret or code equals "0000";
            // every other case leaves data null.
            if(msg.isEmpty() || dataMap.getString("ret") == "0000" || dataMap.getString("code") == "0000") {
                val point = dataMap.getString("point")
                val accCntValue = dataMap.getString("accCnt")
                val totalAccCnt = dataMap.getString("totalAccCnt")
                // The label joins the two raw strings, so "3" and "5" give "3/5".
                val accCnt = accCntValue+"/"+totalAccCnt
                // isComplete compares the two counts after toIntFromDigits, not the raw strings.
                val isComplete = accCntValue.toIntFromDigits() == totalAccCnt.toIntFromDigits()
                data = PointSaveData(point, accCnt, isComplete, msg)
            }
        }
        data
    }
}
