/*
 * Turns a successful result whose data is a JSON string into a MyShareInfoResponse holding
 * resultCode and a Gson-decoded list of ShareInfoData. Any non-success value is silently dropped.
 */
package com.melvevex.whowho.layer.datas.repository

import com.google.gson.Gson
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.MyShareInfoResponse
import com.melvevex.whowho.data.vo.ShareInfoData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

/**
 * Parses successful share info responses; other results are not forwarded.
 */
internal class MyShareInfoCollector(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any>
{
    override suspend fun emit(value: Any) {
        val newResult : DataResult<MyShareInfoResponse> = when (value) {
            is DataResult.Success<*> -> {
                // The cast is unchecked, so a payload that is not a String fails only when the
                // parser reads it.
                parseShareInfoResult(value as DataResult<String>)
            }
            else -> {
                // Returning skips the downstream emit, so this value produces no emission at all.
                return
            }
        }
        downstream.emit(newResult)
    }

    suspend fun parseShareInfoResult(value: DataResult<String>): DataResult<MyShareInfoResponse> {
        val json = JSONObject((value as DataResult.Success).data)
        // getString throws JSONException if the key is absent, and the exception propagates out of
        // emit.
        val shareInfoDataList = json.getString("shareInfo")
        val data = JSONArray(shareInfoDataList)
        val code = json.getString("resultCode")
        val shareInfoList = mutableListOf<ShareInfoData>()

        // Each element is decoded separately; an empty array yields an empty list.
        for (x in 0 until data.length()) {
            val objects = data.getString(x)
            val info = Gson().fromJson(objects, ShareInfoData::class.java)
            shareInfoList.add(info)
        }
        val shareInfoResponse = MyShareInfoResponse(code, shareInfoList)

        return DataResult.Success(shareInfoResponse)
    }
}
