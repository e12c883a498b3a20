package one.adconnection.sdk.internal

import com.melvevex.whowho.data.vo.AddressResponse
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The address at a position (the home search's current place).
 */
class AddressToGpsUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(latitude: Double, longitude: Double): Flow<DataResult<AddressResponse>> =
        repository.getAddressToGps(latitude, longitude)
}
