/*
 * Sets an IS_REJECT flag in a Bundle from the stored block count for one phone number.
 */
package com.melvevex.whowho.database.providers

import android.os.Bundle
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import kotlin.jvm.internal.Ref

internal suspend fun putRejectFlag(
    bundle: Bundle,
    userPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase,
    targetPh: Ref.ObjectRef<String>
) {
    val count = userPhoneBlockCountUseCase.getBlockCount(targetPh.element, "N")
    // Any positive count gives true; zero gives false.
    bundle.putBoolean("IS_REJECT", count > 0)
}
