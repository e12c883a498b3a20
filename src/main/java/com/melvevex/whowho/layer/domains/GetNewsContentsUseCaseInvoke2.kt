/*
 * Exposes news items as a cold flow by passing each news-pic result through NewsContentsCollector,
 * which turns failures into empty lists.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.vo.NewsContents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import one.adconnection.sdk.internal.NewsPicGateway

class GetNewsContentsUseCaseInvoke2(
    private val repository: NewsPicGateway
) {
    suspend operator fun invoke(): Flow<List<NewsContents.Item>> = flow {

        repository.getNewsPics().collect(NewsContentsCollector(this))
    }
}
