/*
 * Collects invite-check results from a flow and hands each successful, non-null response to a new
 * InviteCheckResultHandler built with the same activity, uri and scope.
 */
package com.melvevex.whowho.layer.presenters.main

import android.net.Uri
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.UserInviteCheckResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class InviteDataCollector(
    private val activity: MainActivity,
    private val uri: Uri,
    private val scope: CoroutineScope
) : FlowCollector<DataResult<UserInviteCheckResponse?>> {
    /**
     * Failed results produce no visible effect here; only the success branch runs.
     */
    override suspend fun emit(value: DataResult<UserInviteCheckResponse?>) {
        // A success without a body has nothing to check.
        value.isSuccess { response -> response?.let(InviteCheckResultHandler(activity, uri, scope)) }
    }
}
