package one.adconnection.sdk.internal

import javax.inject.Inject

/**
 * Whether the user deleted the recent-list entry of this content id and type, so the list leaves it
 * out.
 */
class IsDeleteRecentUseCase @Inject constructor(
    private val repository: DeleteRecentsRepository,
) {
    suspend operator fun invoke(contentId: String, type: String): Boolean = repository.isDeleteRecent(contentId, type)
}
