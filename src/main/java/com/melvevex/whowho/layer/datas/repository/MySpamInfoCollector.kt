/*
 * Turns a successful result whose data is a JSON string into a MySpamInfoResponse holding
 * resultCode and a Gson-decoded list of SpamInfoData. Any non-success value is silently dropped.
 */
package com.melvevex.whowho.layer.datas.repository

import com.google.gson.Gson
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.MySpamInfoResponse
import com.melvevex.whowho.data.vo.SpamInfoData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

/**
 * Parses successful spam info responses; other results are not forwarded.
 */
internal class MySpamInfoCollector(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any>
{
    override suspend fun emit(value: Any) {
        val newResult : DataResult<MySpamInfoResponse> = when (value) {
            is DataResult.Success<*> -> {
                // The cast is unchecked, so a payload that is not a String fails only when the
                // parser reads it.
                parseSpamInfoResult(value as DataResult<String>)
            }
            else -> {
                // Returning skips the downstream emit, so this value produces no emission at all.
                return
            }
        }
        downstream.emit(newResult)
    }

    suspend fun parseSpamInfoResult(value: DataResult<String>): DataResult<MySpamInfoResponse> {
        val json = JSONObject((value as DataResult.Success).data)
        // getString throws JSONException if the key is absent, and the exception propagates out of
        // emit.
        val spamInfoDataList = json.getString("spamInfo")
        val data = JSONArray(spamInfoDataList)
        val code = json.getString("resultCode")
        val spamInfoList = mutableListOf<SpamInfoData>()

        // Each element is decoded separately; an empty array yields an empty list.
        for (x in 0 until data.length()) {
            val objects = data.getString(x)
            val info = Gson().fromJson(objects, SpamInfoData::class.java)
            spamInfoList.add(info)
        }
        val spamInfoResponse = MySpamInfoResponse(code, spamInfoList)

        return DataResult.Success(spamInfoResponse)
    }
}
