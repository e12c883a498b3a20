/*
 * Parses raw JSON string results into ProfileData and passes a profile on only when its ret field
 * is 0; other ret values become an error.
 */
package com.melvevex.whowho.layer.datas.repository

import com.google.gson.Gson
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.Failure
import com.melvevex.whowho.data.vo.ProfileData
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileResultHandler(private val downstream: FlowCollector<DataResult<ProfileData>>) :
    FlowCollector<DataResult<String>> {
    override suspend fun emit(value: DataResult<String>) {
        // Non-Success upstream values emit nothing, so downstream may receive no value at all.
        when (value) {
            is DataResult.Success -> {
                // Gson throws on malformed JSON, which ends the collection with that exception.
                val profileData = Gson().fromJson(value.data, ProfileData::class.java)
                // Example: ret 0 emits Success; ret 7 or a missing ret emits Error with code 422.
                when (val retCode = profileData.ret) {
                    null -> {
                        downstream.emit(DataResult.Error(Failure.HttpError(422, "ret code error")))
                    }
                    0 -> {
                        downstream.emit(DataResult.Success(profileData))
                    }
                    else -> {
                        downstream.emit(DataResult.Error(Failure.HttpError(422, "ret code error")))
                    }
                }
            }
            else -> Unit
        }
    }
}
