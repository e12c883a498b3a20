package one.adconnection.sdk.internal

import com.melvevex.whowho.data.dto.PutProfileDTO
import com.melvevex.whowho.data.vo.ProfileData
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Saves the user's edited profile (the profile screen).
 */
class PutUserProfileUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(data: PutProfileDTO): Flow<DataResult<ProfileData>> = repository.putUserProfile(data)
}
