/*
 * Parses each successful raw JSON string into a generic map and hands four optional keys to
 * runIfBlank with a block that removes them. It then re-serializes the map and parses it as a
 * PhoneInfoResponse. Every non-success result becomes a 422 error.
 */
package com.melvevex.whowho.layer.datas.repository

import com.google.gson.Gson
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.Failure
import com.melvevex.whowho.data.vo.PhoneInfoResponse
import com.melvevex.whowho.extension.runIfBlank
import kotlinx.coroutines.flow.FlowCollector

class PhoneInfoCollector(private val downstream: FlowCollector<Any?>) :
    FlowCollector<DataResult<String>> {
    override suspend fun emit(value: DataResult<String>) = emitPhoneInfo(value)

    private suspend fun emitPhoneInfo(result: DataResult<String>) {
        when (result) {
            is DataResult.Success -> {
                @Suppress("UNCHECKED_CAST")
                val map: HashMap<String, Any?> =
                    Gson().fromJson(result.data, HashMap::class.java) as HashMap<String, Any?>
                // Calling toString on a missing key yields the text "null", not a blank string, so
                // runIfBlank receives non-blank text for absent keys.
                map["O_SHOWME"].toString().runIfBlank { map.remove("O_SHOWME") }
                map["O_NOTIFICATION"].toString().runIfBlank { map.remove("O_NOTIFICATION") }
                map["O_LOGO_SERVICE"].toString().runIfBlank { map.remove("O_LOGO_SERVICE") }
                map["O_FIRST_DISPLAY"].toString().runIfBlank { map.remove("O_FIRST_DISPLAY") }

                // This path has no try/catch, so a Gson parse exception propagates out of emit to
                // the collecting coroutine.
                val phoneInfoResponse =
                    Gson().fromJson(Gson().toJson(map), PhoneInfoResponse::class.java)

                downstream.emit(DataResult.Success(phoneInfoResponse))
            }
            else -> downstream.emit(DataResult.Error<PhoneInfoResponse>(Failure.HttpError(422, "ret code error")))
        }
    }
}
