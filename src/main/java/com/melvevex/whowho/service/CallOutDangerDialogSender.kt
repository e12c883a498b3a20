/*
 * Posts a CALL_OUT_DANGER_DIALOG event on the event bus under "BAD_PACKAGE_KEY". The event carries
 * the response given at construction and the service's extra info.
 */
package com.melvevex.whowho.service

import com.melvevex.whowho.coroutine.BadPackageActionType
import com.melvevex.whowho.data.vo.ExtraBadPackageData
import com.melvevex.whowho.data.vo.ResponseBadPackageInfos
import com.melvevex.whowho.util.EventBus

internal class CallOutDangerDialogSender(
    private val responseBadPackageInfos: ResponseBadPackageInfos,
    private val service: BadPackageCheckService
) {
    /**
     * extraInfo() is read when this is invoked, not when the sender is built, so the map matches
     * the service at send time.
     */
    suspend operator fun invoke() {
        EventBus.send(
            Pair(
                "BAD_PACKAGE_KEY",
                ExtraBadPackageData(
                    actionType = BadPackageActionType.CALL_OUT_DANGER_DIALOG,
                    responseBadPackageInfos = responseBadPackageInfos,
                    filterAppMap = service.extraInfo()
                )
            )
        )
    }
}
