package one.adconnection.sdk.internal

import javax.inject.Inject

/**
 * Drops the server information stored for a number (TBL_LINE_INFO), so the next call asks again.
 */
class DeleteLineInfoUseCase @Inject constructor(
    private val repository: LineInfoRepository,
) {
    operator fun invoke(phoneNumber: String) = repository.delete(phoneNumber)
}
