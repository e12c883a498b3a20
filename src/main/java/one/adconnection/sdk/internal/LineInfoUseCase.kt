package one.adconnection.sdk.internal

import javax.inject.Inject

/**
 * The in-memory line information of the running process: the content provider drops a number's
 * entry when the number's report changes, so the popup reads it afresh.
 */
class LineInfoUseCase @Inject constructor(
    private val lineInfoCache: LineInfoCache,
) {
    fun removeInfo(phoneNumber: String) = lineInfoCache.removeLineInfo(phoneNumber)
}
