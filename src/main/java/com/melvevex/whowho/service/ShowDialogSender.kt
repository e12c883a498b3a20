/*
 * Posts a SHOW_DIALOG event on the event bus under "BAD_PACKAGE_KEY", carrying the response given
 * at construction and the service's extra info.
 */
package com.melvevex.whowho.service

import com.melvevex.whowho.coroutine.BadPackageActionType
import com.melvevex.whowho.data.vo.ExtraBadPackageData
import com.melvevex.whowho.data.vo.ResponseBadPackageInfos
import com.melvevex.whowho.util.EventBus

internal class ShowDialogSender(
    private val responseBadPackageInfos: ResponseBadPackageInfos,
    private val service: BadPackageCheckService
) {
    /**
     * The service's extraInfo() is fetched at this call, not when the sender was built, so later
     * changes to it are included.
     */
    suspend operator fun invoke() {
        EventBus.send(
            Pair(
                "BAD_PACKAGE_KEY",
                ExtraBadPackageData(
                    actionType = BadPackageActionType.SHOW_DIALOG,
                    responseBadPackageInfos = responseBadPackageInfos,
                    filterAppMap = service.extraInfo()
                )
            )
        )
    }
}
