package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.BannerDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.BannerResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Fetches the banners of one placement (the settings screen asks for type "B"). The request only
 * runs while the returned flow is collected.
 */
class BannerListUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    fun getBanners(data: BannerDTO): Flow<DataResult<BannerResponse>> = repository.fetchBannerList(data)
}
