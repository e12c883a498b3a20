package one.adconnection.sdk.internal

import javax.inject.Inject

/**
 * Injected into ProfileViewModel; clearing the profile image there only changes local state and is
 * saved through PutUserProfileUseCase, so none of its operations is called.
 */
class DeleteUserProfileUseCase @Inject constructor(
    private val repository: WhoWhoService,
)
