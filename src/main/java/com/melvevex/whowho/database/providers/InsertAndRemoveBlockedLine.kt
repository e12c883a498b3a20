/*
 * Stores the number held in the shared reference as a user phone block tagged "W", then removes it
 * from the line manager.
 */
package com.melvevex.whowho.database.providers

import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import com.melvevex.whowho.manager.LineInfoManager
import kotlin.jvm.internal.Ref

internal suspend fun insertAndRemoveBlockedLine(
    insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase,
    targetPh: Ref.ObjectRef<String>,
    lineManager: LineInfoManager
) {
    insertUserPhoneBlockUseCase.insertUserPhoneBlock(
        targetPh.element,
        "W"
    )
    // Runs only after the suspending insert returns without throwing.
    lineManager.removePhoneNumber(targetPh.element)
}
