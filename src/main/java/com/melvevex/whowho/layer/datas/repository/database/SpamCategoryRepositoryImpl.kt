/*
 * Saves spam categories through SpamCategoryDao. insert calls updateCategory for each item in
 * order, one call at a time, and an empty list gives an empty result.
 */
package com.melvevex.whowho.layer.datas.repository.database

import com.melvevex.whowho.database.dao.SpamCategoryDao
import com.melvevex.whowho.database.entities.SpamCategory
import one.adconnection.sdk.internal.SpamCategoryUpdater
import javax.inject.Inject

class SpamCategoryRepositoryImpl @Inject constructor(private val dao: SpamCategoryDao) : SpamCategoryUpdater {
    override suspend fun updateCategory(category: SpamCategory): Long = dao.insert(category)

    suspend fun insert(list: List<SpamCategory>): List<Long> =
        list.map { updateCategory(it) }
}
