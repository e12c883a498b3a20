package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.ProfileDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Fetches the user's profile from the server (bunker mode change and the profile screen). The
 * request only runs while the returned flow is collected.
 */
class ProfileUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(data: ProfileDTO): Flow<DataResult<String>> =
        repository.fetchProfile(data)
}
