/*
 * Adds deleteProtectUser to ProtectViewModel, which launches a delete request in viewModelScope
 * and, when a result passes isSuccess, runs checkProtectStatus to refresh the protect status.
 */
package com.melvevex.whowho.layer.presenters.setting.protect

import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.GuardianData
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.stringOrEmpty

fun ProtectViewModel.deleteProtectUser(target:Int, guardianData: GuardianData, protectType: PROTECT_TYPE) {
    viewModelScope.launch {
        // target picks the use case: 0 uses deleteSafeGuardianUseCase and 1 uses
        // deleteWardListUseCase; any other value launches a coroutine that does nothing. Both
        // calls get wardId and guardianId passed through stringOrEmpty, plus the enum constant's
        // name.
        if (target == 0) {
            deleteSafeGuardianUseCase
                .execute(guardianData.wardId.stringOrEmpty(), guardianData.guardianId.stringOrEmpty(), protectType.name)
                .collect {
                    it.isSuccess {
                        // This runs inside collect, so each successful emission triggers its own
                        // status check.
                        checkProtectStatus.execute()
                    }
                }
        } else if (target == 1) {
            deleteWardListUseCase
                .execute(guardianData.wardId.stringOrEmpty(), guardianData.guardianId.stringOrEmpty(), protectType.name)
                .collect {
                    it.isSuccess {
                        checkProtectStatus.execute()
                    }
                }
        }
    }

}
