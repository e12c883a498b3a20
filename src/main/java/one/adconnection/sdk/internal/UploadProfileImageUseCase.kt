package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.UploadProfileImageResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import javax.inject.Inject

/**
 * Uploads the picked profile image (the profile screen); the response carries the stored image and
 * thumbnail URLs that the profile is then saved with.
 */
class UploadProfileImageUseCase @Inject constructor(
    private val repository: WhoWhoService,
) {
    operator fun invoke(
        profileImage: MultipartBody.Part,
        userId: String,
        imgType: String,
    ): Flow<DataResult<UploadProfileImageResponse>> =
        repository.fetchUploadProfileImage(profileImage, userId, imgType)
}
