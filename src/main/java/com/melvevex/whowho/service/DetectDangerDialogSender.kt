/*
 * Posts a DETECT_DANGER_DIALOG event on the event bus under "BAD_PACKAGE_KEY", carrying the
 * response given at construction and the service's extra info.
 */
package com.melvevex.whowho.service

import com.melvevex.whowho.coroutine.BadPackageActionType
import com.melvevex.whowho.data.vo.ExtraBadPackageData
import com.melvevex.whowho.data.vo.ResponseBadPackageInfos
import com.melvevex.whowho.util.EventBus

internal class DetectDangerDialogSender(
    private val responseBadPackageInfos: ResponseBadPackageInfos,
    private val service: BadPackageCheckService
) {
    /**
     * Differs from the other dialog senders only in the action type, and extraInfo() is read at
     * invocation rather than at construction.
     */
    suspend operator fun invoke() {
        EventBus.send(
            Pair(
                "BAD_PACKAGE_KEY",
                ExtraBadPackageData(
                    actionType = BadPackageActionType.DETECT_DANGER_DIALOG,
                    responseBadPackageInfos = responseBadPackageInfos,
                    filterAppMap = service.extraInfo()
                )
            )
        )
    }
}
