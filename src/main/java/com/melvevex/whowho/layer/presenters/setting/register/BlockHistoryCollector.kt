/*
 * Turns each emitted list of call-log rows into block history entries, fills each entry with a
 * server-side name and a matching contact name, and then posts the list to the view model. Entries
 * are filled one at a time, and each one awaits the first value of two flows, so the list is
 * posted only after every lookup ends. Null ids and dates become 0, and a null number becomes an
 * empty string.
 */
package com.melvevex.whowho.layer.presenters.setting.register

import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.BlockHistoryData
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.database.entities.ContactLast
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

// Collector for block history list
internal class BlockHistoryCollector(
    private val model: NumberMangeViewModel
) : FlowCollector<List<ContactLast>> {
    override suspend fun emit(value: List<ContactLast>) {
        val list = value.map { BlockHistoryData(it._ID ?: 0, it.userRealPh ?: "", it.date ?: 0L) }
        for (history in list) {
            // Only the first emission is read; if the flow emits nothing, serverName is set to
            // null.
            val lineInfo = model.lineInfoManager.invoke(history.phoneNumber).firstOrNull()
            history.serverName = lineInfo?.name

            // If no value arrives or the result is not a success, contactName is left unset;
            // otherwise the first contact whose main, home, business or mobile number matches
            // wins.
            model.contactDataUseCase.fetchContact(history.phoneNumber)
                .firstOrNull()
                ?.isSuccess { contacts ->
                    val contactData =
                        contacts.firstOrNull { data ->
                            data as ContactData
                            when {
                                Utils.normalizeNumber(data.phoneNumber) ==
                                    Utils.normalizeNumber(history.phoneNumber) -> true

                                data.homePhone?.let { Utils.normalizeNumber(it) } ==
                                    Utils.normalizeNumber(history.phoneNumber) -> true

                                data.businessPhone?.let { Utils.normalizeNumber(it) } ==
                                    Utils.normalizeNumber(history.phoneNumber) -> true

                                data.mobilePhone?.let { Utils.normalizeNumber(it) } ==
                                    Utils.normalizeNumber(history.phoneNumber) -> true

                                else -> false
                            }
                        } as ContactData?
                    history.contactName = contactData?.name
                }
        }
        model.blockHistoryList.postValue(list)
    }
}
