package com.melvevex.whowho.layer.presenters.setting.register

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.BlockData
import com.melvevex.whowho.di.entrypoint.DeleteUserPhoneBlockInterface
import com.melvevex.whowho.extension.logInfo
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.util.EventBus
import one.adconnection.sdk.internal.normalizePhoneNumber

/**
 * Applies a confirmed block-number deletion to local state; nothing changes unless the server
 * result is a success.
 */
internal class BlockDelCollector(
    private val model: NumberMangeViewModel,
    private val blockList: List<BlockData>
) : FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        if (value is DataResult.Success) {
            // Numbers are normalized before removal so they match how line info stores them.
            val phoneNumberList = blockList.map { it.phoneNumber.orEmpty().normalizePhoneNumber() }
            model.lineInfoManager.removePhoneNumbers(phoneNumberList)
            // The local block rows ("N") go too, as the ranking's unblock removes them, so the
            // numbers ring again.
            EntryPointAccessors.fromApplication(WhoWhoApp.instance, DeleteUserPhoneBlockInterface::class.java)
                .deleteUserPhoneBlockUseCase().lookupNumbers(phoneNumberList, "N", false)
            EventBus.post(Pair("UPDATE_LINE_INFO", true))

            // Paging restarts from the first page before observers are told, so the next load
            // re-reads the shortened list.
            model.resetPageIndex()
            // As the safe, share and spam deletes do, the first page is fetched again so the list
            // no longer shows the deleted numbers.
            model.postBlockNumber(1)
            // event code for deleted block numbers
            model.eventSource.postValue(4001)
        } else {
            logInfo(">>>>>>>>>  result: $value")
        }
    }
}
