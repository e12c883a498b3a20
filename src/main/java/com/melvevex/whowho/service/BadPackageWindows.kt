package com.melvevex.whowho.service

import com.melvevex.whowho.coroutine.BadPackageActionType
import com.melvevex.whowho.data.vo.ExtraBadPackageData
import com.melvevex.whowho.data.vo.ResponseBadPackageInfos

/*
 * The result screens of the bad-package check. Each one hands its dialog to OverlayReportActivity,
 * which BadPackageCheckService opens over other apps once the function answers true. A result
 * without package infos still shows its dialog (the infos are optional there).
 */

/** Outgoing-check scan found bad apps (actionCase 1, result 3): the danger dialog. */
internal fun addWindow2(detectedPackage: ResponseBadPackageInfos?, service: BadPackageCheckService): Boolean =
    prepareWindow(BadPackageActionType.DETECT_DANGER_DIALOG, detectedPackage, service)

/** Scan found nothing (actionCase 1, result 1): the safe dialog. */
internal fun addWindow3(detectedPackage: ResponseBadPackageInfos?, service: BadPackageCheckService): Boolean =
    prepareWindow(BadPackageActionType.SAVE_DIALOG, detectedPackage, service)

/** Scan answered without a verdict (actionCase 1, result 0): the bad-package list dialog. */
internal fun addWindow4(detectedPackage: ResponseBadPackageInfos?, service: BadPackageCheckService): Boolean =
    prepareWindow(BadPackageActionType.SHOW_DIALOG, detectedPackage, service)

/** An outgoing call went out while a bad app is installed (actionCase 2, result 3). */
internal fun addWindow5(detectedPackage: ResponseBadPackageInfos?, service: BadPackageCheckService): Boolean =
    prepareWindow(BadPackageActionType.CALL_OUT_DANGER_DIALOG, detectedPackage, service)

/** The dialled number was changed by another app (actionCase 2, result 2): the doubt dialog. */
internal fun addWindow6(detectedPackage: ResponseBadPackageInfos?, service: BadPackageCheckService): Boolean =
    prepareWindow(BadPackageActionType.DOUBT_DIALOG, detectedPackage, service)

private fun prepareWindow(
    type: BadPackageActionType,
    detectedPackage: ResponseBadPackageInfos?,
    service: BadPackageCheckService
): Boolean {
    OverlayReportActivity.pending = ExtraBadPackageData(type, detectedPackage, service.extraInfo())
    return true
}
