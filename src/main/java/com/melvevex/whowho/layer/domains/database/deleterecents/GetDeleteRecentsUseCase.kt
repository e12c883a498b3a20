/*
 * Maps stored deleted-recents records to a flow of string keys, each made from a record's type and
 * contentId. The limit picks between a capped query and a full query.
 */
package com.melvevex.whowho.layer.domains.database.deleterecents

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import one.adconnection.sdk.internal.DeleteRecentsRepository
import javax.inject.Inject

class GetDeleteRecentsUseCase @Inject constructor(private val repository: DeleteRecentsRepository) {
    fun getDeleteRecents(limit: Int): Flow<List<String>> {
        // A limit of zero or below means no cap, so every stored row is read.
        val deleteRecentsFlow =
            if (limit > 0) repository.getDeleteRecentsLimit(limit) else repository.getDeleteRecentsAll()

        // Each emitted list is converted as a whole. For example, a record with type 2 and
        // contentId 17 becomes "2_17".
        return deleteRecentsFlow.map { deleteRecentsList ->
            deleteRecentsList.map { deleteRecents ->
                "${deleteRecents.type}_${deleteRecents.contentId}"
            }
        }
    }
}
