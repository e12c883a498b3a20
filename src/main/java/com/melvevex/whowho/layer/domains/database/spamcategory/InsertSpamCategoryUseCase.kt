/*
 * Writes the fixed set of spam report categories through the updater, each with its label and a
 * sort order taken from its list position, and returns one result per code.
 */
package com.melvevex.whowho.layer.domains.database.spamcategory

import com.melvevex.whowho.database.entities.SpamCategory
import one.adconnection.sdk.internal.ReportTextMapper
import one.adconnection.sdk.internal.SpamCategoryUpdater
import javax.inject.Inject

class InsertSpamCategoryUseCase @Inject constructor(
    private val repository: SpamCategoryUpdater
) {
    suspend fun insertAll(): List<Long> {
        // Code 13 sits between 8 and 9, so it gets order 9, and 99 gets order 14.
        val categoryValueList = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 13, 9, 10, 11, 12, 99)

        return categoryValueList.mapIndexed { index, category ->
            SpamCategory(
                category,
                ReportTextMapper.getReportCategoryLabel(category).let {
                    // Commas in a label become spaces.
                    if (it.contains(",")) it.replace(",".toRegex(), " ") else it
                },
                index + 1
            ).let {
                repository.updateCategory(it)
            }
        }
    }
}
