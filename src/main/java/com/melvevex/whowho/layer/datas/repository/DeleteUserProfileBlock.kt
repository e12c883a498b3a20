/*
 * Looks up a profile by userId and forwards it, parsed and checked for a ret code, to the given
 * collector.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ProfileData
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteUserProfileBlock(
    private val repository: RemoteRepositoryImpl,
    private val userId: String,
) {
  public suspend operator fun invoke(collector: FlowCollector<DataResult<ProfileData>>) {
    // Non-Success responses produce no emission.
    repository.requestNumberSearchById(userId).collect(ProfileParsingCollector(collector))
  }
}
