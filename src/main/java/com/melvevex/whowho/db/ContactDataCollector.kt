/*
 * Collects emitted ContactData lists by appending each one to the list passed to the constructor.
 */
package com.melvevex.whowho.db

import com.melvevex.whowho.data.vo.ContactData
import kotlinx.coroutines.flow.FlowCollector

internal class ContactDataCollector(private val callLogList: ArrayList<ContactData>) :
    FlowCollector<List<ContactData>> {
    override suspend fun emit(value: List<ContactData>) {
        callLogList.addAll(value)
    }
}
