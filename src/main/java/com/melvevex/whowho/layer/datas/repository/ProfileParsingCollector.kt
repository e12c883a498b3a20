/*
 * Turns JSON string results into ProfileData: a Success is parsed with Gson, then emitted as
 * Success when ret is 0, or otherwise as an HTTP 422 Error.
 */
package com.melvevex.whowho.layer.datas.repository

import com.google.gson.Gson
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.Failure
import com.melvevex.whowho.data.vo.ProfileData
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileParsingCollector(
    private val downstream: FlowCollector<DataResult<ProfileData>>,
) : FlowCollector<DataResult<String>> {
  public override suspend fun emit(value: DataResult<String>): Unit = mapResult(value)

  suspend fun mapResult(value: DataResult<String>) {
    // Non-Success values are dropped, not forwarded, so downstream sees nothing for them.
    if (value is DataResult.Success) {
      // Malformed JSON makes Gson throw, and the exception leaves emit.
      val profileData: ProfileData =
          Gson().fromJson<ProfileData>(value.data, ProfileData::class.java)
      // A missing or non-zero ret code is reported as a failure
      if (profileData.`ret` == 0) downstream.emit(DataResult.Success<ProfileData>(profileData))
      else downstream.emit(DataResult.Error(Failure.HttpError(422, "ret code error")))
    }
  }
}
